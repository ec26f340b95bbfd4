/*
 * Payment adapter that accepts any method name and hands each order to the shared MiYuSDK
 * instance.
 */
package com.u8.sdk;

import android.app.Activity;

public class MiYuPay implements IPay {
	
	private Activity context;
	
	public MiYuPay(Activity context) {
		this.context = context;
	}
	
	@Override
	public boolean isSupportMethod(String methodName) {
		return true;
	}

	@Override
	public void pay(PayParams data) {
		MiYuSDK.inst().pay(context, data);
	}

}
