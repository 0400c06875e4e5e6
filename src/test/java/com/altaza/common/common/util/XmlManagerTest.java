/*
 * Checks XmlManager's parsing, its XPath queries, serialization, and a GBK write followed by a
 * read back. Blank, broken or missing input, and a bad XPath, must each give null.
 */
package com.altaza.common.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

public class XmlManagerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Element c mixes plain text with a CDATA section.
	 */
	private static final String XML = "<r><i k=\"1\">a</i><i k=\"2\">b</i><c>x<![CDATA[<y>]]></c></r>";

	@Test
	public void queriesAndWritesDocument() throws Exception {
		Document doc = XmlManager.createDomByString(XML);
		assertEquals(2, XmlManager.queryList("/r/i", doc).getLength());
		assertEquals("b", XmlManager.querySingle("/r/i[@k='2']", doc).getTextContent());
		assertEquals("2", XmlManager.querySingleValue("/r/i[2]/@k", doc));
		// The value joins the plain text and the CDATA text. The root, which has child elements,
		// gives null instead.
		assertEquals("x<y>", XmlManager.querySingleValue("/r/c", doc));
		assertNull(XmlManager.querySingleValue("/r", doc));
		String text = XmlManager.Serialize(doc.getDocumentElement());
		// Serialize leaves out the XML declaration.
		assertFalse(text.startsWith("<?xml"));
		assertTrue(text.contains("<i k=\"1\">a</i>"));

		File file = new File(tmp.getRoot(), "out.xml");
		// The document is written in GBK and read back with the same charset, and c's value must
		// survive unchanged.
		XmlManager.writeDom(doc, file.getPath(), "GBK", true, "c");
		Document back = XmlManager.createDom(file.getPath(), "GBK");
		assertEquals("x<y>", XmlManager.querySingleValue("/r/c", back));
	}

	@Test
	public void blankOrBrokenInputGivesNull() {
		// Each of these four inputs must give null rather than throw.
		assertNull(XmlManager.createDomByString("  "));
		assertNull(XmlManager.createDomByString("<r><i></r>"));
		assertNull(XmlManager.createDom(new File(tmp.getRoot(), "missing.xml").getPath(), "UTF-8"));
		assertNull(XmlManager.queryList("/r[", XmlManager.createDomByString(XML)));
	}
}
