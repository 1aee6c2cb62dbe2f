/*
 * Deletes the file whose path is the first argument and returns "deletSuccess" only when the
 * delete succeeds, otherwise null.
 */
package com.example.testane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;

public class DeletAudio implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject frObj = null;
		FREObject mFre = args[0];
		String path = null;
		try {
			path = mFre.getAsString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		File fileDele = new File(path);
		if (fileDele != null)
			try {
				// Directories and missing paths are skipped, which leaves the result null.
				if (fileDele.exists() && fileDele.isDirectory() == false) {
					if (fileDele.delete())
						frObj = FREObject.newObject("deletSuccess");
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		return frObj;
	}

}
