// Stand-in for the U8SDK framework: results go to the game's listener, its activity events to the plug-in.
package com.u8.sdk;

import android.content.Intent;

public class U8SDK {

	private static U8SDK instance;
	private SDKParams sdkParams;
	private IU8SDKListener listener;
	private ActivityCallbackAdapter activityCallback;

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
