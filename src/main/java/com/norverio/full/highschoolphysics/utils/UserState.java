/*
 * Keeps one process-wide instance, so every getInstance caller reads and writes the same fields.
 * Nothing here is synchronized or saved, so the values last only while the process does. The graph
 * screen stores its series with setGraphViewSeries just before it swaps in GraphDetailsFragment,
 * and the test base resets purchased before each test.
 */
package com.norverio.full.highschoolphysics.utils;

import com.jjoe64.graphview.GraphViewSeries;
import com.norverio.full.highschoolphysics.eos.FormulaDetailsEO;
import com.norverio.full.highschoolphysics.eos.FormulaEO;

import java.util.List;

/**
 * What the screens share while the app runs: the purchase state from billing, the chosen lesson,
 * formula and its details, and the last plotted graph series.
 */
public class UserState {
	/**
	 * Built when the class loads, so getInstance never returns null and needs no lock.
	 */
	private static final UserState instance = new UserState();

	/**
	 * False until setPurchased(true) is called, because a boolean field starts false.
	 */
	private boolean purchased;
	private String lessonName;
	private FormulaEO formulaEO;
	private List<FormulaDetailsEO> formulaDetailsEOList;
	private GraphViewSeries graphViewSeries;

	/**
	 * Private, so the static instance above is the only one.
	 */
	private UserState() {
	}

	public static UserState getInstance() {
		return instance;
	}

	public boolean isPurchased() {
		return purchased;
	}

	public void setPurchased(boolean purchased) {
		this.purchased = purchased;
	}

	public String getLessonName() {
		return lessonName;
	}

	public void setLessonName(String lessonName) {
		this.lessonName = lessonName;
	}

	public FormulaEO getFormulaEO() {
		return formulaEO;
	}

	public void setFormulaEO(FormulaEO formulaEO) {
		this.formulaEO = formulaEO;
	}

	public List<FormulaDetailsEO> getFormulaDetailsEOList() {
		return formulaDetailsEOList;
	}

	public void setFormulaDetailsEOList(List<FormulaDetailsEO> formulaDetailsEOList) {
		this.formulaDetailsEOList = formulaDetailsEOList;
	}

	public GraphViewSeries getGraphViewSeries() {
		return graphViewSeries;
	}

	public void setGraphViewSeries(GraphViewSeries graphViewSeries) {
		this.graphViewSeries = graphViewSeries;
	}
}
