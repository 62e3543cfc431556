/*
 * Stand-in for the Amazon Mobile Ads AdSize, an ad service that is not rebuilt here.
 */
package com.amazon.device.ads;

public class AdSize {
	public static final AdSize SIZE_300x50 = new AdSize(50);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
