package com.altaza.common.common.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 功能： spring相关的帮组类
 * <p>
 * 描述： [作为一个spring bean,用来生产ApplicationContext]
 */

public class AppContextMaker {
    String ctxString;

    public String getCtxString() {
        return ctxString;
    }

    /**
     * Setting the location also builds the context at once, so getContext returns null until this
     * setter has run.
     */
    public void setCtxString(String ctxString) {
        this.ctxString = ctxString;
        ctx = new ClassPathXmlApplicationContext(ctxString);
    }
    
    public ApplicationContext getContext()  
    {  
       return ctx;  
    } 

    public ApplicationContext ctx;
}
