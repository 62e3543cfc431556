/*
 * Lists the formulas of a lesson, taken from the local ORMDroid database or, when none are stored,
 * downloaded over REST and saved together with their variable details. The lesson name, and
 * whether graphs are wanted, arrive as intent extras in onCreate. A tap looks the formula up by
 * its displayed name, places it and its details in the UserState singleton, and opens either a
 * details screen or a graph screen chosen by the number of variables, passing the name and count
 * as extras. The options menu offers up navigation, rating, sharing and an in-app subscription
 * that removes ads, which goes through the IabHelper set up in onCreate.
 */
package com.norverio.full.highschoolphysics;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.custom.listview.formula.FormulaListAdapter;
import com.norverio.full.highschoolphysics.eos.FormulaDetailsEO;
import com.norverio.full.highschoolphysics.eos.FormulaEO;
import com.norverio.full.highschoolphysics.eos.LessonsEO;
import com.norverio.full.highschoolphysics.graphs.GraphsForEightMainActivity;
import com.norverio.full.highschoolphysics.graphs.GraphsForFiveMainActivity;
import com.norverio.full.highschoolphysics.graphs.GraphsForFourMainActivity;
import com.norverio.full.highschoolphysics.graphs.GraphsForSixMainActivity;
import com.norverio.full.highschoolphysics.graphs.GraphsForThreeMainActivity;
import com.norverio.full.highschoolphysics.graphs.GraphsForTwoMainActivity;
import com.norverio.full.highschoolphysics.iap.util.IabHelper;
import com.norverio.full.highschoolphysics.iap.util.IabResult;
import com.norverio.full.highschoolphysics.iap.util.Purchase;
import com.norverio.full.highschoolphysics.utils.HSPRestClient;
import com.norverio.full.highschoolphysics.utils.IAPUtils;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.roscopeco.ormdroid.Entity;
import com.roscopeco.ormdroid.ORMDroidApplication;
import com.roscopeco.ormdroid.Query;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class FormulaActivity extends Activity{
	
	private Context ctx;
	ProgressDialog pb=null;
	private ListView listViewFormula;
	
	/**
	 * Backs the adapter only when formulas are downloaded; the task appends each saved formula
	 * here.
	 */
	List<FormulaEO> formulaeEOList = new ArrayList<FormulaEO>();
	ArrayAdapter<FormulaEO> adapter=null;
	
	String lessonName=null;
	/**
	 * When true, a tap opens a graph screen instead of the formula details screen.
	 */
	boolean isGraph=false;
	LessonsEO lessonEO=null;
	/**
	 * Created and set up in onCreate; removeTheAds relies on it to launch the purchase flow.
	 */
	IabHelper mHelper;
	
	
	private void initProgressBar()
	{
		
		pb = new ProgressDialog(this);
		pb.setMessage(getResources().getString(R.string.loading));
		pb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pb.setProgress(0);
		pb.setMax(100);
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initActionBar() {
		ActionBar actionBar = getActionBar();
		// Shows the up arrow; its tap arrives as android.R.id.home in onOptionsItemSelected, which
		// finishes the activity.
		actionBar.setDisplayHomeAsUpEnabled(true);
	}
	
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_formula);
		
		UserState userState= UserState.getInstance();
		// The banner is requested only when UserState reports no purchase.
		if(!userState.isPurchased())
		{
			// Look up an AdView as a resource and load a request.
			AdView mAdView = (AdView) findViewById(R.id.ad);
			AdRequest adRequest = new AdRequest.Builder()
			.addKeyword("Physics")
			.addKeyword("Science")
			.addKeyword("Travel")
			.build();
			mAdView.loadAd(adRequest);
		}
		 
		initProgressBar();
		ctx=this;
		// The action bar exists from Honeycomb on, so up navigation is enabled only there.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			initActionBar();
		}
		
		listViewFormula = (ListView) findViewById(R.id.formulae_list);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			lessonName = extras.getString(HspEOConsts.lessonName);
			isGraph = extras.getBoolean(HspEOConsts.isGraph);
			
		}
		
		// Initializes the database before getFormulaeFromDB and the tap handler query it.
		ORMDroidApplication.initialize(getApplicationContext());
		
		String base64EncodedPublicKey = IAPUtils.getMyBase64EncodedPublicKey();
		mHelper = new IabHelper(this, base64EncodedPublicKey);
		// The listener only logs a failed setup; the rest of onCreate goes on either way.
		mHelper.startSetup(new
				 IabHelper.OnIabSetupFinishedListener() {
				 public void onIabSetupFinished(IabResult result) 
				 {
					 if (!result.isSuccess()) {
					 Log.d(HomePage.class.getName(), "Problem setting up In-app Billing: " + result);
					 }
					 }
				 });
				 
		// Also sets lessonEO, which the download task needs as the parent of the formulas it
		// saves.
		List<FormulaEO> feo=getFormulaeFromDB();
		if(feo!=null && !feo.isEmpty())
		{
			adapter=new FormulaListAdapter(ctx, R.layout.custom_list_view_no_image, feo);
		}
		else
		{
			if (!isNetworkAvailable()) {
				Toast toast = Toast
						.makeText(
								getApplicationContext(),
								"Please Enable the Internet (Wi-Fi/4G/3G/EDGE/GPRS) to access the Service",
								Toast.LENGTH_LONG);
				toast.show();
				return;
			}
			// The adapter is built over the still-empty formulaeEOList, which the download task
			// fills before notifying the adapter.
			adapter=new FormulaListAdapter(ctx, R.layout.custom_list_view_no_image, formulaeEOList);
			DownloadWebPageTask dwpt= new DownloadWebPageTask();
			pb.show();
			dwpt.execute();
		}
		
		
		
		
		listViewFormula.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listViewFormula.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
			
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) 
			{ 
				// The row is a LinearLayout whose second child is another LinearLayout; that one's
				// first child is the TextView holding the formula name.
				LinearLayout layout=(LinearLayout)((LinearLayout)arg1).getChildAt(1);
				TextView tv= (TextView)layout.getChildAt(0);
				
				String textOfClickedOne= tv.getText().toString();
				//send a message to start other activity
				FormulaEO feo= getFormula(textOfClickedOne);
				List<FormulaDetailsEO> formulaDetailsEOs = feo.getFormulaDetails();
				UserState appState=UserState.getInstance();
				// The chosen formula and its details reach the next screen through the UserState
				// singleton, not through the intent.
				appState.setFormulaEO(feo);
				appState.setFormulaDetailsEOList(formulaDetailsEOs);
				if(isGraph)
				{
					Intent graphDetails = null;
					// Only 2, 3, 4, 5, 6 and 8 variables have a graph screen; a tap on any other
					// formula opens nothing.
					switch (formulaDetailsEOs.size()) {
					case 2:	
						graphDetails = new Intent(ctx, GraphsForTwoMainActivity.class);
						break;
					case 3:	
						graphDetails = new Intent(ctx, GraphsForThreeMainActivity.class);
						break;
					case 4:	
						graphDetails = new Intent(ctx, GraphsForFourMainActivity.class);
						break;
					case 5:	
						graphDetails = new Intent(ctx, GraphsForFiveMainActivity.class);
						break;
					case 6:	
						graphDetails = new Intent(ctx, GraphsForSixMainActivity.class);
						break;
					case 8:	
						graphDetails = new Intent(ctx, GraphsForEightMainActivity.class);
						break;
					default:
						return;
					}
					graphDetails.putExtra(HspEOConsts.formulaName, textOfClickedOne);
					// The count equals the number of details; for example, a formula with 3
					// details opens GraphsForThreeMainActivity and carries 3 here.
					graphDetails.putExtra(HspEOConsts.noOfVariables, formulaDetailsEOs.size());
					startActivity(graphDetails);
				}
				else
				{
					Intent formulaDetails = new Intent(ctx, FormulaDetails.class);
					formulaDetails.putExtra(HspEOConsts.formulaName, textOfClickedOne);
					formulaDetails.putExtra(HspEOConsts.noOfVariables, formulaDetailsEOs.size());
					startActivity(formulaDetails);
				}
				
			}      
	
			private FormulaEO getFormula(String formulaName)
			{
				// Matches on the displayed name and takes the first result; with no match, get(0)
				// throws IndexOutOfBoundsException.
				List<FormulaEO> feoList=Entity.query(FormulaEO.class).where(Query.eql(HspEOConsts.formulaName, formulaName)).executeMulti();
				FormulaEO feo=feoList.get(0);
				return feo;
			}
	
		});
		
		
		
		
		
	}
	
	private List<FormulaEO> getFormulaeFromDB()
	{
		
		// Takes the first lesson with this name and keeps it in lessonEO; with no matching lesson,
		// get(0) throws IndexOutOfBoundsException.
		List<LessonsEO> leoList=Entity.query(LessonsEO.class).where(Query.eql(HspEOConsts.lessonName, lessonName)).executeMulti();
		lessonEO=leoList.get(0);
		return lessonEO.getFormulae();
	}

	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.hsp_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each case yields whether the item was handled; unknown items go to the default Activity
		// handling.
		boolean returnValue;
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			returnValue = true;
			break;
		case R.id.rate:
			returnValue = rateTheApp();
			break;
		case R.id.share:
			returnValue = shareTheApp();
			break;
		case R.id.removeAds:
			returnValue = removeTheAds();
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}
		return returnValue;
	}
	
	
	private boolean removeTheAds() 
	{
		// The device id is sent as the developer payload and checked when the purchase completes
		String deviceId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
		Account[] accounts = AccountManager.get(ctx).getAccounts();
		for (Account account : accounts) 
		{
			 if (emailPattern.matcher(account.name).matches()) 
			 {
				 String payload = account.name;
			 }
			}
		// Shows the thanks toast only for a successful purchase of the remove_ads SKU whose
		// payload equals this device's id; failures are only logged.
		IabHelper.OnIabPurchaseFinishedListener mSubscriptionFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() 
		{
			 
			public void onIabPurchaseFinished(IabResult result, Purchase purchase) 
			{
				if (result.isFailure()) 
				{
					Log.d(HomePage.class.getName(), "Error purchasing: " + result);
				} 
				else if (purchase.getSku().equals("remove_ads") && purchase.getDeveloperPayload().equals(deviceId))
				{
					showToast("Ads are removed. Thanks for the support.");
				}
			}
		};
		 
		// Starts the subscription purchase for remove_ads with request code 10003 and the device
		// id as developer payload; the result is delivered to the listener above.
		mHelper.launchSubscriptionPurchaseFlow(this, "remove_ads",10003, mSubscriptionFinishedListener ,deviceId );
		return true;
	}
	private void showToast(String textContent) {
		Context ctx=getApplicationContext();
    	CharSequence text = textContent;
    	int duration = Toast.LENGTH_LONG;
    	Toast toast = Toast.makeText(ctx, text, duration);
    	toast.show();
		
	}
	/**
	 * Sends a plain-text share through the system chooser, so the user picks the target app.
	 */
	private boolean shareTheApp() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent
				.putExtra(
						android.content.Intent.EXTRA_TEXT,
						"Cool Free Physics App! Download from Google Play \nhttp://physicsapp.example/download");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Physics");
		startActivity(Intent.createChooser(sharingIntent, "Share using"));
		return false;
	}
	private boolean rateTheApp() {
		// Opens the store listing of this package through a market: URI.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri
				.parse("market://details?id=com.norverio.full.highschoolphysics"));
		startActivity(intent);
		return true;
	}
	
	
    
    private class DownloadWebPageTask extends AsyncTask<String, String, JSONArray> {
    	
		@Override
		protected JSONArray doInBackground(String... params) {
			
			// Runs off the main thread; onPostExecute then saves the result on the main thread.
			JSONArray jsob = HSPRestClient.getFormulaForTheLesson(lessonName);	
			
			return jsob;
		}
		
		protected void onProgressUpdate (String... progress) {
            pb.setProgress(Integer.parseInt(progress[0]));
        }
		
    	@Override
		protected void onPostExecute(JSONArray result) {
    		
    		JSONArray lessonArr= result;
    		JSONObject formulae=null;
    		for(int i=0; i < lessonArr.length(); i++)
    		{
    			formulae = lessonArr.optJSONObject(i);
    			
    			String formula=formulae.optString(HspEOConsts.formula);
    			String formulaName=formulae.optString(HspEOConsts.formulaName);
    			String formulaType=formulae.optString(HspEOConsts.formulaType);
    			JSONArray formulaDetailArr=formulae.optJSONArray(HspEOConsts.formulaDetails);
    			
    			// Each formula is saved before its details, because every FormulaDetailsEO is
    			// created with the saved formulaEO as its parent.
    			FormulaEO formulaEO=new FormulaEO(formulaName, formula, formulaType, lessonEO);
    			formulaEO.save();
    			// Each detail carries a position, default value, symbol and symbol name; a missing
    			// field becomes an empty string through optString.
    			for(int j=0;j< formulaDetailArr.length();j++)
    			{
    				JSONObject formulaDetObj=formulaDetailArr.optJSONObject(j);
    				String position=formulaDetObj.optString(HspEOConsts.position);
    				String defaultValue=formulaDetObj.optString(HspEOConsts.defaultValue);
    				String symbol= formulaDetObj.optString(HspEOConsts.symbol);
    				String symbolName=formulaDetObj.optString(HspEOConsts.symbolName);
    				FormulaDetailsEO formulaDetailsEO= new FormulaDetailsEO(position, defaultValue, symbol, symbolName, formulaEO);
    				formulaDetailsEO.save();
    			}
    			// Adding to formulaeEOList, the list the adapter was built over, and then calling
    			// notifyDataSetChanged below makes the downloaded formulas appear.
    			formulaeEOList.add(formulaEO);
    		}
    		
    		// The dialog shown before execute is dismissed only here, after every formula is
    		// saved.
    		pb.dismiss();
			adapter.notifyDataSetChanged();
		}
	}
    
    
}
