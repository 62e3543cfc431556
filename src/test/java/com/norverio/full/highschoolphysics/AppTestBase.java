package com.norverio.full.highschoolphysics;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norverio.full.highschoolphysics.utils.UserState;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** Starts the content server on a free port for each test and points the app at it; unpaid by default. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected ContentServer server;

	@Before
	public void startServer() throws Exception {
		server = new ContentServer(0);
		server.start();
		System.setProperty("hsp.server.url", "http://localhost:" + server.getPort());
		UserState.getInstance().setPurchased(false);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(10);
		}
	}
}
