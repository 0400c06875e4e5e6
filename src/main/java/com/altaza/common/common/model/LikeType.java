/*
 * Three constants; ordinal() follows declaration order, UNDERLINE first, NONE last.
 */
package com.altaza.common.common.model;

public enum LikeType {
	UNDERLINE, CENTIGRADE, NONE
}
