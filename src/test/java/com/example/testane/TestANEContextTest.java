/*
 * Drives each context function by name through AirRuntimeExample.call, as the AIR runtime would,
 * then reads Robolectric shadows to check the recorder, players, toasts and files it touched.
 * setUp gives the context an Activity and phone-like sound, and registers a create listener so
 * players holds every MediaPlayer in creation order.
 */
package com.example.testane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaRecorder;
import android.media.RingtoneManager;
import android.os.Looper;

import com.adobe.fre.FREContext;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TestANEContextTest {

	/**
	 * Each test gets a fresh directory, removed afterwards, for files to play and delete.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Created as the runtime would, with a null context type, and it has no Activity until setUp
	 * runs.
	 */
	private final FREContext context = new TestANEExtension().createContext(null);
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void setUp() {
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		AirRuntimeExample.setUpPhone(context.getActivity());
		// This must be set before any call that creates a player, or players stays empty and
		// get(0) throws IndexOutOfBoundsException.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	private String call(String name, String arg) {
		return AirRuntimeExample.call(context, name, arg);
	}

	@Test
	public void testToastShowsTheTextAndAnswers() {
		assertEquals("这是可返回的值", call("testToast", "hello"));
		// The toast text ends with the argument passed, here hello.
		assertEquals("测试成功：android本地被调用hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recordAudioRecordsTheMicrophoneToAnAmrFile() {
		String path = call("recordAudio", "");
		// AudioData's shared instance holds the recorder that recordAudio started, so its shadow
		// shows the source, format, encoder and path it was given.
		ShadowMediaRecorder recorder = Shadows.shadowOf(AudioData.getInstance().mRecorder);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
		assertEquals(MediaRecorder.OutputFormat.AMR_NB, recorder.getOutputFormat());
		assertEquals(MediaRecorder.AudioEncoder.AMR_NB, recorder.getAudioEncoder());
		assertEquals(path, recorder.getOutputPath());
		assertTrue(path.matches(".*/fourclassroom/\\d{14}\\.amr"));
	}

	@Test
	public void recordAudioAgainRecordsToANewFile() throws InterruptedException {
		String first = call("recordAudio", "");
		call("stopAudio", "");
		// Waits a whole second between recordings before requiring that the second path differs
		// from the first.
		Thread.sleep(1000);
		assertFalse(first.equals(call("recordAudio", "")));
	}

	/** A recorder whose prepare throws IOException, as a phone's does when its storage can't be written. */
	@Implements(MediaRecorder.class)
	public static class FailingMediaRecorder extends ShadowMediaRecorder {
		@Implementation
		protected void prepare() {
			// fail throws the checked IOException unchecked: T is inferred as RuntimeException, so
			// no throws clause is needed, and the cast is erased at run time.
			FailingMediaRecorder.<RuntimeException>fail(new IOException());
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> void fail(Throwable e) throws T {
			throw (T) e;
		}
	}

	@Test
	@Config(shadows = FailingMediaRecorder.class)
	public void recordAudioThatCannotPrepareDoesNotStart() {
		assertNull(call("recordAudio", ""));
		assertEquals("prepare failed", ShadowToast.getTextOfLatestToast());
		assertNull(AudioData.getInstance().mRecorder);
	}

	@Test
	public void stopAudioStopsAndReleasesTheRecorder() {
		String path = call("recordAudio", "");
		// The recorder is kept before stopAudio clears AudioData's reference, so its released
		// state can still be read afterwards.
		MediaRecorder recorder = AudioData.getInstance().mRecorder;
		assertEquals(path, call("stopAudio", ""));
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, Shadows.shadowOf(recorder).getState());
		assertNull(AudioData.getInstance().mRecorder);
	}

	@Test
	public void playAudioPlaysTheFileAndSkipsOneThatIsNotThere() throws IOException {
		// The file is empty, and the player's 1000 ms duration comes from setUpPhone's media info.
		String path = folder.newFile("a.amr").getPath();
		assertNull(call("playAudio", path));
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		assertEquals(DataSource.toDataSource(path), players.get(0).getDataSource());
		// Idling for 1000 ms runs playback to its end, and END shows the player was released after
		// it completed.
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

		String missing = new File(folder.getRoot(), "none.amr").getPath();
		// Makes setting this source throw IOException, as a missing file would on a device.
		ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new IOException());
		assertNull(call("playAudio", missing));
		assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
	}

	@Test
	public void deletAudioDeletesAFileOnly() throws IOException {
		File file = folder.newFile("a.amr");
		assertEquals("deletSuccess", call("deletAudio", file.getPath()));
		assertFalse(file.exists());

		// Deleting the now-missing file, or a directory, returns null, and the directory must
		// survive.
		assertNull(call("deletAudio", file.getPath()));
		File dir = folder.newFolder("fourclassroom");
		assertNull(call("deletAudio", dir.getPath()));
		assertTrue(dir.exists());
	}

	@Test
	public void playMessageVoicePlaysTheNotificationSound() {
		assertNull(call("playMessageVoice", ""));
		// The source is the default notification sound's URI, resolved against the Activity.
		assertEquals(DataSource.toDataSource(context.getActivity(),
				RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), players.get(0).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
	}
}
