/*
 * Checks PathMatcher.getMatchList on a temporary tree, both from one thread and from two threads
 * at once. It also checks that ServletModel.getSevList reads entries from the files that match a
 * pattern under the CLASSPATH system property.
 */
package com.altaza.common.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.altaza.common.common.util.PathMatcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServletModelTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Creates any missing parent folders, then writes the text as UTF-8.
	 */
	private File write(String name, String text) throws Exception {
		File file = new File(tmp.getRoot(), name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@Test
	public void matchListTakesWordCharactersForStar() throws Exception {
		File match = write("config/common/config_11.xml", "<a/>");
		write("config/a/b/config_1.xml", "<a/>");
		write("config/common/config_1.txt", "a");
		// Only config/common/config_11.xml matches. The "*" in the folder spot does not take
		// "a/b", and the .txt file has the wrong extension.
		List<String> list = PathMatcher.getMatchList(tmp.getRoot(), "config/*/config_*.xml");
		assertEquals(Collections.singletonList(match.getPath()), list);
	}

	@Test
	public void concurrentMatchListsKeepTheirOwnFiles() throws Exception {
		// 300 files in each tree make every call long enough for the two threads to overlap.
		for (int i = 0; i < 300; i++) {
			write("a/config/c/config_" + i + ".xml", "<a/>");
			write("b/config/c/config_" + i + ".xml", "<a/>");
		}
		ExecutorService pool = Executors.newFixedThreadPool(2);
		try {
			List<Future<List<String>>> lists = new ArrayList<Future<List<String>>>();
			for (int k = 0; k < 20; k++) {
				// Tasks alternate a, b, a, b, so the task at index k searched tree "a" when k is
				// even.
				for (final String dir : new String[] { "a", "b" }) {
					lists.add(pool.submit(new Callable<List<String>>() {
						public List<String> call() {
							return PathMatcher.getMatchList(new File(tmp.getRoot(), dir), "config/*/config_*.xml");
						}
					}));
				}
			}
			for (int k = 0; k < lists.size(); k++) {
				File dir = new File(tmp.getRoot(), k % 2 == 0 ? "a" : "b");
				List<String> list = lists.get(k).get();
				// Every result must hold exactly its own tree's 300 files. Files from the other
				// tree would show that the two threads shared state.
				assertEquals(300, list.size());
				for (String path : list) {
					assertTrue(path.startsWith(dir.getPath()));
				}
			}
		} finally {
			pool.shutdown();
		}
	}

	@Test
	public void readsSevletEntriesAndSkipsBrokenFiles() throws Exception {
		// The class name is wrapped in newlines and tabs, and it must come back trimmed.
		write("web/sev_a.xml", "<web><sevlet><url-pattern>/send</url-pattern><servlet-name>send</servlet-name>"
				+ "<servlet-class>\n\t\tcom.x.SendServlet\n\t</servlet-class></sevlet></web>");
		// This file is cut off. It must be skipped, and the other two entries are still returned.
		write("web/sev_b.xml", "<web><sevlet>");
		write("web/sev_c.xml", "<web><sevlet><url-pattern>/q</url-pattern><servlet-name>q</servlet-name>"
				+ "<servlet-class>com.x.Q</servlet-class></sevlet></web>");
		// The previous CLASSPATH value is saved and restored, or cleared if it was unset, so other
		// tests are not affected.
		String old = System.getProperty("CLASSPATH");
		System.setProperty("CLASSPATH", tmp.getRoot().getPath());
		try {
			List<ServletModel> list = ServletModel.getSevList("web/sev_*.xml");
			assertEquals(2, list.size());
			// The result order is not relied on, so the /send entry is picked by its URL.
			ServletModel send = list.get(0).getUrlParttern().equals("/send") ? list.get(0) : list.get(1);
			assertEquals("send", send.getServletname());
			assertEquals("com.x.SendServlet", send.getServletclass());
		} finally {
			if (old == null) {
				System.clearProperty("CLASSPATH");
			} else {
				System.setProperty("CLASSPATH", old);
			}
		}
	}
}
