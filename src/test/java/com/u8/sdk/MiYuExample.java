/*
 * Builds the sample role and order that the tests share and, in run, drives one session against
 * the stub MiYuGame, since nothing is mocked here. With ShadowLog.stream on System.out, the stub's
 * and the plug-in's log lines interleave with the game: lines.
 */
package com.u8.sdk;

import android.app.Activity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: does the game's part and prints what the game sees, and Android's log. */
@RunWith(RobolectricTestRunner.class)
public class MiYuExample {

	/**
	 * Type 2 to 5 picks the SDK call; server 7 and vip 3 reach the SDK as "7" and "vip3".
	 */
	static UserExtraData role(int type) {
		UserExtraData role = new UserExtraData();
		role.setDataType(type);
		role.setServerID(7);
		role.setServerName("S7");
		role.setRoleID("r1");
		role.setRoleName("Hero");
		role.setRoleLevel("10");
		role.setVip("3");
		role.setRoleCreateTime(100);
		role.setRoleLevelUpTime(200);
		return role;
	}

	/**
	 * Price 6 reaches the SDK as 600.
	 */
	static PayParams order() {
		PayParams order = new PayParams();
		order.setPrice(6);
		order.setOrderID("o1");
		order.setProductId("p1");
		order.setProductName("Gem");
		order.setProductDesc("A gem");
		order.setRoleLevel(10);
		order.setRoleId("r1");
		order.setRoleName("Hero");
		order.setServerId("7");
		order.setServerName("S7");
		return order;
	}

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		U8SDK.getInstance().init(new SDKParams(Collections.singletonMap("GAME_NAME", "Example Game")),
				new IU8SDKListener() {
					@Override
					public void onResult(int code, String msg) {
						System.out.println("game: result code " + code);
					}

					@Override
					public void onLoginResult(String result) {
						System.out.println("game: login result " + result);
					}
				});

		MiYuUser user = new MiYuUser(activity);
		MiYuPay pay = new MiYuPay(activity);
		// The stub signs in with user ids counting up from 10001 and a random session, answers pay
		// with failure (code 11), and confirms exit, so the last line shows true.
		user.login();
		user.submitExtraData(role(3));
		pay.pay(order());
		U8SDK.getInstance().onResume();
		user.exit();
		System.out.println("game: activity finishing " + activity.isFinishing());
	}
}
