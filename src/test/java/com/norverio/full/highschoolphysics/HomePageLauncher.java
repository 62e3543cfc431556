/*
 * Starts a content server on a port chosen at start, points the app at it through the
 * hsp.server.url system property, and brings HomePage up to a visible state. It then alternates
 * main-looper idling with short sleeps until the unit list has rows or 20 seconds pass. After that
 * it prints the unit names and draws the window into a PNG.
 */
package com.norverio.full.highschoolphysics;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.norverio.full.highschoolphysics.eos.UnitsEO;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: runs the app from its launcher against the content server until the
 * unit list has loaded, prints the units shown and saves the screen as target/home_page.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePageLauncher {

	@Test
	public void start() throws Exception {
		// The real port is read back with getPort after start, so the URL below matches whichever
		// port the server got.
		ContentServer server = new ContentServer(0);
		server.start();
		// Set before the activity is built, so the URL is already in place when HomePage is
		// created.
		System.setProperty("hsp.server.url", "http://localhost:" + server.getPort());
		HomePage home = Robolectric.buildActivity(HomePage.class).setup().visible().get();
		ListView list = (ListView) home.findViewById(R.id.unit_list);
		// The loop ends early once the adapter has a row. If the 20 seconds run out, the code goes
		// on with an empty list and prints no units.
		long end = System.currentTimeMillis() + 20000;
		while (list.getAdapter().getCount() == 0 && System.currentTimeMillis() < end) {
			// Runs the tasks queued on the main looper so work posted there reaches the adapter.
			// The sleep gives other threads time between passes.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// One last pass runs anything queued by the update that ended the loop.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println("Unit: " + ((UnitsEO) list.getAdapter().getItem(i)).getUnitName());
		}
		View screen = home.getWindow().getDecorView();
		// Needs the decor view to have a size, which the visible() call above provides. A zero
		// width or height would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target directory must already
		// exist.
		try (FileOutputStream out = new FileOutputStream("target/home_page.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		server.stop();
	}
}
