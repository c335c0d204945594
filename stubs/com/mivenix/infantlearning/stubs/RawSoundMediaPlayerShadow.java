/*
 * Stand-in for the device's media player, for tests under Robolectric. Robolectric's
 * MediaPlayer.create(context, resId) returns null unless media info for that resource is known to
 * it. This shadow reads the raw resource's WAV header for the sound's length, registers that, and
 * then creates the prepared player as Robolectric's own shadow does.
 */
package com.mivenix.infantlearning.stubs;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaPlayer.class)
public class RawSoundMediaPlayerShadow extends ShadowMediaPlayer {

	@Implementation
	protected static MediaPlayer create(Context context, int resId) {
		addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + resId),
				new MediaInfo(durationInMillis(context, resId), 0));
		return ShadowMediaPlayer.create(context, resId);
	}

	// A PCM WAV header holds the bytes per second at offset 28 and the sound's byte count at 40.
	private static int durationInMillis(Context context, int resId) {
		try (InputStream in = context.getResources().openRawResource(resId)) {
			ByteBuffer header = ByteBuffer.wrap(in.readNBytes(44)).order(ByteOrder.LITTLE_ENDIAN);
			return (int) (header.getInt(40) * 1000L / header.getInt(28));
		} catch (IOException e) {
			// A read error here ends in an unchecked exception, whereas the platform's
			// MediaPlayer.create returns null when creation fails.
			throw new UncheckedIOException(e);
		}
	}
}
