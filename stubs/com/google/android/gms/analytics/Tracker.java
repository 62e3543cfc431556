/*
 * Stand-in for Google Analytics' Tracker, an analytics service that is not rebuilt here: it sends
 * nothing anywhere and only logs each screen name and hit.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

	public void setScreenName(String screenName) {
		Log.i("Tracker", "screen " + screenName);
	}

	public void send(Map<String, String> hit) {
		Log.i("Tracker", "hit " + hit);
	}
}
