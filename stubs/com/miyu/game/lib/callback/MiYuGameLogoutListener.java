// Stand-in for the MiYu SDK: called when the player logs out from the SDK's own menu.
package com.miyu.game.lib.callback;

public interface MiYuGameLogoutListener {

	void onLogoutSuccess();
}
