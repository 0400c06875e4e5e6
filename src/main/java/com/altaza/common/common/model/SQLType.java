package com.altaza.common.common.model;

/**
 * 功能：SQL/HQL 枚举定义
 */

public enum SQLType
{
	SQL, HQL
}
