// Stand-in for the U8SDK framework.
package com.u8.sdk;

public interface IU8SDKListener {

	void onResult(int code, String msg);

	void onLoginResult(String result);
}
