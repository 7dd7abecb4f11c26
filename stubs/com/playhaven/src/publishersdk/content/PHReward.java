/*
 * Name and quantity, both shown by toString.
 */
package com.playhaven.src.publishersdk.content;

/**
 * Stand-in for the PlayHaven SDK's reward, unlocked by a tap on the content.
 */
public class PHReward {

	public final String name;
	public final int quantity;

	PHReward(String name, int quantity) {
		this.name = name;
		this.quantity = quantity;
	}

	@Override
	public String toString() {
		return "PHReward name=" + name + " quantity=" + quantity;
	}
}
