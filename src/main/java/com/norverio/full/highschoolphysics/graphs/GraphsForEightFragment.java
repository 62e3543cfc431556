package com.norverio.full.highschoolphysics.graphs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.norverio.full.highschoolphysics.HSPApplication;
import com.norverio.full.highschoolphysics.R;
import com.norverio.full.highschoolphysics.bean.EqnBean;
import com.norverio.full.highschoolphysics.bean.ValidityBean;
import com.norverio.full.highschoolphysics.eos.FormulaDetailsEO;
import com.norverio.full.highschoolphysics.eos.FormulaEO;
import com.norverio.full.highschoolphysics.eos.LessonsEO;
import com.norverio.full.highschoolphysics.model.HSPModel;
import com.norverio.full.highschoolphysics.utils.UserState;
import com.norverio.full.highschoolphysics.utils.ValidationUtils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphViewSeries;

import java.util.ArrayList;
import java.util.List;

/**
 * Plots one variable of an eight-variable formula against another. The other six are held at
 * user-entered constants, and the series is handed to the host activity.
 */
public class GraphsForEightFragment extends Fragment {

	private Context ctx;
	
	//To hold the formula
	FormulaEO formulaEO;
	
	//This to get the formula from the UserState store
	String formulaName;
	
	List<FormulaDetailsEO> formulaDetailsEOList = null;
	
	TextView formulaTitle;
	
	//This is to get the end value of the range of the XAxis
	//This is the mandatory field
	EditText rangeEndX;
	EditText rangeStartX;
	
	//These are the variable values
	EditText varVal3;
	EditText varVal4;
	EditText varVal5;
	EditText varVal6;
	EditText varVal7;
	EditText varVal8;
	
	//THese are the placeholders for the name of the variables
	TextView varName3;
	TextView varName4;
	TextView varName5;
	TextView varName6;
	TextView varName7;
	TextView varName8;
	
	//Button Object
	Button plotButton;
	
	//Count to remember how many values are present out of the 8 possible values of the equation
	int count = 0;
	
	//The variables declaration for the X and Y axes
	double xStartVar = 0;
	double xEndVar = 0;
	
	/*
	 * THIS IS THE DECLARATION OF THE CONSTANTS
	 * THESE CAN ONLY BE ASSIGNED BY USER
	 */
	double const1 = 0;
	double const2 = 0;
	double const3 = 0;
	double const4 = 0;
	double const5 = 0;
	double const6 = 0;

	/*
	 * These are the variables that the HSPModel accepts
	 * These are initialized to 0 to begin with
	 */
	double var1 = 0;
	double var2 = 0;
	double var3 = 0;
	double var4 = 0;
	double var5 = 0;
	double var6 = 0;
	double var7 = 0;
	double var8 = 0;

	//This is to track the value of the x-axis
	int xAxisVar = 0;
	//This is to track the value which we wish to find from the selected Y - Axis
	int toSolve = 0;
	
	//These are the equation variable positions that the user entered constants go to
	int const1Var = 0;
	int const2Var = 0;
	int const3Var = 0;
	int const4Var = 0;
	int const5Var = 0;
	int const6Var = 0;

	//Model
	HSPModel hspModel;
	
	//The selected axes are stored in these spinners for easy availability of their values
	Spinner xAxis;
	Spinner yAxis;
	
	TextView rangeTv;
	
	//These 2 are sent to the parent activity
	//about the X and Y axes variables for being able to draw the Graph axes labels
	String xAxisName;
	String yAxisName;

	//This is the progress bar
	ProgressDialog pb = null;
	
	//UserState singleton object
	UserState userState = UserState.getInstance();
	
	String lessonName = null;
	LessonsEO lessonEO = null;
	
	/**
	 * Initialize the Progress Bar
	 */
	private void initProgressBar() {
		pb = new ProgressDialog(getActivity());
		pb.setMessage(getResources().getString(R.string.loading));
		pb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pb.setProgress(0); 
		pb.setMax(100);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Get tracker.
		Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();
		// Set screen name.
		// Where path is a String representing the screen name.
		t.setScreenName("Graphs For Eight Fragment");

		// onResume runs after onCreateView, so formulaName is already set for the event label.
		t.send(new HitBuilders.EventBuilder()
			.setCategory(getString(R.string.category_graphs_selection))
			.setAction("fragment_layout_graph_of_lesson")
			.setLabel("Graph: " + formulaName)
			.build());
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//To implement the progress bar
		initProgressBar();
		
		this.ctx = getActivity();
		
		lessonName = userState.getLessonName();
		
		//This is to get the formulaDetailsEOList list everytime the fragment is loaded..
		formulaDetailsEOList = userState.getFormulaDetailsEOList();
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	// Container Activity must implement this interface
	public interface OnPlotListener {
	    public void onPlotButtonClicked(GraphViewSeries graphViewSeries, String formulaName, String xName, String yName);
	}

	// This one is to send the values to the parent activity
	OnPlotListener mCallback;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// This makes sure that the container activity has implemented
	    // the callback interface. If not, it throws an exception
	    try {
	        // The host activity receives the finished series. A host that does not implement
	        // OnPlotListener fails here at attach time.
	        this.mCallback = (OnPlotListener) activity;
	    } catch (ClassCastException e) {
	        throw new ClassCastException(activity.toString()
	                + " must implement OnPlotListener");
	    }
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_graphs_for_eight, container, false);
    
        hspModel = new HSPModel();
        
        xAxis = (Spinner) v.findViewById(R.id.xaxis);
        yAxis = (Spinner) v.findViewById(R.id.yaxis);
        
        rangeEndX = (EditText) v.findViewById(R.id.rangeEndX);
        rangeStartX = (EditText) v.findViewById(R.id.rangeStartX);
        
        varVal3 = (EditText) v.findViewById(R.id.varVal3);
        varVal4 = (EditText) v.findViewById(R.id.varVal4);
        varVal5 = (EditText) v.findViewById(R.id.varVal5);
        varVal6 = (EditText) v.findViewById(R.id.varVal6);
        varVal7 = (EditText) v.findViewById(R.id.varVal7);
        varVal8 = (EditText) v.findViewById(R.id.varVal8);
        
        varName3 = (TextView) v.findViewById(R.id.varName3);
        varName4 = (TextView) v.findViewById(R.id.varName4);
        varName5 = (TextView) v.findViewById(R.id.varName5);
        varName6 = (TextView) v.findViewById(R.id.varName6);
        varName7 = (TextView) v.findViewById(R.id.varName7);
        varName8 = (TextView) v.findViewById(R.id.varName8);
        
        formulaTitle = (TextView) v.findViewById(R.id.formulaTitle);
        
        plotButton = (Button) v.findViewById(R.id.plotButton);
        
        //To get the formulaEO
        formulaEO = userState.getFormulaEO();
        
        //This is to get the name of the formula from the formulaEO object for getting the Plot Name
        formulaName = formulaEO.getFormulaName();
        
        formulaDetailsEOList = userState.getFormulaDetailsEOList();

        rangeTv = (TextView) v.findViewById(R.id.range);

        List<String> formulalistForYAxis;
        
        //Find the Y Axis
        formulalistForYAxis  = new ArrayList<String>();
        // The list order fixes each symbol's variable slot: spinner position i is var(i+1).
        for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
        	formulalistForYAxis.add(fdeo.getSymbolName());;
        }

        ArrayAdapter<String> dataAdapterForYAxis = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item, formulalistForYAxis);
        dataAdapterForYAxis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yAxis.setAdapter(dataAdapterForYAxis);

		formulaTitle.setText(formulaEO.getFormula());
		
        //Now do the listeners
        yAxis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				//Set the Y Axis attribute
		        yAxisName = parent.getItemAtPosition(position).toString();
		        
		        /*
			     * Refreshing the xAxis on each item selection, so as to remove
			     * the previous selection from the xAxis
			     */
		        
		        List<String> formulalistForXAxis  = new ArrayList<String>();
		        for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
		        	formulalistForXAxis.add(fdeo.getSymbolName());;
		        }

		        ArrayAdapter<String> dataAdapterForXAxis = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item, formulalistForXAxis);
		        dataAdapterForXAxis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        		
		        
		        xAxis.setAdapter(dataAdapterForXAxis);
		        // Defaults x to the second symbol, so at least two symbols are needed. If y is
		        // also at position 1, the plot check rejects the pair until x is changed.
		        xAxis.setSelection(1);

				xAxis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						//Set the X Axis attribute
						//Set the Y Axis attribute
						int xSelectedIndex = parent.getSelectedItemPosition();
						int ySelectedIndex = yAxis.getSelectedItemPosition();
				        xAxisName = parent.getItemAtPosition(position).toString();

				        rangeTv.setText(""+getResources().getText(R.string.range_of_xaxis) +" " +xAxisName);
				        
				        /*
				         * Work out the constant variable names from this
				         */
				        List<String> formulalistForConsts  = new ArrayList<String>();
				        // A local position counter, separate from the field count used by the plot
				        // button.
				        int count = 0;
				        for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
				        	
				        	// Skipping the x and y positions in list order gives the same order
				        	// setAllMyVars uses. This keeps varName3..varName8 lined up with
				        	// const1..const6.
				        	if (count !=  xSelectedIndex && count != ySelectedIndex) {
				                formulalistForConsts.add(fdeo.getSymbolName());;				        		
				        	}
	        				count++;
				        }
				        
				        //Now fill the constant name labels
				        if (formulalistForConsts.size() >= 6) {
				        	varName3.setText(formulalistForConsts.get(0));
				        	varName4.setText(formulalistForConsts.get(1));
				        	varName5.setText(formulalistForConsts.get(2));
				        	varName6.setText(formulalistForConsts.get(3));
				        	varName7.setText(formulalistForConsts.get(4));
				        	varName8.setText(formulalistForConsts.get(5));
				        }
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
        
        /*
         * Now for the plot button
         * When user clicks the plot button
         */
        plotButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				//To set all values and count how many values in all we have
				count = 0;
				// Sized to the 100 iterations below, so every slot is filled before the series is
				// built.
				GraphView.GraphViewData[] gvData = new GraphView.GraphViewData[100];
				
				GraphViewSeries graphViewSeries = null;
				
				//These are the variables (constants) the user will enter
				try {
					if (!rangeStartX.getText().toString().equals("")) {
						xStartVar = Double.parseDouble(rangeStartX.getText().toString());
						count++;
					}
					if (!rangeEndX.getText().toString().equals("")) {
						xEndVar = Double.parseDouble(rangeEndX.getText().toString());
						count++;
					}
					if (!varVal3.getText().toString().equals("")) {
						const1 = Double.parseDouble(varVal3.getText().toString());
						count++;
					}
					if (!varVal4.getText().toString().equals("")) {
						const2 = Double.parseDouble(varVal4.getText().toString());
						count++;
					}
					if (!varVal5.getText().toString().equals("")) {
						const3 = Double.parseDouble(varVal5.getText().toString());
						count++;
					}
					if (!varVal6.getText().toString().equals("")) {
						const4 = Double.parseDouble(varVal6.getText().toString());
						count++;
					}
					if (!varVal7.getText().toString().equals("")) {
						const5 = Double.parseDouble(varVal7.getText().toString());
						count++;
					}
					if (!varVal8.getText().toString().equals("")) {
						const6 = Double.parseDouble(varVal8.getText().toString());
						count++;
					}
				} catch (NumberFormatException e) {
					// Text that is no number, such as a lone "-", is refused with the toast below.
					count = -1;
				}

				/*
				 * Now to get the difference of the x-axis range values
				 * and divide that by 100.. the number of data points to be displayed
				 */
				double incrementValue = (xEndVar - xStartVar)/100;
				
				// Plotting needs all eight fields filled and distinct axes. Constants from earlier
				// clicks stay in const1..const6, so the count check is what stops stale values
				// being used.
				if (8 == count && xAxis.getSelectedItemPosition() != yAxis.getSelectedItemPosition()) {
					
					//To set the variable names.....
					setAllMyVars();
					
					/*
					 * Now I should know the:
					 * Value for the xAxis range
					 * Difference which is to be added to get the next value
					 */
					for (int index = 0; index < 100; index ++) {
						// xStartVar is advanced in place each iteration. It is parsed again from
						// rangeStartX on the next click, because a plot requires that field to be
						// filled.
						int xVal = xAxisVar;
						switch (xVal) {
						case 1:
							var1 = xStartVar;
							break;
						case 2:
							var2 = xStartVar;
							break;
						case 3:
							var3 = xStartVar;
							break;
						case 4:
							var4 = xStartVar;
							break;
						case 5:
							var5 = xStartVar;
							break;
						case 6:
							var6 = xStartVar;
							break;
						case 7:
							var7 = xStartVar;
							break;
						case 8:
							var8 = xStartVar;
							break;
						}
						
						/*
						 * First check if the values are good... 
						 * If not then plot the point at zero
						 * Else continue on with the drawing the points
						 */
						EqnBean eqnBean = new EqnBean (var1, var2, var3, var4, var5, var6, var7, var8, toSolve, 8, formulaEO.getFormulaType());

						//Validation Check
						if (ValidationUtils.doTheValidation(new ValidityBean(eqnBean)).isValid()) {
							eqnBean = hspModel.solveTheFormula(eqnBean);
							GraphView.GraphViewData gvd = null;
							
							//Find out what we are looking for and change the value of that specific variable
							switch (toSolve) {
							case 1:
								gvd = new GraphView.GraphViewData(xStartVar, eqnBean.getVar1());
								break;
							case 2:
								gvd = new GraphView.GraphViewData(xStartVar, eqnBean.getVar2());
								break;
							case 3:
								gvd = new GraphView.GraphViewData(xStartVar, eqnBean.getVar3());
								break;
							case 4:
								gvd = new GraphView.GraphViewData(xStartVar, eqnBean.getVar4());
								break;
							case 5:
								gvd = new GraphView.GraphViewData(xStartVar, eqnBean.getVar5());
								break;
							case 6:
								gvd = new GraphView.GraphViewData(xStartVar, eqnBean.getVar6());
								break;
							case 7:
								gvd = new GraphView.GraphViewData(xStartVar, eqnBean.getVar7());
								break;
							case 8:
								gvd = new GraphView.GraphViewData(xStartVar, eqnBean.getVar8());
								break;
							}
							
							//Add the value to the array
							gvData[index] = gvd;
							
							//Now add on the increment value to xStartVar
							xStartVar = xStartVar +incrementValue;

						} //If valid ends
						else {
							/*
							 * Invalid values are plotted at zero
							 */
							gvData[index] = new GraphView.GraphViewData(xStartVar, 0);
							xStartVar = xStartVar +incrementValue;
						}
					}
					
					graphViewSeries = new GraphViewSeries(gvData);

					//Now sending it back to the parent activity to do the drawing
					mCallback.onPlotButtonClicked(graphViewSeries, formulaName, xAxisName, yAxisName);
					
				} // If counter ends 
				else {
					Toast.makeText(getActivity(), "Please fill all the fields and select different values for the X and Y axes.", Toast.LENGTH_LONG).show();
				}
				/*
				 * Now to clear the focus from all the edittexts
				 * use the InputMethodManager from the global context
				 */
				InputMethodManager imm = (InputMethodManager)ctx.getSystemService(
					      Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(rangeEndX.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(rangeStartX.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(varVal3.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(varVal4.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(varVal5.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(varVal6.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(varVal7.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(varVal8.getWindowToken(), 0);

			}//onClick ends
			
			// Maps the two axis choices and the six constants onto var1..var8. Slot n stands for
			// position n-1 in formulaDetailsEOList. The six constants fill the remaining slots in
			// ascending order, the same order the label list uses.
			public void setAllMyVars() {
				//This is to hold the current set of possible const variable numbers
				List<String> varList = new ArrayList<String>();
				
				for (int index = 0; index < 8; index++) {
					// The entries are Strings "0".."7", so remove() below removes by value, not by
					// index. With Integer entries it would remove by index and shift the list.
					varList.add(String.valueOf(""+index));
				}
				
				//This is to set the variable which we need to solve for to its appropriate value
				toSolve = yAxis.getSelectedItemPosition() + 1;
				
				//This is to set the x-axis value
				xAxisVar = xAxis.getSelectedItemPosition() + 1;
				
				//Now remove the x and y axis values of variables
				varList.remove(String.valueOf(toSolve-1));
				// Example: y at position 2 and x at position 0 give toSolve 3 and xAxisVar 1.
				// Removing "2" and "0" leaves "1","3","4","5","6","7", so const1Var..const6Var
				// become 2,4,5,6,7,8.
				varList.remove(String.valueOf(xAxisVar-1));

				/*
				 * and now we have only six values left in the list.. they are assigned
				 * in order to const1 through const6
				 */
				const1Var = Integer.parseInt(varList.get(0)) + 1;
				const2Var = Integer.parseInt(varList.get(1)) + 1;
				const3Var = Integer.parseInt(varList.get(2)) + 1;
				const4Var = Integer.parseInt(varList.get(3)) + 1;
				const5Var = Integer.parseInt(varList.get(4)) + 1;
				const6Var = Integer.parseInt(varList.get(5)) + 1;

				/*
				 * Now get the users entered values for the variables
				 */
				switch(const1Var) {
				case 1:
					var1 = const1;
					break;
				case 2:
					var2 = const1;
					break;
				case 3:
					var3 = const1;
					break;
				case 4:
					var4 = const1;
					break;
				case 5:
					var5 = const1;
					break;
				case 6:
					var6 = const1;
					break;
				case 7:
					var7 = const1;
					break;
				case 8:
					var8 = const1;
					break;
				}

				switch(const2Var) {
				case 1:
					var1 = const2;
					break;
				case 2:
					var2 = const2;
					break;
				case 3:
					var3 = const2;
					break;
				case 4:
					var4 = const2;
					break;
				case 5:
					var5 = const2;
					break;
				case 6:
					var6 = const2;
					break;
				case 7:
					var7 = const2;
					break;
				case 8:
					var8 = const2;
					break;
				}

				switch(const3Var) {
				case 1:
					var1 = const3;
					break;
				case 2:
					var2 = const3;
					break;
				case 3:
					var3 = const3;
					break;
				case 4:
					var4 = const3;
					break;
				case 5:
					var5 = const3;
					break;
				case 6:
					var6 = const3;
					break;
				case 7:
					var7 = const3;
					break;
				case 8:
					var8 = const3;
					break;
				}

				switch(const4Var) {
				case 1:
					var1 = const4;
					break;
				case 2:
					var2 = const4;
					break;
				case 3:
					var3 = const4;
					break;
				case 4:
					var4 = const4;
					break;
				case 5:
					var5 = const4;
					break;
				case 6:
					var6 = const4;
					break;
				case 7:
					var7 = const4;
					break;
				case 8:
					var8 = const4;
					break;
				}

				switch(const5Var) {
				case 1:
					var1 = const5;
					break;
				case 2:
					var2 = const5;
					break;
				case 3:
					var3 = const5;
					break;
				case 4:
					var4 = const5;
					break;
				case 5:
					var5 = const5;
					break;
				case 6:
					var6 = const5;
					break;
				case 7:
					var7 = const5;
					break;
				case 8:
					var8 = const5;
					break;
				}

				switch(const6Var) {
				case 1:
					var1 = const6;
					break;
				case 2:
					var2 = const6;
					break;
				case 3:
					var3 = const6;
					break;
				case 4:
					var4 = const6;
					break;
				case 5:
					var5 = const6;
					break;
				case 6:
					var6 = const6;
					break;
				case 7:
					var7 = const6;
					break;
				case 8:
					var8 = const6;
					break;
				}
			}
        }); //Plot onClick End
        		
        return v;
    }
}
