/*
 * Checks MediaPlayerWrapper's opening, pausing, seeking, errors and release on Robolectric's
 * MediaPlayer shadow. Every source gets a 1000 ms duration and no preparation delay. Positions
 * move with the main looper's clock, which advance moves forward. PathResolver's root is the files
 * folder, so the relative name a.mp3 reaches the 16-byte file written there. The listener records
 * its events in order.
 */
package com.evdavex.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;

import com.evdavex.core.util.PathResolver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerWrapperTest {

	private final List<String> events = new ArrayList<>();
	private MediaPlayerWrapper player;
	private File file;

	@Before
	public void setUp() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Context context = RuntimeEnvironment.getApplication();
		PathResolver.setRootPath(context.getFilesDir().getPath());
		file = new File(context.getFilesDir(), "a.mp3");
		Files.write(file.toPath(), new byte[16]);
		player = new MediaPlayerWrapper(context);
		player.setListener(new PlayerListener() {
			public void onStart() { events.add("start"); }
			public void onPause() { events.add("pause"); }
			public void onComplete() { events.add("complete"); }
			public void onError(String error) { events.add(error); }
			public boolean onInfo(int what, int extra) { return false; }
			public void onBufferingUpdate(int percent) { }
		});
	}

	private MediaPlayer media() {
		// The wrapper's MediaPlayer is private, so it is read by reflection.
		return ReflectionHelpers.getField(player, "mediaPlayer");
	}

	private static void advance(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void openFile() {
		assertTrue(player.open(file.getPath()));
		assertTrue(player.isPlaying());
		assertEquals(1000, player.getDuration());
		advance(300);
		// 300 ms of looper time gives position 300.
		assertEquals(300, player.getCurrentPosition());
		// A relative name resolves through PathResolver, and opening again emits another start.
		assertTrue(player.open("a.mp3"));
		assertTrue(player.isPlaying());
		assertEquals(List.of("start", "start"), events);
	}

	@Test
	public void pauseThenOpenEmptyResumes() {
		player.open(file.getPath());
		advance(300);
		player.pause();
		advance(500);
		assertFalse(player.isPlaying());
		// An empty path resumes the paused track at 300 ms, since no position passed while paused.
		assertTrue(player.open(""));
		assertTrue(player.isPlaying());
		assertEquals(300, player.getCurrentPosition());
		assertEquals(List.of("start", "pause", "start"), events);
		player.pause();
		// Reopening the same file while paused keeps the 300 ms position rather than starting
		// over.
		assertTrue(player.open("a.mp3"));
		assertEquals(300, player.getCurrentPosition());
	}

	@Test
	public void seekBeforePreparation() {
		// A seek before any open is remembered and applied once the media is ready.
		player.seekTo(400);
		player.open(file.getPath());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(400, player.getCurrentPosition());
	}

	@Test
	public void networkUrl() {
		assertTrue(player.open("http://host/a.mp3"));
		// A network URL prepares asynchronously, so playing starts only after the looper runs.
		assertFalse(player.isPlaying());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(player.isPlaying());
		assertEquals(List.of("start"), events);
	}

	@Test
	public void errors() {
		assertFalse(player.open("b.mp3"));
		String missing = new File(file.getParent(), "b.mp3").getPath();
		// Worked case: b.mp3 resolves under the files folder, and the missing file is reported
		// with that full path.
		assertEquals("UNKNOWN > MEDIA_ERROR_IO. File[" + missing + "]Not Found. ", events.get(0));
		player.open(file.getPath());
		MediaPlayer media = media();
		shadowOf(media).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, MediaPlayer.MEDIA_ERROR_TIMED_OUT);
		// The index is 2 because open added start at index 1. The error text names the what and
		// extra codes, and the player is released.
		assertEquals("MEDIA_ERROR_SERVER_DIED > MEDIA_ERROR_TIMED_OUT", events.get(2));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
		assertFalse(player.isPlaying());
	}

	@Test
	public void completionAndRelease() throws Exception {
		player.open(file.getPath());
		MediaPlayer media = media();
		// After the full 1000 ms, completion is reported and the player is released.
		advance(1000);
		assertEquals(List.of("start", "complete"), events);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
		player.open(file.getPath());
		media = media();
		player.release();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
		// release also closes the stream opened for the file, leaving its descriptor invalid.
		assertFalse(((FileInputStream) ReflectionHelpers.getField(player, "openedResource")).getFD().valid());
	}
}
