/*
 * Builds the page and count queries from two SQLObj instances that share one list of condition
 * fragments. The object setters copy each SQL into pageSQL or countSQL but leave the base fields
 * alone, while AddPageSQLPart updates both the current and base fields.
 */
package com.altaza.common.common.model;

import java.util.List;

public class PageSQL4PartList extends PageSQL
{
	public SQLObj pageSQLObj;
	public SQLObj countSQLObj;
	public List<String> sqlPartList;
	
	
	public SQLObj getPageSQLObj() {
		return pageSQLObj;
	}

	public void setPageSQLObj(SQLObj pageSQLObj) {
		this.pageSQLObj = pageSQLObj;
		this.pageSQL = pageSQLObj.SQL;
	}

	public SQLObj getCountSQLObj() {
		return countSQLObj;
	}

	public void setCountSQLObj(SQLObj countSQLObj) {
		this.countSQLObj = countSQLObj;
		this.countSQL = countSQLObj.SQL;
	}

	public List<String> getSqlPartList() {
		return sqlPartList;
	}

	public void setSqlPartList(List<String> sqlPartList) {
		this.sqlPartList = sqlPartList;
	}

	//-- 参数对象顺序，必须和SQLPartList中的where后的字符串顺序对应 --//
	public void AddPageSQLPart(Object... PartList)
	{
		// Both SQL objects must be set beforehand. They receive the same fragment list, so one
		// argument list fills matching conditions into both queries.
		pageSQLObj.sqlPartList = this.sqlPartList;
		pageSQLObj.addSqlPart(PartList);
		countSQLObj.sqlPartList = this.sqlPartList;
		countSQLObj.addSqlPart(PartList);
		this.pageSQL = pageSQLObj.SQL;
		this.basePageSQL = pageSQLObj.SQL;
		this.countSQL = countSQLObj.SQL;
		this.baseCountSQL = countSQLObj.SQL;
	}
}
