/*
 * Checks the detail text built from function 0's words: the action, the arguments joined by ", ",
 * then the success or failure word. With no arguments, two spaces are left between the words.
 */
package com.altaza.common.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class LogUtilsTest {
	@BeforeClass
	public static void loadConfig() {
		new ConfigHelper().init();
	}

	@Test
	public void detailTextFromConfigFunction0() {
		assertEquals("保存 3, abc 成功", LogUtils.getLogSaveDetail(true, 3, "abc"));
		assertEquals("删除 7 失败", LogUtils.getLogDeleteDetail(false, 7));
		assertEquals("修改  成功", LogUtils.getLogUpdateDetail(true));
	}
}
