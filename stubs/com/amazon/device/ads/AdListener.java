/*
 * Stand-in for the Amazon Mobile Ads AdListener, an ad service that is not rebuilt here.
 */
package com.amazon.device.ads;

public interface AdListener {
	void onAdLoaded(AdLayout adLayout, AdProperties adProperties);

	void onAdExpanded(AdLayout adLayout);

	void onAdCollapsed(AdLayout adLayout);

	void onAdFailedToLoad(AdLayout adLayout, AdError adError);
}
