package com.altaza.common.common.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 功能： spring相关的帮组类
 * <p>
 * 描述： [限制：需要全局的AppContext的变量]
 */
public class AppContextHelp {
    /**
     * Starts as an empty, unconfigured context. Every access locks the class, since this field is
     * replaced by setCtx.
     */
    static ApplicationContext ctx = new ClassPathXmlApplicationContext();

    public static void setCtx(ApplicationContext ctx) {
        synchronized (AppContextHelp.class) {
            AppContextHelp.ctx = ctx;
        }
    }

    /**
     * Builds a new context from the given class-path XML location. The held context is replaced,
     * not closed.
     */
    public static void setCtx(String filePath) throws Exception {
        synchronized (AppContextHelp.class) {
            AppContextHelp.ctx = new ClassPathXmlApplicationContext(filePath);
        }
    }

    /**
     * Throws a plain Exception when no context is held. Errors from the context's own getBean pass
     * through to the caller.
     */
    public static Object getBean(String beanString) throws Exception {
        Object bean;
        synchronized (AppContextHelp.class) {
            if (AppContextHelp.ctx == null) {
                throw new Exception("AppContextHelp's ctx is null");
            }
            bean = AppContextHelp.ctx.getBean(beanString);
        }
        return bean;
    }
}
