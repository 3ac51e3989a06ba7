/*
 * Receives a player's playback events, error texts, info codes and buffering percentages.
 */
package com.evdavex.player;

public interface PlayerListener {

	void onStart();

	void onPause();

	void onComplete();

	void onError(String error);

	boolean onInfo(int what, int extra);

	void onBufferingUpdate(int percent);
}
