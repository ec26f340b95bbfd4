/*
 * User adapter that initializes MiYuSDK as soon as it is constructed and forwards each user call
 * to the shared instance with the activity it was built with.
 */
package com.u8.sdk;

import android.app.Activity;

import com.u8.sdk.utils.Arrays;

public class MiYuUser extends U8UserAdapter {
	
	private Activity context;
	/**
	 * Only these three names count as supported, though switchLogin and logout are also forwarded.
	 */
	private String[] supportedMethods = {"login", "exit", "submitExtraData"};
	
	public MiYuUser(Activity context){
		this.context = context;
		
		MiYuSDK.inst().initSDK(context, U8SDK.getInstance().getSDKParams());
		
	}
	
	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportedMethods, methodName);
	}
	
	@Override
	public void login() {
		MiYuSDK.inst().login(context);
	}
	
	@Override
	public void switchLogin() {
		MiYuSDK.inst().switchLogin(context);
	}
	
	@Override
	public void submitExtraData(UserExtraData data) {
		MiYuSDK.inst().submitExtraData(context, data);
	}

	@Override
	public void logout(){
		MiYuSDK.inst().logout(context);
	}
	
	@Override
	public void exit(){
		MiYuSDK.inst().exit(context);
	}
}
