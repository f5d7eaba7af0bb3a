/*
 * Holds the version number and update date as compile-time string constants.
 */
package com.valmelor.about;

public class Version {
	/**
	 * Constants are inlined into callers, so changes need them recompiled.
	 */
	public final static String VERSION = "5.1.7";
	public final static String UPDATE_DATE = "2017.12.25";
}
