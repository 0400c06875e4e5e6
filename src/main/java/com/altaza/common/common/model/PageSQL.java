/*
 * Stores the count and page query text together with their SQLType. Each text setter also copies
 * its value into the matching base field, so a base field keeps the last value passed to its
 * setter even if the public field is changed directly.
 */
package com.altaza.common.common.model;

public class PageSQL
{
	public SQLType sqlType;
	public String countSQL;
	public String baseCountSQL = "";
	public String pageSQL;
	public String basePageSQL = "";
	
	public SQLType getSqlType() {
		return sqlType;
	}
	public void setSqlType(SQLType sqlType) {
		this.sqlType = sqlType;
	}
	public String getCountSQL() {
		return countSQL;
	}
	public void setCountSQL(String countSQL) {
		this.countSQL = countSQL;
		this.baseCountSQL = countSQL;
	}
	public String getPageSQL() {
		return pageSQL;
	}
	public void setPageSQL(String pageSQL) {
		this.pageSQL = pageSQL;
		this.basePageSQL = pageSQL;
	}
}
