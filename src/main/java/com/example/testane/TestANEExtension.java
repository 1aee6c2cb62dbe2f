/*
 * Runtime entry point: createContext ignores contextType and returns a new TestANEContext, while
 * initialize and dispose do nothing.
 */
package com.example.testane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class TestANEExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		return new TestANEContext();
	}

	@Override
	public void dispose() {
	}
}
