/*
 * Description page of the lesson pager. onCreate takes the lesson name from the arguments, queries
 * the matching LessonsEO rows through the ORM and keeps the first row's description. onCreateView
 * puts that text in a TextView and loads the layout's AdView for users without a purchase.
 * onResume sends an analytics event that names the lesson.
 */
package com.norverio.full.highschoolphysics.custom.pager.options.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norverio.full.highschoolphysics.HSPApplication;
import com.norverio.full.highschoolphysics.R;
import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.eos.LessonsEO;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.roscopeco.ormdroid.Entity;
import com.roscopeco.ormdroid.Query;

import java.util.List;

public class FragmentLayoutLessonDescription extends Fragment {
	
	int mCurrentPage;
	String lessonName;
	/**
	 * Stays empty when no lesson row matches the name, and the TextView then shows that empty
	 * text.
	 */
	String lessonDescription = "";
	
  public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle data = getArguments();
	  lessonName = data.getString(HspEOConsts.lessonName);
    List<LessonsEO>	lessonsEOList = null;
    // Matches rows whose lessonName column equals the argument. With several matches, only the
    // first is used.
    lessonsEOList = Entity.query(LessonsEO.class)
				.where(Query.eql(HspEOConsts.lessonName, lessonName))
				.executeMulti();
    
    // Checks for both a null result and an empty list before reading row 0.
    if(lessonsEOList != null && !lessonsEOList.isEmpty())
    	lessonDescription = lessonsEOList.get(0).getLessonDescription();
	}

	@Override
  public void onResume() {
  	super.onResume();
  	// Get tracker.
	  Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();
	  // Set screen name.
	  t.setScreenName("Lessons options");
	  t.send(new HitBuilders.EventBuilder().setCategory(getString(R.string.category_lesson_option_selection)).setAction("fragment_layout_description_of_lesson").setLabel("Description of "+lessonName).build());
  }

	@Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
		final View v = inflater.inflate(
				R.layout.fragment_layout_lesson_description, container,
				false);
		final TextView tv = (TextView) v.findViewById(R.id.lessonDescription);
		// Uses the text loaded in onCreate, which the framework runs before onCreateView.
		tv.setText(lessonDescription);
  	UserState userState = UserState.getInstance();
		// Users with a purchase get no ad request, and the AdView in the layout is left unloaded.
		if(!userState.isPurchased()) {
			AdView mAdView = (AdView) v.findViewById(R.id.ad);
			AdRequest adRequest = new AdRequest.Builder().addKeyword("Physics").addKeyword("Science").addKeyword("Travel").build();
			mAdView.loadAd(adRequest);
		}
		return v;
  }
}
