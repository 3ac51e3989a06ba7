/*
 * Exercises MediaPlayerWrapper on Robolectric against a 1024-byte zero-filled song.mp3 written to
 * the files dir, which is also set as PathResolver's root before the relative name is opened.
 * ShadowMediaPlayer reports every source as 5000 ms long with no preparation delay. Simulated time
 * moves only when play idles the main looper. The run opens, plays 1 s, pauses, calls open("")
 * (printed as resume), seeks to 4000 ms, plays 0.5 s and releases, printing listener events and
 * positions along the way.
 */
package com.evdavex.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evdavex.core.util.PathResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Plays a small file: open, pause, resume, seek and release. */
@RunWith(RobolectricTestRunner.class)
public class PlayerExample {

	@Test
	public void play() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
		Context context = RuntimeEnvironment.getApplication();
		PathResolver.setRootPath(context.getFilesDir().getPath());
		Files.write(new File(context.getFilesDir(), "song.mp3").toPath(), new byte[1024]);

		MediaPlayerWrapper player = new MediaPlayerWrapper(context);
		player.setListener(new PlayerListener() {
			public void onStart() { System.out.println("onStart"); }
			public void onPause() { System.out.println("onPause"); }
			public void onComplete() { System.out.println("onComplete"); }
			public void onError(String error) { System.out.println("onError " + error); }
			public boolean onInfo(int what, int extra) { return false; }
			public void onBufferingUpdate(int percent) { }
		});
		System.out.println("open song.mp3: " + player.open("song.mp3"));
		System.out.println("duration " + player.getDuration());
		play(1000);
		System.out.println("position " + player.getCurrentPosition());
		player.pause();
		System.out.println("resume: " + player.open(""));
		player.seekTo(4000);
		play(500);
		System.out.println("position " + player.getCurrentPosition());
		player.release();
		System.out.println("released, playing: " + player.isPlaying());
	}

	/**
	 * Idling the main looper for ms advances the shadow clock by that amount, which is what moves
	 * the reported playback position.
	 */
	private static void play(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
