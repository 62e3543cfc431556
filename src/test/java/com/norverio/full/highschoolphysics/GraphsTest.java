/*
 * Plots one formula of each variable count and checks the drawn series against the solver itself.
 * For three sample points it rebuilds an EqnBean with that point's x value and compares HSPModel's
 * answer with the stored y value. openGraph follows a tap in the Graphs list to whichever screen
 * class the intent names. The last test checks the refusal toast for a missing range end and for
 * the same variable on both axes.
 */
package com.norverio.full.highschoolphysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jjoe64.graphview.LineGraphView;
import com.jjoe64.graphview.SeriesPoints;
import com.norverio.full.highschoolphysics.bean.EqnBean;
import com.norverio.full.highschoolphysics.eos.FormulaDetailsEO;
import com.norverio.full.highschoolphysics.graphs.GraphDetailsFragment;
import com.norverio.full.highschoolphysics.graphs.GraphsForFourFragment;
import com.norverio.full.highschoolphysics.model.HSPModel;
import com.norverio.full.highschoolphysics.utils.UserState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class GraphsTest extends AppTestBase {
	private static final int[] VALUES = { R.id.varVal1, R.id.varVal2, R.id.varVal3, R.id.varVal4,
			R.id.varVal5, R.id.varVal6, R.id.varVal7, R.id.varVal8 };
	/**
	 * Shown both for unfilled or non-numeric input and for matching axes.
	 */
	private static final String REFUSAL = "Please fill all the fields and select different values for the X and Y axes.";

	private static FragmentActivity openGraph(int unit, int lesson, String formulaName) throws Exception {
		Intent intent = FormulaTest.tapFormula(FormulaTest.openFormulae(unit, lesson, true), formulaName);
		// The intent names the screen for the formula's variable count, so the class is loaded
		// from it rather than fixed.
		Class<?> screen = Class.forName(intent.getComponent().getClassName());
		FragmentActivity graph = (FragmentActivity) Robolectric.buildActivity(screen.asSubclass(FragmentActivity.class), intent)
				.setup().visible().get();
		// Runs pending main-thread work so that the views are ready before the test reads them.
		shadowOf(Looper.getMainLooper()).idle();
		return graph;
	}

	private static void setText(FragmentActivity graph, int id, String text) {
		((EditText) graph.findViewById(id)).setText(text);
	}

	/** Plots the first variable against the second from 0 to 10, the others at their defaults. */
	private static void plotFirstAgainstSecond(int unit, int lesson, String formulaName, String screen) throws Exception {
		FragmentActivity graph = openGraph(unit, lesson, formulaName);
		assertEquals(screen, graph.getClass().getSimpleName());
		List<FormulaDetailsEO> details = UserState.getInstance().getFormulaDetailsEOList();
		double[] values = new double[8];
		// Positions are 1-based strings, and values[p - 1] keeps each default for rebuilding the
		// expected answer. Only fields from position 3 up are filled, because variable 1 is
		// plotted and variable 2 is the x axis.
		for (FormulaDetailsEO detail : details) {
			int position = Integer.parseInt(detail.getPosition());
			values[position - 1] = Double.parseDouble(detail.getDefaultValue());
			if (position > 2) {
				setText(graph, VALUES[position - 1], detail.getDefaultValue());
			}
		}
		// "-" is not a number, so this first plot must be refused.
		setText(graph, R.id.rangeStartX, "-");
		setText(graph, R.id.rangeEndX, "10");
		graph.findViewById(R.id.plotButton).performClick();
		assertEquals(REFUSAL, ShadowToast.getTextOfLatestToast());
		setText(graph, R.id.rangeStartX, "0");
		graph.findViewById(R.id.plotButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// A plot swaps the inputs for the details fragment, titled "y v/s x" from the first two
		// symbols.
		assertTrue(graph.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof GraphDetailsFragment);
		assertEquals(details.get(0).getSymbolName() + " v/s " + details.get(1).getSymbolName(),
				((TextView) graph.findViewById(R.id.formulaName)).getText().toString());
		assertTrue(((LinearLayout) graph.findViewById(R.id.graph)).getChildAt(0) instanceof LineGraphView);
		double[][] points = SeriesPoints.of(UserState.getInstance().getGraphViewSeries());
		// The range 0 to 10 gives 100 points, so point i has x = i * 0.1: 0, 3.7 and 9.9 for the
		// three checked.
		assertEquals(100, points.length);
		for (int i : new int[] { 0, 37, 99 }) {
			values[1] = i * 0.1;
			// toSolve 1 asks for var1, the plotted y, with var2 set to the point's x.
			EqnBean expected = new HSPModel().solveTheFormula(new EqnBean(values[0], values[1], values[2], values[3],
					values[4], values[5], values[6], values[7], 1, details.size(), UserState.getInstance().getFormulaEO().getFormulaType()));
			assertEquals(formulaName, values[1], points[i][0], 1e-9);
			assertEquals(formulaName, expected.getVar1(), points[i][1], 1e-9);
		}
	}

	@Test
	public void twoVariables() throws Exception {
		plotFirstAgainstSecond(0, 1, "Angle of Repose", "GraphsForTwoMainActivity");
	}

	@Test
	public void threeVariables() throws Exception {
		plotFirstAgainstSecond(0, 1, "Newton's Second Law", "GraphsForThreeMainActivity");
	}

	@Test
	public void fourVariables() throws Exception {
		plotFirstAgainstSecond(0, 0, "First Equation of Motion", "GraphsForFourMainActivity");
	}

	@Test
	public void fiveVariables() throws Exception {
		plotFirstAgainstSecond(1, 0, "Displacement in SHM", "GraphsForFiveMainActivity");
		// The five-variable inputs screen logs its name through the tracker exactly once.
		assertEquals(1, HomePageTest.logged("Tracker", "screen Graphs For Five Fragment"));
	}

	@Test
	public void sixVariables() throws Exception {
		plotFirstAgainstSecond(2, 0, "Isothermal Work", "GraphsForSixMainActivity");
	}

	@Test
	public void eightVariables() throws Exception {
		plotFirstAgainstSecond(0, 2, "Bernoulli's Equation", "GraphsForEightMainActivity");
	}

	@Test
	public void missingFieldsOrTheSameAxisTwiceAreRefused() throws Exception {
		FragmentActivity graph = openGraph(0, 0, "First Equation of Motion");
		setText(graph, R.id.rangeStartX, "0");
		setText(graph, R.id.varVal3, "2");
		setText(graph, R.id.varVal4, "5");
		// The range end is still empty, so the plot is refused.
		graph.findViewById(R.id.plotButton).performClick();
		assertEquals(REFUSAL, ShadowToast.getTextOfLatestToast());

		// Drops earlier toasts so that the next check sees only the new one.
		ShadowToast.reset();
		setText(graph, R.id.rangeEndX, "10");
		((Spinner) graph.findViewById(R.id.xaxis)).setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		graph.findViewById(R.id.plotButton).performClick();
		assertEquals(REFUSAL, ShadowToast.getTextOfLatestToast());
		assertTrue(graph.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof GraphsForFourFragment);
	}
}
