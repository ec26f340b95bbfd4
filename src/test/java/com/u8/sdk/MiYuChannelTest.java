/*
 * Tests the MiYu plug-in classes MiYuUser and MiYuPay on Robolectric by replacing every static
 * MiYuGame method with one answer that records the call and plays the SDK's side. setUp also
 * points the U8SDK singleton's listener at the same list. SDK calls and what the game is told
 * therefore land in one order, and each test compares that order with assertEquals. Tests steer
 * the SDK's replies through reply and reach its logout listener through logout, which the mock
 * fills.
 */
package com.u8.sdk;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.mockito.Mockito.mockStatic;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

import com.app.yjy.game.MiYuGame;
import com.miyu.game.lib.callback.*;

import java.util.*;
import java.util.function.Consumer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** MiYuGame's calls go to events with what the game sees. MiYuSDK's login state outlasts a test. */
@RunWith(RobolectricTestRunner.class)
public class MiYuChannelTest {

	/**
	 * Holds recorded SDK calls as lists (method name, then its arguments without a trailing
	 * callback) and game reports as strings such as "code 5" or the login JSON; the role test also
	 * adds Integer markers.
	 */
	private final List<Object> events = new ArrayList<>();
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * Decides how the mock answers each MiYuGameCallback; it starts null, so set it before any
	 * call that passes one.
	 */
	private Consumer<MiYuGameCallback> reply;
	private MiYuGameLogoutListener logout;
	private MockedStatic<MiYuGame> sdk;
	private MiYuUser user;

	@Before
	public void setUp() {
		U8SDK.getInstance().init(new SDKParams(Collections.singletonMap("GAME_NAME", "Game")),
				new IU8SDKListener() {
					@Override
					public void onResult(int code, String msg) {
						events.add("code " + code);
					}

					@Override
					public void onLoginResult(String result) {
						events.add(result);
					}
				});
		// Every static MiYuGame call arrives here. The call is added to events before its callback
		// is removed, and it is the same list object, so the recorded entry ends without the
		// callback and expected lists never name callback objects. An exit callback is run at
		// once, as if the player confirmed, and a game callback goes to reply.
		sdk = mockStatic(MiYuGame.class, i -> {
			List<Object> call = new ArrayList<>(asList(i.getArguments()));
			call.add(0, i.getMethod().getName());
			events.add(call);
			Object last = call.get(call.size() - 1);
			if (last instanceof MiYuGameLogoutListener) logout = (MiYuGameLogoutListener) call.remove(call.size() - 1);
			if (last instanceof MiYuGameExitCallback) ((MiYuGameExitCallback) call.remove(call.size() - 1)).exitGame();
			if (last instanceof MiYuGameCallback) reply.accept((MiYuGameCallback) call.remove(call.size() - 1));
			return null;
		});
		// Built after the mock is in place so the calls its constructor makes are recorded, as
		// initReportsOneAfterOnCreateAndSplash checks.
		user = new MiYuUser(activity);
	}

	@After
	public void tearDown() {
		// closeOnDemand tolerates a mock that is already closed, as
		// payHandsOnPriceInFenAndReportsTenOnlyWhenPaid closes it itself.
		sdk.closeOnDemand();
	}

	private void logIn(String uid) {
		// Result 1 counts as success, so the game is told {"uid":"<uid>","token":"s9"}.
		reply = c -> c.onMiYuGameSucess("{\"result\":1,\"userid\":\"" + uid + "\",\"sessionid\":\"s9\"}");
		user.login();
	}

	@Test
	public void initReportsOneAfterOnCreateAndSplash() {
		// These come from setUp's construction alone: onCreate with its logout listener stripped,
		// splash with true, then report 1.
		assertEquals(asList(asList("onCreate", activity), asList("splash", activity, true), "code 1"), events);
	}

	@Test
	public void activityEventsReachTheSdkWithTheInitActivity() {
		events.clear();
		Intent intent = new Intent();
		U8SDK u8 = U8SDK.getInstance();
		u8.onActivityResult(1, 2, intent);
		u8.onNewIntent(intent);
		u8.onStart();
		u8.onRestart();
		u8.onResume();
		u8.onPause();
		u8.onStop();
		u8.onDestroy();
		u8.onBackPressed();
		// onNewIntent passes the intent before the activity, and every call carries the activity
		// that setUp gave MiYuUser.
		assertEquals(asList(asList("onActivityResult", activity, 1, 2, intent), asList("onNewIntent", intent, activity),
				asList("onStart", activity), asList("onRestart", activity), asList("onResume", activity),
				asList("onPause", activity), asList("onStop", activity), asList("onDestroy", activity),
				asList("onBackPressed", activity)), events);
	}

	@Test
	public void loginReportsUidAndToken() {
		// A cancelled call first leaves the user logged out, whatever an earlier test left, so the
		// next logIn goes to login rather than changeAccount.
		reply = MiYuGameCallback::onMiYuGameCancel;
		user.login();
		events.clear();
		logIn("u1");
		assertEquals(asList(asList("login", activity), "{\"uid\":\"u1\",\"token\":\"s9\"}"), events);
	}

	@Test
	public void loginAfterSuccessSwitchesAccountUntilASwitchIsCancelled() {
		logIn("u1");
		events.clear();
		// Once logged in, login goes to changeAccount, and a successful switch reports the new
		// uid; a cancelled switch reports 5 and drops back to plain login.
		logIn("u2");
		reply = MiYuGameCallback::onMiYuGameCancel;
		user.login();
		user.login();
		assertEquals(asList(asList("changeAccount", activity), "{\"uid\":\"u2\",\"token\":\"s9\"}",
				asList("changeAccount", activity), "code 5", asList("login", activity), "code 5"), events);
	}

	@Test
	public void switchThenLoginRepliesOtherThanSuccessReportFive() {
		StringBuilder reported = new StringBuilder();
		// The four non-success replies are: result 0 with a URL-encoded msg, success JSON without
		// a result field, failure, and cancel.
		for (Consumer<MiYuGameCallback> answer : Arrays.<Consumer<MiYuGameCallback>>asList(
				c -> c.onMiYuGameSucess("{\"result\":0,\"msg\":\"no%20account\"}"),
				c -> c.onMiYuGameSucess("{\"userid\":\"u1\",\"sessionid\":\"s9\"}"),
				MiYuGameCallback::onMiYuGameFailure, MiYuGameCallback::onMiYuGameCancel)) {
			logIn("u1");
			events.clear();
			reply = answer;
			user.login();
			user.login();
			// Drops the recorded SDK calls (lists) so only the game's reports remain; each pass
			// must give [code 5, code 5].
			events.removeIf(List.class::isInstance);
			reported.append(events);
		}
		assertEquals("[code 5, code 5]".repeat(4), reported.toString());
		// The result-0 msg "no%20account" is logged decoded as "no account", once per login call
		// of the first pass, hence 2.
		assertEquals(2, ShadowLog.getLogsForTag(U8Const.LOG_U8SDK).stream().filter(l -> l.msg.equals("no account")).count());
	}

	@Test
	public void sdkLogoutReportsEight() {
		// logout was captured from the onCreate call in setUp; its success reaches the game as
		// code 8.
		logout.onLogoutSuccess();
		assertEquals("code 8", events.get(events.size() - 1));
	}

	@Test
	public void roleDataReachesTheCallOfItsTypeOnly() {
		logIn("u1");
		events.clear();
		// Each type number goes into events ahead of its call, which shows that types 1 and 6 make
		// no call and types 2 to 5 map in order to the four calls.
		for (int type = 1; type <= 6; type++) {
			events.add(type);
			user.submitExtraData(MiYuExample.role(type));
		}
		List<Object> expected = new ArrayList<>(asList(1));
		List<String> calls = asList("createRole", "enterGame", "levelChange", "exitGame");
		for (int type = 2; type <= 5; type++) {
			expected.add(type);
			// Server id 7 arrives as "7" and vip "3" as "vip3", and the game name comes from
			// GAME_NAME. The level-up time is 100 (the creation time) for createRole and 200 for
			// the others.
			expected.add(asList(calls.get(type - 2), activity, "u1", "7", "S7", "r1", "Hero", "10", "", "Game", "", "vip3", "",
					"", type, 100L, type == 2 ? 100L : 200L));
		}
		expected.add(6);
		assertEquals(expected, events);
	}

	@Test
	public void payHandsOnPriceInFenAndReportsTenOnlyWhenPaid() {
		logIn("u1");
		events.clear();
		MiYuPay pay = new MiYuPay(activity);
		reply = c -> c.onMiYuGameSucess("{}");
		pay.pay(MiYuExample.order());
		reply = MiYuGameCallback::onMiYuGameCancel;
		pay.pay(MiYuExample.order());
		// Price 6 becomes 600 (times 100, in fen), and the product name goes in twice after the
		// description.
		List<Object> call = asList("pay", activity, "u1", "o1", 600, "p1", "A gem", "Gem", "Gem", "", 10, "", "r1", "Hero", "7",
				"S7", "", "", "Game");
		assertEquals(asList(call, "code 10", call, "code 11"), events);
		// With the mock closed, the stub MiYuGame.pay runs unrecorded and answers
		// onMiYuGameFailure, so the next event, index 4, is code 11 again.
		sdk.close();
		pay.pay(MiYuExample.order());
		assertEquals("code 11", events.get(4));
	}

	@Test
	public void exitFinishesTheActivityAndKillsTheProcess() {
		user.exit();
		// The mock runs the exit callback, so exit must both finish the activity and leave the
		// process recorded as killed.
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void userSupportsOnlyItsThreeMethodsAndPayAll() {
		for (String method : asList("login", "exit", "submitExtraData")) {
			assertTrue(user.isSupportMethod(method));
		}
		assertFalse(user.isSupportMethod("switchLogin"));
		assertTrue(new MiYuPay(activity).isSupportMethod("switchLogin"));
	}
}
