/*
 * Plays the audio file whose path is the first argument on a new MediaPlayer, and always returns
 * null to the caller.
 */
package com.example.testane;

import android.media.MediaPlayer;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.IOException;

public class PlayAudio implements FREFunction {

	private static final String LOG_TAG = "AudioRecordTest";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject argfre = args[0];
		String path = null;
		try {
			path = argfre.getAsString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		MediaPlayer mPlayer = new MediaPlayer();
		// Releases the player once playback ends, since no reference to it is kept after this call
		// returns.
		mPlayer.setOnCompletionListener(MediaPlayer::release);
		try {
			mPlayer.setDataSource(path);
			mPlayer.prepare();
			mPlayer.start();
		} catch (IOException e) {
			Log.e(LOG_TAG, "没有正常播放");
			// On a failed load or prepare, the player is freed right away.
			mPlayer.release();
		}
		return null;
	}
}
