package com.altaza.common.common.model;

/**
 * 
 * @类名称：MmsJsonObj
 * @类描述：MMS JSON对象 数据模型
 */
public class MmsJsonObj {
	/**
	 * MMS ID
	 */
	private String nummmsid;
	/**
	 * MMS名称
	 */
	private String vc2name;
	/**
	 * 归属中心ID
	 */
	private String vc2centerid;
	/**
	 * 修改人ID
	 */
	private String numuserid;
	/**
	 * 最后一次修改时间，yyyy-MM-dd HH:mm:ss
	 */
	private String datmodifytime;
	/**
	 * 审核人ID
	 */
	private String numcheckuserid;
	/**
	 * 审核时间，yyyy-MM-dd HH:mm:ss
	 */
	private String datchecktime;
	/**
	 * 彩信SMIL文件地址
	 */
	private String vc2smilurl;
	/**
	 * 彩信状态: 0新建,1审核通过,2审核不通过,3修改待审核,4生效中,5彻底删除
	 */
	private String numstate;
	/**
	 * 彩信类型：0普通,1贺卡
	 */
	private String nummmstype;
	/**
	 * 创建时间，yyyy-MM-dd HH:mm:ss
	 */
	private String datcreatetime;
	/**
	 * 最后一次修改用户ID
	 */
	private String nummoduserid;
	/**
	 * 彩信描述
	 */
	private String vc2desc;
	/**
	 * Frame
	 */
	private Frame[] frame;

	/**
	 * MMS ID
	 * 
	 * @return
	 */
	public String getNummmsid() {
		// Every field is a plain String with no parsing or checks. Any field is null until its
		// setter runs, and setters store null or malformed text unchanged.
		return nummmsid;
	}

	/**
	 * @param nummmsid
	 *            MMS ID
	 */
	public void setNummmsid(String nummmsid) {
		// The ID is kept as text, so leading zeros and spaces stay exactly as given.
		this.nummmsid = nummmsid;
	}

	/**
	 * @return MMS名称
	 */
	public String getVc2name() {
		return vc2name;
	}

	/**
	 * @param vc2name
	 *            MMS名称
	 */
	public void setVc2name(String vc2name) {
		this.vc2name = vc2name;
	}

	/**
	 * @return 归属中心ID
	 */
	public String getVc2centerid() {
		return vc2centerid;
	}

	/**
	 * @param vc2centerid
	 *            归属中心ID
	 */
	public void setVc2centerid(String vc2centerid) {
		this.vc2centerid = vc2centerid;
	}

	/**
	 * @return 修改人ID
	 */
	public String getNumuserid() {
		return numuserid;
	}

	/**
	 * @param numuserid
	 *            修改人ID
	 */
	public void setNumuserid(String numuserid) {
		this.numuserid = numuserid;
	}

	/**
	 * @return 最后一次修改时间，yyyy-MM-dd HH:mm:ss
	 */
	public String getDatmodifytime() {
		return datmodifytime;
	}

	/**
	 * @param datmodifytime
	 *            最后一次修改时间，yyyy-MM-dd HH:mm:ss
	 */
	public void setDatmodifytime(String datmodifytime) {
		// Times are text in yyyy-MM-dd HH:mm:ss. When every part is zero-padded, plain string
		// comparison gives chronological order.
		this.datmodifytime = datmodifytime;
	}

	/**
	 * @return 审核人ID
	 */
	public String getNumcheckuserid() {
		return numcheckuserid;
	}

	/**
	 * @param numcheckuserid
	 *            审核人ID
	 */
	public void setNumcheckuserid(String numcheckuserid) {
		this.numcheckuserid = numcheckuserid;
	}

	/**
	 * @return 审核时间，yyyy-MM-dd HH:mm:ss
	 */
	public String getDatchecktime() {
		return datchecktime;
	}

	/**
	 * @param datchecktime
	 *            审核时间，yyyy-MM-dd HH:mm:ss
	 */
	public void setDatchecktime(String datchecktime) {
		this.datchecktime = datchecktime;
	}

	/**
	 * @return 彩信SMIL文件地址
	 */
	public String getVc2smilurl() {
		return vc2smilurl;
	}

	/**
	 * @param vc2smilurl
	 *            彩信SMIL文件地址
	 */
	public void setVc2smilurl(String vc2smilurl) {
		this.vc2smilurl = vc2smilurl;
	}

	/**
	 * @return 彩信状态: 0新建,1审核通过,2审核不通过,3修改待审核,4生效中
	 */
	public String getNumstate() {
		// State and type codes are strings, so compare with equals("1"), not == and not against an
		// int.
		return numstate;
	}

	/**
	 * @param numstate
	 *            彩信状态: 0新建,1审核通过,2审核不通过,3修改待审核,4生效中
	 */
	public void setNumstate(String numstate) {
		this.numstate = numstate;
	}

	/**
	 * @return 彩信类型：0普通,1贺卡
	 */
	public String getNummmstype() {
		return nummmstype;
	}

	/**
	 * @param nummmstype
	 *            彩信类型：0普通,1贺卡
	 */
	public void setNummmstype(String nummmstype) {
		this.nummmstype = nummmstype;
	}

	/**
	 * @return 创建时间，yyyy-MM-dd HH:mm:ss
	 */
	public String getDatcreatetime() {
		return datcreatetime;
	}

	/**
	 * @param datcreatetime
	 *            创建时间，yyyy-MM-dd HH:mm:ss
	 */
	public void setDatcreatetime(String datcreatetime) {
		this.datcreatetime = datcreatetime;
	}

	/**
	 * @return 最后一次修改用户ID
	 */
	public String getNummoduserid() {
		return nummoduserid;
	}

	/**
	 * @param nummoduserid
	 *            最后一次修改用户ID
	 */
	public void setNummoduserid(String nummoduserid) {
		this.nummoduserid = nummoduserid;
	}

	/**
	 * @return 彩信描述
	 */
	public String getVc2desc() {
		return vc2desc;
	}

	/**
	 * @param vc2desc
	 *            彩信描述
	 */
	public void setVc2desc(String vc2desc) {
		this.vc2desc = vc2desc;
	}

	/**
	 * @return Frame
	 */
	public Frame[] getFrame() {
		// Returns the stored array itself, not a copy, so writing an element changes this object.
		// Null if setFrame was never called.
		return frame;
	}

	/**
	 * @param frame
	 *            Frame
	 */
	public void setFrame(Frame[] frame) {
		// Keeps the caller's array reference, so later changes to that array show up here. Frames
		// come back in array order, and nothing checks that order against numframeorder.
		this.frame = frame;
	}

	/**
	 * Non-static inner class: a Frame can only be created through an MmsJsonObj instance, e.g.
	 * obj.new Frame(), and it keeps a hidden reference to that instance. Nothing ties that
	 * instance to the one whose frame array holds this Frame.
	 */
	public class Frame {

		/**
		 * 彩信帧ID
		 */
		private String numframeid;

		/**
		 * 帧序号
		 */
		private String numframeorder;

		/**
		 * 帧时间，单位秒
		 */
		private String numframetime;

		/**
		 * 帧名称
		 */
		private String vc2framename;

		/**
		 * 帧描述
		 */
		private String vc2framedesc;
		/**
		 * word
		 */
		private Vc2word vc2word;
		/**
		 * image
		 */
		private Vc2image vc2image;
		/**
		 * backmusic
		 */
		private Vc2backmusic vc2backmusic;

		/**
		 * @return 彩信帧ID
		 */
		public String getNumframeid() {
			return numframeid;
		}

		/**
		 * @param numframeid
		 *            彩信帧ID
		 */
		public void setNumframeid(String numframeid) {
			this.numframeid = numframeid;
		}

		/**
		 * @return 帧序号
		 */
		public String getNumframeorder() {
			return numframeorder;
		}

		/**
		 * @param numframeorder
		 *            帧序号
		 */
		public void setNumframeorder(String numframeorder) {
			// Order is text, so sorting frames by it as strings puts "10" before "2". Parse it to
			// int before ordering.
			this.numframeorder = numframeorder;
		}

		/**
		 * @return 帧时间，单位秒
		 */
		public String getNumframetime() {
			return numframetime;
		}

		/**
		 * @param numframetime
		 *            帧时间，单位秒
		 */
		public void setNumframetime(String numframetime) {
			// Seconds as text, e.g. "5" for a five-second frame. The value is not parsed or
			// range-checked here.
			this.numframetime = numframetime;
		}

		/**
		 * @return 帧名称
		 */
		public String getVc2framename() {
			return vc2framename;
		}

		/**
		 * @param vc2framename
		 *            帧名称
		 */
		public void setVc2framename(String vc2framename) {
			this.vc2framename = vc2framename;
		}

		/**
		 * @return 帧描述
		 */
		public String getVc2framedesc() {
			return vc2framedesc;
		}

		/**
		 * @param vc2framedesc
		 *            帧描述
		 */
		public void setVc2framedesc(String vc2framedesc) {
			this.vc2framedesc = vc2framedesc;
		}

		/**
		 * @return word
		 */
		public Vc2word getVc2word() {
			return vc2word;
		}

		/**
		 * @param vc2word
		 *            word
		 */
		public void setVc2word(Vc2word vc2word) {
			this.vc2word = vc2word;
		}

		/**
		 * @return image
		 */
		public Vc2image getVc2image() {
			return vc2image;
		}

		/**
		 * @param vc2image
		 *            image
		 */
		public void setVc2image(Vc2image vc2image) {
			this.vc2image = vc2image;
		}

		/**
		 * @return backmusic
		 */
		public Vc2backmusic getVc2backmusic() {
			return vc2backmusic;
		}

		/**
		 * @param vc2backmusic
		 *            backmusic
		 */
		public void setVc2backmusic(Vc2backmusic vc2backmusic) {
			// A Frame has one slot each for word, image and back music, so setting a slot again
			// replaces the previous value.
			this.vc2backmusic = vc2backmusic;
		}

		/**
		 * Inner class of Frame, so creating one needs a Frame instance, e.g. frame.new Vc2word().
		 * Its numframeid is a separate copy of the Frame's ID, and nothing here keeps the two
		 * equal.
		 */
		public class Vc2word {
			/**
			 * 彩信内容资源ID
			 */
			private String numrescid;
			/**
			 * 彩信帧ID
			 */
			private String numframeid;
			/**
			 * 存储路径
			 */
			private String vc2rescurl;
			/**
			 * 文件名称
			 */
			private String vc2rescname;
			/**
			 * 资源类型
			 */
			private String numtype;
			/**
			 * 资源大小。文本存储长度，其他存储文件大小。单位Kb
			 */
			private String numrescspace;
			/**
			 * 文件描述或文本内容
			 */
			private String vc2rescdesc1;
			/**
			 * 彩信格式文本内容，查看时在内容名称处展示（iphone4s）
			 */
			private String vc2rescdesc2;

			/**
			 * @return 彩信内容资源ID
			 */
			public String getNumrescid() {
				return numrescid;
			}

			/**
			 * @param numrescid
			 *            彩信内容资源ID
			 */
			public void setNumrescid(String numrescid) {
				this.numrescid = numrescid;
			}

			/**
			 * @return 彩信帧ID
			 */
			public String getNumframeid() {
				return numframeid;
			}

			/**
			 * @param numframeid
			 *            彩信帧ID
			 */
			public void setNumframeid(String numframeid) {
				this.numframeid = numframeid;
			}

			/**
			 * @return 存储路径
			 */
			public String getVc2rescurl() {
				return vc2rescurl;
			}

			/**
			 * @param vc2rescurl
			 *            存储路径
			 */
			public void setVc2rescurl(String vc2rescurl) {
				this.vc2rescurl = vc2rescurl;
			}

			/**
			 * @return 文件名称
			 */
			public String getVc2rescname() {
				return vc2rescname;
			}

			/**
			 * @param vc2rescname
			 *            文件名称
			 */
			public void setVc2rescname(String vc2rescname) {
				this.vc2rescname = vc2rescname;
			}

			/**
			 * @return 资源类型
			 */
			public String getNumtype() {
				return numtype;
			}

			/**
			 * @param numtype
			 *            资源类型
			 */
			public void setNumtype(String numtype) {
				this.numtype = numtype;
			}

			/**
			 * @return 资源大小。文本存储长度，其他存储文件大小。单位Kb
			 */
			public String getNumrescspace() {
				return numrescspace;
			}

			/**
			 * @param numrescspace
			 *            资源大小。文本存储长度，其他存储文件大小。单位Kb
			 */
			public void setNumrescspace(String numrescspace) {
				// For text this holds a length, e.g. "120" for 120 characters, not a size in Kb as
				// for file resources.
				this.numrescspace = numrescspace;
			}

			/**
			 * @return 文件描述或文本内容
			 */
			public String getVc2rescdesc1() {
				return vc2rescdesc1;
			}

			/**
			 * @param vc2rescdesc1
			 *            文件描述或文本内容
			 */
			public void setVc2rescdesc1(String vc2rescdesc1) {
				this.vc2rescdesc1 = vc2rescdesc1;
			}

			/**
			 * @return 彩信格式文本内容，查看时在内容名称处展示（iphone4s）
			 */
			public String getVc2rescdesc2() {
				return vc2rescdesc2;
			}

			/**
			 * @param vc2rescdesc2
			 *            彩信格式文本内容，查看时在内容名称处展示（iphone4s）
			 */
			public void setVc2rescdesc2(String vc2rescdesc2) {
				this.vc2rescdesc2 = vc2rescdesc2;
			}

		}

		/**
		 * Same fields as Vc2word but a distinct type, so values do not convert between the two.
		 * Create it through a Frame instance, e.g. frame.new Vc2image().
		 */
		public class Vc2image {
			/**
			 * 彩信内容资源ID
			 */
			private String numrescid;
			/**
			 * 彩信帧ID
			 */
			private String numframeid;
			/**
			 * 存储路径
			 */
			private String vc2rescurl;
			/**
			 * 文件名称
			 */
			private String vc2rescname;
			/**
			 * 资源类型
			 */
			private String numtype;
			/**
			 * 资源大小。文本存储长度，其他存储文件大小。单位Kb
			 */
			private String numrescspace;
			/**
			 * 文件描述或文本内容
			 */
			private String vc2rescdesc1;
			/**
			 * 彩信格式文本内容，查看时在内容名称处展示（iphone4s）
			 */
			private String vc2rescdesc2;

			/**
			 * @return 彩信内容资源ID
			 */
			public String getNumrescid() {
				return numrescid;
			}

			/**
			 * @param numrescid
			 *            彩信内容资源ID
			 */
			public void setNumrescid(String numrescid) {
				this.numrescid = numrescid;
			}

			/**
			 * @return 彩信帧ID
			 */
			public String getNumframeid() {
				return numframeid;
			}

			/**
			 * @param numframeid
			 *            彩信帧ID
			 */
			public void setNumframeid(String numframeid) {
				this.numframeid = numframeid;
			}

			/**
			 * @return 存储路径
			 */
			public String getVc2rescurl() {
				return vc2rescurl;
			}

			/**
			 * @param vc2rescurl
			 *            存储路径
			 */
			public void setVc2rescurl(String vc2rescurl) {
				this.vc2rescurl = vc2rescurl;
			}

			/**
			 * @return 文件名称
			 */
			public String getVc2rescname() {
				return vc2rescname;
			}

			/**
			 * @param vc2rescname
			 *            文件名称
			 */
			public void setVc2rescname(String vc2rescname) {
				this.vc2rescname = vc2rescname;
			}

			/**
			 * @return 资源类型
			 */
			public String getNumtype() {
				return numtype;
			}

			/**
			 * @param numtype
			 *            资源类型
			 */
			public void setNumtype(String numtype) {
				this.numtype = numtype;
			}

			/**
			 * @return 资源大小。文本存储长度，其他存储文件大小。单位Kb
			 */
			public String getNumrescspace() {
				return numrescspace;
			}

			/**
			 * @param numrescspace
			 *            资源大小。文本存储长度，其他存储文件大小。单位Kb
			 */
			public void setNumrescspace(String numrescspace) {
				this.numrescspace = numrescspace;
			}

			/**
			 * @return 文件描述或文本内容
			 */
			public String getVc2rescdesc1() {
				return vc2rescdesc1;
			}

			/**
			 * @param vc2rescdesc1
			 *            文件描述或文本内容
			 */
			public void setVc2rescdesc1(String vc2rescdesc1) {
				this.vc2rescdesc1 = vc2rescdesc1;
			}

			/**
			 * @return 彩信格式文本内容，查看时在内容名称处展示（iphone4s）
			 */
			public String getVc2rescdesc2() {
				return vc2rescdesc2;
			}

			/**
			 * @param vc2rescdesc2
			 *            彩信格式文本内容，查看时在内容名称处展示（iphone4s）
			 */
			public void setVc2rescdesc2(String vc2rescdesc2) {
				this.vc2rescdesc2 = vc2rescdesc2;
			}

		}

		/**
		 * Same field set as Vc2image. It needs an enclosing Frame, e.g. frame.new Vc2backmusic(),
		 * and its numframeid is set separately from that Frame's.
		 */
		public class Vc2backmusic {

			/**
			 * 彩信内容资源ID
			 */
			private String numrescid;
			/**
			 * 彩信帧ID
			 */
			private String numframeid;
			/**
			 * 存储路径
			 */
			private String vc2rescurl;
			/**
			 * 文件名称
			 */
			private String vc2rescname;
			/**
			 * 资源类型
			 */
			private String numtype;
			/**
			 * 资源大小。文本存储长度，其他存储文件大小。单位Kb
			 */
			private String numrescspace;
			/**
			 * 文件描述或文本内容
			 */
			private String vc2rescdesc1;
			/**
			 * 彩信格式文本内容，查看时在内容名称处展示（iphone4s）
			 */
			private String vc2rescdesc2;

			/**
			 * @return 彩信内容资源ID
			 */
			public String getNumrescid() {
				return numrescid;
			}

			/**
			 * @param numrescid
			 *            彩信内容资源ID
			 */
			public void setNumrescid(String numrescid) {
				this.numrescid = numrescid;
			}

			/**
			 * @return 彩信帧ID
			 */
			public String getNumframeid() {
				return numframeid;
			}

			/**
			 * @param numframeid
			 *            彩信帧ID
			 */
			public void setNumframeid(String numframeid) {
				this.numframeid = numframeid;
			}

			/**
			 * @return 存储路径
			 */
			public String getVc2rescurl() {
				return vc2rescurl;
			}

			/**
			 * @param vc2rescurl
			 *            存储路径
			 */
			public void setVc2rescurl(String vc2rescurl) {
				this.vc2rescurl = vc2rescurl;
			}

			/**
			 * @return 文件名称
			 */
			public String getVc2rescname() {
				return vc2rescname;
			}

			/**
			 * @param vc2rescname
			 *            文件名称
			 */
			public void setVc2rescname(String vc2rescname) {
				this.vc2rescname = vc2rescname;
			}

			/**
			 * @return 资源类型
			 */
			public String getNumtype() {
				return numtype;
			}

			/**
			 * @param numtype
			 *            资源类型
			 */
			public void setNumtype(String numtype) {
				this.numtype = numtype;
			}

			/**
			 * @return 资源大小。文本存储长度，其他存储文件大小。单位Kb
			 */
			public String getNumrescspace() {
				return numrescspace;
			}

			/**
			 * @param numrescspace
			 *            资源大小。文本存储长度，其他存储文件大小。单位Kb
			 */
			public void setNumrescspace(String numrescspace) {
				this.numrescspace = numrescspace;
			}

			/**
			 * @return 文件描述或文本内容
			 */
			public String getVc2rescdesc1() {
				return vc2rescdesc1;
			}

			/**
			 * @param vc2rescdesc1
			 *            文件描述或文本内容
			 */
			public void setVc2rescdesc1(String vc2rescdesc1) {
				this.vc2rescdesc1 = vc2rescdesc1;
			}

			/**
			 * @return 彩信格式文本内容，查看时在内容名称处展示（iphone4s）
			 */
			public String getVc2rescdesc2() {
				return vc2rescdesc2;
			}

			/**
			 * @param vc2rescdesc2
			 *            彩信格式文本内容，查看时在内容名称处展示（iphone4s）
			 */
			public void setVc2rescdesc2(String vc2rescdesc2) {
				this.vc2rescdesc2 = vc2rescdesc2;
			}

		}

	}
}
