package com.norverio.full.highschoolphysics;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.custom.pager.formuladetails.MyFormulaDetailsFragmentPagerAdapter;

/**
 * The pages of the formula named in the extras: its calculator, its equations and an ad page.
 */
public class FormulaDetails extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pager);
		Bundle extras = getIntent().getExtras();
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new MyFormulaDetailsFragmentPagerAdapter(getSupportFragmentManager(),
				extras.getString(HspEOConsts.formulaName), extras.getInt(HspEOConsts.noOfVariables)));
	}
}
