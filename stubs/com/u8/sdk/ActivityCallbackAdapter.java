// Stand-in for the U8SDK framework.
package com.u8.sdk;

import android.content.Intent;

public class ActivityCallbackAdapter {

	public void onActivityResult(int requestCode, int resultCode, Intent data) {}

	public void onStart() {}

	public void onRestart() {}

	public void onNewIntent(Intent intent) {}

	public void onStop() {}

	public void onPause() {}

	public void onResume() {}

	public void onDestroy() {}

	public void onBackPressed() {}
}
