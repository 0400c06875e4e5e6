package com.altaza.common.common.model;

/**
 * @Title: LogLevel.java
 * @Package com.altaza.common.common.model
 * @Description: 日志级别
 */

public enum LogLevel {
    /**
     * LogBackUtil branches on each constant by equality. Any other constant would fall back to
     * info.
     */
    INFO,
    DEBUG,
    WARN
}
