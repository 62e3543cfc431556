/*
 * Wiki page of the lesson pager, showing a lesson's web page in a WebView. onCreate reads the
 * lesson name from the arguments and looks up the wiki URL of the first matching LessonsEO row.
 * onCreateView enables zoom controls and JavaScript, installs Callback so followed links load in
 * the same view, and loads that URL. Users without a purchase also get the layout's AdView banner,
 * and onResume sends an analytics event.
 */
package com.norverio.full.highschoolphysics.custom.pager.options.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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

/**
 * Silences the lint warning raised by the setJavaScriptEnabled(true) call in onCreateView.
 */
@SuppressLint("SetJavaScriptEnabled")
public class FragmentLayoutLessonWiki extends Fragment {
    int mCurrentPage;
    String lessonName;
		/**
		 * Keeps this default when no lesson row matches.
		 */
		String lessonWikiURL = "";
		ProgressDialog pd = null;
		
		 public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				Bundle data = getArguments();
				lessonName = data.getString(HspEOConsts.lessonName);
		    List<LessonsEO>	lessonsEOList = null;
		    // The same lookup as the description page, but it reads getLessonWikiURL from the
		    // first match.
		    lessonsEOList = Entity.query(LessonsEO.class)
						.where(Query.eql(HspEOConsts.lessonName, lessonName))
						.executeMulti();
		    if(lessonsEOList != null && !lessonsEOList.isEmpty())
		    	lessonWikiURL = lessonsEOList.get(0).getLessonWikiURL();
		}
  
		 @Override
		  public void onResume() {
		  	super.onResume();
		  	// Get tracker.
			  Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();
			  // Set screen name.
			  t.setScreenName("Lessons options");
			  t.send(new HitBuilders.EventBuilder().setCategory(getString(R.string.category_lesson_option_selection)).setAction("fragment_layout_wiki_of_lesson").setLabel("Wiki of "+lessonName).build());
		  }

	
		 @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
			final View v = inflater.inflate(
					R.layout.fragment_layout_lesson_wiki, container,
					false);
			
			WebView webView = (WebView) v.findViewById(R.id.webLessonWiki);
			
			WebSettings webSettings = webView.getSettings();
			// Built-in zoom gives pinch zoom on the loaded page, and JavaScript is enabled so
			// scripted pages run.
			webSettings.setBuiltInZoomControls(true);
			webSettings.setJavaScriptEnabled(true);
			// Without a WebViewClient, a tapped link would be handed to another app instead of
			// loading in this view.
			webView.setWebViewClient(new Callback());
			// Loads the URL found in onCreate, which runs before onCreateView.
			webView.loadUrl(lessonWikiURL);
			
	  	UserState userState = UserState.getInstance();
			if(!userState.isPurchased()) {
				AdView mAdView = (AdView) v.findViewById(R.id.ad);
				AdRequest adRequest = new AdRequest.Builder().addKeyword("Physics").addKeyword("Science").addKeyword("Travel").build();
				mAdView.loadAd(adRequest);
			}
			return v;
	  }
	
		
		
		// Keeps link navigation inside the WebView
		private class Callback extends WebViewClient {
		    
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
		            // Returning false lets the WebView load every requested URL itself, with no
		            // filtering by address.
		            return false;
		    }
	}
}
