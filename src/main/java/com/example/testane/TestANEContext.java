/*
 * Maps each function name the AIR app calls to the object that handles it, and getFunctions builds
 * a new map on every call.
 */
package com.example.testane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class TestANEContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A name missing from this map looks up as null, so a caller's get(name).call throws
		// NullPointerException.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("testToast", new TestToastFunction());
		functions.put("recordAudio", new RecordAudioFunction());
		functions.put("stopAudio", new StopAudioFunction());
		functions.put("playAudio", new PlayAudio());
		functions.put("deletAudio", new DeletAudio());
		functions.put("playMessageVoice", new PlayMessageVoice());
		return functions;
	}

	@Override
	public void dispose() {
	}
}
