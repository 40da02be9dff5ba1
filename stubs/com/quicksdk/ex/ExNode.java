// Stand-in for the game framework.
package com.quicksdk.ex;

public enum ExNode {
	LOGIN, LOGOUT
}
