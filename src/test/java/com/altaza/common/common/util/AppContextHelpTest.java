/*
 * Loads the shipped applicationContext.xml twice: once through AppContextHelp's static context and
 * once through an AppContextMaker instance. Both must give the configHelper bean, and
 * AppContextHelp must also give exceptionAdvice.
 */
package com.altaza.common.common.util;

import static org.junit.Assert.assertTrue;

import com.altaza.common.common.advice.ExceptionAdvice;

import org.junit.Test;

public class AppContextHelpTest {
	@Test
	public void shippedContextLoadsConfigAndAdvice() throws Exception {
		AppContextHelp.setCtx("applicationContext.xml");
		assertTrue(AppContextHelp.getBean("configHelper") instanceof ConfigHelper);
		assertTrue(AppContextHelp.getBean("exceptionAdvice") instanceof ExceptionAdvice);

		AppContextMaker maker = new AppContextMaker();
		maker.setCtxString("applicationContext.xml");
		assertTrue(maker.getContext().getBean("configHelper") instanceof ConfigHelper);
	}
}
