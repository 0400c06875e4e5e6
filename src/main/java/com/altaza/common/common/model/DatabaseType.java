package com.altaza.common.common.model;

/** 
 * @ClassName: DatabaseType 
 * @Description: 封装了几种常见数据库的类型
 */
public enum DatabaseType {
	/**
	 * 此处代表的是枚举类型，即他使用到的地方，只有这六种
	 */
	ORACLE, MSSQL, MYSQL, DB2 ,SQLITE, DIY
}
