/*
 * Stand-in for the Amazon Mobile Ads AdTargetingOptions, an ad service that is not rebuilt here.
 */
package com.amazon.device.ads;

public class AdTargetingOptions {
}
