package com.u8.sdk;

/**
 * Holds the tag used by every log call in this adapter.
 */
public final class U8Const {

	//for U8SDK Log
	public static String LOG_U8SDK = "U8SDK_MIYU";
	
}
