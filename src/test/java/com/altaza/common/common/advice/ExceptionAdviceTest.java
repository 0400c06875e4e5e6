/*
 * Checks the logging of ExceptionAdvice, taken each time from the shipped Spring context. In the
 * first case the advice wraps a real OrderService through a Spring AOP proxy, and the test checks
 * that one thrown exception gives exactly one businessLog event. In the second case the test calls
 * afterThrowing directly with fake targets and counts the events each logger receives. The
 * LogCapture rule collects the events of the three logger names.
 */
package com.altaza.common.common.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.concurrent.Callable;

import com.altaza.common.common.business.OrderService;
import com.altaza.common.common.util.AppContextHelp;
import com.altaza.common.common.util.LogCapture;

import org.junit.Rule;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.ThrowableProxy;

public class ExceptionAdviceTest {
	@Rule
	public LogCapture log = new LogCapture("businessLog", "systemLog", "taskErrorLog");

	/**
	 * Reloads applicationContext.xml on every call, so each test gets its bean from a freshly set
	 * context.
	 */
	private static ExceptionAdvice advice() throws Exception {
		AppContextHelp.setCtx("applicationContext.xml");
		return (ExceptionAdvice) AppContextHelp.getBean("exceptionAdvice");
	}

	/**
	 * The advice sees this object only through toString, so the string given here acts as the
	 * target's class path.
	 */
	private static Object target(final String classPath) {
		return new Object() {
			@Override
			public String toString() {
				return classPath;
			}
		};
	}

	@Test
	@SuppressWarnings("unchecked")
	public void exceptionOfProxiedBusinessTargetIsLoggedOnce() throws Exception {
		ProxyFactory factory = new ProxyFactory(new OrderService());
		factory.addAdvice(advice());
		// The cast works because OrderService implements Callable, so the proxy exposes that
		// interface.
		Callable<String> proxy = (Callable<String>) factory.getProxy();
		try {
			proxy.call();
			// Reached only if the advice swallowed the exception instead of letting it propagate.
			fail();
		} catch (IllegalStateException expected) {
			List<ILoggingEvent> events = log.events("businessLog");
			assertEquals(1, events.size());
			assertEquals("order failed", events.get(0).getFormattedMessage());
			assertEquals("error", events.get(0).getMDCPropertyMap().get("level"));
			// Checks that the exact exception instance is attached to the event, not a wrapped
			// copy.
			assertSame(expected, ((ThrowableProxy) events.get(0).getThrowableProxy()).getThrowable());
		}
	}

	@Test
	public void targetPathChoosesLoggerAndTaskName() throws Exception {
		ExceptionAdvice advice = advice();
		Exception ex = new Exception("x");
		// Five paths are logged: one event goes to systemLog, none to businessLog, and two to
		// taskErrorLog. Those two are tagged "sms" and then "task", in call order.
		advice.afterThrowing(null, null, target("com.a.systemapp.UserService@1"), ex);
		advice.afterThrowing(null, null, target("com.a.business.task.SMSCheckListOperateTask@1"), ex);
		advice.afterThrowing(null, null, target("com.a.business.task.ImportTask@1"), ex);
		advice.afterThrowing(null, null, target("com.a.systemapp.task.SyncTask@1"), ex);
		advice.afterThrowing(null, null, target("com.a.web.LoginController@1"), ex);

		assertEquals(1, log.events("systemLog").size());
		assertEquals(0, log.events("businessLog").size());
		List<ILoggingEvent> tasks = log.events("taskErrorLog");
		assertEquals(2, tasks.size());
		assertEquals("sms", tasks.get(0).getMDCPropertyMap().get("taskName"));
		assertEquals("task", tasks.get(1).getMDCPropertyMap().get("taskName"));
	}
}
