/*
 * Holds one page of query results: the start offset and page size, the total and current counts,
 * the row list, and the PageSQL that produced the page. Every field is public and also has a
 * getter and setter.
 */
package com.altaza.common.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：当数据量逐渐增大时，如果利用单次查询的方式来检索数据的话，需要返回大量的数据，占用网络资源和系统资源
 * 通过分页显示的方式来减轻系统压力
 * 参数：start：起始记录的ID
 *      limit：单页记录数
 *      dataList：查询的数据解果集
 */
public class Page implements Serializable
{
	private static final long serialVersionUID = -3583679573095029583L;
	
	public PageSQL ps;
	public long start = 0;
	public long limit = 0;
	public long totalCount = 0;
	public long currCount = 0;
	public List dataList;
	
	public Page()
	{
		
	}
	
	/**
	 * Only assigns its arguments; it does not check counts or limits against each other or against
	 * dataList.
	 */
	public Page(PageSQL ps, long start, long limit, long totalCount, long currCount, List dataList)
	{
		this.ps = ps;
		this.start = start;
		this.limit = limit;
		this.totalCount = totalCount;
		this.currCount = currCount;
		this.dataList = dataList;
	}
	
	public PageSQL getPs() {
		return ps;
	}
	public void setPs(PageSQL ps) {
		this.ps = ps;
	}
	public long getStart() {
		return start;
	}
	public void setStart(long start) {
		this.start = start;
	}
	public long getLimit() {
		return limit;
	}
	public void setLimit(long limit) {
		this.limit = limit;
	}
	public long getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}
	public long getCurrCount() {
		return currCount;
	}
	public void setCurrCount(long currCount) {
		this.currCount = currCount;
	}
	public List getDataList() {
		return dataList;
	}
	public void setDataList(List dataList) {
		this.dataList = dataList;
	}
}
