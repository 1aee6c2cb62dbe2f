package com.example.testane;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Does the AIR runtime's part on the Robolectric device: loads the extension, hands its context an Activity and
 * calls its functions by name, as an app would.
 * mvn -B -q test -Dtest=AirRuntimeExample -Dtext=hello -Dfile=/path/to/a/file
 */
@RunWith(RobolectricTestRunner.class)
public class AirRuntimeExample {

	/** Sets up the Robolectric device as a phone is: sound on, and a player that opens the files it is given. */
	static void setUpPhone(Context context) {
		// The ring stream is set to its maximum volume.
		AudioManager audio = context.getSystemService(AudioManager.class);
		audio.setStreamVolume(AudioManager.STREAM_RING, audio.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
		// Every data source gets a 1000 ms clip with no preparation delay, so players can prepare.
		// The 1000 ms matches the idle in the playAudio test.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void run() {
		String text = System.getProperty("text", "hello");
		// The default is an empty path, which never exists, so the next check marks it as failing.
		String file = System.getProperty("file", "");
		FREExtension extension = new TestANEExtension();
		extension.initialize();
		FREContext context = extension.createContext(null);
		// setup() brings the Activity up, and it is handed over before any function runs, as the
		// runtime does.
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		setUpPhone(context.getActivity());
		// A path that isn't on disk makes setDataSource throw IOException, as it would on a phone.
		// The media-info provider alone would let any path play.
		if (!new File(file).exists())
			ShadowMediaPlayer.addException(DataSource.toDataSource(file), new IOException());

		print(context, "testToast", text);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		print(context, "recordAudio", text);
		print(context, "stopAudio", text);
		print(context, "playMessageVoice", text);
		// This is an array so the lambda can store into it. The listener is set only now, so the
		// player made by playMessageVoice isn't caught. If playAudio makes no player, player[0]
		// stays null.
		ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = shadow);
		print(context, "playAudio", file);
		System.out.println("player: " + player[0].getState());
		print(context, "deletAudio", file);
		context.dispose();
		extension.dispose();
	}

	/** Calls a function by name with one argument, as an app does, and gives back what it returns as a string. */
	static String call(FREContext context, String name, String arg) {
		// An unknown name gives null from get and then a NullPointerException here.
		FREObject result = context.getFunctions().get(name).call(context, new FREObject[] { FREObject.newObject(arg) });
		// A null result is printed as "null".
		return result == null ? null : result.getAsString();
	}

	private static void print(FREContext context, String name, String arg) {
		System.out.println(name + ": " + call(context, name, arg));
	}
}
