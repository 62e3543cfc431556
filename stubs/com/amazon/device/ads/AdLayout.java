/*
 * Stand-in for the Amazon Mobile Ads AdLayout, an ad service that is not rebuilt here: a plain
 * empty banner. No ad is ever served: after each load request its listener hears that the ad
 * failed to load.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;

public class AdLayout extends View {
	private AdListener listener;

	public AdLayout(Context context, AdSize adSize) {
		super(context);
		setMinimumHeight(adSize.height);
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	/** The app sets its listener after the load request, so the answer comes on the next turn. */
	public boolean loadAd(AdTargetingOptions options) {
		post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onAdFailedToLoad(AdLayout.this, new AdError("NO_FILL", "no ad is served here"));
				}
			}
		});
		return true;
	}

	/** After this the listener hears nothing more. */
	public void destroy() {
		listener = null;
	}
}
