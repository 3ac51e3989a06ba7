package com.evdavex.player;

import android.content.Context;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public class MediaFileResolver {

	public static class Source {
		public FileDescriptor descriptor;
		public long offset;
		public long length;
		public Closeable closeable;
	}

	/** Opens a media file on disk, or gives null when it can't be opened. */
	public static Source resolve(Context context, String path) {
		try {
			FileInputStream in = new FileInputStream(path);
			Source source = new Source();
			source.descriptor = in.getFD();
			source.length = in.getChannel().size();
			source.closeable = in;
			return source;
		} catch (IOException e) {
			return null;
		}
	}
}
