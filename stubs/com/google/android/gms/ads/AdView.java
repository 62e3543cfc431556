/*
 * Stand-in for Google Mobile Ads' AdView, an ad service that is not rebuilt here: a plain empty
 * banner that lets the app's code run. No ad is ever served; a load request is only logged.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		Log.i("AdView", "ad requested for " + adRequest.keywords + "; none is served");
	}

	/** No ad was loaded, so there is nothing to release. */
	public void destroy() {
	}
}
