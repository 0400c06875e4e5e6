/*
 * Checks ConfigHelper's static store, filled by init() from the config/common files. Values are
 * read by function id, an optional component id and an item key. Writes must reach both memory and
 * the file. reLoad must replace a function's whole XML text.
 */
package com.altaza.common.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Works on the shipped config under target/test-classes and puts every file back as it was.
 */
public class ConfigHelperTest {
	private File config0;
	private File config11;
	private byte[] config0Bytes;
	private byte[] config11Bytes;

	@Before
	public void init() throws Exception {
		// Fills the static store first. Then it finds config_0.xml through the class loader, so
		// the files edited are the ones init reads.
		new ConfigHelper().init();
		config0 = new File(ConfigHelper.class.getClassLoader().getResource("config/common/config_0.xml").toURI());
		config11 = new File(config0.getParentFile(), "config_11.xml");
		config0Bytes = Files.readAllBytes(config0.toPath());
		// The raw bytes are kept so restore puts back the exact encoding and layout.
		config11Bytes = Files.readAllBytes(config11.toPath());
	}

	@After
	public void restore() throws Exception {
		Files.write(config0.toPath(), config0Bytes);
		Files.write(config11.toPath(), config11Bytes);
		// Re-reads the restored files so memory no longer holds this test's edits.
		new ConfigHelper().init();
	}

	@Test
	public void readsShippedConfig() {
		// A null or empty component both mean no component. get takes the key already joined with
		// underscores, for example "0_select" or "11_logName_system".
		assertEquals("保存", ConfigHelper.getValueByArgs("0", null, "save"));
		assertEquals("失败", ConfigHelper.getValueByArgs("0", "", "failed"));
		assertEquals("taskInfoLog", ConfigHelper.getValueByArgs("11", "logName", "taskInfo"));
		assertEquals("查询", ConfigHelper.get("0_select"));
		assertEquals("systemLog", ConfigHelper.get("11_logName_system"));
		// A missing item gives null. list returns a function's raw XML text, or null for an
		// unknown function id.
		assertNull(ConfigHelper.getValueByArgs("11", "logName", "none"));
		assertTrue(ConfigHelper.list("11").contains("<component id=\"logName\">"));
		assertNull(ConfigHelper.list("404"));
	}

	@Test
	public void setRewritesFileAndMemory() throws Exception {
		assertEquals("SUCCESS", ConfigHelper.setValueByArgs("0", null, "save", "存储"));
		assertEquals("SUCCESS", ConfigHelper.setValueByArgs("11", "logName", "system", "sysLog"));
		// A key that contains "_" is refused, and the message quotes the full joined key.
		assertEquals("illegal key 11_logName_a_b", ConfigHelper.setValueByArgs("11", "logName", "a_b", "x"));
		assertEquals("存储", ConfigHelper.getValueByArgs("0", null, "save"));
		assertEquals("sysLog", ConfigHelper.getValueByArgs("11", "logName", "system"));

		// A fresh init re-reads the files, which shows that set wrote them. Untouched items such
		// as "update" survive the rewrite.
		new ConfigHelper().init();
		assertEquals("存储", ConfigHelper.getValueByArgs("0", null, "save"));
		assertEquals("sysLog", ConfigHelper.getValueByArgs("11", "logName", "system"));
		assertEquals("修改", ConfigHelper.getValueByArgs("0", null, "update"));
	}

	@Test
	public void reLoadWritesRegisteredFileOrConfigFolder() throws Exception {
		String text = ConfigHelper.list("0").replace("value=\"删除\"", "value=\"移除\"");
		assertTrue(ConfigHelper.reLoad("0", text));
		assertEquals("移除", ConfigHelper.getValueByArgs("0", null, "delete"));
		assertTrue(ConfigHelper.list("0").contains("移除"));

		File added = new File(config0.getParentFile(), "config_98.xml");
		String folder = ConfigHelper.getConfigFolder();
		// Points the config folder at config/common/ so reLoad of an unregistered id writes
		// config_98.xml next to config_0.xml.
		ConfigHelper.setConfigFolder("config/common/");
		try {
			// The new file is named for id 98, but the value is read back under function 99, the
			// id inside the text. ${user.home} is expanded from the system property.
			assertTrue(ConfigHelper.reLoad("98", "<function id=\"99\"><item key=\"dir\" value=\"${user.home}/logs\"/></function>"));
			assertTrue(added.isFile());
			assertEquals(System.getProperty("user.home") + "/logs", ConfigHelper.getValueByArgs("99", null, "dir"));
		} finally {
			// The file is removed and the folder reset even if an assertion fails.
			added.delete();
			ConfigHelper.setConfigFolder(folder);
		}
		// Text that is not well-formed XML makes reLoad return false.
		assertEquals(false, ConfigHelper.reLoad("0", "<function"));
	}
}
