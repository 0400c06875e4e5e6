/*
 * Three constants, INT, STRING and DATETIME, naming kinds of input value.
 */
package com.altaza.common.common.model;

public enum InputType {
	INT, STRING, DATETIME;
}
