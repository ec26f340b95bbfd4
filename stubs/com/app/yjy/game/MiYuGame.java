// Stand-in for the MiYu SDK: logs each call; sign-in succeeds with a new user id and random session,
// payment answers unpaid, exit as if the player confirmed.
package com.app.yjy.game;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.miyu.game.lib.callback.MiYuGameCallback;
import com.miyu.game.lib.callback.MiYuGameExitCallback;
import com.miyu.game.lib.callback.MiYuGameLogoutListener;

import java.util.Arrays;
import java.util.UUID;

public class MiYuGame {

	private static int lastUserId = 10000;

	private static void log(String name, Object... args) {
		Log.d("MiYuGame", name + Arrays.toString(args));
	}

	public static void onCreate(Activity activity, MiYuGameLogoutListener listener) {
		log("onCreate", activity);
	}

	public static void splash(Activity activity, boolean show) {
		log("splash", activity, show);
	}

	public static void login(Activity activity, MiYuGameCallback callback) {
		log("login", activity);
		signIn(callback);
	}

	public static void changeAccount(Activity activity, MiYuGameCallback callback) {
		log("changeAccount", activity);
		signIn(callback);
	}

	private static void signIn(MiYuGameCallback callback) {
		callback.onMiYuGameSucess("{\"result\":1,\"userid\":\"" + ++lastUserId + "\",\"sessionid\":\""
				+ UUID.randomUUID() + "\"}");
	}

	public static void exitGame(Activity activity, MiYuGameExitCallback callback) {
		log("exitGame", activity);
		callback.exitGame();
	}

	public static void pay(Activity activity, String uid, String orderId, int price, String productId,
			String productDesc, String productName, String subject, String ext1, int roleLevel, String ext2,
			String roleId, String roleName, String serverId, String serverName, String ext3, String ext4,
			String gameName, MiYuGameCallback callback) {
		log("pay", activity, uid, orderId, price, productId, productDesc, productName, subject, ext1,
				roleLevel, ext2, roleId, roleName, serverId, serverName, ext3, ext4, gameName);
		callback.onMiYuGameFailure();
	}

	public static void createRole(Activity activity, String uid, String serverId, String serverName,
			String roleId, String roleName, String roleLevel, String ext1, String gameName, String ext2,
			String vip, String ext3, String ext4, int type, long createTime, long levelUpTime) {
		log("createRole", activity, uid, serverId, serverName, roleId, roleName, roleLevel, ext1, gameName,
				ext2, vip, ext3, ext4, type, createTime, levelUpTime);
	}

	public static void enterGame(Activity activity, String uid, String serverId, String serverName,
			String roleId, String roleName, String roleLevel, String ext1, String gameName, String ext2,
			String vip, String ext3, String ext4, int type, long createTime, long levelUpTime) {
		log("enterGame", activity, uid, serverId, serverName, roleId, roleName, roleLevel, ext1, gameName,
				ext2, vip, ext3, ext4, type, createTime, levelUpTime);
	}

	public static void levelChange(Activity activity, String uid, String serverId, String serverName,
			String roleId, String roleName, String roleLevel, String ext1, String gameName, String ext2,
			String vip, String ext3, String ext4, int type, long createTime, long levelUpTime) {
		log("levelChange", activity, uid, serverId, serverName, roleId, roleName, roleLevel, ext1, gameName,
				ext2, vip, ext3, ext4, type, createTime, levelUpTime);
	}

	public static void exitGame(Activity activity, String uid, String serverId, String serverName,
			String roleId, String roleName, String roleLevel, String ext1, String gameName, String ext2,
			String vip, String ext3, String ext4, int type, long createTime, long levelUpTime) {
		log("exitGame", activity, uid, serverId, serverName, roleId, roleName, roleLevel, ext1, gameName,
				ext2, vip, ext3, ext4, type, createTime, levelUpTime);
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		log("onActivityResult", activity, requestCode, resultCode, data);
	}

	public static void onNewIntent(Intent intent, Activity activity) {
		log("onNewIntent", intent, activity);
	}

	public static void onStart(Activity activity) {
		log("onStart", activity);
	}

	public static void onRestart(Activity activity) {
		log("onRestart", activity);
	}

	public static void onResume(Activity activity) {
		log("onResume", activity);
	}

	public static void onPause(Activity activity) {
		log("onPause", activity);
	}

	public static void onStop(Activity activity) {
		log("onStop", activity);
	}

	public static void onDestroy(Activity activity) {
		log("onDestroy", activity);
	}

	public static void onBackPressed(Activity activity) {
		log("onBackPressed", activity);
	}
}
