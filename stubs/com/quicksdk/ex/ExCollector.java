// Stand-in for the game framework.
// reportError logs what it would upload.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Throwable ex, ExNode node) {
		Log.e("ExCollector", "report " + node, ex);
	}
}
