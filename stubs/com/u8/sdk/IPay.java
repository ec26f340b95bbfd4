// Stand-in for the U8SDK framework: the payment side that a channel plug-in fills.
package com.u8.sdk;

public interface IPay {

	boolean isSupportMethod(String methodName);

	void pay(PayParams data);
}
