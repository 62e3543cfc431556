/*
 * Shows a page of banner ads in the formula pager. onCreateView builds an AdLayout banner in code
 * and adds it to the adLayout container for every view. The AdView already in the layout is loaded
 * with a keyword request only when UserState reports no purchase. The fragment listens to the
 * AdLayout banner and logs whether it loaded or failed, and both banners are destroyed along with
 * the view. Each resume sends an analytics event labelled with the formula name taken from the
 * arguments.
 */
package com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment;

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

public class FragmentLayoutFormulaAd extends Fragment implements AdListener {
    int mCurrentPage;
    String formulaName;
    AdLayout amazonAd;
    AdView mAdView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        // The arguments must carry the formula name; it is used only to label the analytics event.
        formulaName = data.getString(HspEOConsts.formulaName);

        // The app key is registered in onCreate, before onCreateView creates an AdLayout.
        AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");
    }

    @Override
    public void onResume(){
        super.onResume();
        Tracker tracker = ((HSPApplication)getActivity().getApplication()).getTracker();
        tracker.setScreenName("Formula Activity");
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.category_formulae_selection))
                .setAction("fragment_layout_formula_ads")
                .setLabel("Ads of " + formulaName)
                .build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_layout_formula_ad, container, false);
        /*
        Amazon Ad setup start
         */
        LinearLayout ll = (LinearLayout)v.findViewById(R.id.adLayout);
        // The AdLayout banner is made and loaded whatever the purchase state; only the AdView
        // banner checks it.
        amazonAd = new AdLayout(getActivity(),AdSize.SIZE_300x50);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        amazonAd.setLayoutParams(lp);
        amazonAd.loadAd(new AdTargetingOptions());
        amazonAd.setListener(this);
        ll.addView(amazonAd);
        /*Amazon Ad setup end*/
        /*
        Google Ad setup start
         */
        UserState userState = UserState.getInstance();
        // When a purchase is recorded, mAdView stays null, which is why onDestroyView checks it.
        if(!userState.isPurchased()) {
            mAdView = (AdView) v.findViewById(R.id.ad);
            AdRequest adRequest = new AdRequest.Builder()
                    .addKeyword("Physics").addKeyword("Science").addKeyword("Travel")
                    .build();
            mAdView.loadAd(adRequest);
        }
        /*
        Google Ad setup end
         */
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banners go with the page's view; a new view makes and loads new ones.
        amazonAd.destroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    @Override
    public void onAdLoaded(AdLayout adLayout, AdProperties adProperties) {
        Log.println(Log.ERROR, "Amazon Ad:" , "Yo Ad!");
    }

    @Override
    public void onAdExpanded(AdLayout adLayout) {
    }

    @Override
    public void onAdCollapsed(AdLayout adLayout) {
    }

    @Override
    public void onAdFailedToLoad(AdLayout adLayout, AdError adError) {
        // Failures are only logged with the error code and message, and no retry is made.
        Log.println(Log.ERROR, "Amazon Ad:" , "No Ad! "+adError.getCode()+" "+adError.getMessage());
    }
}
