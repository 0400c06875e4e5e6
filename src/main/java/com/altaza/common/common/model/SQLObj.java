/*
 * Holds one SQL string whose #d# placeholders (a single digit between hash signs) are replaced
 * with " and ..." conditions built from a fragment list and call arguments.
 */
package com.altaza.common.common.model;

import com.altaza.common.common.util.StringFormat;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLObj
{
	public String SQL;
	public List<String> sqlPartList;
	
	public String getSQL() {
		return SQL;
	}

	public void setSQL(String sQL) {
		SQL = sQL;
	}

	public void setSqlPartList(List<String> sqlPartList) {
		this.sqlPartList = sqlPartList;
	}

	//-- 参数对象顺序，必须和SQLPartList中的where后的字符串顺序对应 --//
	public void addSqlPart(Object... PartList)
	{
		String SqlPart = "";
		Iterator<String> it = sqlPartList.iterator();
		String className;
		int i = 0;
		
		while(it.hasNext())
		{
			className = PartList[i] == null ? "" : PartList[i].getClass().getSimpleName();
			
			
			if (className.equals("String"))
			{
				if (!((String)PartList[i]).isEmpty())
				{
					SqlPart += " and " + StringFormat.format(it.next(), PartList[i].toString());
				}
				else
				{
					it.next();
				}
				
			} 
			else if (className.equals("String[]")) 
			{
				if (((String[]) PartList[i]).length > 0 )
				{
					SqlPart += " and " + StringFormat.format(it.next(), (Object[]) PartList[i]);
				}
				else
				{
					it.next();
				}
			}
			else //null或其他类型：不加条件，跳过对应的片段
			{
				it.next();
			}
			
			i++;
		}
		
		// When the SQL has no " WHERE " (ignoring WHERE ROWNUM and WHERE NUMROWASDF), the
		// conditions get a " Where 1=1 " prefix so they can start with " and ".
		if (SQL.toUpperCase().replace("WHERE ROWNUM", "").replace("WHERE NUMROWASDF", "").indexOf(" WHERE ") < 0)
		{
			SqlPart = " Where 1=1 " + SqlPart;
		}
		
		// Every placeholder found is replaced wherever it occurs. Because SQL is overwritten, a
		// second call finds no placeholders and leaves the text unchanged.
		Matcher m = Pattern.compile("\\#(\\d)\\#").matcher(SQL); // 直接检索特殊字符
		
		while (m.find()) {
			SQL = SQL.replace(m.group(), SqlPart);
		}
	}
}
