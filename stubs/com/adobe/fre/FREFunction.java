// Stand-in for the Adobe AIR runtime's extension API, which only the AIR runtime provides.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
