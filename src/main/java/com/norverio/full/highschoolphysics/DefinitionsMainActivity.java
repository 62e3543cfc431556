package com.norverio.full.highschoolphysics;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;

/**
 * Lists the definitions of the lesson in UserState; a definition picked from the list replaces it
 * with its details, and Back returns to the list.
 */
public class DefinitionsMainActivity extends FragmentActivity implements
		DefinitionsFragment.OnDefinitionSelectedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment_host);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment_container, new DefinitionsFragment()).commit();
		}
	}

	@Override
	public void onArticleSelected(int position, String definitionName) {
		DefinitionDetailsFragment details = new DefinitionDetailsFragment();
		Bundle args = new Bundle();
		args.putInt(DefinitionDetailsFragment.ARG_POSITION, position);
		args.putString(HspEOConsts.definitionName, definitionName);
		details.setArguments(args);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, details).addToBackStack(null).commit();
	}
}
