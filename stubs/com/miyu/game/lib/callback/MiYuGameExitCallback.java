// Stand-in for the MiYu SDK: called when the player confirms leaving the game.
package com.miyu.game.lib.callback;

public interface MiYuGameExitCallback {

	void exitGame();
}
