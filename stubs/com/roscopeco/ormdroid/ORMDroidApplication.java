/*
 * Stand-in for ORMDroid's ORMDroidApplication (ORMDroid is served by no registry): a small working
 * replacement written for this app. It opens the app's SQLite database; Entity and Query use it.
 */
package com.roscopeco.ormdroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class ORMDroidApplication {
	private static Context context;
	private static SQLiteDatabase database;

	/** Opens the database of the given context's application, once per application. */
	public static void initialize(Context ctx) {
		Context app = ctx.getApplicationContext();
		if (database == null || app != context || !database.isOpen()) {
			if (database != null) {
				database.close();
			}
			context = app;
			database = app.openOrCreateDatabase("hsp.db", Context.MODE_PRIVATE, null);
		}
	}

	static SQLiteDatabase getDatabase() {
		return database;
	}
}
