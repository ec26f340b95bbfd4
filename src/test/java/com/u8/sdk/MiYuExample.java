package com.u8.sdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the game's part, as the framework would, and prints what the game sees and,
 * through Android's log, what reached the MiYu SDK stand-in.
 * Run with: mvn -B -q test -Dtest=MiYuExample
 */
@RunWith(RobolectricTestRunner.class)
public class MiYuExample {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		Map<String, String> settings = new HashMap<>();
		settings.put("GAME_NAME", "Example Game");
		U8SDK.getInstance().init(new SDKParams(settings), new IU8SDKListener() {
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
		user.login();

		UserExtraData role = new UserExtraData();
		role.setDataType(3);
		role.setServerID(7);
		role.setServerName("Server 7");
		role.setRoleID("role-1");
		role.setRoleName("Hero");
		role.setRoleLevel("12");
		role.setVip("2");
		role.setRoleCreateTime(1700000000L);
		role.setRoleLevelUpTime(1700003600L);
		user.submitExtraData(role);

		PayParams params = new PayParams();
		params.setPrice(6);
		params.setOrderID("order-1");
		params.setProductId("gems-60");
		params.setProductName("60 gems");
		params.setProductDesc("A pouch of 60 gems");
		params.setRoleLevel(12);
		params.setRoleId("role-1");
		params.setRoleName("Hero");
		params.setServerId("7");
		params.setServerName("Server 7");
		pay.pay(params);

		U8SDK.getInstance().onResume();
		user.exit();
		System.out.println("game: activity finishing " + activity.isFinishing());
	}
}
