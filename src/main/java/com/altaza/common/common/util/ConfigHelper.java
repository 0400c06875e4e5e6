/*
 * Loads XML config files matching a path pattern under the classpath root into a static key/value
 * map, and lets callers read, rewrite or replace them. init records each file's function id and
 * path in filePathMap, then flattens its items into valuesMap. Function-level items are keyed
 * "functionId_itemKey" and component items "functionId_componentId_itemKey". Reads take the read
 * lock. setValueByArgs and reLoad rewrite the file on disk, then update the map under the write
 * lock. Both maps are static, so all instances share them, and a later file with the same keys
 * overwrites earlier values.
 */
package com.altaza.common.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 功能：配置文件读取. 如何应用： ConfigHelper功能可用封装
 * <p>
 * 描述： 配置文件的名称格式为：config_XXX.xml ; XXX:表示functionId 在Java代码中， <bean
 * class="com.altaza.common.common.util.ConfigHelper" /> 在Bean配置文件中
 */
public class ConfigHelper {
	static final Logger logger = LoggerFactory.getLogger(ConfigHelper.class);
	private final static String XMLDEFAULTENCODING = "UTF-8";
	/**
	 * Joins the parts of a map key, and set splits on it again. So ids and item keys must not
	 * contain "_": function "sms" with item "retry_count" gives "sms_retry_count", which splits
	 * into three parts and is treated as a component property.
	 */
	private final static String SEPERATOR = "_";
	private final static String XMLROOT = "/function";
	private final static String XMLITEM = "/item";
	private final static String XMLCOMPONENT = "/component";
	private final static String FUNCTIONID = "id";
	private final static String COMPONENTID = "id";
	private final static String ITEMTAG = "item";
	private final static String ITEMKEY = "key";
	private final static String ITEMVALUE = "value";
	private final static String ITEMDESC = "desc";
	private final static String SUCCESS = "SUCCESS";
	/**
	 * The read lock covers get, list and getValueByArgs; the write lock covers set and reLoad.
	 * init fills the maps without taking either lock.
	 */
	private static final ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();
	private static final Lock r = rwl.readLock();
	private static final Lock w = rwl.writeLock();
	/**
	 * Maps a function id to the file it came from. Only init adds entries, and set and list look
	 * files up here.
	 */
	private static Map<String, String> filePathMap = new HashMap<String, String>();
	private static Map<String, String> valuesMap = new HashMap<String, String>();

	private List<String> pathList;
	private String configPath;

	private static String configFolder;

	public static String getConfigFolder() {
		return configFolder;
	}

	public static void setConfigFolder(String configFolder) {
		ConfigHelper.configFolder = configFolder;
	}

	public String getConfigPath() {
		return configPath;
	}

	public void setConfigPath(String configPath) {
		this.configPath = configPath;
	}

	/**
	 * Intended to run once after configPath is injected. Each matched file is handled in its own
	 * try block, so one unreadable file is logged and the rest still load.
	 */
	public void init() {
		try {
			// 外部传进的参数
			configPath = (getConfigPath() == null ? "config/*/config_*.xml"
					: configPath);
			// 关于配置文件的读取路径: config/*/config_*.xml; config/config_*.xml
			String classPath = this.getClass().getClassLoader()
					.getResource("").getFile();
			// Decoding is needed because the resource URL escapes characters in the path:
			// "/opt/my%20app/classes/" becomes "/opt/my app/classes/", which File can find.
			classPath = URLDecoder.decode(classPath, "UTF-8");

			pathList = PathMatcher.getMatchList(new File(classPath),
					configPath);

			// When nothing matches, only an error is logged and both maps stay as they were.
			if (pathList.size() <= 0) {
				logger.error("未找到和 " + configPath + " 相匹配的配置文件");
			} else {

				// 遍历所有的配置文件进入到内存中
				for (String path : pathList) {
					try {
						// 根据configPath读取到配置结构
						Document confDom = XmlManager.createDom(path,
								XMLDEFAULTENCODING);

						// 找到function节点
						Element ele = (Element) XmlManager.querySingle(
								XMLROOT, confDom);
						// DOM getAttribute returns "" for a missing attribute, so a function
						// element without an id is registered under "" and its keys start with
						// "_".
						String functionId = ele.getAttribute(FUNCTIONID);

						if (functionId != null) {
							// 加入到filePathMap,id和对应的文件路径
							filePathMap.put(functionId, path);
						}

						// Merges rather than replaces, so when two files use the same function id,
						// the file later in pathList wins for each shared key.
						valuesMap.putAll(packKeyValue2Map(functionId, confDom));
					} catch (Exception ex) {
						logger.error(ex.getMessage(), ex);
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
	}

	/**
	 * Rewrites a single item in the file on disk, then updates the in-memory map, all under the
	 * write lock. The file is re-read from disk each time, so edits made by hand since init are
	 * kept. It returns "SUCCESS", or an "illegal key ..." message on a bad key shape or any
	 * exception; it never throws.
	 */
	private static String set(String key, String value) {
		w.lock();
		try {
			String[] keys = key.split(SEPERATOR);

			// For example, "sms_timeout" splits into function "sms" and property "timeout".
			if (keys.length == 2) {// function global property
				String functionId = keys[0];
				String propertyKey = keys[1];

				// 拿到文件所在的路径
				String filePath = filePathMap.get(functionId);

				// 根据configPath读取到配置结构
				Document confDom = XmlManager.createDom(filePath,
						XMLDEFAULTENCODING);

				// The items are replaced on the root element, which works because the
				// "/function/item" query selects only direct children of the root.
				Element root = confDom.getDocumentElement();

				NodeList nodeList = XmlManager.queryList(
						XMLROOT + XMLITEM, confDom);

				// 看看里面有没有对应key的值
				for (int i = 0; i < nodeList.getLength(); i++) {

					Element ele = (Element) nodeList.item(i);

					// 找到了
					if (ele.getAttribute(ITEMKEY).equals(propertyKey)) {

						// The description is copied onto the new element so it survives the
						// rewrite. Any other attributes on the old item are not carried over.
						String desc = ele.getAttribute(ITEMDESC);

						Element newChild = confDom
								.createElement(ITEMTAG);
						newChild.setAttribute(ITEMKEY, propertyKey);
						newChild.setAttribute(ITEMVALUE, value);
						newChild.setAttribute(ITEMDESC, desc);
						root.replaceChild(newChild, ele);
						// Only the first item with this key is replaced. If none matches, the file
						// is rewritten unchanged and the map still receives the key.
						break;
					}
				}

				// 将内存中的xml文件信息写到磁盘上
				XmlManager
						.writeDom(confDom, filePath, XMLDEFAULTENCODING, false, "");
			} else if (keys.length == 3) {// component property
				String functionId = keys[0];
				String componentId = keys[1];
				String propertyKey = keys[2];

				// 拿到文件所在的路径
				String filePath = filePathMap.get(functionId);

				// 根据configPath读取到配置结构
				Document confDom = XmlManager.createDom(filePath,
						XMLDEFAULTENCODING);

				NodeList componentNL = XmlManager.queryList(
						XMLROOT + XMLCOMPONENT, confDom);

				for (int i = 0; i < componentNL.getLength(); i++) {
					Element ele = (Element) componentNL.item(i);

					if (ele.getAttribute(COMPONENTID).equals(componentId)) {

						// This search reaches items at any depth, but replaceChild below requires
						// a direct child. A nested item raises a DOM error, which ends in the
						// "illegal key" reply.
						NodeList propNL = ele.getElementsByTagName(ITEMTAG);
						for (int k = 0; k < propNL.getLength(); k++) {
							Element propele = (Element) propNL.item(k);

							if (propele.getAttribute(ITEMKEY).equals(
									propertyKey)) {

								String desc = propele.getAttribute(ITEMDESC);

								Element newChild = confDom
										.createElement(ITEMTAG);
								newChild.setAttribute(ITEMKEY, propertyKey);
								newChild.setAttribute(ITEMVALUE, value);
								newChild.setAttribute(ITEMDESC, desc);

								ele.replaceChild(newChild, propele);

								break;
							}
						}
						// Only the first component with this id is searched.
						break;
					}
				}
				// 将内存中的xml文件信息写到磁盘上
				XmlManager
						.writeDom(confDom, filePath, XMLDEFAULTENCODING, false, "");

			} else {
				logger.error("illegal key " + key);
				return "illegal key " + key;
			}

			// The map is updated only after writeDom returns, because any exception jumps to the
			// catch, leaving file and map unchanged.
			valuesMap.put(key, value);

			return SUCCESS;
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return "illegal key " + key;
		} finally {
			w.unlock();
		}
	}

	/**
	 * <p>
	 * Description: 用来获取functionid和componentid拼成的key的对应的values 推荐使用 <br>
	 * getValueByArgs 取代
	 * </p>
	 * 
	 * @param key
	 * @return message
	 */
	@Deprecated
	public static String get(String key) {
		// The key must be one of the two joined forms built by init. An unknown key yields null.
		r.lock();
		try {
			return valuesMap.get(key);
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);

			return "no " + key + " 's value found";
		} finally {
			r.unlock();
		}
	}

	/**
	 * Reads the whole file into a buffer sized by available() and decodes it with the given
	 * encoding. A null path makes FileInputStream throw, which is caught here and turned into a
	 * null result.
	 */
	private static String XML2String(String path, String encoding) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(path);
			byte[] buf = new byte[fis.available()];
			fis.read(buf);
			return new String(buf, encoding);
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return null;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					logger.error(e.toString(), e);
				}
			}
		}
	}

	/**
	 * @param key
	 * @return 配置文件的内容
	 */
	public static String list(String key) {
		// Returns the raw text of the file registered for a function id, or null when the id is
		// unknown or the read fails.
		r.lock();
		try {
			return XML2String(filePathMap.get(key), XMLDEFAULTENCODING);
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return null;
		} finally {
			r.unlock();
		}
	}

	/**
	 * @param functionId
	 * @param componentId
	 * @param itemKey
	 * @return Value
	 */
	public static String getValueByArgs(String functionId, String componentId,
			String itemKey) {
		// A null or empty componentId reads the function-level item, and a key that is not
		// configured gives null. Only the first "${name}" is replaced, by the system property of
		// that name or by "" if it is unset. For example, "${user.home}/logs" with user.home
		// "/home/app" gives "/home/app/logs".
		r.lock();
		try {
			String returnValue = "";
			if (componentId != null && !componentId.equals("")) {
				returnValue = valuesMap.get((functionId + SEPERATOR
						+ componentId + SEPERATOR + itemKey));
			} else {
				returnValue = valuesMap.get((functionId + SEPERATOR + itemKey));
			}
			// 这里可以判断特殊的值
			if (returnValue != null && returnValue.indexOf("${") != -1) {
				int start = returnValue.indexOf("${");
				int end = returnValue.indexOf("}");
				String key = returnValue.substring(start + 2, end);
				String workdir = System.getProperty(key) == null ? "" : System.getProperty(key);
				returnValue = returnValue.substring(0, start) + workdir + returnValue.substring(end + 1);
			}
			return returnValue;
		} finally {
			r.unlock();
		}
	}

	/**
	 * @param functionId
	 * @param componentId
	 * @param itemKey
	 * @param value
	 * @return
	 */
	public static String setValueByArgs(String functionId, String componentId,
			String itemKey, String value) {
		// Builds the same key shapes as getValueByArgs and hands them to set. For example, ("sms",
		// "", "timeout", "30") becomes set("sms_timeout", "30").
		if (componentId != null && !componentId.equals("")) {
			return set(functionId + SEPERATOR + componentId + SEPERATOR
					+ itemKey, value);
		} else {
			return set(functionId + SEPERATOR + itemKey, value);
		}
	}

	/**
	 * <p>
	 * Description: 第一步根据文件格式读取key值和value值的时候是根据物理配置文件的顺序的, <BR>
	 * 但是再加入到mapValues的时候被打乱了，这不利于客户看到key的值和真实物理配置文件顺序一致，如果一致的话，看着舒服
	 * </p>
	 * 
	 * @param funcId
	 * @param confDom
	 * @return
	 */
	private static Map<String, String> packKeyValue2Map(String funcId,
			Document confDom) {

		// A fresh map for one file only; the caller merges it into valuesMap.
		Map<String, String> tmpValuesMap = new HashMap<String, String>();

		// 公共元素
		NodeList funcPropNL = XmlManager.queryList(XMLROOT
				+ XMLITEM, confDom);

		int funcPropLeng = funcPropNL.getLength();

		if (funcPropLeng > 0) {
			for (int m = 0; m < funcPropLeng; m++) {

				Element funcPropEle = (Element) funcPropNL.item(m);
				String funcPropKey = funcPropEle.getAttribute(ITEMKEY);
				String funcPropValue = funcPropEle.getAttribute(ITEMVALUE);

				// For example, function "sms" with item key "timeout" and value "30" is stored as
				// "sms_timeout" → "30".
				funcPropKey = funcId + SEPERATOR + funcPropKey;

				if (funcPropKey != null) {
					tmpValuesMap.put(funcPropKey, funcPropValue);
				}
			}
		}

		NodeList nl = XmlManager.queryList(XMLROOT
				+ XMLCOMPONENT, confDom);

		int size = nl.getLength();

		// 获取component下面得item
		for (int i = 0; i < size; i++) {
			Element componentEle = (Element) nl.item(i);

			String componentId = componentEle.getAttribute(COMPONENTID);

			// Collects item elements at any depth under the component. For example, component "gw"
			// with item "port" in function "sms" becomes "sms_gw_port".
			NodeList propList = componentEle.getElementsByTagName(ITEMTAG);

			int leng = propList.getLength();

			// 构建映射表(点开属性)
			for (int k = 0; k < leng; k++) {
				Element propEle = (Element) propList.item(k);

				String key = propEle.getAttribute(ITEMKEY);
				String value = propEle.getAttribute(ITEMVALUE);

				String mapKey = funcId + SEPERATOR + componentId
						+ SEPERATOR + key;
				if (mapKey != null) {
					tmpValuesMap.put(mapKey, value);
				}
			}
		}

		return tmpValuesMap;
	}

	/**
	 * <p>
	 * Description: 多加了一个参数,是为了重新的读取功能
	 * </p>
	 * 
	 * @param functionId
	 * @param configContent
	 * @return true on success, false on error
	 */
	public static boolean reLoad(String functionId, String configContent) {
		// Parses configContent and writes it to disk. If its id matches functionId, ignoring case,
		// and a file is registered for that id, the file is overwritten. Otherwise a new file is
		// written to classPath + configFolder + "config_" + functionId + ".xml", so configFolder
		// needs a trailing separator. That new path is not added to filePathMap.
		w.lock();
		try {
			Document confDom = XmlManager
					.createDomByString(configContent);

			// 找到function节点
			Element ele = (Element) XmlManager.querySingle(XMLROOT,
					confDom);

			String funcId = ele.getAttribute(FUNCTIONID);
			String filePath = "";
			// The id comparison ignores case, but the filePathMap lookup uses funcId exactly as it
			// appears in the content.
			if (funcId.equalsIgnoreCase(functionId) && filePathMap.get(funcId) != null) {

				// 拿到文件所在的路径
				filePath = filePathMap.get(funcId);
			} else {

				String classPath = ConfigHelper.class.getClassLoader()
						.getResource("").getFile();
				classPath = URLDecoder.decode(classPath, "UTF-8");

				// 拼出新配置文件的路径
				filePath = classPath + getConfigFolder()
						+ "config" + SEPERATOR + functionId
						+ ".xml";
			}
			// 将内存中的xml文件信息写到磁盘上
			XmlManager
					.writeDom(confDom, filePath, XMLDEFAULTENCODING, false, "");

			// Merged, not replaced, so keys dropped from the new content keep their old values in
			// memory. New keys are stored under the id from the content, funcId, not the
			// functionId argument.
			valuesMap.putAll(packKeyValue2Map(funcId, confDom));
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
			return false;
		} finally {
			w.unlock();
		}
		return true;
	}

}
