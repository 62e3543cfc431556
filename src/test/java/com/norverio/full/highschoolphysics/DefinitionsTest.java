/*
 * Checks the definitions flow end to end. The first screen fetches the list from the content
 * server and stores it as DefinitionsEO rows. A second screen is then built after the server
 * stops, so its list can come only from those rows. The test then taps an entry, checks the
 * details, and presses Back.
 */
package com.norverio.full.highschoolphysics;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.widget.ListView;
import android.widget.TextView;

import com.norverio.full.highschoolphysics.eos.DefinitionsEO;
import com.roscopeco.ormdroid.Entity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DefinitionsTest extends AppTestBase {

	/**
	 * Works only while the list fragment fills the container; after a tap the details fragment
	 * replaces it.
	 */
	private static ListView list(DefinitionsMainActivity activity) {
		return ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getListView();
	}

	@Test
	public void definitionsAreDownloadedOnceListedAndShownWhenTapped() throws Exception {
		LessonOptions options = LessonsTest.openLesson(1, 0);
		Intent intent = LessonsTest.tap(options, R.id.options_list, 0);
		// Option 0 on a lesson's options page starts this screen, and the same intent is reused
		// for the second build.
		DefinitionsMainActivity first = Robolectric.buildActivity(DefinitionsMainActivity.class, intent).setup().get();
		final ListView list = list(first);
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals(2, Entity.query(DefinitionsEO.class).executeMulti().size());

		// With the server stopped, the second list can be filled only from what the first run
		// stored.
		server.stop();
		DefinitionsMainActivity again = Robolectric.buildActivity(DefinitionsMainActivity.class, intent).setup().get();
		ListView list2 = list(again);
		assertEquals(2, list2.getAdapter().getCount());
		assertEquals("Time Period", list2.getAdapter().getItem(1));

		// Item 1 is "Time Period"; onArticleSelected passes its position and name to the details
		// fragment.
		list2.performItemClick(list2.getAdapter().getView(1, null, list2), 1, 1);
		again.getSupportFragmentManager().executePendingTransactions();
		waitFor(() -> again.findViewById(R.id.definitionTitle) != null);
		assertEquals("Time Period", ((TextView) again.findViewById(R.id.definitionTitle)).getText().toString());
		assertEquals("The time taken for one complete oscillation.",
				((TextView) again.findViewById(R.id.definitionDetail)).getText().toString());

		// The details transaction went on the back stack, so Back brings the list back.
		again.onBackPressed();
		waitFor(() -> again.findViewById(R.id.definitionTitle) == null);
		assertEquals(2, list(again).getAdapter().getCount());
	}
}
