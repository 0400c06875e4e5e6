/*
 * Plain bean holding one user record as separately settable fields, read and written only through
 * the getters and setters below. It has no constructor of its own, no validation and no equals or
 * hashCode, so two instances with equal fields still compare unequal. Under JavaBeans naming each
 * property name is the field name as written, for example getVc2usercode maps to "vc2usercode" and
 * getNumchecklevle to "numchecklevle". Every field starts as null.
 */
package com.altaza.common.common.model;

import java.util.Date;

public class TlUser {
	
    /**
     * Integer rather than int, so null means "not set". Unboxing an unset value into an int throws
     * a NullPointerException, so callers doing arithmetic or comparisons must check for null
     * first.
     */
    private Integer numuserid;
    private String vc2usercode;
    private String vc2username;
    private String vc2uaccount;
    private String vc2upassword;
    private String vc2mobile;
    private String vc2email;
    private String vc2extendcode;
    private Integer numusrc;
    private Integer numtotallimit;
    private Integer nummonthlimit;
    private Integer numweeklimit;
    private Integer numdaylimit;
    private Integer numstate;
    private Integer numbusinessid;
    private Integer numcreator;
    /**
     * Date is mutable, and the setter and getter store and return the same object. A caller that
     * later changes the Date it passed in, or one it got back, changes this record too.
     */
    private Date datcreatetime;
    private Integer numlastmodifyuser;
    /**
     * Same sharing rule as datcreatetime: the reference is kept as given, not copied.
     */
    private Date datlastmodifytime;
    /**
     * Held as a String, not a boolean. Whatever text is set is returned unchanged, and this class
     * places no restriction on the allowed values.
     */
    private String vc2isfirstlogin;
    private Integer numpositionid;
    private Integer numemployeeid;
    private Integer numdepartid;
    private String vc2phone;
    private String vc2ordercode;
    private Integer numtype;
    private String vc2signature;
    /**
     * One String field; this class does no splitting or parsing of its content.
     */
    private String vc2mobilelist;
    private Integer numcheckstate;
    /**
     * The getter and setter follow this spelling, so any mapping by property name must use
     * "numchecklevle" as written.
     */
    private Integer numchecklevle;

    /**
     * @return numuserid
     */
    public Integer getNumuserid() {
        return this.numuserid;
    }

    /**
     * @param numuserid
     */
    public void setNumuserid(Integer numuserid) {
        // Stores the value as given, including null; no range or uniqueness check is made here.
        this.numuserid = numuserid;
    }

    /**
     * @return vc2usercode
     */
    public String getVc2usercode() {
        return this.vc2usercode;
    }

    /**
     * @param vc2usercode
     */
    public void setVc2usercode(String vc2usercode) {
        this.vc2usercode = vc2usercode;
    }

    /**
     * @return vc2username
     */
    public String getVc2username() {
        return this.vc2username;
    }

    /**
     * @param vc2username
     */
    public void setVc2username(String vc2username) {
        this.vc2username = vc2username;
    }

    /**
     * @return vc2uaccount
     */
    public String getVc2uaccount() {
        return this.vc2uaccount;
    }

    /**
     * @param vc2uaccount
     */
    public void setVc2uaccount(String vc2uaccount) {
        this.vc2uaccount = vc2uaccount;
    }

    /**
     * @return vc2mobile
     */
    public String getVc2mobile() {
        return this.vc2mobile;
    }

    /**
     * @param vc2mobile
     */
    public void setVc2mobile(String vc2mobile) {
        this.vc2mobile = vc2mobile;
    }

    /**
     * @return vc2upassword
     */
    public String getVc2upassword() {
        return this.vc2upassword;
    }

    /**
     * @param vc2upassword
     */
    public void setVc2upassword(String vc2upassword) {
        // Stored and returned exactly as passed; this class applies no transformation to the
        // value.
        this.vc2upassword = vc2upassword;
    }

    /**
     * @return vc2email
     */
    public String getVc2email() {
        return this.vc2email;
    }

    /**
     * @param vc2email
     */
    public void setVc2email(String vc2email) {
        this.vc2email = vc2email;
    }

    /**
     * @return vc2extendcode
     */
    public String getVc2extendcode() {
        return this.vc2extendcode;
    }

    /**
     * @param vc2extendcode
     */
    public void setVc2extendcode(String vc2extendcode) {
        this.vc2extendcode = vc2extendcode;
    }

    /**
     * @return numusrc
     */
    public Integer getNumusrc() {
        return this.numusrc;
    }

    /**
     * @param numusrc
     */
    public void setNumusrc(Integer numusrc) {
        this.numusrc = numusrc;
    }

    /**
     * @return numtotallimit
     */
    public Integer getNumtotallimit() {
        return this.numtotallimit;
    }

    /**
     * @param numtotallimit
     */
    public void setNumtotallimit(Integer numtotallimit) {
        this.numtotallimit = numtotallimit;
    }

    /**
     * @return nummonthlimit
     */
    public Integer getNummonthlimit() {
        return this.nummonthlimit;
    }

    /**
     * @param nummonthlimit
     */
    public void setNummonthlimit(Integer nummonthlimit) {
        this.nummonthlimit = nummonthlimit;
    }

    /**
     * @return numweeklimit
     */
    public Integer getNumweeklimit() {
        return this.numweeklimit;
    }

    /**
     * @param numweeklimit
     */
    public void setNumweeklimit(Integer numweeklimit) {
        this.numweeklimit = numweeklimit;
    }

    /**
     * @return numdaylimit
     */
    public Integer getNumdaylimit() {
        return this.numdaylimit;
    }

    /**
     * @param numdaylimit
     */
    public void setNumdaylimit(Integer numdaylimit) {
        this.numdaylimit = numdaylimit;
    }

    /**
     * @return numstate
     */
    public Integer getNumstate() {
        return this.numstate;
    }

    /**
     * @param numstate
     */
    public void setNumstate(Integer numstate) {
        this.numstate = numstate;
    }

    /**
     * @return numbusinessid
     */
    public Integer getNumbusinessid() {
        return this.numbusinessid;
    }

    /**
     * @param numbusinessid
     */
    public void setNumbusinessid(Integer numbusinessid) {
        this.numbusinessid = numbusinessid;
    }

    /**
     * @return numcreator
     */
    public Integer getNumcreator() {
        return this.numcreator;
    }

    /**
     * @param numcreator
     */
    public void setNumcreator(Integer numcreator) {
        this.numcreator = numcreator;
    }

    /**
     * @return datcreatetime
     */
    public Date getDatcreatetime() {
        // Returns the stored Date object itself, not a copy.
        return this.datcreatetime;
    }

    /**
     * @param datcreatetime
     */
    public void setDatcreatetime(Date datcreatetime) {
        // Keeps the caller's Date reference; later changes to that object show up through the
        // getter.
        this.datcreatetime = datcreatetime;
    }

    /**
     * @return numlastmodifyuser
     */
    public Integer getNumlastmodifyuser() {
        return this.numlastmodifyuser;
    }

    /**
     * @param numlastmodifyuser
     */
    public void setNumlastmodifyuser(Integer numlastmodifyuser) {
        this.numlastmodifyuser = numlastmodifyuser;
    }

    /**
     * @return datlastmodifytime
     */
    public Date getDatlastmodifytime() {
        // Returns the stored object itself, as with datcreatetime.
        return this.datlastmodifytime;
    }

    /**
     * @param datlastmodifytime
     */
    public void setDatlastmodifytime(Date datlastmodifytime) {
        // Keeps the passed reference, as setDatcreatetime does.
        this.datlastmodifytime = datlastmodifytime;
    }

    /**
     * @return vc2isfirstlogin
     */
    public String getVc2isfirstlogin() {
        return this.vc2isfirstlogin;
    }

    /**
     * @param vc2isfirstlogin
     */
    public void setVc2isfirstlogin(String vc2isfirstlogin) {
        this.vc2isfirstlogin = vc2isfirstlogin;
    }

    /**
     * @return numpositionid
     */
    public Integer getNumpositionid() {
        return this.numpositionid;
    }

    /**
     * @param numpositionid
     */
    public void setNumpositionid(Integer numpositionid) {
        this.numpositionid = numpositionid;
    }

    /**
     * @return numemployeeid
     */
    public Integer getNumemployeeid() {
        return this.numemployeeid;
    }

    /**
     * @param numemployeeid
     */
    public void setNumemployeeid(Integer numemployeeid) {
        this.numemployeeid = numemployeeid;
    }

    /**
     * @return numdepartid
     */
    public Integer getNumdepartid() {
        return this.numdepartid;
    }

    /**
     * @param numdepartid
     */
    public void setNumdepartid(Integer numdepartid) {
        this.numdepartid = numdepartid;
    }

    /**
     * @return vc2phone
     */
    public String getVc2phone() {
        return this.vc2phone;
    }

    /**
     * @param vc2phone
     */
    public void setVc2phone(String vc2phone) {
        this.vc2phone = vc2phone;
    }

    /**
     * @return vc2ordercode
     */
    public String getVc2ordercode() {
        return this.vc2ordercode;
    }

    /**
     * @param vc2ordercode
     */
    public void setVc2ordercode(String vc2ordercode) {
        this.vc2ordercode = vc2ordercode;
    }

    /**
     * @return numtype
     */
    public Integer getNumtype() {
        return this.numtype;
    }

    /**
     * @param numtype
     */
    public void setNumtype(Integer numtype) {
        this.numtype = numtype;
    }

    /**
     * @return vc2signature
     */
    public String getVc2signature() {
        return this.vc2signature;
    }

    /**
     * @param vc2signature
     */
    public void setVc2signature(String vc2signature) {
        this.vc2signature = vc2signature;
    }

    /**
     * @return vc2mobilelist
     */
    public String getVc2mobilelist() {
        return this.vc2mobilelist;
    }

    /**
     * @param vc2mobilelist
     */
    public void setVc2mobilelist(String vc2mobilelist) {
        this.vc2mobilelist = vc2mobilelist;
    }
    /**
     * @return numcheckstate
     */
    public Integer getNumcheckstate() {
		// The numcheckstate and numchecklevle accessors work the same way as the rest: plain
		// assignment and return with no checks.
		return numcheckstate;
	}

    /**
     * @param numcheckstate
     */
	public void setNumcheckstate(Integer numcheckstate) {
		this.numcheckstate = numcheckstate;
	}

	/**
     * @return numchecklevle
     */
	public Integer getNumchecklevle() {
		return numchecklevle;
	}

	 /**
     * @param numchecklevle
     */
	public void setNumchecklevle(Integer numchecklevle) {
		this.numchecklevle = numchecklevle;
	}
}
