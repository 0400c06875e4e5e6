/*
 * Plain holder for two strings, parContent and parType, reachable both as public fields and
 * through getters and setters.
 */
package com.altaza.common.common.model;

public class SmilDataObj {
	 public String parContent;
	 public String parType;
	 public String getParContent() {
		return parContent;
	}
	public void setParContent(String parContent) {
		this.parContent = parContent;
	}
	public String getParType() {
		return parType;
	}
	public void setParType(String parType) {
		this.parType = parType;
	}
}
