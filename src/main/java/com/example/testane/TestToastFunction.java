/*
 * Shows a long toast that joins a fixed message with the first argument's string, and returns a
 * fixed string to the caller, or null if either step throws.
 */
package com.example.testane;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class TestToastFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		FREObject text = args[0];
		try {
			Toast.makeText(context.getActivity(), "测试成功：android本地被调用" + text.getAsString(), Toast.LENGTH_LONG).show();
			// 下面这步为return给as端
			result = FREObject.newObject("这是可返回的值");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
