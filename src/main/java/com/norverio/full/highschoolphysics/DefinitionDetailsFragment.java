/*
 * Shows one definition's title and body text, looked up by name in the local ORMDroid database,
 * with a banner ad loaded unless the user has purchased. onStart takes the name from the fragment
 * arguments, or else from the state saved by onSaveInstanceState, and passes it to
 * updateArticleView. updateArticleView fills the activity's title and detail views and records the
 * position and name so they can be saved again.
 */
package com.norverio.full.highschoolphysics;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.eos.DefinitionsEO;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.roscopeco.ormdroid.Entity;
import com.roscopeco.ormdroid.ORMDroidApplication;
import com.roscopeco.ormdroid.Query;

import java.util.List;

public class DefinitionDetailsFragment extends Fragment {
	
	/**
	 * Key for the list position in both the arguments and the saved-state bundle; the definition
	 * name uses HspEOConsts.definitionName as its key.
	 */
	public static final String ARG_POSITION = "position";
	/**
	 * -1 means no definition has been shown yet, so onStart has nothing to restore.
	 */
	int mCurrentPosition = -1;
	String mDefinitionName=null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
		if (savedInstanceState != null) {
            // Restore last state for checked position.
			mCurrentPosition = savedInstanceState.getInt(ARG_POSITION);
			mDefinitionName = savedInstanceState.getString(HspEOConsts.definitionName);
		}
		
		View v = inflater.inflate(R.layout.activity_definition_details, container, false);
		
		UserState userState= UserState.getInstance();
		// The banner is requested only when UserState reports no purchase.
		if(!userState.isPurchased())
		{
			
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
	    public void onStart() {
	        super.onStart();
	 
	        // During startup, check if arguments are passed to the fragment.
	        // onStart is a good place to do this because the layout has already been
	        // applied to the fragment.
	        Bundle args = getArguments();
	        if (args != null) {
	            // Set title based on provided index
	        	updateArticleView(args.getInt(ARG_POSITION), args.getString(HspEOConsts.definitionName));
	        } else if (mCurrentPosition != -1) {
	          
	            updateArticleView(mCurrentPosition, mDefinitionName);
	        }
	    }
	 
	 public void updateArticleView(int position, String definitionName) {
		 
		 // When the fragment was created with arguments, the name stored in them replaces the
		 // definitionName parameter.
		 Bundle extras = getArguments();
		 if (extras != null) {
			 definitionName = extras.getString(HspEOConsts.definitionName);
		 }
		 
		 // The database must be initialized before getDefinitionFromDB queries it.
		 ORMDroidApplication.initialize(getActivity());
		
		 // The views are looked up in the activity, not in the fragment's own view, so this works
		 // only once the layout is attached, which is why onStart makes the call.
		 TextView definitionNameView = (TextView) getActivity().findViewById(R.id.definitionTitle);
		 definitionNameView.setText(definitionName);
	
		 TextView definitionDetailView = (TextView) getActivity().findViewById(R.id.definitionDetail);		
		 String definition=getDefinitionFromDB(definitionName);
		 
		 
		 definitionDetailView.setText(definition);
		 
		 // Record the current definition position
		 mCurrentPosition = position;
		 mDefinitionName = definitionName; 
	    }
	    
	    @Override
	    public void onSaveInstanceState(Bundle outState) {
	        super.onSaveInstanceState(outState);
	        outState.putInt(ARG_POSITION, mCurrentPosition);
	        outState.putString(HspEOConsts.definitionName, mDefinitionName);
	    }
	    
	    private String getDefinitionFromDB(String definitionName)
	    {
	    	// Takes the first definition whose name matches; with no match, get(0) throws
	    	// IndexOutOfBoundsException.
	    	List<DefinitionsEO> dteoList=Entity.query(DefinitionsEO.class).where(Query.eql(HspEOConsts.definitionName, definitionName)).executeMulti();
	    	DefinitionsEO deo=dteoList.get(0);
	    	return deo.getDefinition();
	    }
	    
	 
}
