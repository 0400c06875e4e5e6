/*
 * Holds one servlet mapping (URL pattern, servlet name, servlet class) and builds lists of them
 * from XML files. getSevList matches a location pattern against files under the directory named by
 * the CLASSPATH system property, then parses each match with dom4j. Every child element named
 * "sevlet" of each root becomes one ServletModel. A file that fails to parse is logged and
 * skipped. The result keeps file order first, then element order within each file.
 */
package com.altaza.common.common.model;

import com.altaza.common.common.util.PathMatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServletModel {
    protected static Logger logger = LoggerFactory.getLogger(ServletModel.class);

    private String servletname;
    private String servletclass;
    private String urlParttern;

    public String getUrlParttern() {
        return urlParttern;
    }

    public void setUrlParttern(String urlParttern) {
        this.urlParttern = urlParttern;
    }

    public String getServletname() {
        return servletname;
    }

    public void setServletname(String servletname) {
        this.servletname = servletname;
    }

    public String getServletclass() {
        return servletclass;
    }

    public void setServletclass(String servletclass) {
        this.servletclass = servletclass;
    }

    public ServletModel(String urlParttern, String servletname, String servletclass) {
        this.urlParttern = urlParttern;
        this.servletname = servletname;
        this.servletclass = servletclass;
    }

    /**
     * Each "sevlet" entry must contain all three child elements. A missing one fails the whole
     * call with an exception rather than being skipped, because the catch only covers parse
     * errors.
     */
    public static List<ServletModel> getSevList(String locations) throws Exception {
        List<String> locationArray = PathMatcher.getMatchList(new File(System.getProperty("CLASSPATH")), locations);

        List<ServletModel> servletModels = new ArrayList<ServletModel>();
        SAXReader reader = new SAXReader();
        Document document = null;
        for (int i = 0; i < locationArray.size(); i++) {
            try {

                document = reader.read(new File(locationArray.get(i)));
            } catch (DocumentException e) {
                logger.error(e.toString(), e);
                // A bad file leaves no partial entries, since its elements are only read after a
                // successful parse.
                continue;
            }

            Element rootElm = document.getRootElement();
            // 获取主节点下的子节点
            List<?> nodes = rootElm.elements("sevlet");
            // 遍历子节点列表
            for (int j = 0; j < nodes.size(); j++) {
                Element elm = (Element) nodes.get(j);
                Element urlPatternElm = elm.element("url-pattern");
                Element servletNameElm = elm.element("servlet-name");
                Element servletClassElm = elm.element("servlet-class");
                ServletModel servletModel = new ServletModel(urlPatternElm.getText(), servletNameElm.getText(),
                        servletClassElm.getText().replace("\n", "").replace("\t", "").trim());
                servletModels.add(servletModel);
            }
        }
        return servletModels;

    }


}
