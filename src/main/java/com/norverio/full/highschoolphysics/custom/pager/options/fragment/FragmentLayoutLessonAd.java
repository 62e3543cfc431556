/*
 * Ad page of the lesson pager, showing up to two banners. onCreate reads the lesson name from the
 * arguments and registers the AdLayout app key. onCreateView then builds a 300x50 AdLayout in
 * code, loads it and adds it to the adLayout container. For users without a purchase it also loads
 * the AdView declared in the layout. The fragment listens to the AdLayout and only logs load and
 * failure events. onResume reports an analytics event, and onDestroyView destroys both banners.
 */
package com.norverio.full.highschoolphysics.custom.pager.options.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.AdTargetingOptions;
import com.norverio.full.highschoolphysics.HSPApplication;
import com.norverio.full.highschoolphysics.R;
import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class FragmentLayoutLessonAd extends Fragment implements AdListener {
	AdView mAdView;
	AdLayout amazonAd;
	int mCurrentPage;
	String lessonName;
  
  /**
   * Needs arguments that hold the lesson name. The app key is set here because onCreate runs
   * before onCreateView calls loadAd.
   */
  public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle data = getArguments();
	  lessonName = data.getString(HspEOConsts.lessonName);
	  AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");
	}

	@Override
  public void onResume() {
  	super.onResume();
  	// Get tracker.
	  Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();
	  // Set screen name.
	  t.setScreenName("Lessons options");
	  // All four option pages share this screen name. The action tells the pages apart, and the
	  // label carries the lesson name, for example "Ads of " followed by the name.
	  t.send(new HitBuilders.EventBuilder().setCategory(getString(R.string.category_lesson_option_selection)).setAction("fragment_layout_ads_of_lesson").setLabel("Ads of "+lessonName).build());
  }

	@Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
		final View v = inflater.inflate(
				R.layout.fragment_layout_lesson_ad, container,
				false);

		final LinearLayout ll = (LinearLayout)v.findViewById(R.id.adLayout);
		// Created with the Activity context and kept in a field so onDestroyView can destroy it.
		amazonAd = new AdLayout(getActivity(), AdSize.SIZE_300x50);
		
		// Full width, with the height wrapping the 300x50 banner.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
	    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		amazonAd.setLayoutParams(lp);
		// Call loadAd on the AdLayout object to retrieve an ad. 
		amazonAd.loadAd(new AdTargetingOptions());
		amazonAd.setListener(this);
		
		ll.addView(amazonAd);
		
		UserState userState = UserState.getInstance();
		// The layout's AdView is looked up and loaded only when there is no purchase, so mAdView
		// stays null otherwise.
		if(!userState.isPurchased()) { 
			mAdView = (AdView) v.findViewById(R.id.ad);
			AdRequest adRequest = new AdRequest.Builder().addKeyword("Physics").addKeyword("Science").addKeyword("Travel").build();
			mAdView.loadAd(adRequest);
		}
		return v;
  }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The banners go with the page's view; a new view makes and loads new ones.
		amazonAd.destroy();
		// Null when the user had a purchase, because the layout banner was never fetched in that
		// case.
		if (mAdView != null) {
			mAdView.destroy();
		}
	}
	
	@Override
	public void onAdLoaded(AdLayout adLayout, AdProperties adProperties) {
		// Logged at error level with a fixed message. Nothing else reacts to a loaded ad.
		Log.println(Log.ERROR, "Amazon Ad:", "Yo Ad!");
	}

	/**
	 * Expand and collapse events get no handling.
	 */
	@Override
	public void onAdExpanded(AdLayout adLayout) {
		
	}

	@Override
	public void onAdCollapsed(AdLayout adLayout) {
		
	}

	@Override
	public void onAdFailedToLoad(AdLayout adLayout, AdError adError) {
		// Writes the failure code and message to the log only. The empty AdLayout stays in its
		// container.
		Log.println(Log.ERROR, "Amazon Ad:", "No Ad! "+adError.getCode()+" "+adError.getMessage());
	}
}
