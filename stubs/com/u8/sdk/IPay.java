// Stand-in for the U8SDK framework.
package com.u8.sdk;

public interface IPay {

	boolean isSupportMethod(String methodName);

	void pay(PayParams data);
}
