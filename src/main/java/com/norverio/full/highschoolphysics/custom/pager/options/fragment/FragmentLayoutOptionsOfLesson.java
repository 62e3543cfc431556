/*
 * Options page of the lesson pager: a list of three entries, Definitions, Formulae and Graphs,
 * each opening another screen for the current lesson. onCreate reads the lesson name and fills the
 * list data. If the first-visit flag in shared preferences is not yet set, it also shows a
 * full-screen overlay. A tap on the overlay stores the flag and closes it, and onDestroy closes an
 * overlay that is still open. onCreateView binds the list to LessonOptionsAdapter, routes taps by
 * position to DefinitionsMainActivity or FormulaActivity, and loads the AdView for users without a
 * purchase. onResume sends an analytics event.
 */
package com.norverio.full.highschoolphysics.custom.pager.options.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norverio.full.highschoolphysics.DefinitionsMainActivity;
import com.norverio.full.highschoolphysics.FormulaActivity;
import com.norverio.full.highschoolphysics.HSPApplication;
import com.norverio.full.highschoolphysics.R;
import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.custom.listview.lessonoption.LessonOptionsAdapter;
import com.norverio.full.highschoolphysics.utils.LessonsOptionsContents;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class FragmentLayoutOptionsOfLesson extends Fragment {
	
	private ListView listViewLessons;
	
	/**
	 * The hosting Activity, captured in onCreate and used for the adapter, the intents, the
	 * preferences and the overlay dialog.
	 */
	private Context ctx;

	
	int mCurrentPage;
	String lessonName = "";
	ProgressDialog pd = null;
	
	LessonOptionsAdapter adapter = null; 
	/**
	 * Order matters: the click handler maps positions 0, 1 and 2 to the entries in the order
	 * onCreate adds them.
	 */
	List<LessonsOptionsContents> lessonsOptions = new ArrayList<LessonsOptionsContents>();
	/**
	 * Read once from preferences in onCreate. False means no tap has yet dismissed the overlay.
	 */
	boolean pageVisited = false; // to show overlay
	/**
	 * Kept so onDestroy can dismiss the dialog.
	 */
	Dialog overlay;
	
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ctx = getActivity();
		Bundle data = getArguments();
		lessonName = data.getString(HspEOConsts.lessonName);
		// Each entry pairs the title shown in the list with a second string passed on to
		// LessonOptionsAdapter.
		LessonsOptionsContents option1 = new LessonsOptionsContents("Definitions", "definitions");
		LessonsOptionsContents option2 = new LessonsOptionsContents("Formulae", "formulae");
		LessonsOptionsContents option3 = new LessonsOptionsContents("Graphs", "graph");
		lessonsOptions.add(option1);
		lessonsOptions.add(option2);
		lessonsOptions.add(option3);
		SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE,Context.MODE_PRIVATE);
		// A missing key reads as false, so a first run shows the overlay.
		pageVisited = settings.getBoolean(HspEOConsts.OPTIONS_FIRST_VISIT, false);
		// The overlay is its own Dialog window, so it can show before this fragment has a view.
		if(pageVisited == false)
			showOverLay();
	}
	
	@Override
  public void onResume() {
  	super.onResume();
  	// Get tracker.
	  Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();
	  // Set screen name.
	  t.setScreenName("Lessons options");
	  t.send(new HitBuilders.EventBuilder().setCategory(getString(R.string.category_lesson_option_selection)).setAction("fragment_layout_options_of_lesson").setLabel("Lessons of "+lessonName).build());
  }

	@Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
		final View v = inflater.inflate(
				R.layout.activity_lesson_options_fragment, container,
				false);
		
		listViewLessons = (ListView) v.findViewById(R.id.options_list);
		// The adapter shares the lessonsOptions list, so the three entries appear in the order
		// they were added.
		adapter = new LessonOptionsAdapter(ctx, //context of the app
	        R.layout.custom_list_view,
	        lessonsOptions);
	    listViewLessons.setAdapter(adapter);
	    adapter.notifyDataSetChanged();

	   listViewLessons.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) 
			{
				UserState userState = UserState.getInstance();
				// The lesson name is stored in the shared UserState before any screen starts, in
				// addition to the intent extra.
				userState.setLessonName(lessonName);
				//User clicks any list item
				if(position == 0)
				{
					Intent definitionsPage = new Intent (ctx, DefinitionsMainActivity.class);
					definitionsPage.putExtra(HspEOConsts.lessonName, lessonName);
					startActivity(definitionsPage);
				}
				else if( 1 == position)
				{
					Intent formulaPage = new Intent (ctx, FormulaActivity.class);
					formulaPage.putExtra(HspEOConsts.lessonName, lessonName);
					// Formulae and Graphs open the same activity. Only isGraph differs: false
					// here, true for position 2.
					formulaPage.putExtra(HspEOConsts.isGraph, false);
					startActivity(formulaPage);
				}
				else if(2 == position)
				{
					// Position 2 is the last one handled; a tap on any other position starts
					// nothing.
					Intent graphsPage = new Intent (ctx, FormulaActivity.class);
					graphsPage.putExtra(HspEOConsts.lessonName, lessonName);
					graphsPage.putExtra(HspEOConsts.isGraph, true);
					startActivity(graphsPage);
				}
			}
	    });
	   
	   UserState userState = UserState.getInstance();
	   // Without a purchase, the layout's AdView gets a request with three keywords. With a
	   // purchase it stays unloaded.
	   if(!userState.isPurchased()) {
		   AdView mAdView = (AdView) v.findViewById(R.id.ad);
		   AdRequest adRequest = new AdRequest.Builder().addKeyword("Physics").addKeyword("Science").addKeyword("Travel").build();
		   mAdView.loadAd(adRequest);   
	   }
		return v;
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// An overlay still showing closes with its fragment, so its window does not outlive it.
		if (overlay != null) {
			// Only set when showOverLay built a dialog, which happens on a visit where the flag
			// was still false.
			overlay.dismiss();
		}
	}

	private void showOverLay()
	{
		// The translucent, title-less theme lets the overlay cover the page while the page stays
		// visible beneath it.
		final Dialog dialog = new Dialog(ctx,android.R.style.Theme_Translucent_NoTitleBar);
		overlay = dialog;
		 dialog.setContentView(R.layout.overlay_view);
		 LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.overlayLayout);
		 // The tap target is the overlay's whole root layout, so a tap anywhere on it stores the
		 // flag and closes the dialog.
		 layout.setOnClickListener(new View.OnClickListener(){

		 @Override
		 public void onClick(View view) {
		  // Remember the overlay was seen, then dismiss dialog
			 if(pageVisited == false) {
				 // pageVisited is never set to true in memory, so this branch runs on every tap of
				 // an overlay this fragment shows.
				 SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
				 SharedPreferences.Editor editor = settings.edit();
				 editor.putBoolean(HspEOConsts.OPTIONS_FIRST_VISIT, true);
				 // Writes to the same file and key that onCreate reads. commit writes
				 // synchronously, so the next onCreate reads true and skips the overlay.
				 editor.commit();
			 
			 }
		  dialog.dismiss();
		 }});
		 dialog.show();
		}
	
}
