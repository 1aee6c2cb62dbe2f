// Stand-in for the Adobe AIR runtime's extension API, which only the AIR runtime provides.
package com.adobe.fre;

public class FREObject {

	private final String value;

	private FREObject(String value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	/**
	 * Unlike the AIR runtime's FREObject, whose methods declare checked exceptions, this stub
	 * throws none.
	 */
	public String getAsString() {
		return value;
	}
}
