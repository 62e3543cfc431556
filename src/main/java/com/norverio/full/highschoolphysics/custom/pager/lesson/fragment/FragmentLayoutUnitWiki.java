/*
 * Shows the wiki page of one unit inside a WebView on a pager page, with a banner ad and an
 * analytics event. onCreate looks up the unit named in the fragment arguments through ORMDroid and
 * keeps its wiki URL. onCreateView turns on zoom controls and JavaScript, installs the Callback
 * client and loads that URL. The Google ad loads only for users who have not purchased, and
 * onResume reports each return to the page, labelled with the unit name.
 */
package com.norverio.full.highschoolphysics.custom.pager.lesson.fragment;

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
import com.norverio.full.highschoolphysics.eos.UnitsEO;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.roscopeco.ormdroid.Entity;
import com.roscopeco.ormdroid.Query;

import java.util.List;

/**
 * Silences the lint warning raised by the setJavaScriptEnabled call in onCreateView.
 */
@SuppressLint("SetJavaScriptEnabled")
public class FragmentLayoutUnitWiki extends Fragment {

    int mCurrentPage;
    String unitName;
    /**
     * Keeps its initial value when no unit matches the name.
     */
    String unitWikiURL = "";
    ProgressDialog pd = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        unitName = data.getString(HspEOConsts.unitName);
        // Only the first unit with exactly this name supplies the URL.
        List<UnitsEO> unitsEOList = Entity.query(UnitsEO.class).where(Query.eql(HspEOConsts.unitName, unitName)).executeMulti();
        if (unitsEOList != null && !unitsEOList.isEmpty()) {
            unitWikiURL = unitsEOList.get(0).getUnitWikiURL();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_layout_unit_wiki, container, false);

        WebView webView=(WebView)v.findViewById(R.id.webUnitWiki);
        WebSettings webSettings = webView.getSettings();
        // Built-in zoom lets the user pinch to zoom the page.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new Callback());
        // Only the URL is kept, so the page is fetched again each time the pager recreates this
        // view.
        webView.loadUrl(unitWikiURL);

        UserState userState = UserState.getInstance();

        // For purchased users, the AdView is left without a request.
        if (!userState.isPurchased()) {
            // Look up the AdView as a resource and load a request.
            AdView mAdView = (AdView) v.findViewById(R.id.ad);
            AdRequest adRequest = new AdRequest.Builder()
                    .addKeyword("Physics")
                    .addKeyword("Science")
                    .addKeyword("Travel")
                    .build();
            mAdView.loadAd(adRequest);
        }

        return v;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Get tracker.
        Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();
        // Set screen name.
        t.setScreenName("Lessons Activity");
        // Send an event.
        t.send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.category_lesson_selection))
                .setAction("fragment_layout_unit_wiki")
                .setLabel("Wiki page of " + unitName)
                .build());
    }

    // Keeps followed links inside the WebView
    private class Callback extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false for every URL lets the WebView load it itself, with no filtering by
            // host or scheme.
            return (false);
        }

    }
}
