/*
 * Each host owns one extension and the single context it creates, and records every status event
 * that context dispatches. It converts plain Java arguments to FREObjects when calling a function
 * by name. getFunctions must run before call.
 */
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowLog;

/**
 * Does AIR's part for one extension: binds its context, calls functions by name, keeps events.
 */
public class AirHost {

	/**
	 * codes and levels grow together, one entry each per event, so index i in both lists belongs
	 * to the same event.
	 */
	public final List<String> codes = new ArrayList<String>();
	public final List<String> levels = new ArrayList<String>();
	public final FREExtension extension;
	public final FREContext context;
	/**
	 * Stays null until getFunctions runs; a call before that throws NullPointerException.
	 */
	private Map<String, FREFunction> functions;

	public AirHost(FREExtension extension, Activity activity) {
		this.extension = extension;
		extension.initialize();
		context = extension.createContext("");
		context.setHost(activity, (code, level) -> {
			System.out.println("  status event " + code + " " + level);
			codes.add(code);
			levels.add(level);
		});
	}

	public AirHost getFunctions() {
		functions = context.getFunctions();
		return this;
	}

	public FREObject call(String name, Object... args) {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			Object arg = args[i];
			// Integer and Boolean keep their kinds; anything else is cast to String, so an
			// argument of another type throws ClassCastException.
			objects[i] = arg instanceof Integer ? FREObject.newObject((Integer) arg)
					: arg instanceof Boolean ? FREObject.newObject((Boolean) arg) : FREObject.newObject((String) arg);
		}
		System.out.println(name + Arrays.toString(args));
		// An unknown name gets null from the map and throws NullPointerException.
		FREObject result = functions.get(name).call(context, objects);
		System.out.println("  returned " + result);
		return result;
	}

	public void dispose() {
		context.dispose();
		extension.dispose();
	}

	public static List<String> log(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
