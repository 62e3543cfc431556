/*
 * Stand-in for the Amazon Mobile Ads AdProperties, an ad service that is not rebuilt here. No ad
 * loads, so none is ever made.
 */
package com.amazon.device.ads;

public class AdProperties {
}
