/*
 * Stand-in for the Amazon Mobile Ads AdRegistration, an ad service that is not rebuilt here: the
 * app key is taken and not used.
 */
package com.amazon.device.ads;

public class AdRegistration {
	public static void setAppKey(String appKey) {
	}
}
