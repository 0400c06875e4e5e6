/*
 * Checks that LogBackUtil.writeLog sends each LogType to its logger name, with the logback level
 * and a lowercase "level" MDC entry. It also checks that writeTaskInfoLog tags each taskInfoLog
 * event with a taskName chosen from the class passed in.
 */
package com.altaza.common.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.altaza.common.common.model.LogLevel;
import com.altaza.common.common.model.LogType;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;

public class LogBackUtilTest {
	@Rule
	public LogCapture log = new LogCapture("businessLog", "systemLog", "taskInfoLog");

	/**
	 * These empty classes are only passed as class arguments. Their simple names are what
	 * writeTaskInfoLog looks at.
	 */
	static class BlackWhiteListTask {
	}

	static class CustomerOperateTask {
	}

	static class PrepaidCharge {
	}

	@BeforeClass
	public static void loadConfig() {
		// ConfigHelper's static store is filled once, before any test in this class runs.
		new ConfigHelper().init();
	}

	@Test
	public void writeLogGoesToConfiguredLoggers() {
		LogBackUtil.writeLog(LogType.BUSINESS, LogLevel.WARN, "order saved");
		LogBackUtil.writeLog(LogType.SYSTEM, LogLevel.DEBUG, "cache loaded");
		// DATABASE reaches neither captured logger, so each count below stays at 1.
		LogBackUtil.writeLog(LogType.DATABASE, LogLevel.INFO, "nowhere");

		ILoggingEvent business = log.events("businessLog").get(0);
		assertEquals("order saved", business.getFormattedMessage());
		assertEquals(Level.WARN, business.getLevel());
		assertEquals("warn", business.getMDCPropertyMap().get("level"));
		ILoggingEvent system = log.events("systemLog").get(0);
		assertEquals("cache loaded", system.getFormattedMessage());
		assertEquals("debug", system.getMDCPropertyMap().get("level"));
		assertEquals(1, log.events("businessLog").size());
		assertEquals(1, log.events("systemLog").size());
	}

	@Test
	public void taskInfoLogNamesTheTask() {
		LogBackUtil.writeTaskInfoLog(BlackWhiteListTask.class, "a");
		LogBackUtil.writeTaskInfoLog(CustomerOperateTask.class, "b");
		LogBackUtil.writeTaskInfoLog(PrepaidCharge.class, "c");
		// String matches none of the specific names and gets the fallback name "task".
		LogBackUtil.writeTaskInfoLog(String.class, "d");
		List<ILoggingEvent> events = log.events("taskInfoLog");
		assertEquals(4, events.size());
		String[] names = { "bwList", "customerOperate", "prepaid", "task" };
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], events.get(i).getMDCPropertyMap().get("taskName"));
		}
		assertTrue(log.events("businessLog").isEmpty());
	}
}
