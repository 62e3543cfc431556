/*
 * Drives the formula screens from the app's start through helpers that the graph test reuses.
 * openFormulae builds a lesson's formula list and waits for it to fill. tapFormula turns a tap
 * into the intent it starts, and openFormula builds FormulaDetails from that intent. The tests
 * cover formulae stored for later offline use, the menu, and the equations page with its clipboard
 * copy. They also cover the calculator's solving, clearing and error messages for every variable
 * count.
 */
package com.norverio.full.highschoolphysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.eos.FormulaDetailsEO;
import com.norverio.full.highschoolphysics.eos.FormulaEO;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.roscopeco.ormdroid.Entity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FormulaTest extends AppTestBase {
	/**
	 * Input field ids by variable position, so position p uses VALUES[p - 1].
	 */
	private static final int[] VALUES = { R.id.varVal1, R.id.varVal2, R.id.varVal3, R.id.varVal4,
			R.id.varVal5, R.id.varVal6, R.id.varVal7, R.id.varVal8 };

	/** The formulae of a lesson, opened from the app's start by Formulae (or Graphs) on its options page. */
	static FormulaActivity openFormulae(int unit, int lesson, boolean isGraph) throws Exception {
		// On a lesson's options page, row 1 opens Formulae and row 2 opens Graphs.
		Intent intent = LessonsTest.tap(LessonsTest.openLesson(unit, lesson), R.id.options_list, isGraph ? 2 : 1);
		FormulaActivity formulae = Robolectric.buildActivity(FormulaActivity.class, intent).setup().get();
		final ListView list = (ListView) formulae.findViewById(R.id.formulae_list);
		// The list fills only after the download, so the helper runs the main looper until it has
		// items.
		waitFor(() -> list.getAdapter().getCount() > 0);
		return formulae;
	}

	/** The screen that a tap on the named formula starts. */
	static Intent tapFormula(FormulaActivity formulae, String formulaName) {
		ListView list = (ListView) formulae.findViewById(R.id.formulae_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Items are FormulaEO, so the match is by formula name and not by position; an unknown
			// name fails the test.
			if (((FormulaEO) list.getAdapter().getItem(i)).getFormulaName().equals(formulaName)) {
				return LessonsTest.tap(formulae, R.id.formulae_list, i);
			}
		}
		throw new AssertionError(formulaName);
	}

	static FormulaDetails openFormula(int unit, int lesson, String formulaName) throws Exception {
		return Robolectric.buildActivity(FormulaDetails.class, tapFormula(openFormulae(unit, lesson, false), formulaName))
				.setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String calculate(Activity calculator) {
		calculator.findViewById(R.id.calculateButton).performClick();
		return text(calculator, R.id.formulaResult);
	}

	@Test
	public void formulaeAreDownloadedOnceAndATapOpensTheFormula() throws Exception {
		FormulaActivity formulae = openFormulae(0, 0, false);
		assertEquals(2, Entity.query(FormulaEO.class).executeMulti().size());

		// Once the server stops, only the two stored FormulaEO rows can fill the reopened list.
		server.stop();
		FormulaActivity again = openFormulae(0, 0, false);
		ListView list = (ListView) again.findViewById(R.id.formulae_list);
		assertEquals(2, list.getAdapter().getCount());
		Intent details = tapFormula(again, "Second Equation of Motion");
		assertEquals(FormulaDetails.class.getName(), details.getComponent().getClassName());
		assertEquals("Second Equation of Motion", details.getStringExtra(HspEOConsts.formulaName));
		// FormulaDetails hands this count, with the name, to its pager adapter.
		assertEquals(4, details.getIntExtra(HspEOConsts.noOfVariables, 0));
	}

	@Test
	public void aGraphTapOnAFormulaWithNoGraphScreenOpensNothing() throws Exception {
		FormulaActivity graphs = openFormulae(0, 0, true);
		// Stores a seven-variable formula straight into the database, on the same lesson as the
		// first stored formula, and then rebuilds the Graphs list to pick it up.
		FormulaEO seven = new FormulaEO("Seven Variables", "a = b", "FOUR_V_EQ_U_AT",
				Entity.query(FormulaEO.class).executeMulti().get(0).lessonsEO);
		seven.save();
		for (int position = 1; position <= 7; position++) {
			new FormulaDetailsEO(String.valueOf(position), "1", "s" + position, "S" + position, seven).save();
		}
		FormulaActivity again = Robolectric.buildActivity(FormulaActivity.class, graphs.getIntent()).setup().get();
		// No graph screen exists for seven variables, so the tap starts nothing and the helper
		// gets null.
		assertNull(tapFormula(again, "Seven Variables"));
	}

	@Test
	public void theMenuRatesSharesBuysNothingAndUpCloses() throws Exception {
		FormulaActivity formulae = openFormulae(0, 0, false);
		assertTrue(shadowOf(formulae).clickMenuItem(R.id.rate));
		// Rate opens the store page by package id, and share goes through a chooser.
		assertEquals("market://details?id=com.norverio.full.highschoolphysics", shadowOf(formulae).getNextStartedActivity().getDataString());
		shadowOf(formulae).clickMenuItem(R.id.share);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(formulae).getNextStartedActivity().getAction());
		// Remove Ads is handled, yet the user stays unpaid.
		assertTrue(shadowOf(formulae).clickMenuItem(R.id.removeAds));
		assertFalse(UserState.getInstance().isPurchased());
		// Up finishes the activity.
		assertTrue(shadowOf(formulae).clickMenuItem(android.R.id.home));
		assertTrue(formulae.isFinishing());
	}

	@Test
	public void theEquationsPageListsTheSymbolsAndOneEquationPerVariable() throws Exception {
		FormulaDetails details = openFormula(0, 0, "First Equation of Motion");
		// Three pages: the calculator titled by the formula name, the equation details and the ad
		// page.
		assertEquals("[First Equation of Motion, Equation Details, Ad]", LessonsTest.titles(details).toString());
		ListView equations = (ListView) details.findViewById(R.id.formulae_details);
		// One legend row plus one equation per variable gives 1 + 4 = 5 rows for this
		// four-variable formula.
		assertEquals(5, equations.getAdapter().getCount());
		String legend = (String) equations.getAdapter().getItem(0);
		assertTrue(legend, legend.contains("v : Final Velocity\nu : Initial Velocity\na : Acceleration\nt : Time\n"));
		assertEquals("t = (v - u) / (a)", equations.getAdapter().getItem(4));

		// Tapping an equation copies its text to the clipboard.
		equations.performItemClick(equations.getAdapter().getView(4, null, equations), 4, 4);
		ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("t = (v - u) / (a)", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void theCalculatorSolvesTheEmptyFieldAndExplainsWhatItCannotDo() throws Exception {
		FormulaDetails calculator = openFormula(0, 0, "First Equation of Motion");
		// varVal4 holds t, which starts at 5.
		EditText time = (EditText) calculator.findViewById(R.id.varVal4);
		assertEquals("5", time.getText().toString());
		time.setText("");
		// With t empty, the calculator solves for it from the defaults v = 20, u = 10 and a = 2,
		// so t = (20 - 10) / 2 = 5.0. It writes that back into the field.
		String working = calculate(calculator);
		assertEquals("5.0", time.getText().toString());
		assertTrue(working, working.contains("t = (v - u) / (a)\n\n"));
		assertTrue(working, working.contains("t = (20 - 10) / (2)\n\nThe result is 5.0"));

		// Tapping the result copies the whole working shown.
		calculator.findViewById(R.id.formulaResult).performClick();
		ClipboardManager clipboard = (ClipboardManager) calculator.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(working, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		// Exactly one field must be empty: none empty or two empty both get set_one_empty.
		assertEquals(calculator.getString(R.string.set_one_empty), calculate(calculator));
		time.setText("");
		((EditText) calculator.findViewById(R.id.varVal1)).setText("");
		assertEquals(calculator.getString(R.string.set_one_empty), calculate(calculator));

		// Clear puts back the default values and empties the result.
		calculator.findViewById(R.id.clearButton).performClick();
		assertEquals("20", text(calculator, R.id.varVal1));
		assertEquals("5", time.getText().toString());
		assertEquals("", text(calculator, R.id.formulaResult));

		// Solving for t divides by a, so a = 0 is refused with the symbol named.
		time.setText("");
		((EditText) calculator.findViewById(R.id.varVal3)).setText("0");
		assertEquals("a cannot be 0!", calculate(calculator));
	}

	@Test
	public void eachCalculatorSizeSolves() throws Exception {
		// Each row gives unit, lesson, formula, the 1-based position to clear and the expected
		// answer within 0.01. There is one formula for each of the variable counts 2, 3, 4, 5, 6
		// and 8.
		Object[][] cases = {
				{ 0, 1, "Angle of Repose", 1, 45.0 },
				{ 0, 1, "Newton's Second Law", 2, 4.0 },
				{ 0, 0, "Second Equation of Motion", 1, 75.0 },
				{ 1, 0, "Displacement in SHM", 1, 0.1 },
				{ 2, 0, "Isothermal Work", 1, 1728.85 },
				{ 0, 2, "Bernoulli's Equation", 6, 90200.0 },
		};
		for (Object[] c : cases) {
			FormulaDetails calculator = openFormula((Integer) c[0], (Integer) c[1], (String) c[2]);
			EditText field = (EditText) calculator.findViewById(VALUES[(Integer) c[3] - 1]);
			field.setText("");
			String working = calculate(calculator);
			assertEquals(c[2] + ": " + working, (Double) c[4], Double.parseDouble(field.getText().toString()), 0.01);
			// A lone minus sign is not a number, so the calculator answers with enter_numbers.
			field.setText("-");
			assertEquals((String) c[2], calculator.getString(R.string.enter_numbers), calculate(calculator));
		}
	}
}
