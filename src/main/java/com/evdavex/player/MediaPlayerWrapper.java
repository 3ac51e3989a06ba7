/*
 * Plays one source at a time through an Android MediaPlayer and reports events to a
 * PlayerListener. open frees any previous player, builds a new one, wires its callbacks and starts
 * it once prepared. pause keeps the player, so a later open with the same or an empty source
 * resumes it. playState gates seeking and the position queries. Errors and completion free the
 * player, so the next open starts fresh.
 */
package com.evdavex.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.evdavex.core.util.IoUtils;
import com.evdavex.core.util.PathResolver;
import com.evdavex.core.util.PathUtils;
import com.evdavex.core.util.TextUtil;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;

public class MediaPlayerWrapper {

	/**
	 * When true, sources beginning with "http" go to the player as URLs and are prepared
	 * asynchronously; when false, every source goes through path resolution.
	 */
	static boolean useNetworkUrl = true;

	final static int STATE_IDLE = 0;
	final static int STATE_INITIALIZED = 1;
	final static int STATE_PREPARED = 2;
	final static int STATE_PLAYING = 3;
	final static int STATE_PAUSED = 4;
	final static int STATE_COMPLETED = 5;
	final static int STATE_ERROR = -1;

	private MediaPlayer mediaPlayer;
	private Context context;
	private String currentSource;
	private int bufferPercent;
	/**
	 * Seek position in milliseconds that waits until the player is ready; zero means none.
	 */
	private int pendingSeek;
	private PlayerListener listener;
	private Uri sourceUri;

	/**
	 * Set by pause and cleared by open and release; it lets open resume instead of reloading.
	 */
	private boolean resumable;
	private Closeable openedResource;
	private int playState = STATE_IDLE;

	public MediaPlayerWrapper(Context context) {
		this.context = context;

	}

	/**
	 * Builds "what > extra" text. For example, MEDIA_ERROR_SERVER_DIED with MEDIA_ERROR_TIMED_OUT
	 * and m "x" gives "MEDIA_ERROR_SERVER_DIED > MEDIA_ERROR_TIMED_OUT. x". Nothing is built when
	 * no listener is set.
	 */
	private void reportError(int what, int extra, String m) {
		if (listener == null) return;
		String error;
		switch (what) {
			case MediaPlayer.MEDIA_ERROR_UNKNOWN:
				error = "MEDIA_ERROR_UNKNOWN";
				break;
			case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
				error = "MEDIA_ERROR_SERVER_DIED";
				break;
			default:
				error = "UNKNOWN";
				break;
		}
		switch (extra) {
			case MediaPlayer.MEDIA_ERROR_IO:
				error += " > " + "MEDIA_ERROR_IO";
				break;
			case MediaPlayer.MEDIA_ERROR_MALFORMED:
				error += " > " + "MEDIA_ERROR_MALFORMED";
				break;
			case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
				error += " > " + "MEDIA_ERROR_TIMED_OUT";
				break;
			case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
				error += " > " + "MEDIA_ERROR_UNSUPPORTED";
				break;
			default:
				error += " > " + "MEDIA_ERROR_IO";
				break;
		}
		if (m != null) {
			error += ". " + m;
		}
		listener.onError(error);
	}

	private boolean dispatchInfo(int what, int extra) {
		if (listener != null) {
			return listener.onInfo(what, extra);
		}
		return false;
	}

	private void dispatchBuffering(int percent) {
		if (listener != null) {
			listener.onBufferingUpdate(percent);
		}
	}

	private void startPlayback(MediaPlayer mp) {
		// Reached only in PREPARED or PAUSED state, so seekTo goes to the player and clears the
		// pending value.
		if (pendingSeek != 0) {
			seekTo(pendingSeek);
		}
		mp.start();
		playState = STATE_PLAYING;
		dispatchStart();
	}

	private void prepareSync(MediaPlayer mp) throws IllegalStateException, IOException {
		mp.prepare();
		playState = STATE_PREPARED;
		startPlayback(mp);
	}

	private boolean isSameSource(String source) {

		// File sources are stored resolved, so an unresolved path matches when its resolved form
		// equals currentSource.
		return currentSource != null && (currentSource.equals(source)
				|| !PathUtils.isResolvedPath(source) && currentSource.equals(PathResolver.resolvePath(source)));
	}

	private void prepareAsyncAndStart(final MediaPlayer target) {
		target.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				playState = STATE_PREPARED;
				startPlayback(target);
			}
		});
		target.prepareAsync();
	}

	private boolean isInPlaybackState() {
		return (mediaPlayer != null && playState != STATE_ERROR && playState != STATE_IDLE && playState != STATE_INITIALIZED);
	}

	public final void reopenUri() {
		if (sourceUri != null) {
			open(sourceUri.toString());
		}
	}

	/**
	 * Outside a playback state the position is kept for startPlayback. For example, seekTo(5000)
	 * before preparation seeks to 5000 ms when playback starts.
	 */
	public final void seekTo(int msec) {
		if (isInPlaybackState()) {
			mediaPlayer.seekTo(msec);
			msec = 0;
		}
		pendingSeek = msec;
	}

	public final void setSourceUri(Uri sourceUri) {
		this.sourceUri = sourceUri;
		// A new source drops any seek meant for the old one.
		pendingSeek = 0;
	}

	public final void setListener(PlayerListener listener) {
		this.listener = listener;
	}

	public final boolean open(String source) {
		// a paused player resumes when the source is empty or unchanged
		if (mediaPlayer != null && this.resumable && (TextUtil.isEmpty(source) || this.isSameSource(source))) {
			this.startPlayback(mediaPlayer);
			this.resumable = false;
			return true;
		}
		// Anything not resumable is reloaded from scratch: the old player and opened file are
		// freed and buffering is reset.
		this.release();
		this.bufferPercent = 0;
		playState = STATE_IDLE;
		mediaPlayer = new MediaPlayer();
		try {

			// With useNetworkUrl true, a null source throws here and ends in the catch block
			// below.
			boolean httpFile = MediaPlayerWrapper.useNetworkUrl
					&& source.startsWith("http");
			if (httpFile) {
				mediaPlayer.setDataSource(source);
			} else {
				if (!PathUtils.isResolvedPath(source)) {
					source = PathResolver.resolvePath(source);
				}
				MediaFileResolver.Source fileInfo = MediaFileResolver.resolve(context, source);
				FileDescriptor fd = null;
				long offset = 0;
				long length = 0;
				if (fileInfo != null) {
					fd = fileInfo.descriptor;
					offset = fileInfo.offset;
					length = fileInfo.length;
					openedResource = fileInfo.closeable;
				}
				if (fd == null) {
					// A what of -1 matches no constant, so the message reads "UNKNOWN >
					// MEDIA_ERROR_IO. File[...]Not Found. ".
					reportError(-1,
							MediaPlayer.MEDIA_ERROR_IO,
							"File[" + source + "]Not Found. ");
					return false;
				}
				mediaPlayer.setDataSource(fd, offset, length);
			}
			mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					// Returning true marks the error as handled, so MediaPlayer does not also call
					// the completion listener.
					playState = STATE_ERROR;
					release();
					reportError(what, extra, null);
					return true;
				}
			});
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					playState = STATE_COMPLETED;
					release();
					dispatchComplete();
				}
			});
			mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

				@Override
				public void onBufferingUpdate(MediaPlayer mp, int percent) {
					bufferPercent = percent;
					dispatchBuffering(percent);
				}
			});
			mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {

				@Override
				public boolean onInfo(MediaPlayer mp, int what, int extra) {
					return dispatchInfo(what, extra);
				}
			});
			playState = STATE_INITIALIZED;
			// Recorded before preparation so that isSameSource can match it when a paused player
			// is reopened.
			currentSource = source;
			resumable = false;
			// local files are prepared synchronously, network streams asynchronously
			if (!httpFile) {
				// Blocks until the file is prepared, then starts playback before open returns.
				prepareSync(mediaPlayer);
			} else {
				prepareAsyncAndStart(mediaPlayer);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			playState = STATE_ERROR;
			release();
			reportError(-1, 0, "Catch Exception: " + e.getMessage());
		}
		return false;
	}

	private void dispatchComplete() {
		if (listener != null) {
			listener.onComplete();
		}
	}

	private void dispatchStart() {
		if (listener != null) {
			listener.onStart();
		}
	}

	private void dispatchPause() {
		if (listener != null) {
			listener.onPause();
		}
	}

	public void pause() {
		// Only a player that is actually playing is paused, and only then can open resume it.
		if (isInPlaybackState()) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				playState = STATE_PAUSED;
				resumable = true;
				dispatchPause();
			}
		}
	}

	public void release() {
		if (this.mediaPlayer != null) {
			try {
				mediaPlayer.release();
				mediaPlayer = null;
				resumable = false;
				playState = STATE_IDLE;
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The opened file resource is closed even if releasing the player threw.
			IoUtils.closeQuietly(openedResource);
		}
	}

	public final int getDuration() {
		if (isInPlaybackState()) {
			return mediaPlayer.getDuration();
		}
		return -1;
	}

	public final int getCurrentPosition() {
		if (isInPlaybackState()) {
			return mediaPlayer.getCurrentPosition();
		}
		return 0;
	}

	public final boolean isPlaying() {
		return (isInPlaybackState() && mediaPlayer.isPlaying());
	}

	/**
	 * Last percentage from the buffering callback; open resets it to 0.
	 */
	public final int getBufferPercent() {
		return bufferPercent;
	}

}
