/*
 * Shows the description text of one unit on a pager page, with a banner ad and an analytics event.
 * onCreate looks up the unit named in the fragment arguments through ORMDroid and keeps its
 * description. onCreateView puts that text into the unitDescription TextView and loads the Google
 * ad only for users who have not purchased. onResume sends an event labelled with the unit name
 * each time the page resumes.
 */
package com.norverio.full.highschoolphysics.custom.pager.lesson.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class FragmentLayoutUnitDescription extends Fragment {

    int mCurrentPage;
    String unitName;
    /**
     * Keeps its initial value when no unit matches the name.
     */
    String unitDescription = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        unitName = data.getString(HspEOConsts.unitName);
        // Matches the name exactly; when several units match, only the first is used.
        List<UnitsEO> unitsEOList = Entity.query(UnitsEO.class).where(Query.eql(HspEOConsts.unitName, unitName)).executeMulti();
        if (unitsEOList != null && !unitsEOList.isEmpty()) {
            unitDescription = unitsEOList.get(0).getUnitDescription();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_layout_unit_description, container, false);

        TextView tv = (TextView)v.findViewById(R.id.unitDescription);
        // The text is fetched once in onCreate and reused each time the view is rebuilt.
        tv.setText(unitDescription);

        UserState userState = UserState.getInstance();

        // Purchase state is read on each view build, so a purchase takes effect the next time the
        // pager recreates this page.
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
                .setAction("fragment_layout_unit_description")
                .setLabel("Description of " + unitName)
                .build());
    }
}
