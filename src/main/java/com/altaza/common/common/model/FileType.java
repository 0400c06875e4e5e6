/*
 * Fixed set of two constants, XML and TXT, compared by identity.
 */
package com.altaza.common.common.model;

public enum FileType {
	XML, TXT
}
