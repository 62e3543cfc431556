package com.norverio.full.highschoolphysics;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

/**
 * The application: every screen sends its analytics through its one tracker.
 */
public class HSPApplication extends Application {
	private Tracker tracker;

	public synchronized Tracker getTracker() {
		if (tracker == null) {
			tracker = new Tracker();
		}
		return tracker;
	}
}
