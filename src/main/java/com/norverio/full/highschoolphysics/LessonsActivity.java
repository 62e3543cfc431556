package com.norverio.full.highschoolphysics;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.custom.pager.lesson.MyLessonFragmentPagerAdapter;

/**
 * The pages of the unit named in the extras: its lessons, wiki, description and an ad page.
 */
public class LessonsActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pager);
		Bundle extras = getIntent().getExtras();
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new MyLessonFragmentPagerAdapter(getSupportFragmentManager(),
				extras.getString(HspEOConsts.unitName)));
	}
}
