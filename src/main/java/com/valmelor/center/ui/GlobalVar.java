package com.valmelor.center.ui;

/** The game centre's flags. */
public class GlobalVar {
	/** Set when the game centre's screens are to close and hand back to the game. */
	public static boolean finish;
}
