/*
 * A getter of the wrong type throws ClassCastException here, unlike AIR's
 * FRETypeMismatchException.
 */
package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREObject: one ActionScript int, Boolean or String.
 */
public class FREObject {

	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public int getAsInt() {
		return (Integer) value;
	}

	public boolean getAsBool() {
		return (Boolean) value;
	}

	public String getAsString() {
		return (String) value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
