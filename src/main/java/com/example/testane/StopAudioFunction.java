/*
 * Stops and releases the recorder that RecordAudioFunction started, clears it from the shared
 * AudioData, and returns the recorded file's path.
 */
package com.example.testane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class StopAudioFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		AudioData.getInstance().mRecorder.stop();
		AudioData.getInstance().mRecorder.release();
		// A null field means no recording is active.
		AudioData.getInstance().mRecorder = null; 
		
		FREObject result = null;
		
		try {
			result = FREObject.newObject(AudioData.getInstance().FileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
