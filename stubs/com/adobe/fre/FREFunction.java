/*
 * AirHost.call invokes this with the context and converted arguments.
 */
package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREFunction: called from ActionScript by name.
 */
public interface FREFunction {

	FREObject call(FREContext context, FREObject[] args);
}
