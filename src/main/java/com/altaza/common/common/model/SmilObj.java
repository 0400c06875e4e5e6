/*
 * Holds a parsed SMIL presentation as a tree of public fields. The head's layout gives the root
 * screen size and the named regions. The body lists pars in play order, and each par has a
 * duration plus at most one image, text and audio source.
 */
package com.altaza.common.common.model;

/**
 * SMIL 文件的对象模型，由 SmilToJson 填充和读取。内部类都是非静态的，
 * 要经由外层对象创建，如 smilobj.new Head()、head.new Layout()。
 */
public class SmilObj {
	public Head head;
	public Body body;

	public class Head {
		public Layout layout;

		public class Layout {
			public Root_layout root_layout;
			public Region[] regions;

			public class Root_layout {
				public String width;
				public String height;
			}

			public class Region {
				public String id;
				public String height;
				public String left;
				public String top;
				public String width;
			}
		}
	}

	public class Body {
		public Par[] pars;

		public class Par {
			public String dur;
			public Img img;
			public Text text;
			public Audio audio;

			public String getDur() {
				return dur;
			}

			public class Img {
				public String src;
			}

			public class Text {
				public String src;
			}

			public class Audio {
				public String src;
			}
		}
	}
}
