/*
 * Lists the names of the definitions that belong to the lesson named in UserState, and reports a
 * tap to the host activity through OnDefinitionSelectedListener. onCreate loads the lesson and its
 * definitions from the local ORMDroid database. When none are stored, it downloads them over REST
 * in a background task, saves each one under the lesson and appends its name to defStrList, which
 * backs the list adapter. lessonEO is set by the database lookup and is later used as the parent
 * of downloaded rows, so the lookup has to run before the download starts.
 */
package com.norverio.full.highschoolphysics;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.eos.DefinitionsEO;
import com.norverio.full.highschoolphysics.eos.LessonsEO;
import com.norverio.full.highschoolphysics.utils.HSPRestClient;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.roscopeco.ormdroid.Entity;
import com.roscopeco.ormdroid.ORMDroidApplication;
import com.roscopeco.ormdroid.Query;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DefinitionsFragment extends ListFragment {
	//UI
	OnDefinitionSelectedListener mCallback;
	private Context ctx;
	ProgressDialog pb=null;
	
	//For RDBMS
	List<DefinitionsEO> definitionsEOList = new ArrayList<DefinitionsEO>();
	/**
	 * Backed by defStrList, so adding names to that list and then calling notifyDataSetChanged is
	 * how the visible list is refreshed.
	 */
	ArrayAdapter<String> adapter=null;
	List<String> defStrList=null;
	String lessonName=null;
	LessonsEO lessonEO=null;
	UserState userState=UserState.getInstance();
	
	// The container Activity must implement this interface so the frag can deliver messages
    public interface OnDefinitionSelectedListener {
        /** Called by DefinitionsFragment when a list item is selected */
        public void onArticleSelected(int position, String definitionName);
    }

	
	private void initProgressBar()
	{
		
		pb = new ProgressDialog(getActivity());
		pb.setMessage(getResources().getString(R.string.loading));
		pb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pb.setProgress(0);
		pb.setMax(100);
	}
	/**
	 * Returns true whenever the system reports an active network, whatever its kind.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}
		
	public void onResume() {
		super.onResume();
		// Sends one analytics event per resume, labelled with the lesson; for example, lessonName
		// "Optics" gives the label "Lesson: Optics".
		Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();
		t.send(new HitBuilders.EventBuilder()
	      .setCategory(getString(R.string.category_definitions_selection))
	      .setAction("fragment_layout_definition_of_lesson")
	      .setLabel("Lesson: " + lessonName)
	      .build());
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initProgressBar();
		ctx = getActivity();
		// The activated layout, available from Honeycomb on, shows the checked item highlighted in
		// single-choice mode; older versions use the plain item layout.
		int layout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? android.R.layout.simple_list_item_activated_1
				: android.R.layout.simple_list_item_1;
		
		lessonName=userState.getLessonName();
		
		ORMDroidApplication.initialize(getActivity());
		List<DefinitionsEO> deo=getDefinitionsFromDB();
		
		defStrList=new ArrayList<String>();
		adapter=new ArrayAdapter<String>(ctx, layout, defStrList);
		// Stored definitions are shown directly; the network is used only when the lesson has
		// none.
		if(deo!=null && !deo.isEmpty())
		{
			for(DefinitionsEO d :deo)
			{
				defStrList.add(d.getDefinitionName());
			}
		}
		else
		{
			if (!isNetworkAvailable()) {
				Toast toast = Toast
						.makeText(
								getActivity(),
								"Please Enable the Internet (Wi-Fi/4G/3G/EDGE/GPRS) to access the Service",
								Toast.LENGTH_LONG);
				toast.show();
				// Without a network nothing can be loaded, so onCreate stops after the toast and
				// no download is started.
				return;
			}
			DownloadWebPageTask dwpt= new DownloadWebPageTask();
			// The dialog stays up until onPostExecute dismisses it, after the downloaded
			// definitions are saved.
			pb.show();
			dwpt.execute();	
		}
		setListAdapter(adapter);
		adapter.notifyDataSetChanged();

    }
	@Override
    public void onStart() {
        super.onStart();

        // When in two-pane layout, set the listview to highlight the selected list item
        // (We do this during onStart because at the point the listview is available.)
        if (getFragmentManager().findFragmentById(R.id.definintions_details_fragment) != null) {
            getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        }
    }
 
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception.
        try {
            mCallback = (OnDefinitionSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnDefinitionSelectedListener");
        }
    }
    
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

    	// The row view is cast to TextView, which matches the built-in single-text item layouts
    	// chosen in onCreate; its text is the definition name passed on.
    	TextView tv=(TextView)v;
    	String textOfClickedOne= tv.getText().toString();
    	
    	mCallback.onArticleSelected(position, textOfClickedOne);
    	
        // Highlight the selected item
        getListView().setItemChecked(position, true);
    }
    
    private List<DefinitionsEO> getDefinitionsFromDB()
	{
		
		// Uses the first lesson with this name and keeps it in lessonEO for the download task;
		// with no matching lesson, get(0) throws IndexOutOfBoundsException.
		List<LessonsEO> leoList=Entity.query(LessonsEO.class).where(Query.eql(HspEOConsts.lessonName, lessonName)).executeMulti();
		lessonEO=leoList.get(0);
		return lessonEO.getDefinitionsEO();
	}
	
private class DownloadWebPageTask extends AsyncTask<String, String, JSONArray> {

    	
		@Override
		protected JSONArray doInBackground(String... params) {
						
			// Runs off the main thread; the returned array is handed to onPostExecute on the main
			// thread.
			JSONArray jsob = HSPRestClient.getDefinitionsOfTheLesson(lessonName);	
			return jsob;
		}

		protected void onProgressUpdate (String... progress) {
            pb.setProgress(Integer.parseInt(progress[0]));
        }
		
    	@Override
		protected void onPostExecute(JSONArray result) {
    		
    		JSONArray lessonArr= result;
    		JSONObject def=null;
    		for(int i=0; i < lessonArr.length(); i++)
    		{
    			def = lessonArr.optJSONObject(i);
    			
    			// Fields are read with optString, so a missing field becomes an empty string
    			// rather than an exception.
    			String definition=def.optString(HspEOConsts.definition);
    			String definitionName=def.optString(HspEOConsts.definitionName);
    			
    			// Each definition is saved with lessonEO as its lesson, so the next onCreate finds
    			// it in the database and skips the download.
    			DefinitionsEO definitionsEO=new DefinitionsEO(definitionName, definition, lessonEO);
    			definitionsEO.save();
    			defStrList.add(definitionName);
    		}
    		
    		pb.dismiss();
			adapter.notifyDataSetChanged();
		}
		
	}
	
}
