/*
 * Two lock kinds, READ and WRITE, as a closed constant set.
 */
package com.altaza.common.common.model;

public enum LockType {
	READ, WRITE
}
