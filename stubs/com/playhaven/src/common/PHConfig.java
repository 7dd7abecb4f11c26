/*
 * Static, so values persist across requests and tests until reassigned.
 */
package com.playhaven.src.common;

/**
 * Stand-in for the PlayHaven SDK's configuration: the token and secret that every request reads.
 */
public class PHConfig {

	public static String token;
	public static String secret;
}
