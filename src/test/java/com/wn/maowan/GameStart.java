/*
 * Replays a file of calls against a MainActivity built by Robolectric, one line at a time. Each
 * line's first word is looked up by name among the running activity's public methods, and
 * "account" lines first write uin, token and name on the API object from GPApiFactory. After each
 * call the main looper and the serial AsyncTask queue are drained before the next line is echoed.
 */
package com.wn.maowan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPApiStandIn;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The start: Robolectric hosts the real MainActivity and this does the Unity engine's part. Each
 * line of the calls file (-Dcalls, else sample-calls.txt beside this file) is one call of the
 * game's scripts on UnityPlayer.currentActivity, or "account uin token name", the account that the
 * player signs in with on the GuoPan SDK's screen. Run: mvn -B test -Dtest=GameStart [-Dcalls=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(MainActivity.class).setup();
		String calls = System.getProperty("calls", "src/test/java/com/wn/maowan/sample-calls.txt");
		for (String line : Files.readAllLines(Paths.get(calls))) {
			// The limit of 2 keeps the argument whole: "Pay 600 gold ext" gives "Pay" and "600
			// gold ext"; a one-parameter method needs text after the name.
			String[] call = line.trim().split(" ", 2);
			if (call[0].isEmpty()) {
				continue;
			}
			System.out.println("> " + line);
			Activity game = UnityPlayer.currentActivity;
			if (call[0].equals("account")) {
				String[] account = call[1].split(" ");
				GPApiStandIn api = (GPApiStandIn) GPApiFactory.getGPApi();
				api.uin = account[0];
				api.token = account[1];
				api.accountName = account[2];
			}
			// Every matching overload with zero or one parameter runs; an int parameter gets the
			// text parsed, e.g. "UpdateLevel 13" passes 13, and any other type gets the raw text.
			for (Method method : game.getClass().getMethods()) {
				if (method.getName().equals(call[0]) && method.getParameterCount() == 0) {
					method.invoke(game);
				} else if (method.getName().equals(call[0]) && method.getParameterCount() == 1) {
					method.invoke(game, method.getParameterTypes()[0] == int.class ? Integer.valueOf(call[1]) : call[1]);
				}
			}
			// Let the main looper and the background tasks (the game-server report) finish.
			shadowOf(Looper.getMainLooper()).idle();
			// That executor runs tasks one at a time in order, so once this empty task is done
			// everything queued before it is too; the second idle runs what those tasks posted to
			// the main looper.
			FutureTask<Void> background = new FutureTask<>(() -> null);
			AsyncTask.SERIAL_EXECUTOR.execute(background);
			background.get(30, TimeUnit.SECONDS);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("game still running: " + !UnityPlayer.currentActivity.isFinishing());
	}
}
