package com.altaza.common.common.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 日志表.
 * 
 */
public class TlLogOperation implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
	 * Change it only when old streams must be rejected.
	 */
	private static final long serialVersionUID = -8258292500451603685L;

	/**
	 * 主键ID.
	 */
	private int numlogid;
	
	/**
	 * 操作人员ID.
	 */
	private int numoperid;
	
	/**
	 * 操作人员英文名 .
	 */
	private String vc2operename;
	
	/**
	 * 操作人员中文名 .
	 */
	private String vc2opername;
	
	/**
	 * 操作日志详细信息.
	 */
	private String vc2operdetail;
	
	/**
	 * 操作人员IP.
	 */
	private String vc2operip;
	
	/**
	 * 操作状态(1 错误 0 正确).
	 */
	private Byte numoperstate;
	
	/**
	 * 被操作人员ID.
	 */
	private int numboperid;
	
	/**
	 * 被操作人员中文名.
	 */
	private String vc2bopername;
	
	/**
	 * 操作数据表名 .
	 */
	private String vc2table;
	
	/**
	 * 操作时间.
	 */
	private Date datopertime;
	
	/**
	 * 日志类型ID.
	 */
	private int numopertypeid;
	
	/**
	 * 是否审核成功.
	 */
	private String vc2isaudit;

	/**
	 * 构造函数.
	 */
	public TlLogOperation() {
	}

	/**
	 * Sets only the operator, time and log type. The String fields and numoperstate stay null, and
	 * numlogid and numboperid stay 0.
	 */
	public TlLogOperation(int numoperid, Date datopertime, int numopertypeid) {
		this.numoperid = numoperid;
		this.datopertime = datopertime;
		this.numopertypeid = numopertypeid;
	}

	/**
	 * Sets every field except numlogid. The arguments follow field declaration order, and many are
	 * Strings, so two swapped arguments still compile.
	 */
	public TlLogOperation(int numoperid, String vc2operename, String vc2opername, String vc2operdetail, String vc2operip, Byte numoperstate, int numboperid, String vc2bopername, String vc2table, Date datopertime, int numopertypeid, String vc2isaudit) {
		this.numoperid = numoperid;
		this.vc2operename = vc2operename;
		this.vc2opername = vc2opername;
		this.vc2operdetail = vc2operdetail;
		this.vc2operip = vc2operip;
		this.numoperstate = numoperstate;
		this.numboperid = numboperid;
		this.vc2bopername = vc2bopername;
		this.vc2table = vc2table;
		this.datopertime = datopertime;
		this.numopertypeid = numopertypeid;
		this.vc2isaudit = vc2isaudit;
	}

	/**
	 * 取得主键ID.
	 * 
	 * @return 主键ID
	 */
	public int getNumlogid() {
		return numlogid;
	}

	/**
	 * 设定主键ID.
	 * 
	 * @param numlogid 主键ID
	 */
	public void setNumlogid(int numlogid) {
		// numlogid is the only field that no constructor sets. It stays 0 until this setter is
		// called.
		this.numlogid = numlogid;
	}

	/**
	 * 取得操作人员ID.
	 * 
	 * @return 操作人员ID
	 */
	public int getNumoperid() {
		return numoperid;
	}

	/**
	 * 设定操作人员ID.
	 * 
	 * @param numoperid 操作人员ID
	 */
	public void setNumoperid(int numoperid) {
		this.numoperid = numoperid;
	}

	/**
	 * 取得操作人员英文名.
	 * 
	 * @return 操作人员英文名
	 */
	public String getVc2operename() {
		return vc2operename;
	}

	/**
	 * 设定操作人员英文名.
	 * 
	 * @param vc2operename 操作人员英文名
	 */
	public void setVc2operename(String vc2operename) {
		this.vc2operename = vc2operename;
	}

	/**
	 * 取得操作人员中文名.
	 * 
	 * @return 操作人员中文名
	 */
	public String getVc2opername() {
		return vc2opername;
	}

	/**
	 * 设定操作人员中文名.
	 * 
	 * @param vc2opername 操作人员中文名
	 */
	public void setVc2opername(String vc2opername) {
		this.vc2opername = vc2opername;
	}

	/**
	 * 取得操作日志详细信息.
	 * 
	 * @return 操作日志详细信息
	 */
	public String getVc2operdetail() {
		return vc2operdetail;
	}

	/**
	 * 设定操作日志详细信息.
	 * 
	 * @param vc2operdetail 操作日志详细信息
	 */
	public void setVc2operdetail(String vc2operdetail) {
		this.vc2operdetail = vc2operdetail;
	}

	/**
	 * 取得操作人员IP.
	 * 
	 * @return 操作人员IP
	 */
	public String getVc2operip() {
		return vc2operip;
	}

	/**
	 * 设定操作人员IP.
	 * 
	 * @param vc2operip 操作人员IP
	 */
	public void setVc2operip(String vc2operip) {
		this.vc2operip = vc2operip;
	}

	/**
	 * 取得操作状态(1 错误 0 正确).
	 * 
	 * @return 操作状态(1 错误 0 正确)
	 */
	public Byte getNumoperstate() {
		// Boxed, so null means no state was given. A caller that unboxes it must check for null
		// first.
		return numoperstate;
	}

	/**
	 * 设定操作状态(1 错误 0 正确).
	 * 
	 * @param numoperstate 操作状态(1 错误 0 正确)
	 */
	public void setNumoperstate(Byte numoperstate) {
		this.numoperstate = numoperstate;
	}

	/**
	 * 取得被操作人员ID.
	 * 
	 * @return 被操作人员ID
	 */
	public int getNumboperid() {
		return numboperid;
	}

	/**
	 * 设定被操作人员ID.
	 * 
	 * @param numboperid 被操作人员ID
	 */
	public void setNumboperid(int numboperid) {
		this.numboperid = numboperid;
	}

	/**
	 * 取得被操作人员中文名.
	 * 
	 * @return 被操作人员中文名
	 */
	public String getVc2bopername() {
		return vc2bopername;
	}

	/**
	 * 设定被操作人员中文名.
	 * 
	 * @param vc2bopername 被操作人员中文名
	 */
	public void setVc2bopername(String vc2bopername) {
		this.vc2bopername = vc2bopername;
	}

	/**
	 * 取得操作数据表名.
	 * 
	 * @return 操作数据表名
	 */
	public String getVc2table() {
		return vc2table;
	}

	/**
	 * 设定操作数据表名.
	 * 
	 * @param vc2table 操作数据表名
	 */
	public void setVc2table(String vc2table) {
		this.vc2table = vc2table;
	}

	/**
	 * 取得操作时间.
	 * 
	 * @return 操作时间
	 */
	public Date getDatopertime() {
		// Returns the stored Date itself. A caller that changes it also changes this record.
		return datopertime;
	}

	/**
	 * 设定操作时间.
	 * 
	 * @param datopertime 操作时间
	 */
	public void setDatopertime(Date datopertime) {
		// Keeps the caller's Date instance, not a copy.
		this.datopertime = datopertime;
	}

	/**
	 * 取得日志类型ID.
	 * 
	 * @return 日志类型ID
	 */
	public int getNumopertypeid() {
		return numopertypeid;
	}

	/**
	 * 设定日志类型ID.
	 * 
	 * @param numopertypeid 日志类型ID
	 */
	public void setNumopertypeid(int numopertypeid) {
		this.numopertypeid = numopertypeid;
	}

	/**
	 * 取得是否审核成功.
	 * 
	 * @return 是否审核成功
	 */
	public String getVc2isaudit() {
		return vc2isaudit;
	}

	/**
	 * 设定是否审核成功.
	 * 
	 * @param vc2isaudit 是否审核成功
	 */
	public void setVc2isaudit(String vc2isaudit) {
		this.vc2isaudit = vc2isaudit;
	}

}
