/*
 * Fills a pager page for a unit with banner ads and reports visits to analytics. onCreate reads
 * the unit name from the arguments and registers the Amazon ads app key before any Amazon banner
 * exists. onCreateView builds a 300x50 Amazon AdLayout, adds it to the page's adLayout container
 * and starts loading it. The same method loads the layout's Google AdView only for users who have
 * not purchased. The fragment itself listens to the Amazon banner and logs load success or
 * failure, and both banners are destroyed together with the view.
 */
package com.norverio.full.highschoolphysics.custom.pager.lesson.fragment;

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

public class FragmentLayoutUnitAds extends Fragment implements AdListener {

    int mCurrentPage;
    String unitName;
    AdView mAdView;
    AdLayout amazonAd;
    LinearLayout ll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        // Requires an arguments bundle; the name is used only as the analytics label.
        unitName = data.getString(HspEOConsts.unitName);

        // Amazon ads app key
        AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_layout_unit_ad, container, false);
        ll = (LinearLayout)v.findViewById(R.id.adLayout);
        // Create AdLayout object and configure with size
        amazonAd = new AdLayout( getActivity(), AdSize.SIZE_300x50);
        // The width fills the container, while the height follows the banner's own size.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        amazonAd.setLayoutParams(lp);
        amazonAd.loadAd(new AdTargetingOptions());

        // Add AdListener to respond to events like the Ad being loaded, collapsed, ect
        amazonAd.setListener(this);

        // Add to the view hierarchy
        ll.addView(amazonAd);

        // The Amazon banner above loads for every user; only the Google banner depends on purchase
        // state.
        UserState userState = UserState.getInstance();

        if (!userState.isPurchased()) {
            // Look up the AdView as a resource and load a request.
            mAdView = (AdView) v.findViewById(R.id.ad);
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
    public void onDestroyView() {
        super.onDestroyView();
        // The banners go with the page's view; a new view makes and loads new ones.
        amazonAd.destroy();
        // mAdView is assigned only when the unpurchased branch runs, so it can be null here.
        if (mAdView != null) {
            mAdView.destroy();
        }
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
                .setAction("fragment_layout_unit_ads")
                .setLabel("Ads of " + unitName)
                .build());
    }

    /**
     * AdListener requires these callbacks; expanding or collapsing the banner needs no handling on
     * this page.
     */
    @Override
    public void onAdCollapsed(AdLayout layout) {

    }

    @Override
    public void onAdExpanded(AdLayout layout) {

    }

    @Override
    public void onAdFailedToLoad(AdLayout layout, AdError status) {
        // Priority 6 is Log.ERROR; the SDK's error code and message are logged so that a failed
        // fill can be traced.
        Log.println(6, "Amazon Ad:", "No Ad! " + status.getCode() + " " +  status.getMessage());
    }

    @Override
    public void onAdLoaded(AdLayout layout, AdProperties properties) {
        // Success is also logged at error priority, so it stays visible under an error-level log
        // filter.
        Log.println(6, "Amazon Ad:", "Yo Ad!");
    }
}
