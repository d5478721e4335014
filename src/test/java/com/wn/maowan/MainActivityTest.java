/*
 * Checks MainActivity only through what reaches the outside: ShadowLog per tag (MainActivity for
 * the shell, GPSDK for calls on the GuoPan API, Unity for script messages) and the query a
 * loopback HTTP server receives. Each test resets the GuoPanSDK singleton and the shared API's
 * answers, then builds and resumes a new activity, so its start-up logs are already there.
 */
package com.wn.maowan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPApiStandIn;
import com.sun.net.httpserver.HttpServer;
import com.u8.sdk.GuoPanSDK;
import com.u8.sdk.U8SDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** What the game shell does, driven as the host and the game's scripts drive MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * All values are strings; roleLevel "1" is what the first-login test relies on, and zoneId "7"
	 * shows up as server=7 and ServerID=7.
	 */
	private static final String ROLE = "{\"balance\":\"5\",\"roleCTime\":\"1700000000\",\"roleId\":\"r1\","
			+ "\"roleName\":\"hero\",\"roleLevel\":\"1\",\"zoneId\":\"7\",\"zoneName\":\"S7\",\"vip\":\"2\"}";

	private GPApiStandIn api;
	private ActivityController<MainActivity> controller;
	private MainActivity game;

	@Before
	public void start() throws Exception {
		// Singletons outlive a test in Robolectric's class loader: each test starts as a new process.
		Field guoPan = GuoPanSDK.class.getDeclaredField("instance");
		guoPan.setAccessible(true);
		guoPan.set(null, null);
		api = (GPApiStandIn) GPApiFactory.getGPApi();
		// The API object is shared by every test, so the fields a test changes are put back: no
		// account, buy answer 4, exit answer 7.
		api.uin = null;
		api.buyAnswer = 4;
		api.exitAnswer = 7;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		game = controller.get();
	}

	private static String logs(String tag) {
		// Messages of one tag joined by newlines; an empty string when that tag logged nothing.
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining("\n"));
	}

	private static long roleUploads() {
		return ShadowLog.getLogsForTag("GPSDK").stream().filter(log -> log.msg.startsWith("uploadPlayerInfo playerId=r1")).count();
	}

	private void login() {
		api.uin = "123";
		api.token = "abc";
		api.accountName = "player";
		game.Login();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The query that UpdatePlayerInfo reports to the game server, caught on a loopback port. */
	private List<String> reported(String json) throws Exception {
		// Room for one query: a second report during the same call would make add throw inside the
		// handler.
		BlockingQueue<String> queries = new ArrayBlockingQueue<>(1);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/user/upserveruser", exchange -> {
			queries.add(exchange.getRequestURI().getRawQuery());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		// With the proxy set, a plain-HTTP request to any host comes to this server, so the path
		// /user/upserveruser matches without knowing the real server's address.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		try {
			game.UpdatePlayerInfo(json);
			// poll gives null after 10 seconds, so a missing report ends in a
			// NullPointerException; the pairs stay URL-encoded, as getRawQuery returns them.
			return Arrays.asList(queries.poll(10, TimeUnit.SECONDS).split("&"));
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop(0);
		}
	}

	@Test
	public void startInitsTheSdk() {
		assertTrue(logs("MainActivity").contains("init result.code:1;msg:init success"));
	}

	@Test
	public void loginSendsTheUserToUnity() {
		login();
		assertEquals("SDKManager.ON_LOGIN(r=maowan&userID=123&token=abc)", logs("Unity"));
	}

	@Test
	public void loginWithoutAccountFails() {
		game.Login();
		// uin is null from start(), so the API answers login error 1 and nothing may reach Unity.
		assertTrue(logs("MainActivity").contains("登录失败"));
		assertEquals("", logs("Unity"));
	}

	@Test
	public void everyLogoutReachesUnity() {
		// Four ways out: the game's call, the SDK menu's logout and switch, and the U8 user
		// plug-in's switchLogin; each must send exactly one ON_LOGOUT.
		game.LoginOut();
		api.innerEventObserver.onSdkLogout();
		api.innerEventObserver.onSdkSwitchAccount();
		U8SDK.getInstance().getUser().switchLogin();
		assertEquals(String.join("\n", Collections.nCopies(4, "SDKManager.ON_LOGOUT()")), logs("Unity"));
	}

	@Test
	public void payReachesTheSdkAndAnswersTheGame() {
		game.CreateRole(ROLE);
		// "600 gold ext" must arrive as price 600.0 and item id 600; the serial may be any word,
		// and player and server come from ROLE.
		game.Pay("600 gold ext");
		shadowOf(Looper.getMainLooper()).idle();
		String buy = logs("GPSDK");
		assertTrue(buy, buy.matches("(?s).*buy price=600.0 itemId=600 .* serial=\\w+ .* player=r1 hero server=7 S7 .*"));
		assertTrue(logs("MainActivity").contains("pay result. code:33"));
	}

	@Test
	public void payAnswersMapToGameCodes() {
		game.CreateRole(ROLE);
		// Pairs of API answer and game code: 0 gives 10; 6, 7 and 8 log no pay result, read as 0;
		// -2, 9 and 77 give 11.
		int[][] answers = { { 0, 10 }, { 6, 0 }, { 7, 0 }, { 8, 0 }, { -2, 11 }, { 9, 11 }, { 77, 11 } };
		for (int[] answer : answers) {
			ShadowLog.clear();
			api.buyAnswer = answer[0];
			game.Pay("600 gold ext");
			shadowOf(Looper.getMainLooper()).idle();
			Matcher code = Pattern.compile("pay result. code:(\\d+)").matcher(logs("MainActivity"));
			assertEquals("answer " + answer[0], answer[1], code.find() ? Integer.parseInt(code.group(1)) : 0);
		}
	}

	@Test
	public void roleDataIsUploadedAndReported() throws Exception {
		login();
		game.CreateRole(ROLE);
		assertTrue(logs("GPSDK").contains("uploadPlayerInfo playerId=r1 name=hero level=1 server=7 S7"));
		// Level 12 is reported with the login's uin as userID and firstLogin=0, because the level
		// is not 1.
		List<String> query = reported(ROLE.replace("\"roleLevel\":\"1\"", "\"roleLevel\":\"12\""));
		assertTrue(query.toString(), query.containsAll(
				List.of("userID=123", "appID=1", "ServerID=7", "roleID=r1", "roleLevel=12", "firstLogin=0")));
		// CreateRole and UpdatePlayerInfo upload once each; UpdateLevel changes the level without
		// a new upload.
		assertEquals(2, roleUploads());
		game.UpdateLevel(13);
		assertEquals(2, roleUploads());
	}

	@Test
	public void firstLoginOnlyAtLevelOne() throws Exception {
		login();
		game.CreateRole(ROLE);
		assertTrue(reported(ROLE).contains("firstLogin=1"));
		assertTrue(reported(ROLE.replace("\"roleLevel\":\"1\"", "\"roleLevel\":\"x\"")).contains("firstLogin=0"));
	}

	@Test
	public void badRoleJsonKeepsTheRole() {
		game.CreateRole(ROLE);
		ShadowLog.clear();
		// Not JSON, so the role fields keep ROLE's values, and the upload this CreateRole still
		// makes carries them.
		game.CreateRole("{roleId:");
		assertTrue(logs("GPSDK").contains("uploadPlayerInfo playerId=r1 name=hero level=1 server=7 S7"));
	}

	@Test
	public void exitDialogClosedKeepsTheGame() {
		game.Exit();
		assertTrue(logs("GPSDK").contains("exit -> 7"));
		assertFalse(game.isFinishing());
	}

	@Test
	public void lifecycleReachesTheSdk() {
		// Drops the events logged by setup(), so only the calls below are compared, in order.
		ShadowLog.clear();
		controller.pause().resume().pause().stop().newIntent(new Intent());
		assertEquals("onPause\nonResume\nonPause\nonStop\nonNewIntent", logs("GPSDK"));
	}
}
