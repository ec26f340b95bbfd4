// Stand-in for the MiYu SDK.
package com.miyu.game.lib.callback;

public interface MiYuGameExitCallback {

	void exitGame();
}
