/*
 * Runs SqlLoader with ordinary programs in the command's place. cat must log the command and then
 * each output line at debug level. A script that writes a lot to error output must still finish. A
 * program that cannot start must give false.
 */
package com.altaza.common.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;

public class SqlLoaderTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Rule
	public LogCapture log = new LogCapture(SqlLoader.class.getName());

	@Test
	public void runsCommandAndLogsItsOutput() throws Exception {
		File data = tmp.newFile("load.ctl");
		Files.write(data.toPath(), Arrays.asList("LOAD DATA", "INTO TABLE t"));
		Logger logger = (Logger) LoggerFactory.getLogger(SqlLoader.class);
		// The events below are only logged at debug level. Setting the level back to null makes
		// the logger inherit its level again.
		logger.setLevel(Level.DEBUG);
		try {
			assertTrue(new SqlLoader("cat", data.getPath()).DataImport());
		} finally {
			logger.setLevel(null);
		}
		List<ILoggingEvent> events = log.events(SqlLoader.class.getName());
		// The first event is the command and its argument joined by one space. Each output line
		// follows as its own event.
		assertEquals("cat " + data.getPath(), events.get(0).getFormattedMessage());
		assertEquals("LOAD DATA", events.get(1).getFormattedMessage());
		assertEquals("INTO TABLE t", events.get(2).getFormattedMessage());
	}

	@Test(timeout = 20000)
	public void errorOutputIsReadAlongWithOutput() throws Exception {
		File script = tmp.newFile("noisy.sh");
		// The script writes 200000 bytes to error output before its normal output. If that stream
		// were not read, the process could block and the timeout would fail the test.
		Files.write(script.toPath(), Arrays.asList("head -c 200000 /dev/zero | tr '\\0' e >&2", "echo loaded"));
		assertTrue(new SqlLoader("sh", script.getPath()).DataImport());
	}

	@Test
	public void commandThatCannotStartGivesFalse() {
		// The temporary folder is empty, so no program exists at this path.
		assertFalse(new SqlLoader(new File(tmp.getRoot(), "sqlldr").getPath(), "x").DataImport());
	}
}
