package com.altaza.common.common.util;

import java.io.File;

/**
 * 功能：文件信息读取，SmilToJson 和 MmsResourceObj 使用
 */
public class FileOperate {
	/**
	 * 文件名（带扩展名），如 "/mms/p1/mms.smil" 给出 "mms.smil"
	 */
	public String getFiedName(String path) {
		return new File(path).getName();
	}

	/**
	 * 文件大小（字节），文件不存在时为 0
	 */
	public long getFiedSize(String path) {
		return new File(path).length();
	}
}
