/*
 * Runs a four-variable calculator for the current formula: the user leaves exactly one field empty
 * and the page solves for it. setDefaults fills each field from the UserState detail rows by
 * position, setting the default text, the symbol as hint and the name as label; the clear button
 * calls it again. On calculate, the three filled fields are parsed and the empty one is noted in
 * toSolve, then the values are checked by ValidationUtils and solved by HSPModel. The solved value
 * is written back into its field and a worked substitution is shown in formulaResult, which copies
 * itself to the clipboard when tapped. On the first visit a translucent overlay is shown until it
 * is tapped, which stores a flag in shared preferences.
 */
package com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norverio.full.highschoolphysics.HSPApplication;
import com.norverio.full.highschoolphysics.R;
import com.norverio.full.highschoolphysics.bean.EqnBean;
import com.norverio.full.highschoolphysics.bean.ValidityBean;
import com.norverio.full.highschoolphysics.consts.HspEOConsts;
import com.norverio.full.highschoolphysics.eos.FormulaDetailsEO;
import com.norverio.full.highschoolphysics.eos.FormulaEO;
import com.norverio.full.highschoolphysics.model.HSPModel;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.norverio.full.highschoolphysics.utils.ValidationUtils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

public class FragmentLayoutFourVariableFormula extends Fragment {
	private Context ctx;
	FormulaEO formulaEO;
	HSPModel hspModel;
	int mCurrentPage;
	String formulaName = "";
	Button clearButton, calculateButton;
	TextView formulaResult;
    EditText varVal1, varVal2, varVal3, varVal4;
    TextView varName1, varName2, varName3, varName4;
    TextView formulaTitle;
    List<FormulaDetailsEO> formulaDetailsEOList = null;
    /**
     * Number of fields parsed in the last calculate; -1 marks text that could not be parsed.
     */
    int count = 0;
    double var1 = 0;
	double var2 = 0;
	double var3 = 0;
	double var4 = 0;
	/**
	 * 1-based index of the empty field, or 0 when none is empty; with several empty fields the
	 * last one wins, but count then rejects the input.
	 */
	int toSolve = 0;
	/**
	 * Loaded in onCreate and read by the overlay's click handler.
	 */
	private boolean pageVisited = false;
	/**
	 * Kept so onDestroy can close the overlay.
	 */
	private Dialog overlay;
	
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        ctx=getActivity();
			
			Bundle data = getArguments();
			formulaName = data.getString(HspEOConsts.formulaName);

			SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
			// The flag defaults to false, so the overlay appears on every creation until it has
			// been tapped once.
			pageVisited = settings.getBoolean(HspEOConsts.FORMULA_FIRST_VISIT, false);
			if (!pageVisited) {
				showOverLay();
			}

	   
	    }
	    
	    @Override
	    public void onResume() {
	      super.onResume();  // Always call the superclass method first

		  Tracker tracker = ((HSPApplication) getActivity().getApplication()).getTracker();
		  tracker.setScreenName("Four Variable Formula Fragment");

		  tracker.send(new HitBuilders.EventBuilder()
				  .setCategory(getString(R.string.category_formulae_selection))
				  .setAction("fragment_layout_formulae_of_lesson")
				  .setLabel("Formula: " + formulaName)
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
			// custom dialog
			final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
			overlay = dialog;
			dialog.setContentView(R.layout.overlay_view);
			LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.overlayLayout);
			layout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Marks the page as visited so later onCreate calls skip the overlay; commit
					// writes the flag before the dialog closes.
					if (!pageVisited) {
						SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putBoolean(HspEOConsts.FORMULA_FIRST_VISIT, true);
						editor.commit();
					}
					dialog.dismiss();
				}
			});
			
			dialog.show();
		}

	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	  
	    	View v = inflater.inflate(R.layout.activity_four_variable_formula, container, false);
	    	
			// Views, the model and the UserState data must all be ready before setDefaults runs,
			// because it writes into these views from formulaDetailsEOList.
			hspModel = new HSPModel();
	        varVal1 = (EditText)v.findViewById(R.id.varVal1);
	    	varVal2 = (EditText)v.findViewById(R.id.varVal2);
	    	varVal3 = (EditText)v.findViewById(R.id.varVal3);
	    	varVal4 = (EditText)v.findViewById(R.id.varVal4);
	    	varName1 = (TextView)v.findViewById(R.id.varName1);
	    	varName2 = (TextView)v.findViewById(R.id.varName2);
	    	varName3 = (TextView)v.findViewById(R.id.varName3);
	    	varName4 = (TextView)v.findViewById(R.id.varName4);
	    	formulaResult = (TextView)v.findViewById(R.id.formulaResult);
	    	formulaTitle = (TextView)v.findViewById(R.id.formulaTitle);
	    	clearButton = (Button)v.findViewById(R.id.clearButton);
	    	calculateButton = (Button)v.findViewById(R.id.calculateButton);
	         
			UserState userState = UserState.getInstance();
			formulaEO = userState.getFormulaEO();
			formulaDetailsEOList = userState.getFormulaDetailsEOList();
			formulaTitle.setText(formulaEO.getFormula());
			
			setDefaults();
			
			formulaResult.setOnClickListener( new View.OnClickListener() {
				@SuppressWarnings("deprecation")
				public void onClick(View v) {
					ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
					clipboard.setText(formulaResult.getText());
					//Show a Toast Message
					CharSequence text = getString(R.string.result_copied_clipboard);
					Toast toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
					toast.show();
				}
			});	
	         
			clearButton.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setDefaults();
				}
			});	
	                    
			calculateButton.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Tracker tracker = ((HSPApplication) getActivity().getApplication()).getTracker();
					tracker.send(new HitBuilders.EventBuilder()
							.setCategory(getString(R.string.category_formulae_solve))
							.setAction("fragment_layout_formulae_of_lesson_solve")
							.setLabel("Formula: " + formulaName)
							.build());

					// Both are reset on each press so counts from an earlier calculation do not
					// carry over.
					count = 0;
					toSolve = 0;
					
					try {
						// Each field is either parsed and counted or recorded as the unknown, so
						// entries "2", "", "5" and "3" give count 3 and toSolve 2.
						if(!varVal1.getText().toString().equals("")) {
							var1 = Double.parseDouble(varVal1.getText().toString());
							count++;
						} else {
							toSolve = 1;
						}
					
						if(!varVal2.getText().toString().equals("")){
							var2 = Double.parseDouble(varVal2.getText().toString());
							count++;
						} else {
							toSolve = 2;
						}
						
						if(!varVal3.getText().toString().equals("")){
							var3 = Double.parseDouble(varVal3.getText().toString());
							count++;
						} else {
							toSolve = 3;
						}
					
						if(!varVal4.getText().toString().equals("")){
							var4 = Double.parseDouble(varVal4.getText().toString());
							count++;
						} else {
							toSolve = 4;
						}
					} catch (NumberFormatException e) {
						// Text that is no number, such as a lone "-", is refused with enter_numbers below.
						count = -1;
					}
				
					// Only exactly three numbers lead to a solve; four filled fields (count 4) or
					// two or more empty ones give set_one_empty, and a parse failure (-1) gives
					// enter_numbers.
					if(3 == count){
						
						// The four entered values fill the first slots, unused slots are zero, and
						// the bean also takes the unknown's index, the variable count 4 and the
						// formula type.
						EqnBean eqnBean = new EqnBean( var1, var2, var3, var4, 0, 0,0,0 , toSolve,
								4, formulaEO.getFormulaType() );
						ValidityBean validityBean = new ValidityBean(eqnBean);
						// doTheValidation returns the bean that holds the verdict, so the result
						// is reassigned.
						validityBean  = ValidationUtils.doTheValidation(validityBean);
						if(validityBean.isValid()){
							
							eqnBean = hspModel.solveTheFormula(eqnBean);
							
							// update the result text box
							String forResult = getFormulaResult(eqnBean);
							formulaResult.setText(forResult);
							
							// The solved value is put into the field that was empty, so pressing
							// calculate again finds four filled fields.
							switch (toSolve) {
							case 1:
								varVal1.setText(String.valueOf(eqnBean.getVar1()));
								break;
							case 2:
								varVal2.setText(String.valueOf(eqnBean.getVar2()));
								break;
							case 3:
								varVal3.setText(String.valueOf(eqnBean.getVar3()));
								break;
							case 4:
								varVal4.setText(String.valueOf(eqnBean.getVar4()));
								break;
							default:
								break;
							}
						}else{
							// Placeholders in the validation message are shown as the symbols held
							// in the field hints.
							String err = replaceWithSymbols(validityBean.getErrorMessage());
							
							formulaResult.setText(err);
						}
						
					} else {
						formulaResult.setText(getString(-1 == count ? R.string.enter_numbers : R.string.set_one_empty));
					}
					// Each field may hold focus, so the keyboard is hidden through each one's
					// window token.
					InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
				    imm.hideSoftInputFromWindow(varVal1.getWindowToken(), 0);
				    imm.hideSoftInputFromWindow(varVal2.getWindowToken(), 0);
				    imm.hideSoftInputFromWindow(varVal3.getWindowToken(), 0);
				    imm.hideSoftInputFromWindow(varVal4.getWindowToken(), 0);
				}
				
				// Replaces var1 to var4 with the hint symbols of the four fields, in order.
				private String replaceWithSymbols(String raw){
					String res = raw.replaceAll("var1", varVal1.getHint().toString());
					res = res.replaceAll("var2", varVal2.getHint().toString());
					res = res.replaceAll("var3", varVal3.getHint().toString());
					return res.replaceAll("var4", varVal4.getHint().toString());
				}
				
				// Builds three parts: the formula with symbols, the formula with the entered
				// values (keeping the symbol for the unknown), then the_result text and the solved
				// value. For example, "var1 = var2 * var3 + var4" with hints F, m, a and b,
				// entries "", "2", "5" and "1", and toSolve 1, gives "F = m * a + b", then "F = 2
				// * 5 + 1", then getVar1().
				private String getFormulaResult(EqnBean eqnBean){
					
					String formulaString = eqnBean.getFormulaString();
					int whatWasSolved = eqnBean.getToSolve();
					String res = formulaString.replaceAll("var1", varVal1.getHint().toString());
					res = res.replaceAll("var2", varVal2.getHint().toString());
					res = res.replaceAll("var3", varVal3.getHint().toString());
					res = res.replaceAll("var4", varVal4.getHint().toString());
					
					String rep1 = "";
					if(1 == whatWasSolved){
						rep1 = varVal1.getHint().toString();
					}else{
						rep1 = varVal1.getText().toString();
					}
					
					String rep2 = "";
					if(2 == whatWasSolved){
						rep2 = varVal2.getHint().toString();
					}else{
						rep2 = varVal2.getText().toString();
					}

					String rep3 = "";
					if(3 == whatWasSolved){
						rep3 = varVal3.getHint().toString();
					}else{
						rep3 = varVal3.getText().toString();
					}

					String rep4 = "";
					if(4 == whatWasSolved){
						rep4 = varVal4.getHint().toString();
					}else{
						rep4 = varVal4.getText().toString();
					}
					
					String resVal = formulaString.replaceAll("var1", rep1);
					resVal = resVal.replaceAll("var2", rep2);
					resVal = resVal.replaceAll("var3", rep3);
					resVal = resVal.replaceAll("var4", rep4);

					String resTemp = getString(R.string.by_substituting) + "\n\n" + res + "\n\n" + getString(R.string.we_get) + "\n\n";
					resTemp = resTemp + resVal + "\n\n" + getString(R.string.the_result)  +" ";
					// The appended value is the solved variable only; an unknown index of 0 adds
					// nothing after the_result text.
					switch (whatWasSolved) {
					case 1:
						resTemp = resTemp + eqnBean.getVar1();
						break;
					case 2:
						resTemp = resTemp + eqnBean.getVar2();
						break;
					case 3:
						resTemp = resTemp + eqnBean.getVar3();
						break;
					case 4:
						resTemp = resTemp + eqnBean.getVar4();
						break;

					default:
						break;
					}
					resTemp = resTemp + "\n";
										
					return resTemp;
				}
			});


	        return v;
	    }
	    
	    /**
	     * Only positions "1" to "4" are applied and other rows are ignored; the numeric state and
	     * the result text are also cleared, so the page looks as it did when first created.
	     */
	    private void setDefaults(){
			
            for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
				if(fdeo.getPosition().equals("1")){
					varVal1.setText(fdeo.getDefaultValue());
					varVal1.setHint(fdeo.getSymbol());
					varName1.setText(fdeo.getSymbolName());
					
				} else if(fdeo.getPosition().equals("2")){
					varVal2.setText(fdeo.getDefaultValue());
					varVal2.setHint(fdeo.getSymbol());
					varName2.setText(fdeo.getSymbolName());
					
				} else if(fdeo.getPosition().equals("3")){
					varVal3.setText(fdeo.getDefaultValue());
					varVal3.setHint(fdeo.getSymbol());
					varName3.setText(fdeo.getSymbolName());
					
				} else if(fdeo.getPosition().equals("4")){
					varVal4.setText(fdeo.getDefaultValue());
					varVal4.setHint(fdeo.getSymbol());
					varName4.setText(fdeo.getSymbolName());
				}						
			}
			toSolve = 0;
			count = 0;
			var1 = 0;
			var2 = 0;
			var3 = 0;
			var4 = 0;
			formulaResult.setText("");
		}
	
}
