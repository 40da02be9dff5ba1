/*
 * Logs a throwable and its stack trace under the shared adapter tag.
 */
package com.quicksdk.apiadapter.qishizhushou;

import android.util.Log;

/**
 * sdk api适配器
 */
public class SdkAdapter {
	/**
	 * 打印异常及其堆栈
	 */
	public static void printThrowableInfo(Throwable ex) {
		Log.e(ActivityAdapter.tag, "exception", ex);
	}
}
