/*
 * Holds only the placement name.
 */
package com.playhaven.src.publishersdk.content;

/**
 * Stand-in for the PlayHaven SDK's content unit: the content shown for one placement.
 */
public class PHContent {

	public final String placement;

	PHContent(String placement) {
		this.placement = placement;
	}

	@Override
	public String toString() {
		return "PHContent placement=" + placement;
	}
}
