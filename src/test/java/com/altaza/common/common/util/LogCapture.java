/*
 * Attaches a started in-memory appender to each named logger before a test and detaches it
 * afterwards. events(name) returns the live list of events that logger received during the test.
 */
package com.altaza.common.common.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.rules.ExternalResource;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

/**
 * Test rule: collects the events of the named loggers, with the MDC as it was when each was
 * logged.
 */
public class LogCapture extends ExternalResource {
	private final String[] loggerNames;
	private final Map<String, ListAppender<ILoggingEvent>> appenders = new HashMap<String, ListAppender<ILoggingEvent>>();

	public LogCapture(String... loggerNames) {
		this.loggerNames = loggerNames;
	}

	@Override
	protected void before() {
		for (String name : loggerNames) {
			ListAppender<ILoggingEvent> appender = new ListAppender<ILoggingEvent>() {
				@Override
				protected void append(ILoggingEvent event) {
					// Fixes the message and the MDC at append time, so later MDC changes do not
					// alter what the test reads.
					event.prepareForDeferredProcessing();
					super.append(event);
				}
			};
			// Logback ignores appenders that were not started, so this must come before the
			// appender is attached.
			appender.start();
			((Logger) LoggerFactory.getLogger(name)).addAppender(appender);
			appenders.put(name, appender);
		}
	}

	@Override
	protected void after() {
		// Removing the appender matters because loggers are shared. Otherwise each test would
		// leave another appender collecting events.
		for (String name : loggerNames) {
			((Logger) LoggerFactory.getLogger(name)).detachAppender(appenders.get(name));
		}
	}

	public List<ILoggingEvent> events(String loggerName) {
		// A logger name not given to the constructor has no appender, so this lookup fails.
		return appenders.get(loggerName).list;
	}
}
