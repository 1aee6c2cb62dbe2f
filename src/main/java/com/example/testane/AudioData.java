/*
 * Holds the shared recorder and a timestamped .amr output path; newInstance replaces the shared
 * object to get a fresh path, while getInstance reuses the current one.
 */
package com.example.testane;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AudioData {

	private static AudioData _instance = null;
	public MediaRecorder mRecorder = null;
	public String FileName = null;

	private AudioData() {
		FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
		// The timestamp has one-second resolution, so instances created within the same second get
		// the same path.
		String currentDateandTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		FileName += "/fourclassroom/" + currentDateandTime + ".amr";

		File file = new File(FileName);
		if (!file.getParentFile().exists())
			file.getParentFile().mkdirs();

	}

	public static AudioData getInstance() {
		if (_instance == null) {
			_instance = new AudioData();
		}
		return _instance;
	}

	public static AudioData newInstance() {
		_instance = new AudioData();
		return _instance;
	}
}
