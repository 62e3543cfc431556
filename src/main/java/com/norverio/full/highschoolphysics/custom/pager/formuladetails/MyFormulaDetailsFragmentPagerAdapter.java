/*
 * Supplies the pages of a formula's swipeable detail view: a calculator page chosen by the
 * formula's variable count, a details page and, for users who have not purchased, a third ad page.
 * Every page fragment gets a Bundle holding the formula name and variable count. getItem, getCount
 * and getPageTitle each ask UserState on every call, so the number of pages, their fragments and
 * their titles all follow the current purchase state.
 */
package com.norverio.full.highschoolphysics.custom.pager.formuladetails;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment.FragmentLayoutEightVariableFormula;
import com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment.FragmentLayoutFiveVariableFormula;
import com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment.FragmentLayoutFormulaAd;
import com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment.FragmentLayoutFormulaDetails;
import com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment.FragmentLayoutFourVariableFormula;
import com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment.FragmentLayoutSevenVariableFormula;
import com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment.FragmentLayoutSixVariableFormula;
import com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment.FragmentLayoutThreeVariableFormula;
import com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment.FragmentLayoutTwoVariableFormula;
import com.norverio.full.highschoolphysics.utils.UserState;

public class MyFormulaDetailsFragmentPagerAdapter extends FragmentPagerAdapter {
	final int PAGE_COUNT_WITH_AD = 3;
	final int PAGE_COUNT_WITH_NO_AD = 2;
	String formulaName;
	int noOfVariables;
	/**
	 * Shared singleton holding the purchase state, fetched once in the constructor.
	 */
	UserState userState;

	public MyFormulaDetailsFragmentPagerAdapter(FragmentManager fm,
			String formulaName, int noOfVariables) {
		super(fm);
		userState = UserState.getInstance();
		this.formulaName = formulaName;
		this.noOfVariables = noOfVariables;
	}

	@Override
	public Fragment getItem(int page) {
		Fragment fragment = null;
		// Built afresh for each page and attached as arguments below, so each fragment reads the
		// formula name and variable count from its own arguments.
		Bundle data = new Bundle();
		data.putString(HspEOConsts.formulaName, formulaName);
		data.putInt(HspEOConsts.noOfVariables, noOfVariables);

		if (userState.isPurchased()) {
			// there will be two fragments, one for calculator and one details
			if (0 == page) {
				// Picks the calculator layout matching the formula's number of variables, for
				// counts 2 through 8.
				switch (noOfVariables) {
				case 2:
					fragment = new FragmentLayoutTwoVariableFormula();
					break;
				case 3:
					fragment = new FragmentLayoutThreeVariableFormula();
					break;
				case 4:
					fragment = new FragmentLayoutFourVariableFormula();
					break;
				case 5:
					fragment = new FragmentLayoutFiveVariableFormula();
					break;
				case 6:
					fragment = new FragmentLayoutSixVariableFormula();
					break;
				case 7:
					fragment = new FragmentLayoutSevenVariableFormula();
					break;
				case 8:
					fragment = new FragmentLayoutEightVariableFormula();
					break;
				}
			} else {
				// Any page other than 0 is the details page here, since getCount reports only two
				// pages when purchased.
				fragment = new FragmentLayoutFormulaDetails();
			}
		} else {
			// there will be three fragments, one for calculator one for details
			// and one for ad
			if (0 == page) {
				switch (noOfVariables) {
				case 2:
					fragment = new FragmentLayoutTwoVariableFormula();
					break;
				case 3:
					fragment = new FragmentLayoutThreeVariableFormula();
					break;
				case 4:
					fragment = new FragmentLayoutFourVariableFormula();
					break;
				case 5:
					fragment = new FragmentLayoutFiveVariableFormula();
					break;
				case 6:
					fragment = new FragmentLayoutSixVariableFormula();
					break;
				case 7:
					fragment = new FragmentLayoutSevenVariableFormula();
					break;
				case 8:
					fragment = new FragmentLayoutEightVariableFormula();
					break;
				}
			} else if (1 == page) {
				fragment = new FragmentLayoutFormulaDetails();
			} else {
				// With getCount at three when not purchased, this branch is reached only for page
				// 2.
				fragment = new FragmentLayoutFormulaAd();
			}
		}
		fragment.setArguments(data);
		return fragment;
	}

	@Override
	public int getCount() {
		// Purchased users get two pages and others three; for example, an unpurchased user sees
		// page 0 as the calculator, page 1 as details and page 2 as the ad.
		if (userState.isPurchased()) {
			return PAGE_COUNT_WITH_NO_AD;
		}
		return PAGE_COUNT_WITH_AD;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (userState.isPurchased()) {
			if (position == 0) {
				// The first tab is titled with the formula name itself.
				return formulaName;
			} else {
				return "Equation Details";
			}
		} else {
			if (position == 0) {
				return formulaName;
			} else if (1 == position) {
				return "Equation Details";
			} else {
				return "Ad";
			}
		}
	}
}
