/*
 * Loads an MMS resource folder by finding its .smil file, parsing it with dom4j and walking each
 * body/par child. Each child's path is filed by element name into maps keyed by the 1-based par
 * index, and text files are read as GBK and scanned for a <#list ... </#list> template.
 * readMmsResoure clears these shared instance maps, fills them and mmsList, then putMmsResource
 * adds the .smil and .xml paths and returns everything through mmsMap. Later reads empty maps that
 * earlier callers still hold. Other methods insert new file entries into SMIL or descriptor
 * documents and write XML or text to disk.
 */
package com.altaza.common.common.model;

import com.altaza.common.common.util.FileOperate;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MmsResourceObj 
{
	private Logger logger = LoggerFactory.getLogger(MmsResourceObj.class);
	private FileOperate fileOperate = new FileOperate();
	
	//系统常用字符串
	public static final String LINE_SPLIT = System.getProperty("line.separator"); // 取得操作系统的行分隔符
	public static final String FILE_SPLIT = File.separator; // 取得操作系统的文件分隔符, windows: "\",linux: "/"
	
	public static final String IMG_TYPE = "IMG_TYPE"; //smil ,图片类型
	public static final String TXT_TYPE = "TXT_TYPE"; //smil ,文本类型
	public static final String AUDIO_TYPE = "AUDIO_TYPE"; //smil ,音频类型
	
	public static final String SMIL_FILE = "SMIL_FILE"; //smil后缀描述文件
	public static final String DESCRIBE_FILE = "DESCRIBE_FILE"; //XML 彩信资源包描述文件
	public static final String TEMPLATE_TYPE = "TEMPLATE_TYPE"; //精彩彩信模板
	
	private String mmsResourcePath; //彩信资源路径
	private String smilFilePath; //smil文件路径
	private String describeFilePath; //描述文件路径
	/**
	 * TreeMap keeps par indexes in ascending order, so iteration follows slide order 1, 2, 3 and
	 * so on; the values here are file contents, not paths, because processParElements stores the
	 * text it read.
	 */
	private Map<Integer,String> txtMap = new TreeMap<Integer,String>(); //文本地址和par映射
	private Map<Integer,String> imgMap = new TreeMap<Integer,String>(); //图片地址和par映射
	private Map<Integer,String> audioMap = new TreeMap<Integer,String>(); //音频地址和par映射
	
	private Map<Integer,String> templateMap = new TreeMap<Integer,String>(); //精彩彩信模板地址和par映射
	
	/**
	 * Under SMIL_FILE and DESCRIBE_FILE the inner map goes from file name to full path; under the
	 * four type keys it is the par-index map itself, so the two kinds of inner map have different
	 * key types.
	 */
	private Map<String, Map<?,String>> mmsMap = new HashMap<String, Map<?,String>>(); //彩信资源类型和彩信资源索引
	/**
	 * Holds one inner list per par, in document order; each entry maps "parType" to the child
	 * element name and "parContent" to its resolved file path.
	 */
	private List<List<Map<String,String>>> mmsList = new ArrayList<List<Map<String,String>>>();
	
	/**
	 * Returns the shared mmsMap even when a step fails, because any exception is logged and
	 * swallowed; after the clearOldMap call that map may then be empty or only partly filled.
	 */
	public Map<String, Map<?,String>> readMmsResoure(String mmsResourcePath)
	{
		try
		{
			// Clearing first keeps entries from a previously read package out of the result;
			// mmsList is not cleared here, and it is replaced only when the whole parse succeeds.
			clearOldMap();
			File smilFile = getSmilFile(mmsResourcePath);
			Document smilDocument = getDocument(smilFile);
			Element rootElement = smilDocument.getRootElement();
			Element bodyElement = rootElement.element("body");
			
			List<?> parList = bodyElement.elements("par");
			List<List<Map<String,String>>> listBody = new ArrayList<List<Map<String,String>>>();
			
			for (int i = 0; i < parList.size(); i++) {
				Element elt = (Element) parList.get(i);
				Iterator<?> it = elt.elementIterator();
				List<Map<String,String>> listPar = new ArrayList<Map<String,String>>();
				
				while (it.hasNext()) {
					Map<String,String> map = new HashMap<String,String>();
					Element elts = (Element) it.next();
					// i + 1 makes the first par index 1, and that index is the key in every type
					// map.
					processParElements(i +1, elts, smilFile, map);
					listPar.add(map);
				}
				listBody.add(listPar);
			}
			
			mmsList = listBody;
			// This must run after the loop, because it places the maps filled by
			// processParElements into mmsMap.
			putMmsResource(mmsResourcePath);
		}
		catch (Exception e)
		{
			logger.error("读取资源包={}时发生异常。原因：{}", mmsResourcePath, e);
			System.err.println(e);
		}
		return mmsMap;
	}
	
	/*get方法区*/
	public String getMmsResourcePath() {
		return mmsResourcePath;
	}

	public void setMmsResourcePath(String mmsResourcePath) {
		this.mmsResourcePath = mmsResourcePath;
	}

	public String getSmilFilePath() {
		return smilFilePath;
	}

	public void setSmilFilePath(String smilFilePath) {
		this.smilFilePath = smilFilePath;
	}

	public String getDescribeFilePath() {
		return describeFilePath;
	}

	public void setDescribeFilePath(String describeFilePath) {
		this.describeFilePath = describeFilePath;
	}

	public Map<Integer, String> getTxtMap() {
		return txtMap;
	}

	public void setTxtMap(Map<Integer, String> txtMap) {
		this.txtMap = txtMap;
	}

	public Map<Integer, String> getImgMap() {
		return imgMap;
	}

	public void setImgMap(Map<Integer, String> imgMap) {
		this.imgMap = imgMap;
	}

	public Map<Integer, String> getAudioMap() {
		return audioMap;
	}

	public void setAudioMap(Map<Integer, String> audioMap) {
		this.audioMap = audioMap;
	}

	public Map<String, Map<?, String>> getMmsMap() {
		return mmsMap;
	}

	public void setMmsMap(Map<String, Map<?, String>> mmsMap) {
		this.mmsMap = mmsMap;
	}
	
	public Map<Integer, String> getTemplateMap() {
		return templateMap;
	}

	public void setTemplateMap(Map<Integer, String> templateMap) {
		this.templateMap = templateMap;
	}

	public List<List<Map<String, String>>> getMmsList() {
		return mmsList;
	}

	public void setMmsList(List<List<Map<String, String>>> mmsList) {
		this.mmsList = mmsList;
	}
	
	/*get方法区*/

	//把txt文件转为string
	public String readFile2String(String filePath)
	{
		BufferedReader br = null;
		String simpleString = "";
		String tempString = null;
		try
		{   
			br = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), "GBK"));
	        StringBuilder sb = new StringBuilder();
	        
			while ((tempString = br.readLine()) != null) 
			{
	        	sb.append(tempString); 
	        	sb.append(LINE_SPLIT);
	        }
			
			simpleString = sb.toString();
			if (simpleString.endsWith(LINE_SPLIT))
			{
				simpleString = simpleString.substring(0, simpleString.length() - LINE_SPLIT.length());
			}
		}
		catch (IOException e) 
		{
			logger.error("读取文件{}，转为字符串时出错。", filePath);
		}
		finally 
		{
		    if (br != null) 
		    {
		    	try 
		    	{
		    		br.close();
		        } 
		    	catch (IOException e1) 
		        {
		    		logger.error("读取文件{}，关闭流时出错。", filePath);
		        }
		    }
		}
		
		return simpleString;
	}
	
	/*
	 * 功能：提取彩信槽位内容，按类型放入对应映射
	 * @param par: par值
	 * @param elts: smil文件元素元素
	 * @param file: smil文件
	 * @param map: 存放par名及其内容的映射
	 * @return None
	 */
	public void processParElements(int par, Element elts, File file, Map<String,String> map) throws IOException
	{
		String type = elts.getName();
		String value = getParElementSrcPath(elts, file);
		map.put("parType", type);
		map.put("parContent", value);
		
		//若为图片
		if (type.equalsIgnoreCase("img"))
		{
			imgMap.put(par, value);
		}
		else if (type.equalsIgnoreCase("audio")) //若为语音
		{
			audioMap.put(par, value);
		}
		else if (type.equalsIgnoreCase("text")) //若为文本
		{
			String txt = readFile2String(value);
			getMmsTemplate(par,txt);
			txtMap.put(par, txt);
		}
	}
	
	/*
	 * 功能：返回par子元素src属性对应的文件路径
	 * @param elts: smil文件元素元素
	 * @param file: smil文件
	 * @return String 元素属性，src路径
	 */
	public String getParElementSrcPath(Element elts, File file)
	{
		// Resolves src against the .smil file's folder: folder /res/pkg with src a.txt gives
		// /res/pkg/a.txt.
		return file.getParentFile() + FILE_SPLIT + elts.attributeValue("src");
	}
	
	/*
	 * 功能：读取smil文件，返回document
	 * 参数：File smilFile:smil文件
	 * 返回：document
	 */
	public Document getDocument(File smilFile)
	{
		Document smilDocument = null;
		SAXReader reader = new SAXReader();
		try
		{
			smilDocument = reader.read(smilFile);
		}
		catch (DocumentException e)
		{
			logger.error("读取文件{}，返回文档时出错。", smilFile.getName());
		}
		
		return smilDocument;
	}
	
	/*
	 * 功能：读取彩信目录，返回smil文件
	 * 参数：mmsResourcePath:彩信资源包
	 * 返回：smil文件
	 */
	public File getSmilFile(String mmsResourcePath)
	{
		String fileName;
		try
		{
			File f = new File(mmsResourcePath);
			if(f.exists() && f.isDirectory())
			{
				File[] files = f.listFiles();
				for(File fs:files)
				{
					fileName = fs.getName();
					if(fileName.endsWith(".smil"))
					{
						return fs;
					}
				}
			}
			else
			{
				return null;
			}
		}
		catch(Exception e)
		{
			logger.error("提取smil文件时出错，资源包路径:{}", mmsResourcePath);
			return null;
		}
		
		return null;
	}
	
	/**
	 * 功能:清除旧的Map
	 * @param None
	 * @return None
	 * **/
	public void clearOldMap()
	{
		imgMap.clear();
		txtMap.clear();
		audioMap.clear();
		mmsMap.clear();
		templateMap.clear();
		smilFilePath = "";
		describeFilePath = "";
	}
	
	/**
	 * 功能:建立彩信资源
	 * @param String mmsResourcePath:彩信资源文件夹路径
	 * @return None
	 * **/
	public void putMmsResource(String mmsResourcePath)
	{
		File f = new File(mmsResourcePath);
		String fileName;
		if(f.exists() && f.isDirectory())
		{
			File[] files = f.listFiles();
			for(File fs:files)
			{
				fileName = fs.getName();
				if(fileName.endsWith(".smil"))
				{
					Map<String, String> map = new HashMap<String, String>();
					smilFilePath = f.getPath() + FILE_SPLIT + fileName;
					map.put(fileName, smilFilePath);
					mmsMap.put(SMIL_FILE, map);
					continue;
				}
				else if(fileName.endsWith(".xml"))
				{
					Map<String, String> map = new HashMap<String, String>();
					describeFilePath = f.getPath() + FILE_SPLIT + fileName;
					map.put(fileName, describeFilePath);
					mmsMap.put(DESCRIBE_FILE, map);
					continue;
				}
			}
			
			mmsMap.put(IMG_TYPE, imgMap);
			mmsMap.put(TXT_TYPE, txtMap);
			mmsMap.put(AUDIO_TYPE, audioMap);
			mmsMap.put(TEMPLATE_TYPE, templateMap);
		}
	}

	/**
	 * 功能:按类型读取彩信资源
	 * @param String mmsResourcePath:彩信资源文件夹路径
	 *        String type:彩信资源类型
	 * @return None
	 * **/
	public void showMmsResorceByType(String mmsResourcepath, MmsResourceObj mmsResourceObj, String type)
	{
		System.out.println("彩信资源类型="+type);
		Map<String, Map<?,String>> mmsResourceMap = mmsResourceObj.readMmsResoure(mmsResourcepath);
		Map<?, String> map = mmsResourceMap.get(type);
		if (map == null) //资源包中没有该类型
		{
			map = new HashMap<String, String>();
		}
		Map.Entry<?,String> entry;
		for (Iterator<?> iterator = map.entrySet().iterator(); iterator.hasNext();) 
		{
			entry = (Map.Entry<?,String>) iterator.next();
			if (type.equals(SMIL_FILE) || type.equals(DESCRIBE_FILE))
			{
				System.out.println("资源名称=" + entry.getKey() + LINE_SPLIT + "资源路径=" + entry.getValue());
			}
			else
			{
				System.out.println("par=" + entry.getKey() + LINE_SPLIT + "资源路径=" + entry.getValue());
			}
			
		}
		
		// Doubling "=" seven times gives 2^7 = 128 equals signs.
		String rowLine = "=";
		for (int i = 0; i < 7; i++)
    	{
			rowLine += rowLine;
    	}
		
		System.out.println(rowLine);
	}
	
	/**
	 * 功能:测试使用
	 * @param String mmsResourcePath:彩信资源文件夹路径
	 * @return None
	 * **/
	public void showMmsResorce(String mmsResourcePath, MmsResourceObj mmsResourceObj)
	{
		mmsResourceObj.showMmsResorceByType(mmsResourcePath, mmsResourceObj, SMIL_FILE);
		mmsResourceObj.showMmsResorceByType(mmsResourcePath, mmsResourceObj, DESCRIBE_FILE);
		mmsResourceObj.showMmsResorceByType(mmsResourcePath, mmsResourceObj, IMG_TYPE);
		mmsResourceObj.showMmsResorceByType(mmsResourcePath, mmsResourceObj, TXT_TYPE);
		mmsResourceObj.showMmsResorceByType(mmsResourcePath, mmsResourceObj, AUDIO_TYPE);
		mmsResourceObj.showMmsResorceByType(mmsResourcePath, mmsResourceObj, TEMPLATE_TYPE);
	}
	
	/**
	 * 功能:从文本内容中提取精彩彩信模板
	 * @param String txt:txt文件内容
	 *        int par:par值
	 * @return 提取后的模板标签
	 * **/
	public String getMmsTemplate(int par, String txt)
	{
		String mmsTemplate = "";
		
		if (txt == null || txt.trim().equals(""))
		{
			return mmsTemplate;
		}
		else
		{
			String regEx = "(?)(<#list[\\s\\S]*</#list>)(?)";
			Pattern p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
			Matcher m = p.matcher(txt);
			
			if(m.find())
			{
				mmsTemplate = m.group(1);
				templateMap.put(par, mmsTemplate);
				
				return mmsTemplate;
			}
			else
			{
				return "";
			}
		}
	}
	
	/**
	 * 功能:获得xml文件根下的所有子元素List对象
	 * @param String Xml:document对象
	 *        String eltName:根下元素名称
	 * @return List对象
	 * **/
	public List<Element> getRootElementList(Document xmlDocument, String eltName)
	{
		// Returns every child element of the root.
		return xmlDocument.getRootElement().elements();
	}
	
	/**
	 * 功能:修改XML资源包描述文件(describeFilePath)
	 * @param Element document:document对象
	 *        String elementText:要查找的元素值
	 * @return document对象
	 * **/
	public Document writeDescribeFile(Document document, String elementText, List<String> newElementText)
	{
		try
		{
			List<Element> eltList = getRootElementList(document, "fileList");
			String value;
			Element element, newElement;
			List<Element> newEltList = new ArrayList<Element>();
			
			for (Iterator<Element> iterator = eltList.iterator(); iterator.hasNext();)
			{
				element = iterator.next();
				newEltList.add(element);
				
				value = element.getText();
				if (value.equals(elementText))
				{
					for (int i = 0; i < newElementText.size(); i++)
					{
						newElement = DocumentHelper.createElement("file");
						newElement.setText(newElementText.get(i));
						newEltList.add(newElement);
					}
				}
			}
			
			// The old child list is cleared and the collected order is appended back to the root,
			// so the inserted elements follow their match.
			eltList.clear();
			for (Element elt:newEltList)
			{
				document.getRootElement().add(elt);
			}

			return document;
		}
		catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			return document;
		}
	}
	
	/**
	 * 功能:修改XML彩信资源文件(smilFilePath)
	 * @param Element document:document对象
	 *        String elementText:要查找的元素值
	 * @return document对象
	 * **/
	public Document writeSmilFile(Document document, String elementText, List<String> newElementText)
	{
		// This runs before the try, so a document without a root body element throws to the caller
		// instead of being logged.
		List<Element> smilList = document.getRootElement().element("body").elements("par");
		try
		{
			String srcValue;
			Element parElement, textElement, newParElement, newTextElement;
			List<Element> newSmilList = new ArrayList<Element>();
			
			for (Iterator<Element> iterator = smilList.iterator(); iterator.hasNext();)
			{
				parElement = iterator.next();
				
				textElement = parElement.element("text");
				newSmilList.add(parElement);
				if (textElement != null)
				{
					srcValue = textElement.attributeValue("src");
					if (srcValue.equals(elementText))
					{
						// Each new par gets dur 5s and one text child with the new src and region
						// "text". It is placed right after the par whose text src matched.
						for (int i = 0; i < newElementText.size(); i++)
						{
							newParElement = DocumentHelper.createElement("par");
							newParElement.addAttribute("dur", "5s");
							
							newTextElement = newParElement.addElement("text");
							newTextElement.addAttribute("src", newElementText.get(i));
							newTextElement.addAttribute("region", "text");
							
							newSmilList.add(newParElement);
						}
					}
				}
			}
			
			// The body's par list is cleared and the rebuilt sequence is appended back to body in
			// order.
			smilList.clear();
			for (Element elt:newSmilList)
			{
				document.getRootElement().element("body").add(elt);
			}

			return document;
		}
		catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			return document;
		}
	}
	/**
	 * 功能:写彩信资源，尚未实现
	 * @param String mmsResourcePath:彩信资源文件夹路径
	 * @return 总是false
	 * **/
	public boolean writeMmsResource(String mmsResourcePath)
	{
		return false;
	}
	
	/**
	 * 功能:写XML文件，出错时记录日志并抛出异常
	 * @param document:document对象
	 *        fileName:输出文件名
	 * @return None
	 * **/
	public void writeXml(Document document, String fileName, String encoding, boolean isNewLine) throws IOException
	{
		File file = new File(fileName);
		
		XMLWriter output = null;
		try
		{  
			if (file.exists())
			{
				file.delete();
			}
			
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding(encoding);
			format.setSuppressDeclaration(isNewLine);
			
			output = new XMLWriter(new FileOutputStream(new File(fileName)), format);
			output.write(document);
			output.close();
		}
		catch (UnsupportedEncodingException e)
		{
			logger.error("输出文件{}时出错。", fileName);
			throw e;
		}
		catch (FileNotFoundException e) 
		{
			logger.error("输出文件{}时出错。", fileName);
			throw e;
		}
		catch (IOException e)
		{
			logger.error("输出文件{}时出错。", fileName);
			throw e;
		}
		finally
		{
			if (output != null)
			{
				output.close();
			}
		}
	}
	
	/**
	 * 功能:写文本文件
	 * @param str:内容
	 *        fileName:输出文件名
	 *        encoding:输出字符集
	 * @return true
	 * **/
	public boolean writeStringToFile(String str, String fileName, boolean append, String encoding) throws IOException
	{
		File file = new File(fileName);
		
		OutputStreamWriter os = null;
		try 
		{
			if (encoding == null || encoding.length() == 0) 
			{
				os = new OutputStreamWriter (new FileOutputStream(file, append));
			} 
			else 
			{
				os = new OutputStreamWriter (new FileOutputStream(file, append), encoding);
			}
			os.write(str);
		}
		finally 
		{
			if (os != null) 
			{
				os.close();
			}
		}
		
		return true;
	}
	
	/**
	 * 功能:测试用
	 * @param None
	 * @return None
	 * **/
	public static void main(String[] args) throws IOException
	{
		String mmsResourcePath = args.length > 0 ? args[0] : "H:\\安装程序\\开发工具\\apache-tomcat-6.0.32-fgjj\\webapps\\myresource\\01111119\\12\\40\\0111111912402949380007"; //默认资源包，第一个参数可指定
		MmsResourceObj mmsResourceObj = new MmsResourceObj();
		mmsResourceObj.showMmsResorce(mmsResourcePath, mmsResourceObj);
		
		//测试===========================begin
		String path = mmsResourcePath + FILE_SPLIT + "mms.smil";
		File file = new File(path);
		List<String> newEltList = new ArrayList<String>();
		newEltList.add("20110221092316_1234.txt");
		newEltList.add("20110221092316_5678.txt");
		
		Document document;
		
		document = mmsResourceObj.getDocument(file);
		
		document = mmsResourceObj.writeSmilFile(document, "20111119124002_6727.txt", newEltList);
		
		mmsResourceObj.writeXml(document, path, "utf-8", true);
		
		System.out.println(mmsResourceObj.getMmsList());
		//测试===========================end
	}
}
