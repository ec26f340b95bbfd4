// Stand-in for the U8SDK game framework that loads this plug-in (outside code, not to be had here).
package com.u8.sdk;

import android.content.Intent;

/**
 * The game calls init with its settings and listener; results go back to that listener, and the
 * game's activity events go on to the callback that the plug-in registered.
 */
public class U8SDK {

	private static U8SDK instance;
	private SDKParams sdkParams;
	private IU8SDKListener listener;
	private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

	public static U8SDK getInstance() {
		if (instance == null) {
			instance = new U8SDK();
		}
		return instance;
	}

	public void init(SDKParams params, IU8SDKListener listener) {
		this.sdkParams = params;
		this.listener = listener;
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public void setActivityCallback(ActivityCallbackAdapter callback) {
		this.activityCallback = callback;
	}

	public void onResult(int code, String msg) {
		listener.onResult(code, msg);
	}

	public void onLoginResult(String result) {
		listener.onLoginResult(result);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		activityCallback.onActivityResult(requestCode, resultCode, data);
	}

	public void onStart() {
		activityCallback.onStart();
	}

	public void onRestart() {
		activityCallback.onRestart();
	}

	public void onNewIntent(Intent intent) {
		activityCallback.onNewIntent(intent);
	}

	public void onStop() {
		activityCallback.onStop();
	}

	public void onPause() {
		activityCallback.onPause();
	}

	public void onResume() {
		activityCallback.onResume();
	}

	public void onDestroy() {
		activityCallback.onDestroy();
	}

	public void onBackPressed() {
		activityCallback.onBackPressed();
	}
}
