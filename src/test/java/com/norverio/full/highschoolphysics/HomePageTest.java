package com.norverio.full.highschoolphysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.norverio.full.highschoolphysics.eos.UnitsEO;
import com.norverio.full.highschoolphysics.eos.UserDetailsEO;
import com.roscopeco.ormdroid.Entity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class HomePageTest extends AppTestBase {

	private static List<String> shown(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			names.add(((UnitsEO) list.getAdapter().getItem(i)).getUnitName());
		}
		return names;
	}

	@Test
	public void firstStartDownloadsTheUnitsAndTheNextReadsThemFromTheDatabase() throws Exception {
		HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
		final ListView list = (ListView) home.findViewById(R.id.unit_list);
		waitFor(() -> list.getAdapter().getCount() == 3);
		assertEquals("[Mechanics, Oscillations and Waves, Heat and Thermodynamics]", shown(list).toString());
		assertEquals("NOT_PURCHASED", Entity.query(UserDetailsEO.class).executeMulti().get(0).getPurchaseTypes());
		assertEquals(3, Entity.query(UnitsEO.class).executeMulti().get(0).getLessons().size());

		server.stop();
		HomePage again = Robolectric.buildActivity(HomePage.class).setup().get();
		ListView list2 = (ListView) again.findViewById(R.id.unit_list);
		assertEquals(shown(list).toString(), shown(list2).toString());
	}
}
