/*
 * Builds a small MMS package in a temporary folder, then checks MmsResourceObj against it. The
 * package has a SMIL file with two pars, a GBK text file holding a <#list> block, and a
 * describe.xml that lists the files. The checks cover reading the package by type, inserting names
 * into describe.xml, appending to the text file, and the main method. The main method prints the
 * resources and adds text pars to the SMIL file.
 */
package com.altaza.common.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MmsResourceObjTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File dir;

	private static final String TEXT = "20111119124002_6727.txt";

	@Before
	public void makePackage() throws Exception {
		dir = tmp.newFolder("0111111912402949380007");
		write("mms.smil", "<smil><head><layout><root-layout width=\"176\" height=\"208\"/></layout></head><body>"
				+ "<par dur=\"5000ms\"><img src=\"a.jpg\"/><text src=\"" + TEXT + "\"/></par>"
				+ "<par dur=\"3000ms\"><audio src=\"b.mid\"/></par></body></smil>", StandardCharsets.UTF_8);
		// The text is written in GBK and mixes a \r\n and a \n line break. The reader must decode
		// GBK and turn both breaks into LINE_SPLIT.
		write(TEXT, "你好\r\n<#list users as u>${u}</#list>\n再见", Charset.forName("GBK"));
		write("describe.xml", "<fileList><file>a.jpg</file><file>" + TEXT + "</file><file>b.mid</file></fileList>",
				StandardCharsets.UTF_8);
	}

	private void write(String name, String text, Charset charset) throws Exception {
		Files.write(new File(dir, name).toPath(), text.getBytes(charset));
	}

	private String path(String name) {
		return new File(dir, name).getPath();
	}

	@Test
	public void readsPackageByType() {
		MmsResourceObj obj = new MmsResourceObj();
		// The outer key is a resource type. Inside it, SMIL entries are keyed by file name, while
		// image, audio, text and template entries are keyed by par number counted from 1. So a.jpg
		// sits under 1 and b.mid under 2.
		Map<String, Map<?, String>> map = obj.readMmsResoure(dir.getPath());
		assertEquals(path("mms.smil"), map.get(MmsResourceObj.SMIL_FILE).get("mms.smil"));
		assertEquals(path("describe.xml"), obj.getDescribeFilePath());
		assertEquals(path("a.jpg"), map.get(MmsResourceObj.IMG_TYPE).get(1));
		assertEquals(path("b.mid"), map.get(MmsResourceObj.AUDIO_TYPE).get(2));
		String nl = MmsResourceObj.LINE_SPLIT;
		assertEquals("你好" + nl + "<#list users as u>${u}</#list>" + nl + "再见", map.get(MmsResourceObj.TXT_TYPE).get(1));
		// Only the <#list> block is stored under the template type, without the Chinese text
		// around it.
		assertEquals("<#list users as u>${u}</#list>", map.get(MmsResourceObj.TEMPLATE_TYPE).get(1));
		assertEquals(2, obj.getMmsList().size());
		// getMmsList holds one list per par. In the first par the image comes first, so index 1 is
		// the text item.
		assertEquals("text", obj.getMmsList().get(0).get(1).get("parType"));
	}

	@Test
	public void editsSmilAndDescribeFiles() throws Exception {
		MmsResourceObj obj = new MmsResourceObj();
		List<String> added = Arrays.asList("n1.txt", "n2.txt");

		// The two new names go in right after the TEXT entry, in order. That gives a.jpg, TEXT,
		// n1.txt, n2.txt, b.mid: five entries, with b.mid last.
		Document describe = obj.writeDescribeFile(obj.getDocument(new File(path("describe.xml"))), TEXT, added);
		obj.writeXml(describe, path("describe.xml"), "UTF-8", false);
		List<Element> files = obj.getDocument(new File(path("describe.xml"))).getRootElement().elements();
		assertEquals(5, files.size());
		assertEquals("n1.txt", files.get(2).getText());
		assertEquals("b.mid", files.get(4).getText());
		try {
			// An unknown charset name must raise UnsupportedEncodingException, not write the file.
			obj.writeXml(describe, path("describe.xml"), "no-such-charset", false);
			fail();
		} catch (UnsupportedEncodingException expected) {
		}

		// Appends in GBK with no line break, so the file now ends with 再见追加.
		obj.writeStringToFile("追加", path(TEXT), true, "GBK");
		assertTrue(obj.readFile2String(path(TEXT)).endsWith("再见追加"));
	}

	@Test
	public void mainPrintsAndInsertsTextPars() throws Exception {
		// Captures main's output as UTF-8. The original stream is restored in the finally block so
		// later output is not lost.
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			MmsResourceObj.main(new String[] { dir.getPath() });
		} finally {
			System.setOut(out);
		}
		String printed = buf.toString("UTF-8");
		assertTrue(printed.contains("资源路径=" + path("mms.smil")));
		assertTrue(printed.contains("资源路径=<#list users as u>${u}</#list>"));

		// main inserts two text pars with fixed names after the first par. The original second par
		// ends up fourth, still with its 3000ms duration.
		List<Element> pars = new MmsResourceObj().getDocument(new File(path("mms.smil"))).getRootElement()
				.element("body").elements("par");
		assertEquals(4, pars.size());
		assertEquals("20110221092316_1234.txt", pars.get(1).element("text").attributeValue("src"));
		assertEquals("20110221092316_5678.txt", pars.get(2).element("text").attributeValue("src"));
		assertEquals("3000ms", pars.get(3).attributeValue("dur"));
	}
}
