/*
 * Shows one unit's lessons as a tappable list on a pager page, with a one-time help overlay, a
 * banner ad and an analytics event. onCreate takes the unit name from the fragment arguments,
 * finds the unit through ORMDroid and keeps its lessons. onCreateView later binds those lessons to
 * the list, so onCreate must run first. A shared-preferences flag decides whether the overlay
 * dialog appears, and tapping the overlay sets the flag and closes it. Tapping a row opens
 * LessonOptions with the lesson's name, and onResume reports each return to the page, labelled
 * with the unit name.
 */
package com.norverio.full.highschoolphysics.custom.pager.lesson.fragment;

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
import android.widget.TextView;

import com.norverio.full.highschoolphysics.HSPApplication;
import com.norverio.full.highschoolphysics.LessonOptions;
import com.norverio.full.highschoolphysics.R;
import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.custom.listview.lesson.LessonListAdapter;
import com.norverio.full.highschoolphysics.eos.LessonsEO;
import com.norverio.full.highschoolphysics.eos.UnitsEO;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.roscopeco.ormdroid.Entity;
import com.roscopeco.ormdroid.ORMDroidApplication;
import com.roscopeco.ormdroid.Query;

import java.util.List;

public class FragmentLayoutLessonsOfUnit extends Fragment {

    int mCurrentPage;
    private Context ctx;
    private ListView listViewLessons;
    String unitName;
    String unitWikiURL = "";
    ProgressDialog pd = null;
    // Adapter of the custom list view
    LessonListAdapter adapter = null;
    List<LessonsEO> lessonsEOs = null;
    /**
     * Copy of the first-visit flag, read once in onCreate; the overlay's click handler checks this
     * copy, not the stored preference, before writing the flag.
     */
    boolean pageVisited = false;
    /**
     * Set only by showOverLay, so it stays null when the flag was already set, and onDestroy then
     * has nothing to close.
     */
    Dialog overlay;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be given an arguments bundle holding the unit name; getArguments
        // returns null otherwise and the next line throws.
        Bundle data = getArguments();
        unitName = data.getString(HspEOConsts.unitName);
        ctx = getActivity();
        // ORMDroid needs a context before any Entity.query, so this runs ahead of the lookup
        // below.
        ORMDroidApplication.initialize(getActivity());
        // Load the lessons of this unit
        List<UnitsEO> unitsEOList = Entity.query(UnitsEO.class).where(Query.eql(HspEOConsts.unitName, unitName)).executeMulti();
        // Names are matched exactly and only the first matching unit is used; with no match,
        // lessonsEOs stays null.
        if (unitsEOList!= null && !unitsEOList.isEmpty()) {
            lessonsEOs =  unitsEOList.get(0).getLessons();
        }
        SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        // A missing key reads as false, so the first creation after install shows the overlay.
        pageVisited = settings.getBoolean(HspEOConsts.LESSON_FIRST_VISIT, false);
        if (!pageVisited) {
            showOverLay();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_lesson_fragment, container, false);

        listViewLessons = (ListView)v.findViewById(R.id.lesson_list);

        // onCreateView runs after onCreate, so the list loaded there is ready; a new adapter is
        // built each time the pager recreates this page's view.
        adapter = new LessonListAdapter(ctx, R.layout.custom_list_view, lessonsEOs);
        listViewLessons.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        listViewLessons.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                LinearLayout ll = (LinearLayout)view;
                // Relies on the row layout custom_list_view: its root must be a LinearLayout and
                // its second child the TextView holding the lesson name, so reordering that layout
                // breaks these casts.
                TextView tv = (TextView)ll.getChildAt(1);
                String textOfClickedOne = tv.getText().toString();

                //call the lesson options
                Intent lessonsPage = new Intent(ctx, LessonOptions.class);
                // The lesson is identified by its displayed name; the position and id arguments
                // are not used.
                lessonsPage.putExtra(HspEOConsts.lessonName, textOfClickedOne);
                startActivity(lessonsPage);
            }

        });

        UserState userState = UserState.getInstance();

        // Checked each time the view is built; for a purchased user the AdView in the layout is
        // left without a request.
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
        // Runs on every resume, so one event is sent per visit to this page rather than once per
        // fragment.
        super.onResume();
        // Get tracker.
        Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();
        // Set screen name.
        t.setScreenName("Lessons Activity");
        // Send an event.
        t.send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.category_lesson_selection))
                .setAction("fragment_layout_lessons_of_unit")
                .setLabel("Lessons of " + unitName)
                .build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An overlay still showing closes with its fragment, so its window does not outlive it.
        if (overlay != null) {
            overlay.dismiss();
        }
    }

    private void showOverLay() {
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
        overlay = dialog;
        dialog.setContentView(R.layout.overlay_view);
        LinearLayout layout=(LinearLayout) dialog.findViewById(R.id.overlayLayout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored with commit, which returns only after writing, and this
                // happens before the dialog is dismissed.
                if (!pageVisited) {
                    SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean(HspEOConsts.LESSON_FIRST_VISIT, true);
                    // Commit the edits!
                    editor.commit();
                }
                // The dialog closes on any tap on the overlay layout, whether or not the flag was
                // written.
                dialog.dismiss();
            }
        });
        dialog.show();

    }
}
