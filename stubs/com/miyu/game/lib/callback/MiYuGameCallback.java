// Stand-in for the MiYu SDK: the answer to a login, account change or payment.
package com.miyu.game.lib.callback;

public interface MiYuGameCallback {

	void onMiYuGameSucess(String msg);

	void onMiYuGameFailure();

	void onMiYuGameCancel();
}
