package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the Unity engine: the view that the game runs in, and the messages that its
 * scripts would receive, logged with tag Unity.
 */
public class UnityPlayer extends FrameLayout {

	/** The activity that the game runs in, set when the engine starts in it. */
	public static Activity currentActivity;

	public UnityPlayer(Activity activity) {
		super(activity);
		currentActivity = activity;
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Unity calls the named method on that game object's scripts; this stub only logs it.
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
