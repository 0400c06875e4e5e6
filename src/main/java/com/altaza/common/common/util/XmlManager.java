/*
 * Parses XML from strings, files or readers into W3C DOM documents, runs XPath queries over them,
 * and writes nodes back out as text or files. Every parse path funnels into getDom(Reader,
 * EntityResolver), which holds the one parser configuration. The XPath helpers draw fresh XPath
 * objects from a single shared factory. Public methods catch exceptions, log them and return null,
 * so callers must check results rather than expect a throw.
 */
package com.altaza.common.common.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class XmlManager {
	static final Logger logger = LoggerFactory
			.getLogger(XmlManager.class);

	/**
	 * A null or blank string yields null without logging, because getDom(String) checks before
	 * parsing.
	 */
	public static Document createDomByString(String xmldata) {
		try {
			return getDom(xmldata);
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return null;
		}
	}

	/**
	 * Unlike the one-argument form, this skips the blank check, so an empty string reaches the
	 * parser and ends as a logged error and null.
	 */
	public static Document createDomByString(String xmldata,
			EntityResolver entityresolver) {
		try {
			return getDom(new StringReader(xmldata), entityresolver);
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return null;
		}
	}

	/**
	 * Reads a buffer sized by available() in a single read call, decodes it with the given charset
	 * and parses the resulting string, so a blank file gives null.
	 */
	public static Document createDom(String strFileName, String encoding) {
		try {
			FileInputStream fis = new FileInputStream(strFileName);
			byte[] bytebuf = new byte[fis.available()];
			fis.read(bytebuf);
			fis.close();
			return getDom(new String(bytebuf, encoding));
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return null;
		}

	}

	/**
	 * getDom catches its own errors and returns null, so fis.close still runs after a parse
	 * failure.
	 */
	public static Document createDom(String strFileName, String encoding,
			EntityResolver entityresolver) {
		try {
			FileInputStream fis = new FileInputStream(strFileName);
			Document doc = getDom(new InputStreamReader(fis, encoding),
					entityresolver);
			fis.close();
			return doc;
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return null;
		}
	}

	public static Document createDom(Reader reader) {
		try {
			return getDom(reader);
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return null;
		}
	}

	public static final Document getDom(Reader reader,
			EntityResolver entityresolver) {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Coalescing folds CDATA sections into adjacent text, which lets querySingleValue read
			// an element's text from its first child.
			dbf.setCoalescing(true);
			// With namespace awareness on, XPath expressions against prefixed elements need a
			// NamespaceContext passed to queryList or querySingle.
			dbf.setNamespaceAware(true);
			// 设置此代码实现是否忽略 XML 文档中元素内容的空白。
			dbf.setIgnoringElementContentWhitespace(true);
			// 未指定 EntityResolver 时不加载外部实体和外部 DTD
			if (entityresolver == null) {
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			}
			DocumentBuilder db = dbf.newDocumentBuilder();
			// 如果不为 null，则使用指定的 EntityResolver。
			if (entityresolver != null)
				db.setEntityResolver(entityresolver);
			// 将 Reader 的内容解析成文档对象
			return db.parse(new InputSource(reader));
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return null;
		}
	}

	protected static final Document getDom(Reader reader) {
		try {
			return getDom(reader, null);
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return null;
		}
	}

	protected static final Document getDom(String xmldata) {
		try {
			// Whitespace-only input is treated like null and never reaches the parser.
			if (xmldata == null || xmldata.trim().length() == 0)
				return null;
			return getDom(new StringReader(xmldata));
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return null;
		}
	}

	/**
	 * Evaluates against the given context node and returns every match. Without a
	 * NamespaceContext, no prefix in the expression can be resolved. Any failure yields null
	 * rather than an empty list.
	 */
	public static NodeList queryList(String strXPath, Node node,
			NamespaceContext namespace) {
		try {
			XPath xpath = getXPath();
			// XML 文档中含有命名空间时，设置命名空间上下文
			if (namespace != null)
				xpath.setNamespaceContext(namespace);
			return (NodeList) xpath.evaluate(strXPath, node,
					XPathConstants.NODESET);
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		return null;
	}

	public static NodeList queryList(String strXPath, Node node) {
		return queryList(strXPath, node, null);
	}

	/**
	 * 查询特定结点
	 * 
	 * @param xPath
	 * @param node
	 * @param namespace
	 * @return
	 */
	public static Node querySingle(String xPath, Node node,
			NamespaceContext namespace) {
		try {
			XPath xpath = getXPath();
			if (namespace != null)
				xpath.setNamespaceContext(namespace);
			// NODE returns the first match in document order, or null when nothing matches.
			return (Node) xpath.evaluate(xPath, node, XPathConstants.NODE);
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		return null;
	}

	public static Node querySingle(String xPath, Node node) {
		return querySingle(xPath, node, null);
	}
	
	public static String querySingleValue(String xPath, Node node) {
		Node sinnode = querySingle(xPath, node);
		if (sinnode != null && sinnode.getNodeType() == Node.ATTRIBUTE_NODE)// 如果是属性结点，直接取得其属性值
			return sinnode.getNodeValue();
		else if (sinnode != null && sinnode.getFirstChild() != null)// 不是属性结点是元素节点，那就要再取其CDATA值
			return sinnode.getFirstChild().getNodeValue();
		else
			return null;
	}

	/**
	 * XPathFactory is not thread-safe, so the shared instance is only touched inside the
	 * synchronized getXPath, which hands each caller its own XPath object.
	 */
	private static XPathFactory xpathFact = XPathFactory.newInstance();

	private synchronized static XPath getXPath() {
		return xpathFact.newXPath();
	}

	/**
	 * 函数定义：将srcNode节点转换成xml字符串 函数功能：利用Transformer实现DOM的序列化 函数参数：
	 * 
	 * @param srcNode
	 *            源节点
	 * @return 将srcNode节点转换成xml字符串
	 * @see javax.xml.transform.Transformer.transform(Source, Result)
	 */

	public static String Serialize(Node srcNode) {
		try {
			// Transformer负责转换DOM树节点到一个输出流中
			DOMSource doms = new DOMSource(srcNode);
			// 变化之后的DOM文本，String格式的xml
			StringWriter strW = new StringWriter();
			StreamResult result = new StreamResult(strW);

			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();
			Properties properties = transformer.getOutputProperties();
			// The output has no XML declaration and is indented, so a fragment node serializes as
			// a bare element string.
			properties.setProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			properties.setProperty(OutputKeys.METHOD, "xml");
			properties.setProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperties(properties);

			// 转换
			transformer.transform(doms, result);
			return strW.toString();
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		return null;
	}

	/*
	 * 写入
	 */
	public static void writeDom(Document dom, String fileName,
			String encoding, boolean useCDATA, String cdataName) {
		// Failures are only logged; the method gives the caller no signal of success.
		try {
			FileOutputStream fos = null;
			OutputStreamWriter osw = null;
			try {
				fos = new FileOutputStream(fileName);
				osw = new OutputStreamWriter(fos, encoding);

				DOMSource doms = new DOMSource(dom);
				StreamResult result = new StreamResult(osw);

				TransformerFactory tf = TransformerFactory.newInstance();
				Transformer transformer = tf.newTransformer();
				Properties properties = transformer.getOutputProperties();
				// Using the same encoding for the writer and the ENCODING property keeps the
				// declared encoding consistent with the bytes written.
				properties.setProperty(OutputKeys.ENCODING, encoding);
				properties.setProperty(OutputKeys.METHOD, "xml");
				properties.setProperty(OutputKeys.INDENT, "yes");
				// CDATA_SECTION_ELEMENTS takes a whitespace-separated list of element names whose
				// text is written as CDATA; cdataName is used only when useCDATA is true.
				if (useCDATA)
					properties.setProperty(OutputKeys.CDATA_SECTION_ELEMENTS,
							cdataName);
				transformer.setOutputProperties(properties);

				transformer.transform(doms, result);
			} finally {
				// Closing the writer also closes the stream beneath it, so the second close has
				// nothing left to do.
				if (osw != null)
					osw.close();
				if (fos != null)
					fos.close();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
}
