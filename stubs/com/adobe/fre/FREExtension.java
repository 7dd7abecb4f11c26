/*
 * The three lifecycle calls AirHost makes: initialize, createContext, dispose.
 */
package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREExtension: what AIR starts an extension with.
 */
public interface FREExtension {

	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
