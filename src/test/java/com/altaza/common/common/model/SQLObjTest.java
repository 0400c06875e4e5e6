/*
 * Checks that SQLObj.addSqlPart replaces the #1# marker. For each non-empty value it formats the
 * matching sqlPartList template, and it adds " Where 1=1 " only when the SQL has no where yet.
 * PageSQL4PartList must fill both its page SQL and its count SQL.
 */
package com.altaza.common.common.model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class SQLObjTest {

	private SQLObj sqlObj(String sql) {
		SQLObj obj = new SQLObj();
		obj.setSQL(sql);
		// Templates pair with addSqlPart's arguments by position. An array argument fills {0}, {1}
		// and so on in order.
		obj.setSqlPartList(Arrays.asList("name like '%{0}%'", "id in ({0},{1})", "state={0}"));
		return obj;
	}

	@Test
	public void formatsNonEmptyPartsInPlaceOfMarker() {
		SQLObj obj = sqlObj("select * from t #1# order by id");
		obj.addSqlPart("ab", new String[] { "1", "2" }, "");
		// The marker becomes " Where 1=1 " followed by " and " plus each formatted part. "ab"
		// gives name like '%ab%' and {"1","2"} gives id in (1,2); the empty third value adds
		// nothing.
		assertEquals("select * from t  Where 1=1  and name like '%ab%' and id in (1,2) order by id", obj.getSQL());
	}

	@Test
	public void emptyValuesAddNoPartAndExistingWhereIsKept() {
		SQLObj obj = sqlObj("select * from t where a=1 #1#");
		obj.addSqlPart("", new String[0], "3");
		// The SQL already has a where, so only " and state=3" is added. The empty string and the
		// empty array are both skipped.
		assertEquals("select * from t where a=1  and state=3", obj.getSQL());
	}

	@Test
	public void nullAndOtherTypesSkipOnlyTheirOwnPart() {
		SQLObj obj = sqlObj("select * from t #1#");
		obj.addSqlPart(null, 5, "3");
		// A null value and an Integer are not formatted, but the later string value still gets its
		// part.
		assertEquals("select * from t  Where 1=1  and state=3", obj.getSQL());
	}

	@Test
	public void pageSqlPartsFillPageAndCountSql() {
		PageSQL4PartList ps = new PageSQL4PartList();
		ps.setPageSQLObj(sqlObj("select * from t where rownum<10 #1#"));
		ps.setCountSQLObj(sqlObj("select count(*) from t #1#"));
		ps.setSqlPartList(Arrays.asList("name='{0}'"));
		ps.AddPageSQLPart("x");
		assertEquals("select * from t where rownum<10  Where 1=1  and name='x'", ps.getPageSQL());
		// baseCountSQL is read as a field; it gets the same Where part as the page SQL.
		assertEquals("select count(*) from t  Where 1=1  and name='x'", ps.baseCountSQL);
	}
}
