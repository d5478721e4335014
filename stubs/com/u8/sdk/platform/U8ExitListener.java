package com.u8.sdk.platform;

/**
 * Stands in for the U8SDK library: the game's own exit, for a channel without an exit dialog.
 */
public interface U8ExitListener {

	void onGameExit();
}
