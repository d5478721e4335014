/*
 * Renaming a constant renames the script method that U3DInterface calls.
 */
package com.zheasou.xmb;

/**
 * Messages that the game's scripts receive; each names the receiving method.
 */
public enum MessageType {
	ON_LOGIN, ON_LOGOUT, ON_CHANGE_USER
}
