/*
 * Writes business, system and task-information log lines through named SLF4J loggers, tagging each
 * line with MDC values. Both methods re-read the logger name from ConfigHelper on every call and
 * are synchronized on the class, so the shared static name fields are only written under that
 * lock.
 */
package com.altaza.common.common.util;

import com.altaza.common.common.model.LogLevel;
import com.altaza.common.common.model.LogType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * @Title: LogBackUtil.java
 * @Package com.altaza.common.common.util
 * @Description:日志打印公用类
 */

public class LogBackUtil {

    private static String businessLogName;
    private static String systemLogName;
    private static String taskInfoLogName;

    public synchronized static void writeLog(LogType logType, LogLevel logLevel, String info) {
        Logger logger = null;
        // A LogType other than BUSINESS or SYSTEM leaves logger null and the call writes nothing;
        // a null logType throws here at equals.
        if (logType.equals(LogType.BUSINESS)) {
            businessLogName = ConfigHelper.getValueByArgs("11", "logName", "business");
            logger = LoggerFactory.getLogger(businessLogName);
        } else if (logType.equals(LogType.SYSTEM)) {
            systemLogName = ConfigHelper.getValueByArgs("11", "logName", "system");
            logger = LoggerFactory.getLogger(systemLogName);
        }

        if (null != logger) {
            // The MDC level key is set to match the level actually used, and any other LogLevel
            // value is written at info.
            if (logLevel.equals(LogLevel.INFO)) {
                MDC.put("level", "info");
                logger.info(info);
            } else if (logLevel.equals(LogLevel.DEBUG)) {
                MDC.put("level", "debug");
                logger.debug(info);
            } else if (logLevel.equals(LogLevel.WARN)) {
                MDC.put("level", "warn");
                logger.warn(info);
            } else {
                MDC.put("level", "info");
                logger.info(info);
            }
        }
    }

    public synchronized static void writeTaskInfoLog(Class taskClass, String info) {
        taskInfoLogName = ConfigHelper.getValueByArgs("11", "logName", "taskInfo");
        Logger logger = LoggerFactory.getLogger(taskInfoLogName);
        // Class.toString() yields text such as class com.x.PrepaidSyncTask, so matching is on the
        // fully qualified name; only prepaid is tested case-insensitively, so PrepaidSyncTask maps
        // to prepaid.
        String classPath = taskClass.toString();
        if (-1 < classPath.indexOf("BlackWhiteListTask")) {
            MDC.put("taskName", "bwList");
        } else if (-1 < classPath.indexOf("BlackWhiteListOperateTask")) {
            MDC.put("taskName", "bwOperate");
        } else if (-1 < classPath.indexOf("CustomerTask")) {
            MDC.put("taskName", "customer");
        } else if (-1 < classPath.indexOf("CustomerOperateTask")) {
            MDC.put("taskName", "customerOperate");
        } else if (-1 < classPath.indexOf("MMSCheckListOperateTask")) {
            MDC.put("taskName", "mms");
        } else if (-1 < classPath.indexOf("SMSCheckListOperateTask")) {
            MDC.put("taskName", "sms");
        } else if (-1 < classPath.indexOf("ShareBlackList")) {
            MDC.put("taskName", "shareBlackList");
        } else if (-1 < classPath.toLowerCase().indexOf("prepaid")) {
            MDC.put("taskName", "prepaid");
        } else {
            MDC.put("taskName", "task");
        }

        if (null != logger) {
            logger.info(info);
        }

    }

}
