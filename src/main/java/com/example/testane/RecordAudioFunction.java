/*
 * Starts a microphone recording to a new AMR file and returns that file's path; StopAudioFunction
 * later stops it through the shared AudioData object. If prepare fails, it shows a toast, releases
 * the recorder and returns null.
 */
package com.example.testane;

import android.media.MediaRecorder;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.IOException;

public class RecordAudioFunction implements FREFunction {

	private static final String LOG_TAG = "AudioRecordTest";
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		
		// newInstance must come first, so this recorder and every later getInstance call use a
		// fresh timestamped path.
		AudioData.newInstance().mRecorder = new MediaRecorder();
        // The order matters: MediaRecorder needs the source and output format set before the
        // output file and encoder.
        AudioData.getInstance().mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        AudioData.getInstance().mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        
        AudioData.getInstance().mRecorder.setOutputFile(AudioData.getInstance().FileName);
        AudioData.getInstance().mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        try {
        	AudioData.getInstance().mRecorder.prepare();
        } catch (IOException e) {
        	Toast.makeText(context.getActivity(), "prepare failed", Toast.LENGTH_LONG).show();
        	AudioData.getInstance().mRecorder.release();
        	AudioData.getInstance().mRecorder = null;
        	return result;
        }

        AudioData.getInstance().mRecorder.start();
        try {
        	result = FREObject.newObject(AudioData.getInstance().FileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
