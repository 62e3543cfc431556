/*
 * Shows every rearranged form of the current formula as a list, with one form for each variable,
 * using symbols in place of placeholders. onCreate reads the formula name and the variable count
 * from the fragment arguments. onCreateView takes the formula and its detail rows from the
 * UserState singleton and indexes the rows by position. It then asks HSPModel to solve the formula
 * once for each variable and collects the resulting strings under a legend row. Tapping any row
 * but the legend copies that row's text to the clipboard, and ads load only when the user has not
 * purchased.
 */
package com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.ClipboardManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norverio.full.highschoolphysics.HSPApplication;
import com.norverio.full.highschoolphysics.R;
import com.norverio.full.highschoolphysics.bean.EqnBean;
import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.custom.listview.formuladetails.FormulaDetailsFragmentAdapter;
import com.norverio.full.highschoolphysics.eos.FormulaDetailsEO;
import com.norverio.full.highschoolphysics.eos.FormulaEO;
import com.norverio.full.highschoolphysics.model.HSPModel;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class FragmentLayoutFormulaDetails extends Fragment {
	private Context ctx;
	private ListView listDetailsFormula;
	FormulaEO formulaEO;
	HSPModel hspModel;
	int mCurrentPage;
	String formulaName;
	List<String> formulaDetailsList = null;
	/**
	 * Maps each detail row's 1-based position to the row; it is filled by
	 * populatePosFormulaDetailsMap and read by both string builders.
	 */
	SparseArray<FormulaDetailsEO> posFormulaDetailsMap = new SparseArray<FormulaDetailsEO>();
	ArrayAdapter<String> adapter = null;
	int noOfVariables = 0;
	List<FormulaDetailsEO> formulaDetailsEOList = null;
	
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        ctx=getActivity();
			hspModel = new HSPModel();
	        
	        
				// onCreate runs before onCreateView, so noOfVariables is already set when the list
				// is built.
				Bundle data = getArguments();
				formulaName = data.getString(HspEOConsts.formulaName);
				noOfVariables = data.getInt(HspEOConsts.noOfVariables);

	        
	   
	    }
	    
	    @Override
	    public void onResume() {
	      super.onResume();  // Always call the superclass method first
	      
			((HSPApplication) getActivity().getApplication()).getTracker().setScreenName( "Formula Activity" );
			
	    }
	    
	
	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	  
	    	View v = inflater.inflate(R.layout.activity_formula_details, container, false);
	    	
			UserState userState = UserState.getInstance();
			formulaEO = userState.getFormulaEO();
			formulaDetailsEOList = userState.getFormulaDetailsEOList();
			
			// Must come before getFormulaAbbreviation and getFormulaResult, since both look up
			// symbols by position in this map.
			populatePosFormulaDetailsMap();
	  
			listDetailsFormula = (ListView) v.findViewById(R.id.formulae_details);

			formulaDetailsList = new ArrayList<String>();
			
			adapter = new FormulaDetailsFragmentAdapter(ctx, R.layout.custom_list_view_no_image_no_subtitle, formulaDetailsList);
			
			// Row 0 is the legend, so the equations start at position 1.
			String formulaAbbr = getFormulaAbbreviation();
			formulaDetailsList.add(formulaAbbr);
			for(int index=1; index<=noOfVariables; index++){
				// All values are zero because only the formula string is used here; index picks
				// which variable is the unknown, so a count of 3 produces three solve calls.
				EqnBean eqnBean = new EqnBean( 0, 0, 0, 0, 0, 0, 0,0 , index,
						noOfVariables, formulaEO.getFormulaType() );				
				hspModel.solveTheFormula(eqnBean);
				
				String formula = getFormulaResult(eqnBean);
				// A null formula string is skipped, so the list can have fewer than noOfVariables
				// + 1 rows.
				if(formula!=null)
					formulaDetailsList.add(formula);
			}
			
			listDetailsFormula.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			
			listDetailsFormula.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@SuppressWarnings("deprecation")
				public void onItemClick(AdapterView<?> arg0, View arg1,int position, long id)
				{
					// Position 0 is the legend, which is not copied.
					if(position > 0){
						LinearLayout l = (LinearLayout) arg1;
						//Get the Clipboard Manager.
						
						ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
						// The copied text is taken from the row's second child view, not from
						// formulaDetailsList.
						String listtext = ((TextView) l.getChildAt(1)).getText().toString();
						clipboard.setText(listtext);
						//Show a Toast Message
						CharSequence text = getString(R.string.formula_copied_clipboard);
						Toast toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
						toast.show();
					}
				}
			});	
			
			// Only non-purchasers get an ad request, which carries three keywords.
			if(!userState.isPurchased()){
				
				//ADS 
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
	    
		/**
		 * Position is parsed from its text, so "2" becomes key 2; a later row with the same
		 * position replaces the earlier one.
		 */
		private void populatePosFormulaDetailsMap() {
			for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
				posFormulaDetailsMap.put(Integer.valueOf(fdeo.getPosition()), fdeo);
			}
		}
		
		/**
		 * Builds the in_the_formula text and the formula name, then one "symbol : name" line per
		 * position from 1 to noOfVariables, so with symbols F, m and a the body reads "F : Force",
		 * "m : Mass", "a : Acceleration", followed by the below_are_eqn text.
		 */
		private String getFormulaAbbreviation(){
			
			String formulaAbbr = getString(R.string.in_the_formula) + formulaEO.getFormulaName() +"\n\n";			
			for(int index=1; index<=noOfVariables; index++){
				FormulaDetailsEO fdeo = posFormulaDetailsMap.get(index);
				formulaAbbr = formulaAbbr + fdeo.getSymbol() + " : " + fdeo.getSymbolName() +"\n";
			}
			formulaAbbr = formulaAbbr + "\n"+ getString(R.string.below_are_eqn) + "\n";
			return formulaAbbr;
		}
		
		/**
		 * Swaps each placeholder varN for the symbol at position N, so "var1 = var2 * var3" with
		 * symbols F, m and a becomes "F = m * a"; a null string is returned unchanged.
		 */
		private String getFormulaResult(EqnBean eqnBean){
			
			String formulaString = eqnBean.getFormulaString();
			String res = formulaString;
			if(formulaString!=null){
				for(int index=1; index<=noOfVariables; index++){
					res = res.replaceAll("var"+index, posFormulaDetailsMap.get(index).getSymbol());
				}
			}
			return res;
		}
	    


}
