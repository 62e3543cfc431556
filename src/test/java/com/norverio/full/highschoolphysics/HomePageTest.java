/*
 * Robolectric tests of HomePage against the server and helpers that AppTestBase supplies. Each
 * test builds one or more HomePage activities, lets them load, and checks the results. The checks
 * cover the unit list adapter, the ORMDroid tables, toasts, dialogs, started intents, shared
 * preferences and ShadowLog messages. startWithUnits and logged are also called from LessonsTest,
 * which opens the unit lessons from a started HomePage.
 */
package com.norverio.full.highschoolphysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.Log;
import android.widget.ListView;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.eos.UnitsEO;
import com.norverio.full.highschoolphysics.eos.UserDetailsEO;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.roscopeco.ormdroid.Entity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public class HomePageTest extends AppTestBase {

	/**
	 * Collects the unit names in adapter order. The cast assumes every item is a UnitsEO.
	 */
	private static List<String> shown(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			names.add(((UnitsEO) list.getAdapter().getItem(i)).getUnitName());
		}
		return names;
	}

	static HomePage startWithUnits() throws InterruptedException {
		HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
		final ListView list = (ListView) home.findViewById(R.id.unit_list);
		waitFor(() -> list.getAdapter().getCount() == 3);
		return home;
	}

	/**
	 * Counts the messages logged under the tag that begin with the given prefix. For example,
	 * three menu clicks give 3 for "hit {category=Menu Options".
	 */
	static int logged(String tag, String start) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			count += item.msg.startsWith(start) ? 1 : 0;
		}
		return count;
	}

	/**
	 * The first start fills the database from the server: user details marked NOT_PURCHASED, and 3
	 * lessons for the first unit.
	 */
	@Test
	public void firstStartDownloadsTheUnitsAndTheNextReadsThemFromTheDatabase() throws Exception {
		HomePage home = startWithUnits();
		ListView list = (ListView) home.findViewById(R.id.unit_list);
		assertEquals("[Mechanics, Oscillations and Waves, Heat and Thermodynamics]", shown(list).toString());
		assertEquals("NOT_PURCHASED", Entity.query(UserDetailsEO.class).executeMulti().get(0).getPurchaseTypes());
		assertEquals(3, Entity.query(UnitsEO.class).executeMulti().get(0).getLessons().size());

		// With the server stopped, a second start can only take its units from the database, so an
		// equal list proves the read.
		server.stop();
		HomePage again = Robolectric.buildActivity(HomePage.class).setup().get();
		assertEquals(shown(list), shown((ListView) again.findViewById(R.id.unit_list)));
	}

	@Test
	public void withoutANetworkAndAnEmptyDatabaseItAsksForTheNetwork() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app see no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
		assertEquals(home.getString(R.string.enable_net), ShadowToast.getTextOfLatestToast());
		// With no network and nothing stored, no adapter is ever set on the list.
		assertNull(((ListView) home.findViewById(R.id.unit_list)).getAdapter());
	}

	/**
	 * The /init reply is valid JSON but holds no units.
	 */
	@Test
	public void anAnswerWithoutUnitsIsReportedAndNothingIsSaved() throws Exception {
		HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		broken.createContext("/init", exchange -> {
			// The length 2 matches the two bytes of "{}".
			exchange.sendResponseHeaders(200, 2);
			exchange.getResponseBody().write("{}".getBytes());
			exchange.close();
		});
		broken.start();
		// Replaces the server URL for this test only, so HomePage talks to the broken server.
		System.setProperty("hsp.server.url", "http://localhost:" + broken.getAddress().getPort());
		HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
		// Waits for any toast, then checks that it is the download-failed one.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		broken.stop(0);
		assertEquals(home.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) home.findViewById(R.id.unit_list)).getAdapter().getCount());
		assertTrue(Entity.query(UnitsEO.class).executeMulti().isEmpty());
	}

	@Test
	public void everyThirdStartAsksForARatingAndStoresTheAnswer() throws Exception {
		startWithUnits();
		// Clears the dialogs from the first start, so only a dialog from the second start could be
		// seen.
		ShadowDialog.reset();
		Robolectric.buildActivity(HomePage.class).setup();
		assertNull(ShadowDialog.getLatestDialog());

		HomePage third = Robolectric.buildActivity(HomePage.class).setup().get();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		prompt.findViewById(R.id.rateLater).performClick();
		assertFalse(prompt.isShowing());
		// Opened from the third activity. The file is shared by name, so later writes from other
		// starts show here too.
		SharedPreferences prefs = third.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
		assertFalse(prefs.contains(HspEOConsts.APP_HAS_BEEN_RATED) || prefs.contains(HspEOConsts.APP_WILL_NEVER_BE_RATED));

		Robolectric.buildActivity(HomePage.class).setup();
		Robolectric.buildActivity(HomePage.class).setup();
		HomePage sixth = Robolectric.buildActivity(HomePage.class).setup().get();
		ShadowDialog.getLatestDialog().findViewById(R.id.rateNow).performClick();
		assertTrue(prefs.getBoolean(HspEOConsts.APP_HAS_BEEN_RATED, false));
		Intent market = shadowOf(sixth).getNextStartedActivity();
		assertEquals("market://details?id=com.norverio.full.highschoolphysics", market.getDataString());

		// Removes the rated answer and, as the next three starts show, the start count too.
		prefs.edit().clear().commit();
		Robolectric.buildActivity(HomePage.class).setup();
		Robolectric.buildActivity(HomePage.class).setup();
		Robolectric.buildActivity(HomePage.class).setup();
		ShadowDialog.getLatestDialog().findViewById(R.id.rateNever).performClick();
		assertTrue(prefs.getBoolean(HspEOConsts.APP_WILL_NEVER_BE_RATED, false));
		ShadowDialog.reset();
		Robolectric.buildActivity(HomePage.class).setup();
		Robolectric.buildActivity(HomePage.class).setup();
		Robolectric.buildActivity(HomePage.class).setup();
		assertNull(ShadowDialog.getLatestDialog());
	}

	/**
	 * Each of the three menu clicks sends one tracker hit, giving 3 at the end. Purchasing without
	 * payment leaves the user unpaid and logs one error under the HomePage class name.
	 */
	@Test
	public void menuRatesSharesAndRunsTheUnpaidPurchaseThroughTheTracker() throws Exception {
		HomePage home = startWithUnits();
		assertTrue(shadowOf(home).clickMenuItem(R.id.rate));
		assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());

		shadowOf(home).clickMenuItem(R.id.share);
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share text travels inside the chooser as its EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Cool Free Physics App!"));

		shadowOf(home).clickMenuItem(R.id.removeAds);
		assertFalse(UserState.getInstance().isPurchased());
		assertEquals(1, logged(HomePage.class.getName(), "Error purchasing"));
		assertEquals(3, logged("Tracker", "hit {category=Menu Options"));
	}

	/**
	 * The purchase flag is set to true before the start, and the tap resets it to false.
	 */
	@Test
	public void aTappedUnitRefreshesThePurchaseAndOpensItsLessons() throws Exception {
		UserState.getInstance().setPurchased(true);
		HomePage home = startWithUnits();
		ListView list = (ListView) home.findViewById(R.id.unit_list);
		// Row 1 is Oscillations and Waves. The position also serves as the row id.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		assertFalse(UserState.getInstance().isPurchased());
		Intent lessons = shadowOf(home).getNextStartedActivity();
		assertEquals(LessonsActivity.class.getName(), lessons.getComponent().getClassName());
		assertEquals("Oscillations and Waves", lessons.getStringExtra(HspEOConsts.unitName));
	}

	/**
	 * The second start, made while paid, adds no request, so the count stays at 1.
	 */
	@Test
	public void bannersLoadOnlyWhileUnpaid() throws Exception {
		startWithUnits();
		assertEquals(1, logged("AdView", "ad requested"));
		UserState.getInstance().setPurchased(true);
		Robolectric.buildActivity(HomePage.class).setup();
		assertEquals(1, logged("AdView", "ad requested"));
	}
}
