/*
 * Logs exceptions thrown by advised methods as Spring throws-advice, choosing one of three loggers
 * by matching package fragments in the target's toString. init reads the three logger names from
 * ConfigHelper and must run before afterThrowing, because the name fields stay null until then.
 * afterThrowing picks a logger, sets MDC keys, then writes the message with its stack trace, and
 * rethrows nothing itself.
 */
package com.altaza.common.common.advice;

import com.altaza.common.common.util.ConfigHelper;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.aop.ThrowsAdvice;

/**
 * @Title: ExceptionAdvice.java
 * @Package com.altaza.common.common.advice
 * @Description: 捕获并分类各种异常信息
 */

public class ExceptionAdvice implements ThrowsAdvice {

    /**
     * Fragments are searched anywhere in target.toString(), so a default toString such as
     * com.x.business.UserService@1f2e matches on its package path.
     */
    private final String BUSINESSPATH = ".business.";
    private final String SYSTEMPATH = ".systemapp.";
    private final String TASKPATH = ".task.";

    private String businessLogName;
    private String systemLogName;
    private String taskErrorLogName;

    public void init() {
        businessLogName = ConfigHelper.getValueByArgs("11", "logName", "business");
        systemLogName = ConfigHelper.getValueByArgs("11", "logName", "system");
        taskErrorLogName = ConfigHelper.getValueByArgs("11", "logName", "taskError");
    }

    /**
     * Business targets without .task. go to the business log, systemapp targets without .task. go
     * to the system log, and business task targets go to the task error log. Any other target is
     * not logged, and its exception reaches the caller unchanged.
     */
    public void afterThrowing(Method method, Object[] args, Object target, Throwable throwable) {

        Logger logger = null;

        String classPath = target.toString();
        // The .task. exclusion in the first two tests sends business task targets on to the third
        // branch; for com.x.business.task.CustomerTask@1a the first test fails and the third sets
        // taskName to customer.
        if (-1 < classPath.indexOf(BUSINESSPATH) && -1 == classPath.indexOf(TASKPATH)) {
            logger = LoggerFactory.getLogger(businessLogName);
            MDC.put("level", "error");
        } else if (-1 < classPath.indexOf(SYSTEMPATH) && -1 == classPath.indexOf(TASKPATH)) {
            logger = LoggerFactory.getLogger(systemLogName);
            MDC.put("level", "error");
        } else if (-1 < classPath.indexOf(BUSINESSPATH)) {
            logger = LoggerFactory.getLogger(taskErrorLogName);
            // Task targets get a taskName MDC entry instead of a level entry; a name matching none
            // of the listed task classes falls back to task.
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
            } else {
                MDC.put("taskName", "task");
            }
        }
        if (logger != null) {
            // The throwable goes in as the last argument so its stack trace is logged along with
            // its message, which may be null.
            logger.error(throwable.getMessage(), throwable);
        }
    }
}
