/*
 * Turns a SMIL presentation file plus per-slide dynamic data into a JSON string describing a
 * multimedia message. GetJson runs three inner steps in a fixed order. SmilCreator reads the SMIL
 * head layout and body par elements into a SmilObj. SmilDataCreator converts the raw list of maps
 * into typed SmilDataObj groups. MmsJsonObjCreator pairs each data group with the par at the same
 * index to build one frame with image, audio and text resources. Each step's result is kept in the
 * outer instance fields, and the final object is serialized with Jackson.
 */
package com.altaza.common.common.util;

import com.altaza.common.common.model.MmsJsonObj;
import com.altaza.common.common.model.SmilDataObj;
import com.altaza.common.common.model.SmilObj;

import java.io.File;
import java.io.FileInputStream;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmilToJson {
	static final Logger logger = LoggerFactory
			.getLogger(SmilToJson.class);
	/**
	 * Path of the SMIL file; SmilCreator opens it and the final JSON records it as the SMIL URL.
	 */
	private String smilpath = "";
	public String getSmilpath() {
		return smilpath;
	}

	public void setSmilpath(String smilpath) {
		this.smilpath = smilpath;
	}

	/**
	 * Derived in the constructor and prefixed to every media src, both to build the resource URL
	 * and to locate the file whose size is measured.
	 */
	private String relativepath = "";
	/**
	 * Raw list whose elements must be Lists of Maps with parType and parContent keys, one inner
	 * list per frame.
	 */
	private List smildata;
	/**
	 * This field and the two below hold the outcome of the most recent GetJson call and are only
	 * assigned there.
	 */
	private SmilObj smilobj;
	private List<List<SmilDataObj>> smildataobj;
	private MmsJsonObj mmsjsonobj;

	public String getRelativepath() {
		return relativepath;
	}

	public void setRelativepath(String relativepath) {
		this.relativepath = relativepath;
	}

	public List getSmildata() {
		return smildata;
	}

	public void setSmildata(List smildata) {
		this.smildata = smildata;
	}

	public SmilToJson(String smilpath, List smildata) {
		FileOperate fo = new FileOperate();
		// String.replace removes every occurrence of the name returned by getFiedName, not just a
		// trailing one, and the remainder is what later prefixes media src values. setSmilpath
		// does not recompute this value.
		relativepath = smilpath.replace(fo.getFiedName(smilpath), "");
		this.smilpath = smilpath;
		this.smildata = smildata;
	}

	// 私有类:SMIL文件解析
	private class SmilCreator {
		private String smilpath;

		public SmilCreator(String smilpath) {
			this.smilpath = smilpath;
		}

		public SmilObj DoCreate() throws Exception {
			SmilObj smilobj = new SmilObj();
			SAXReader reader = new SAXReader();
			// 不加载外部实体和外部 DTD
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// SmilCreator reads the outer instance's smildata, not a field of its own. When either
			// the path or the data list is empty, the SmilObj comes back with head and body unset.
			// With empty data the frame loop later runs zero times, so body is never read.
			if (!smilpath.isEmpty() && !smildata.isEmpty()) {

				Document document = reader.read(new FileInputStream(
						new File(smilpath)));
				// 节点声明
				SmilObj.Head.Layout layout;
				SmilObj.Head.Layout.Root_layout root_layout;
				SmilObj.Head head;
				SmilObj.Head.Layout.Region region;
				Element smil;
				Element elt;
				// 具体对象的数组
				SmilObj.Head.Layout.Region[] regions;

				smil = document.getRootElement();
				// 具体操作过程
				head = smilobj.new Head();
				layout = head.new Layout();
				root_layout = layout.new Root_layout();
				// dom4j's element returns null for a missing child, so a SMIL file without head,
				// layout or root-layout fails here with a NullPointerException that propagates out
				// of GetJson.
				elt = smil.element("head").element("layout")
						.element("root-layout");
				root_layout.width = elt.attributeValue("width");
				root_layout.height = elt.attributeValue("height");
				layout.root_layout = root_layout;

				List<?> regionlist = smil.element("head").element("layout")
						.elements("region");
				// Regions keep document order; a missing attribute leaves that field null.
				regions = new SmilObj.Head.Layout.Region[regionlist.size()];
				for (int i = 0; i < regionlist.size(); i++) {
					region = layout.new Region();
					elt = (Element) regionlist.get(i);
					region.id = elt.attributeValue("id");
					region.height = elt.attributeValue("height");
					region.left = elt.attributeValue("left");
					region.top = elt.attributeValue("top");
					region.width = elt.attributeValue("width");
					regions[i] = region;
				}
				layout.regions = regions;
				head.layout = layout;
				smilobj.head = head;

				SmilObj.Body body = smilobj.new Body();
				// Each par becomes one Par at the same index, which MmsJsonObjCreator later
				// matches against the data group with that index.
				List<?> parlist = smil.element("body").elements("par");
				SmilObj.Body.Par par;
				SmilObj.Body.Par[] pars = new SmilObj.Body.Par[parlist.size()];
				for (int i = 0; i < parlist.size(); i++) {
					par = body.new Par();
					Element parElement = (Element) parlist.get(i);
					par.dur = parElement.attributeValue("dur");
					List<?> elts = parElement.elements();
					for (int j = 0; j < elts.size(); j++) {
						elt = (Element) elts.get(j);
						// Only img, text and audio children are recognized and others are ignored;
						// a second child of the same kind overwrites the first.
						if ("img".equals(elt.getName())) {

							SmilObj.Body.Par.Img img = par.new Img();
							img.src = elt.attributeValue("src");
							par.img = img;
						} else if ("text".equals(elt.getName())) {
							SmilObj.Body.Par.Text text = par.new Text();
							text.src = elt.attributeValue("src");

							par.text = text;

						} else if ("audio".equals(elt.getName())) {
							SmilObj.Body.Par.Audio audio = par.new Audio();
							audio.src = elt.attributeValue("src");
							par.audio = audio;
						}
					}
					pars[i] = par;
				}
				body.pars = pars;
				smilobj.body = body;
			}
			return smilobj;
		}
	}

	// 私有类：动态数据的导入
	private class SmilDataCreator {
		private List smildata;

		public SmilDataCreator(List smildata) {
			this.smildata = smildata;
		}

		/**
		 * Produces one list per entry of smildata, in the same order. For example,
		 * [[{parType=text, parContent=hi}]] becomes a one-element list holding one SmilDataObj. A
		 * Map without parType or parContent throws NullPointerException from toString, and an
		 * element of the wrong type throws ClassCastException.
		 */
		public List<List<SmilDataObj>> DoCreate() throws Exception {
			List<List<SmilDataObj>> resultList = new ArrayList<List<SmilDataObj>>();
			for (int j = 0; j < smildata.size(); j++) {
				List list = (List) smildata.get(j);
				List<SmilDataObj> dataObjs = new ArrayList<SmilDataObj>();
				for (int i = 0; i < list.size(); i++) {
					SmilDataObj smilDataObj = new SmilDataObj();

					Map map = (Map) list.get(i);
					smilDataObj.setParType(map.get("parType").toString());
					smilDataObj.setParContent(map.get("parContent")
							.toString());
					dataObjs.add(smilDataObj);
				}
				resultList.add(dataObjs);
			}
			return resultList;
		}
	}

	// 私有类：Json对象生成
	private class MmsJsonObjCreator {
		private SmilObj smilobj;
		private List<List<SmilDataObj>> smildataobj;
		private String smilpath;
		private String relativepath;

		public MmsJsonObjCreator(SmilObj smilobj,
				List<List<SmilDataObj>> smildataobj, String smilpath,
				String relativepath) {
			this.smilobj = smilobj;
			this.smildataobj = smildataobj;
			this.smilpath = smilpath;
			this.relativepath = relativepath;
		}

		public MmsJsonObj DoCreate() {
			FileOperate fo = new FileOperate();
			MmsJsonObj mmsjsonobj = new MmsJsonObj();
			// 构建普通审核节目MmsJson对象的基本信息
			mmsjsonobj.setNummmsid("1");
			mmsjsonobj.setVc2name("普通审核");
			mmsjsonobj.setVc2centerid("");
			mmsjsonobj.setNumuserid("");
			// Modification and creation times come from two separate clock reads, so they can
			// differ when a second boundary falls between them.
			mmsjsonobj.setDatmodifytime(new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance()
					.getTime()));
			mmsjsonobj.setNumcheckuserid("");
			mmsjsonobj.setDatchecktime("");
			mmsjsonobj.setVc2smilurl(smilpath);
			mmsjsonobj.setNumstate("0");
			mmsjsonobj.setNummmstype("2");
			mmsjsonobj.setDatcreatetime(new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance()
					.getTime()));
			mmsjsonobj.setNummoduserid("");
			mmsjsonobj.setVc2desc("普通审核");

			// 桢数组赋值给MmsJson对象
			MmsJsonObj.Frame frames[] = new MmsJsonObj.Frame[smildataobj.size()];
			// The frame count comes from the data groups, not from the pars, yet each index i
			// reads pars[i]. With 3 data groups and only 2 par elements, the loop throws
			// ArrayIndexOutOfBoundsException at i = 2.
			for (int i = 0; i < frames.length; i++) {
				MmsJsonObj.Frame frame = mmsjsonobj.new Frame();
				// 构造桢的基本信息
				frame.setNumframeid(String.valueOf(i));
				// Frame id, frame order, and every resource id and frame id below use the loop
				// index as a string, so frame 0 carries "0" throughout.
				frame.setNumframeorder(String.valueOf(i));
				frame.setNumframetime(smilobj.body.pars[i].getDur());
				frame.setVc2framename("");
				frame.setVc2framedesc("");
				// 构建桢中的多媒体元素信息
				MmsJsonObj.Frame.Vc2image vc2image = frame.new Vc2image();
				vc2image.setNumrescid(String.valueOf(i));
				vc2image.setNumframeid(String.valueOf(i));
				// A par without img gets empty strings rather than nulls. The numtype set after
				// each branch marks the kind: 1 image, 2 audio, 3 text.
				if (smilobj.body.pars[i].img != null) {
					vc2image.setVc2rescurl(relativepath
							+ smilobj.body.pars[i].img.src);
					vc2image.setVc2rescname(smilobj.body.pars[i].img.src);
					// The size is read from relativepath plus src; for example, relativepath
					// /data/mms/ and src a.jpg give /data/mms/a.jpg.
					vc2image.setNumrescspace(String.valueOf(fo
							.getFiedSize(relativepath
									+ smilobj.body.pars[i].img.src)));
				} else {
					vc2image.setVc2rescurl("");
					vc2image.setVc2rescname("");
					vc2image.setNumrescspace("");
				}
				vc2image.setNumtype("1");
				vc2image.setVc2rescdesc1("");
				vc2image.setVc2rescdesc2("");
				frame.setVc2image(vc2image);

				MmsJsonObj.Frame.Vc2backmusic vc2backmusic = frame.new Vc2backmusic();
				vc2backmusic.setNumrescid(String.valueOf(i));
				vc2backmusic.setNumframeid(String.valueOf(i));
				if (smilobj.body.pars[i].audio != null) {
					vc2backmusic.setVc2rescurl(relativepath
							+ smilobj.body.pars[i].audio.src);
					vc2backmusic.setVc2rescname(smilobj.body.pars[i].audio.src);
					vc2backmusic.setNumrescspace(String.valueOf(fo
							.getFiedSize(relativepath
									+ smilobj.body.pars[i].audio.src)));
				} else {
					vc2backmusic.setVc2rescurl("");
					vc2backmusic.setVc2rescname("");
					vc2backmusic.setNumrescspace("");
				}
				vc2backmusic.setNumtype("2");
				vc2backmusic.setVc2rescdesc1("");
				vc2backmusic.setVc2rescdesc2("");
				frame.setVc2backmusic(vc2backmusic);

				MmsJsonObj.Frame.Vc2word vc2word = frame.new Vc2word();
				vc2word.setNumrescid(String.valueOf(i));
				vc2word.setNumframeid(String.valueOf(i));
				if (smilobj.body.pars[i].text != null) {
					vc2word.setVc2rescurl(relativepath
							+ smilobj.body.pars[i].text.src);
					vc2word.setVc2rescname(smilobj.body.pars[i].text.src);
					vc2word.setNumrescspace(String.valueOf(fo
							.getFiedSize(relativepath
									+ smilobj.body.pars[i].text.src)));
					// The text description comes from the data group at the same index, and if
					// several entries have parType text the last one wins. When the par has no
					// text element, the data is not consulted and desc1 is left unset.
					List<SmilDataObj> smildataList = smildataobj.get(i);
					for (SmilDataObj smilPar : smildataList) {
						if (smilPar.parType.equals("text")) {
							vc2word.setVc2rescdesc1(smilPar.parContent);
						}
					}
				} else {
					vc2word.setVc2rescurl("");
					vc2word.setVc2rescname("");
					vc2word.setNumrescspace("");
				}
				vc2word.setNumtype("3");
				vc2word.setVc2rescdesc2("");
				frame.setVc2word(vc2word);

				// 桢数组赋值
				frames[i] = frame;
			}
			mmsjsonobj.setFrame(frames);
			return mmsjsonobj;
		}
	}

	// 总方法：解析SMIL与动态数据并生成Json字符串
	public String GetJson() throws Exception {
		// The steps must run in this order because MmsJsonObjCreator needs both the parsed SMIL
		// and the converted data. Exceptions from parsing or conversion propagate to the caller.
		SmilCreator sc = new SmilCreator(smilpath);
		smilobj = sc.DoCreate();
		SmilDataCreator sdc = new SmilDataCreator(smildata);
		smildataobj = sdc.DoCreate();
		MmsJsonObjCreator mmsjson = new MmsJsonObjCreator(smilobj, smildataobj,
				smilpath, relativepath);
		mmsjsonobj = mmsjson.DoCreate();
		ObjectMapper mapper = new ObjectMapper();
		StringWriter SWJson = new StringWriter();
		// A serialization failure is only logged, so the caller then gets whatever was written to
		// the writer, possibly an empty string, instead of an exception.
		try {
			mapper.writeValue(SWJson, mmsjsonobj);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// 将json对象返回
		return SWJson.toString();
	}
}
