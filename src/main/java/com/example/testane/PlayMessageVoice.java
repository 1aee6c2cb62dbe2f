/*
 * Plays the device's default notification sound and returns null; the arguments are ignored.
 */
package com.example.testane;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class PlayMessageVoice implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		// The host activity supplies the Context that the ringtone lookup needs.
		Ringtone r = RingtoneManager.getRingtone(context.getActivity(), notification);
		r.play();
		return null;
	}

}
