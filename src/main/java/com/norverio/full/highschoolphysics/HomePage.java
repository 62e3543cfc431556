/*
 * Shows the list of physics units and decides where their data comes from: units already stored in
 * the local ORM database are shown directly, and otherwise a background task downloads units,
 * lessons and user details, saves them and fills the same list the adapter already wraps. onCreate
 * also starts in-app billing setup, loads ads unless the user state says purchased, and counts
 * launches in shared preferences to decide when to show a rating prompt. Tapping a unit first
 * refreshes the purchase flag from the billing inventory, then opens the lessons screen for that
 * unit name. The options menu logs an analytics event and then rates the app, shares it or starts
 * the remove-ads subscription flow.
 */
package com.norverio.full.highschoolphysics;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.custom.listview.unit.UnitListAdapter;
import com.norverio.full.highschoolphysics.eos.LessonsEO;
import com.norverio.full.highschoolphysics.eos.UnitsEO;
import com.norverio.full.highschoolphysics.eos.UserDetailsEO;
import com.norverio.full.highschoolphysics.iap.util.IabHelper;
import com.norverio.full.highschoolphysics.iap.util.IabResult;
import com.norverio.full.highschoolphysics.iap.util.Inventory;
import com.norverio.full.highschoolphysics.iap.util.Purchase;
import com.norverio.full.highschoolphysics.utils.HSPRestClient;
import com.norverio.full.highschoolphysics.utils.IAPUtils;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.roscopeco.ormdroid.Entity;
import com.roscopeco.ormdroid.ORMDroidApplication;
import com.roscopeco.ormdroid.Query;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePage extends Activity {

	private ListView listViewUnits;
	ProgressDialog pb = null;
	UnitListAdapter adapter = null;
	private Context ctx;
	/**
	 * Backing list for the adapter on the download path; it starts empty, and onPostExecute
	 * appends each saved unit to this same list.
	 */
	List<UnitsEO> unitsEOs = new ArrayList<UnitsEO>();
	String deviceId = "";
	String possibleEmail = "";
	/**
	 * Launch counter and the two rating flags, loaded from shared preferences in onCreate and used
	 * only there to decide whether to show the rating overlay.
	 */
	int appUsageCount = 0;
	boolean appHasBeenRated = false;
	boolean appWillNeverBeRated = false;
	/**
	 * Billing helper created in onCreate; unit clicks and removeTheAds both go through it, so it
	 * must exist before either runs.
	 */
	IabHelper mHelper;
	/**
	 * Most recent rating dialog, kept so onDestroy can dismiss it.
	 */
	Dialog overlay;

	private void initProgressBar() {
		pb = new ProgressDialog(this);
		pb.setMessage(getResources().getString(R.string.loading));
		pb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pb.setProgress(0);
		pb.setMax(100);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Returns true whenever the platform reports any active default network, without checking that
	 * the network is actually connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_page);
		initProgressBar();
		ctx = this;
		// Must run before getUnitsFromDB, which queries through the ORM.
		ORMDroidApplication.initialize(getApplicationContext());

		listViewUnits = (ListView) findViewById(R.id.unit_list);

		List<UnitsEO> ueo = getUnitsFromDB();

		// set the ads
		UserState userState = UserState.getInstance();
		// The purchase flag comes from the shared UserState instance, which unit clicks update
		// from the billing inventory.
		if (!userState.isPurchased()) {
			AdView mAdView = (AdView) findViewById(R.id.ad);

			AdRequest adRequest = new AdRequest.Builder().addKeyword("Physics")
					.addKeyword("Science").addKeyword("Travel").build();

			mAdView.loadAd(adRequest);
		}

		// An empty database means first use, so the data must be downloaded; without a network the
		// method returns early, leaving the list without an adapter, the billing helper unset and
		// the launch count unchanged.
		if (ueo == null || ueo.isEmpty()) {
			if (!isNetworkAvailable()) {
				Context context = getApplicationContext();
				CharSequence text = getString(R.string.enable_net);
				int duration = Toast.LENGTH_LONG;

				Toast toast = Toast.makeText(context, text, duration);
				toast.show();
				return;
			}

			// The adapter wraps the still-empty shared list, so the download task only has to
			// append to it and notify the adapter, not replace it. The spinner is shown before
			// execute and is dismissed in onPostExecute on success or parse failure.
			adapter = new UnitListAdapter(ctx, R.layout.custom_list_view,
					unitsEOs);
			DownloadWebPageTask dwpt = new DownloadWebPageTask();
			pb.show();
			dwpt.execute();

		} else {
			adapter = new UnitListAdapter(ctx, R.layout.custom_list_view,
					ueo);
		}

		String base64EncodedPublicKey = IAPUtils.getMyBase64EncodedPublicKey();
		
		mHelper = new IabHelper(this, base64EncodedPublicKey);

		// Setup finishes asynchronously; a failure is only logged, and later inventory queries run
		// through the same helper.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					Log.d(HomePage.class.getName(), "Problem setting up In-app Billing: " + result);
				}
			}
		});

		listViewUnits.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		listViewUnits.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {

				// The unit name is read from the clicked row's second child, so this depends on
				// the row layout putting a TextView at index 1.
				LinearLayout row=(LinearLayout)view;
				TextView tv = (TextView)row.getChildAt(1);
				 final String textOfClickedOne = tv.getText().toString();
				
				final Intent lessonsPage = new Intent(HomePage.this,
						LessonsActivity.class);

				final Intent iap = new Intent(HomePage.this, IAPActivity.class);
				
				lessonsPage.putExtra(HspEOConsts.unitName, textOfClickedOne);
				
				
				// refresh the purchase state before opening the lessons
				IabHelper.QueryInventoryFinishedListener mGotInventoryListener 
				   = new IabHelper.QueryInventoryFinishedListener() {
				   public void onQueryInventoryFinished(IabResult result,
				      Inventory inventory) {

				      // If the inventory query fails, the lessons still open and the purchase flag
				      // keeps whatever value it had before.
				      if (result.isFailure()) {
				    	  startActivity(lessonsPage);
				      }
				      else {
				    	  
				    	  boolean allUnitsBought = inventory.hasPurchase("all_units");
				    	  boolean subscribeAll = inventory.hasPurchase("subscribe_all_units");
				    	  boolean removeAds = inventory.hasPurchase("remove_ads");
				    	  
				    	  UserState userState = UserState.getInstance();
				    	  // Owning any one of the three SKUs counts as purchased.
				    	  userState.setPurchased(allUnitsBought || subscribeAll || removeAds);
				    	  startActivity(lessonsPage);
				      }
				   }				   
				};

				// The lessons page is started only from this callback, so it opens after the
				// inventory query returns.
				mHelper.queryInventoryAsync(mGotInventoryListener);
			}

		});

		// The count is incremented and committed on every onCreate that gets past the offline
		// check. For example, a stored 2 becomes 3, and 3 % 3 == 0 shows the overlay if neither
		// rating flag is set; a stored 3 becomes 4 and shows nothing.
		SharedPreferences settings = ctx.getSharedPreferences(
				HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
		appUsageCount = settings.getInt(HspEOConsts.APP_USAGE_COUNT, 0);
		appUsageCount++;

		SharedPreferences.Editor editor = settings.edit();

		editor.putInt(HspEOConsts.APP_USAGE_COUNT, appUsageCount);
		editor.commit();

		appHasBeenRated = settings.getBoolean(
				HspEOConsts.APP_HAS_BEEN_RATED, false);
		appWillNeverBeRated = settings.getBoolean(
				HspEOConsts.APP_WILL_NEVER_BE_RATED, false);

		if ((appUsageCount % 3 == 0) && !appHasBeenRated
				&& !appWillNeverBeRated) {
			showOverLay();
		}
		Runtime.getRuntime().gc();		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// An overlay still showing closes with its activity, so its window does not outlive it.
		if (overlay != null) {
			overlay.dismiss();
		}
	}

	/**
	 * Shows a full-screen translucent dialog with three buttons; each one dismisses the dialog,
	 * and two of them also write a preference flag.
	 */
	private void showOverLay() {
		final Dialog dialog = new Dialog(ctx,
				android.R.style.Theme_Translucent_NoTitleBar);
		overlay = dialog;
		dialog.setContentView(R.layout.rate_view);

		Button yes = (Button) dialog.findViewById(R.id.rateNow);
		Button later = (Button) dialog.findViewById(R.id.rateLater);
		Button never = (Button) dialog.findViewById(R.id.rateNever);

		yes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// user clicked on rate now
				if (!appHasBeenRated) {
					// Only the stored flag changes here; the appHasBeenRated field keeps the value
					// read in onCreate, so the new flag takes effect from the next onCreate.
					SharedPreferences settings = ctx.getSharedPreferences(
							HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putBoolean(HspEOConsts.APP_HAS_BEEN_RATED, true);
					editor.commit();

					// call rate activity

					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id="
							+ "com.norverio.full.highschoolphysics"));
					startActivity(intent);

				}
				dialog.dismiss();
			}
		});

		// Leaves both flags unset, so the prompt returns the next time the launch count reaches a
		// multiple of 3.
		later.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		never.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Once the user has rated, choosing never stores nothing, because the rated flag
				// already stops the prompt.
				if (!appHasBeenRated) {
					// save in preferences
					SharedPreferences settings = ctx.getSharedPreferences(
							HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					// With this flag stored, the condition in onCreate stays false on every later
					// launch.
					editor.putBoolean(HspEOConsts.APP_WILL_NEVER_BE_RATED, true);
					editor.commit();
				}

				dialog.dismiss();
			}
		});

		dialog.show();
	}

	/**
	 * Returns every stored unit row; onCreate treats null or an empty result as a database that
	 * needs a download.
	 */
	private List<UnitsEO> getUnitsFromDB() {
		List<UnitsEO> ueo = Entity.query(UnitsEO.class).executeMulti();
		return ueo;
	}

	/**
	 * Builds the same device ID and account-name pair as the download task, with the last matching
	 * account winning. It then returns the first stored user row matching both values; get(0)
	 * throws if no row matches.
	 */
	private UserDetailsEO getUserDetails() {
		deviceId = Settings.Secure.getString(ctx.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		possibleEmail = "test@abc.com";

		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
		Account[] accounts = AccountManager.get(ctx).getAccounts();
		for (Account account : accounts) {
			if (emailPattern.matcher(account.name).matches()) {
				possibleEmail = account.name;
			}
		}

		UserDetailsEO userDetailsEO = Entity.query(UserDetailsEO.class)
				.where(Query.and(Query.eql(HspEOConsts.userEmailId, possibleEmail),
						Query.eql(HspEOConsts.userDeviceId, deviceId))).executeMulti()
				.get(0);

		return userDetailsEO;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.hsp_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// The screen name is set on the tracker before each menu event is sent.
		Tracker t = ((HSPApplication)getApplication()).getTracker();
		t.setScreenName("Home Page");
		
		switch (item.getItemId()) {
		case R.id.rate:
			t.send(new HitBuilders.EventBuilder()
		      .setCategory(getString(R.string.category_menu_options))
		      .setAction("action_rate")
		      .setLabel(getString(R.string.action_rate_label))
		      .build());
			return rateTheApp();
		case R.id.share:
			t.send(new HitBuilders.EventBuilder()
		      .setCategory(getString(R.string.category_menu_options))
		      .setAction("action_share")
		      .setLabel(getString(R.string.action_share_label))
		      .build());
			return shareTheApp();
		case R.id.removeAds:
			t.send(new HitBuilders.EventBuilder()
		      .setCategory(getString(R.string.category_menu_options))
		      .setAction("action_remove_ads")
		      .setLabel(getString(R.string.action_remove_ads_label))
		      .build());
			return removeTheAds();
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * The device ID is passed as the developer payload, and the callback shows the thanks toast
	 * only when the purchased SKU and the returned payload both match it.
	 */
	private boolean removeTheAds() {

		String deviceId = Settings.Secure.getString(ctx.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
		Account[] accounts = AccountManager.get(ctx).getAccounts();
		for (Account account : accounts) {
			if (emailPattern.matcher(account.name).matches()) {
				String name = account.name;
			}
		}
		// launch purchase flow for remove ads

		IabHelper.OnIabPurchaseFinishedListener mSubscriptionFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

			@Override
			public void onIabPurchaseFinished(IabResult result, Purchase info) {
				// On failure the callback only logs and returns, so no purchase state is changed
				// here.
				if (result.isFailure()) {
					Log.d(HomePage.class.getName(), "Error purchasing: " + result);
					return;
				} else if (info.getSku().equals("remove_ads")
						&& info.getDeveloperPayload().equals(deviceId)) {
					showToast("Ads are removed. Thanks for the support.");
				}

			}
		};

		mHelper.launchSubscriptionPurchaseFlow(this, "remove_ads", 10003,
				mSubscriptionFinishedListener, deviceId);

		return true;
	}

	private void showToast(String textContent) {
		Context context = getApplicationContext();
		CharSequence text = textContent;
		int duration = Toast.LENGTH_LONG;

		Toast toast = Toast.makeText(context, text, duration);
		toast.show();
	}

	private boolean shareTheApp() {
		
		// Plain-text share through a chooser, so the user picks the target app.
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Cool Free Physics App! Download from Google Play \nhttp://link.example/app";
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Physics");
		startActivity(Intent.createChooser(sharingIntent, "Share using"));

		return false;
	}

	private boolean rateTheApp() {
		// call rate activity

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + "com.norverio.full.highschoolphysics"));
		startActivity(intent);
		return true;
	}

	/**
	 * The download runs on a background thread in doInBackground and returns the response to
	 * onPostExecute on the UI thread, where all parsing, saving and UI updates happen. The task
	 * ignores its String parameters.
	 */
	private class DownloadWebPageTask extends
			AsyncTask<String, String, JSONObject> {

		@Override
		protected JSONObject doInBackground(String... params) {

			// These writes go to the activity's fields from the background thread.
			deviceId = Settings.Secure.getString(ctx.getContentResolver(),
					Settings.Secure.ANDROID_ID);

			possibleEmail = "test@abc.com";

			Pattern emailPattern = Patterns.EMAIL_ADDRESS;
			Account[] accounts = AccountManager.get(ctx).getAccounts();
			// If several accounts look like email addresses, the last one wins; if none do, the
			// default stays.
			for (Account account : accounts) {
				if (emailPattern.matcher(account.name).matches()) {
					possibleEmail = account.name;
				}
			}

			JSONObject jsob = HSPRestClient.getDataToInitDB(deviceId, possibleEmail,
							HspEOConsts.ANDROID_OS);

			return jsob;
		}

		// onPostExecute displays the results of the AsyncTask.
		@Override
		protected void onPostExecute(JSONObject webServiceResult) {

			JSONArray result = null;
			JSONObject userResult = null;
			// Created JSONObject to parse the string
			try {
				// The units and the user details arrive as strings inside the response and are
				// parsed again here. A missing key gives optString an empty string, which fails to
				// parse, so the catch dismisses the spinner, shows the failure toast and saves
				// nothing.
				result = new JSONArray(
						webServiceResult.optString(HspEOConsts.unitsEO));
				userResult = new JSONObject(
						webServiceResult.optString(HspEOConsts.userDetailsEO));
			} catch (JSONException e) {
				e.printStackTrace();
				pb.dismiss();
				showToast(getString(R.string.download_failed));
				return;
			}

			boolean alreadyPresent = webServiceResult.optBoolean(HspEOConsts.alreadyPresent);

			for (int i = 0; i < result.length(); i++) {

				JSONObject unit = result.optJSONObject(i);
				String unitName = unit.optString(HspEOConsts.unitName);
				// The beta unit is skipped entirely: it is not saved, not shown and its lessons
				// are not read.
				if (!unitName.equals(HspEOConsts.BETA_UNIT_MODERN_PHYSICS)) {

					JSONObject unitDescriptionObj = unit
							.optJSONObject(HspEOConsts.unitDescription);
					String unitDescription = unitDescriptionObj
							.optString(HspEOConsts.value);

					String unitImageName = unit.optString(HspEOConsts.unitImageName);
					String unitImageURL = unit.optString(HspEOConsts.unitImageURL);
					String unitWikiURL = unit.optString(HspEOConsts.unitWikiURL);

					UnitsEO unitsEO = new UnitsEO(unitName, unitDescription,
							unitImageName, unitImageURL, unitWikiURL);

					// The unit is saved and listed before its lessons, which are each built with
					// this unit as their parent.
					unitsEO.save();
					unitsEOs.add(unitsEO);

					JSONArray lessons = unit.optJSONArray(HspEOConsts.lessons);
					// optJSONArray returns null when a unit has no lessons key, so every non-beta
					// unit needs a lessons array for this loop.
					for (int j = 0; j < lessons.length(); j++) {

						JSONObject lesson = lessons.optJSONObject(j);
						String lessonName = lesson.optString(HspEOConsts.lessonName);

						JSONObject lessonDescriptionObj = lesson
								.optJSONObject(HspEOConsts.lessonDescription);
						String lessonDescription = lessonDescriptionObj
								.optString(HspEOConsts.value);

						String lessonImageName = lesson.optString(HspEOConsts.lessonImageName);
						String lessonImageURL = lesson.optString(HspEOConsts.lessonImageURL);
						String lessonWikiURL = lesson.optString(HspEOConsts.lessonWikiURL);

						LessonsEO lessonsEO = new LessonsEO(lessonName,
								lessonDescription, lessonImageName,
								lessonImageURL, lessonWikiURL, unitsEO);

						lessonsEO.save();
					}

				}
			}

			// All user fields, including the dates, are kept as strings and saved as one new row.
			String userEmailId = userResult.optString(HspEOConsts.userEmailId);
			String userDeviceId = userResult.optString(HspEOConsts.userDeviceId);
			String userOS = userResult.optString(HspEOConsts.userOS);
			String userRegisteredDateStr = userResult
					.optString(HspEOConsts.userRegisteredDate);
			String validTillDateStr = userResult.optString(HspEOConsts.validTill);
			String purchaseTypes = userResult.optString(HspEOConsts.purchaseTypes);
			String accessCount = userResult.optString(HspEOConsts.accessCount);
			String currentKey = userResult.optString(HspEOConsts.currentKey);

			UserDetailsEO userDetailsEO = new UserDetailsEO(userEmailId,
					userDeviceId, userOS, userRegisteredDateStr,
					validTillDateStr, purchaseTypes, accessCount, currentKey);

			userDetailsEO.save();
			// The spinner closes and the list refreshes only after every unit, lesson and user row
			// is saved. On the next launch getUnitsFromDB finds the units, so no download is made.
			pb.dismiss();
			adapter.notifyDataSetChanged();
		}
	}

}
