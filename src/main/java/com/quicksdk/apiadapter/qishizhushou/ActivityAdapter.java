/*
 * Holds the one log tag that every adapter class here writes under.
 */
package com.quicksdk.apiadapter.qishizhushou;

/**
 * 生命周期api适配器
 */
public class ActivityAdapter {
	public static String tag = "qishizhushou";
}
