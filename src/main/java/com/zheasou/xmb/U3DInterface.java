/*
 * Delivers SDK results to Unity: the MessageType constant's name becomes the script method called
 * on SDKManager, and the text becomes its one argument.
 */
package com.zheasou.xmb;

import com.unity3d.player.UnityPlayer;

/**
 * Sends the SDK's results to the game's scripts.
 */
public class U3DInterface {

	/** The game object whose scripts receive the messages. */
	private static final String RECEIVER = "SDKManager";

	/** A null message is sent as empty. */
	public static void SendMessage(MessageType type, String message) {
		UnityPlayer.UnitySendMessage(RECEIVER, type.name(), message == null ? "" : message);
	}
}
