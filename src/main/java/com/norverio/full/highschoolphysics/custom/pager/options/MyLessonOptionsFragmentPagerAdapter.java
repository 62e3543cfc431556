/*
 * Supplies the pages of a lesson's options pager and picks the page count, fragment and title from
 * UserState.isPurchased() on every call. Users with a purchase get three pages: Options,
 * Description, Wiki. Other users get four: Options, Wiki, Description, Ad. Every page fragment
 * gets the lesson name in an argument Bundle and reads it back in onCreate. getCount, getItem and
 * getPageTitle must keep the same order, or a tab title would sit over the wrong page.
 */
package com.norverio.full.highschoolphysics.custom.pager.options;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.custom.pager.options.fragment.FragmentLayoutLessonAd;
import com.norverio.full.highschoolphysics.custom.pager.options.fragment.FragmentLayoutLessonDescription;
import com.norverio.full.highschoolphysics.custom.pager.options.fragment.FragmentLayoutLessonWiki;
import com.norverio.full.highschoolphysics.custom.pager.options.fragment.FragmentLayoutOptionsOfLesson;
import com.norverio.full.highschoolphysics.utils.UserState;

public class MyLessonOptionsFragmentPagerAdapter extends FragmentPagerAdapter {
    
    final int PAGE_COUNT_WITH_AD = 4;
    final int PAGE_COUNT_WITH_NO_AD = 3; //would not be showing ad to premium access users
		String lessonName;

		UserState userState;

		/**
		 * UserState is a singleton fetched once here, but its purchase flag is read again on every
		 * call below.
		 */
		public MyLessonOptionsFragmentPagerAdapter(FragmentManager fm, String lessonName) {
			super(fm);
	  	userState = UserState.getInstance();
			this.lessonName = lessonName;
	  }

		
		//Returns total number of pages
    @Override
    public int getCount() {
        // Example: with a purchase this gives 3, so positions run 0 to 2. Without one it gives 4,
        // so positions run 0 to 3.
        return userState.isPurchased() ? PAGE_COUNT_WITH_NO_AD : PAGE_COUNT_WITH_AD;
    }
    
    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int page) {
    	Bundle data = new Bundle();
			data.putString(HspEOConsts.lessonName, lessonName);
			Fragment fragment = null;
      switch (page) {
      	case 0:	// for Options
        	// Both branches build the same options fragment, so position 0 does not depend on the
        	// purchase state.
        	if(userState.isPurchased()) {
          	fragment = new FragmentLayoutOptionsOfLesson();
          	break;
        	}
		  		fragment = new FragmentLayoutOptionsOfLesson();
		  		break;
        	
        case 1:	// Description for purchased users, Wiki otherwise
		    	if(userState.isPurchased()) {
		      	fragment = new FragmentLayoutLessonDescription();
		      	break;
		    	}
		  		fragment = new FragmentLayoutLessonWiki();
		  		break;
		  	case 2:	// Wiki for purchased users, Description otherwise
		    	if(userState.isPurchased()) { 	
		      	fragment = new FragmentLayoutLessonWiki();
		      	break;
		    	}
		  		fragment = new FragmentLayoutLessonDescription();
		  		break;
		    
        // Every position from 3 up lands here. The four-page layout puts the ad at position 3.
        default: // Wiki for purchased users, Ad otherwise
		    	if(userState.isPurchased()) {
		      	fragment = new FragmentLayoutLessonWiki();
		      	break;
		    	}
		  		fragment = new FragmentLayoutLessonAd();
        	
      }
      // Each page fragment reads the lesson name from this Bundle in its onCreate, so the
      // arguments are set here for every branch before the fragment is returned.
      fragment.setArguments(data);
      return fragment;
	  }
	    

  // Returns the page title for the top indicator
  @Override
  public CharSequence getPageTitle(int position) {
  	// Titles follow getItem. With a purchase, position 1 is Description and 2 is Wiki. Without
  	// one, 1 is Wiki, 2 is Description and any later position is Ad.
  	if(userState.isPurchased()) {
    	return position == 0 ? "Options" : 1 == position ? "Description" : "Wiki";
  	}
  	return position == 0 ? "Options" : 1 == position ? "Wiki" : 2 == position ? "Description" : "Ad";
  }

}
