/*
 * Walks the screens the way a user does. A list row is tapped, the intent that the tap starts is
 * taken from the shadow activity, and that intent builds the next activity with Robolectric. The
 * path goes from HomePage to LessonsActivity, then to LessonOptions, then to the definitions and
 * formula screens. Pager titles, page content, the first-visit overlay and intent extras are
 * checked on each screen.
 */
package com.norverio.full.highschoolphysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.utils.UserState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class LessonsTest extends AppTestBase {

	/** The intent that a tap on the row at that position starts. */
	static Intent tap(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		// The click handler is given a freshly built row view from getView, and the position also
		// serves as the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		// getNextStartedActivity takes the intent off the shadow's queue, so each tap returns the
		// intent it started itself.
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * The page titles of the pager's adapter, in page order.
	 */
	static List<String> titles(Activity activity) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			titles.add(pager.getAdapter().getPageTitle(i).toString());
		}
		return titles;
	}

	static void showPage(Activity activity, int page) {
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
		// Runs the tasks queued by the page change before the test looks for views on that page.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A lesson's options screen, opened from HomePage and the lessons of its unit. */
	static LessonOptions openLesson(int unit, int lesson) throws Exception {
		// Unit row, then lesson row, for example (0, 1) gives Mechanics, then Newton's Laws of
		// Motion.
		HomePage home = HomePageTest.startWithUnits();
		Activity lessons = Robolectric.buildActivity(LessonsActivity.class, tap(home, R.id.unit_list, unit)).setup().get();
		return Robolectric.buildActivity(LessonOptions.class, tap(lessons, R.id.lesson_list, lesson)).setup().get();
	}

	@Test
	public void aUnitShowsItsLessonsWikiDescriptionAndAd() throws Exception {
		HomePage home = HomePageTest.startWithUnits();
		Intent intent = tap(home, R.id.unit_list, 0);
		Activity lessons = Robolectric.buildActivity(LessonsActivity.class, intent).setup().get();
		// An unpaid user gets four pages, with Ad last.
		assertEquals("[Lessons, Wiki, Description, Ad]", titles(lessons).toString());
		ListView list = (ListView) lessons.findViewById(R.id.lesson_list);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Newton's Laws of Motion",
				((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.title)).getText().toString());
		WebView wiki = (WebView) lessons.findViewById(R.id.webUnitWiki);
		assertEquals("https://en.wikipedia.org/wiki/Classical_mechanics", shadowOf(wiki).getLastLoadedUrl());
		// Page 2 is Description and page 3 is Ad, following the titles above.
		showPage(lessons, 2);
		assertEquals("Motion of bodies and the forces that cause it.",
				((TextView) lessons.findViewById(R.id.unitDescription)).getText().toString());
		showPage(lessons, 3);
		assertEquals(1, ((ViewGroup) lessons.findViewById(R.id.adLayout)).getChildCount());
		// One "No Ad!" message is logged after the ad page is shown.
		assertEquals(1, HomePageTest.logged("Amazon Ad:", "No Ad!"));

		UserState.getInstance().setPurchased(true);
		// The same intent, once paid, gives three pages with Description before Wiki and no Ad
		// page.
		Activity paid = Robolectric.buildActivity(LessonsActivity.class, intent).setup().get();
		assertEquals("[Lessons, Description, Wiki]", titles(paid).toString());
	}

	@Test
	public void theFirstVisitShowsTheOverlayUntilItIsTapped() throws Exception {
		HomePage home = HomePageTest.startWithUnits();
		Intent intent = tap(home, R.id.unit_list, 0);
		ShadowDialog.reset();
		Robolectric.buildActivity(LessonsActivity.class, intent).setup();
		Dialog overlay = ShadowDialog.getLatestDialog();
		assertTrue(overlay.isShowing());
		overlay.findViewById(R.id.overlayLayout).performClick();
		assertFalse(overlay.isShowing());
		ShadowDialog.reset();
		// A second visit with the same intent shows no overlay, because the first visit has
		// already been recorded.
		Robolectric.buildActivity(LessonsActivity.class, intent).setup();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void aLessonOpensItsOptionsAndEachOptionItsScreen() throws Exception {
		LessonOptions options = openLesson(0, 1);
		assertEquals("[Options, Wiki, Description, Ad]", titles(options).toString());
		// Tapping the overlay dismisses it and records OPTIONS_FIRST_VISIT.
		ShadowDialog.getLatestDialog().findViewById(R.id.overlayLayout).performClick();
		assertTrue(options.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE).getBoolean(HspEOConsts.OPTIONS_FIRST_VISIT, false));
		ListView list = (ListView) options.findViewById(R.id.options_list);
		assertEquals(3, list.getAdapter().getCount());
		showPage(options, 2);
		assertEquals("Force, mass and the change of motion.",
				((TextView) options.findViewById(R.id.lessonDescription)).getText().toString());
		// Goes back to page 0, the Options page that holds options_list.
		showPage(options, 0);

		Intent definitions = tap(options, R.id.options_list, 0);
		assertEquals(DefinitionsMainActivity.class.getName(), definitions.getComponent().getClassName());
		assertEquals("Newton's Laws of Motion", definitions.getStringExtra(HspEOConsts.lessonName));
		// Row 0 also stores the lesson name in UserState, besides putting it in the intent.
		assertEquals("Newton's Laws of Motion", UserState.getInstance().getLessonName());
		Intent formulae = tap(options, R.id.options_list, 1);
		assertEquals(FormulaActivity.class.getName(), formulae.getComponent().getClassName());
		// The default is true, so this fails if row 1 sets no isGraph extra at all.
		assertFalse(formulae.getBooleanExtra(HspEOConsts.isGraph, true));
		Intent graphs = tap(options, R.id.options_list, 2);
		assertEquals(FormulaActivity.class.getName(), graphs.getComponent().getClassName());
		// The default is false here, so only a real true extra passes.
		assertTrue(graphs.getBooleanExtra(HspEOConsts.isGraph, false));
		assertEquals("Newton's Laws of Motion", graphs.getStringExtra(HspEOConsts.lessonName));
	}
}
