/*
 * Supplies the tabs of one unit's pager, giving each page fragment the unit name as an argument.
 * Purchase status is read from UserState on every call to getItem, getCount and getPageTitle.
 * Purchased users get three pages: Lessons, Description, Wiki. Others get four: Lessons, Wiki,
 * Description and an ad page.
 */
package com.norverio.full.highschoolphysics.custom.pager.lesson;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.custom.pager.lesson.fragment.FragmentLayoutLessonsOfUnit;
import com.norverio.full.highschoolphysics.custom.pager.lesson.fragment.FragmentLayoutUnitAds;
import com.norverio.full.highschoolphysics.custom.pager.lesson.fragment.FragmentLayoutUnitDescription;
import com.norverio.full.highschoolphysics.custom.pager.lesson.fragment.FragmentLayoutUnitWiki;
import com.norverio.full.highschoolphysics.utils.UserState;

public class MyLessonFragmentPagerAdapter extends FragmentPagerAdapter {
    final int PAGE_COUNT_WITH_AD = 4;
    final int PAGE_COUNT_WITH_NO_AD = 3;
    String unitName;

    /**
     * The singleton is captured when the adapter is built, but isPurchased is asked again on each
     * call.
     */
    UserState userState = UserState.getInstance();

    public MyLessonFragmentPagerAdapter(FragmentManager fm, String unitName) {
        super(fm);
        this.unitName = unitName;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment myFrag;
        Bundle data = new Bundle();
        // In this branch every position past 1 gives the Wiki page; getCount keeps positions to 0
        // through 2.
        if (userState.isPurchased()) {
            data.putString(HspEOConsts.unitName, this.unitName);
            if (position == 0)
                myFrag = new FragmentLayoutLessonsOfUnit();
            else if (1 == position)
                myFrag = new FragmentLayoutUnitDescription();
            else
                myFrag = new FragmentLayoutUnitWiki();
        } else {
            // Here the Wiki and Description order is swapped and position 3 or beyond gives the ad
            // page.
            data.putString(HspEOConsts.unitName, this.unitName);
            if (position == 0)
                myFrag = new FragmentLayoutLessonsOfUnit();
            else if (1 == position)
                myFrag = new FragmentLayoutUnitWiki();
            else if (2 == position)
                myFrag = new FragmentLayoutUnitDescription();
            else
                myFrag = new FragmentLayoutUnitAds();
        }
        // Every page gets the same bundle holding only the unit name.
        myFrag.setArguments(data);
        return myFrag;
    }

    @Override
    public int getCount() {
        // The count must match the branches of getItem and getPageTitle, or a page would get the
        // wrong fragment or title.
        return userState.isPurchased() ? PAGE_COUNT_WITH_NO_AD : PAGE_COUNT_WITH_AD;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Titles follow the order of getItem: position 1 is "Description" when purchased and
        // "Wiki" otherwise, and position 3 is "Ad".
        return userState.isPurchased() ? position == 0
                ? "Lessons" : 1 == position
                ? "Description" : "Wiki" : position == 0
                ? "Lessons" : 1 == position
                    ? "Wiki" : 2 == position
                ? "Description" : "Ad";
    }
}
