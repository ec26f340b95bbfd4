// Stand-in for the U8SDK framework.
package com.u8.sdk;

public abstract class U8UserAdapter {

	public abstract boolean isSupportMethod(String methodName);

	public abstract void login();

	public abstract void switchLogin();

	public abstract void submitExtraData(UserExtraData data);

	public abstract void logout();

	public abstract void exit();
}
