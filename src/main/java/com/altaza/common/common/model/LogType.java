/*
 * Eight constants; values() returns them in declared order, CONSOLE first.
 */
package com.altaza.common.common.model;

/**
 * 
 * @类名称：LogType
 * @类描述：日志记录的目标
 */
public enum LogType {
	CONSOLE, EXCEPTION, LOGIN, IMPORTANTMESSAGE, MAIL, DATABASE, BUSINESS, SYSTEM
}
