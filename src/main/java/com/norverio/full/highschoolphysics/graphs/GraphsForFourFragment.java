/*
 * Lets the user plot one variable of a four-variable formula against another: the Y spinner picks
 * the variable to solve, the X spinner picks the one to sweep, and two text fields give the fixed
 * values of the other two. onAttach binds the host activity as the plot listener, onCreate reads
 * the lesson and formula details from the shared UserState singleton, and onCreateView builds the
 * spinners and listeners. A plot click samples the formula at 100 points through ValidationUtils
 * and HSPModel, then hands the series to the host activity.
 */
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
 * Spinner positions map straight to variable numbers (position 0 is var1), so the symbol list from
 * UserState is assumed to be in the same order as EqnBean's var1 to var4. The numeric fields below
 * are shared by the click handler and setAllMyVars and keep their values between clicks.
 */
public class  GraphsForFourFragment extends Fragment {
	Spinner xAxis, yAxis;
	EditText xMin, xMax;
	EditText varVal3, varVal4;
	TextView varName3, varName4;
	Button plotButton;
	TextView formulaTitle, rangeTv;
	OnPlotListener mCallback;
	List<FormulaDetailsEO> formulaDetailsEOList = null;
	String formulaName, yAxisName, xAxisName;
	HSPModel hspModel;
	/**
	 * Number of filled numeric fields on the last click, or -1 after a parse error; the X listener
	 * declares its own local count that hides this one.
	 */
	int count = 0;
	double xStart = 0.0;
	double xEnd = 0.0;
	double const1 = 0.0;
	double const2 = 0.0;
	double var1 = 0.0, var2 = 0.0, var3 = 0.0, var4 = 0.0;
	/**
	 * Both hold 1-based variable numbers (1 to 4) set by setAllMyVars: xAxisVar is the swept
	 * variable and toSolve is the one plotted on Y.
	 */
	int xAxisVar = 0;
	int toSolve = 0;
	int const1Var = 0, const2Var = 0;
	private Context ctx;
	ProgressDialog pb = null;
	String lessonName = null;
	LessonsEO lessonEO = null;
	FormulaEO formulaEO;
	UserState userState = UserState.getInstance();

	/**
	 * The dialog is only built here, in onCreate; nothing in this code shows it.
	 */
	private void initProgressBar() {
		pb = new ProgressDialog(getActivity());
		pb.setMessage(getResources().getString(R.string.loading));
		pb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pb.setProgress(0);
		pb.setMax(100);
	}

	// Container Activity must implement this interface
	public interface OnPlotListener {
		/**
		 * The names are passed along with the series so the host can title and label the graph.
		 */
		public void onPlotButtonClicked(GraphViewSeries result, String formulaName, String xAxisName, String yAxisName);
	}

	// For Google Analytics
	@Override
	public void onResume() {
		super.onResume();
		// formulaName is set in onCreateView, which runs before onResume, so the event label
		// carries the current formula.
		final Tracker tracker = ((HSPApplication)getActivity().getApplication()).getTracker();
		tracker.setScreenName("Graphs For Four Fragment");
		tracker.send(new HitBuilders.EventBuilder()
		.setCategory(getString(R.string.category_graphs_selection))
		.setAction("fragment_layout_graph_of_lesson")
		.setLabel("Graph: "+formulaName)
		.build());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initProgressBar();
		// Kept for building the spinner adapters and for reaching the input method service in the
		// click handler.
		ctx = getActivity();
		lessonName = userState.getLessonName();
		formulaDetailsEOList = userState.getFormulaDetailsEOList();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// This makes sure that the container activity has implemented
		// the callback interface. If not, it throws an exception
		try {
			// onAttach runs before onCreate and onCreateView, so mCallback is set before any plot
			// click can happen.
			mCallback = (OnPlotListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnPlotListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_graphs_for_four, container, false);
		hspModel = new HSPModel();
		xAxis = (Spinner) v.findViewById(R.id.xaxis);
		yAxis = (Spinner) v.findViewById(R.id.yaxis);
		xMax = (EditText) v.findViewById(R.id.rangeEndX);
		xMin = (EditText)v.findViewById(R.id.rangeStartX);
		varVal3 = (EditText)v.findViewById(R.id.varVal3);
		varVal4 = (EditText)v.findViewById(R.id.varVal4);

		varName3 = (TextView) v.findViewById(R.id.varName3);
		varName4 = (TextView) v.findViewById(R.id.varName4);

		formulaTitle = (TextView) v.findViewById(R.id.formulaTitle);
		plotButton = (Button) v.findViewById(R.id.plotButton);
		formulaEO = userState.getFormulaEO();
		formulaName = formulaEO.getFormulaName();
		formulaDetailsEOList = userState.getFormulaDetailsEOList();

		rangeTv = (TextView) v.findViewById(R.id.range);
		List<String> formulalistForYAxis = new ArrayList<String>();
		// Y choices are the symbol names in list order, so choosing position i means solving for
		// variable i+1.
		for(FormulaDetailsEO fdeo : formulaDetailsEOList) {
			formulalistForYAxis.add(fdeo.getSymbolName());
		}

		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapterForYAxis = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item,formulalistForYAxis);
		dataAdapterForYAxis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yAxis.setAdapter(dataAdapterForYAxis);
		formulaTitle.setText(formulaEO.getFormula());

		yAxis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// On selecting Y-Axis Value
				yAxisName = parent.getItemAtPosition(position).toString();
				// Each new Y choice rebuilds the X adapter and listener, which resets X to
				// position 1; if Y is also position 1 the axes match and a plot is refused until X
				// is changed.
				List<String> formulalistForXAxis = new ArrayList<String>();
				for(FormulaDetailsEO fdeo : formulaDetailsEOList) {
					formulalistForXAxis.add(fdeo.getSymbolName());
				}

				// Creating adapter for spinner
				ArrayAdapter<String> dataAdapterForXAxis = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item,formulalistForXAxis);
				dataAdapterForXAxis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				xAxis.setAdapter(dataAdapterForXAxis);
				// Needs at least two symbols in the list, or the selection is out of range.
				xAxis.setSelection(1);
				xAxis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						int xSelectedIndex = parent.getSelectedItemPosition();
						int ySelectedIndex = yAxis.getSelectedItemPosition();
						// On selecting X-Axis Value
						xAxisName = parent.getItemAtPosition(position).toString();
						rangeTv.setText(getResources().getText(R.string.range_of_xaxis)+" "+xAxisName);
						List<String> formulalistForConsts = new ArrayList<String>();
						int count = 0;
						for(FormulaDetailsEO fdeo : formulaDetailsEOList) {
							// Skips the X and Y indices; with symbols [a,b,c,d], Y at 0 and X at
							// 2, the labels become b and d, the same ascending order setAllMyVars
							// uses to assign const1 and const2.
							if(count != xSelectedIndex && count != ySelectedIndex) {
								formulalistForConsts.add(fdeo.getSymbolName());
							}
							count++;
						}
						if(formulalistForConsts.size() >= 2) {
							varName3.setText(formulalistForConsts.get(0));
							varName4.setText(formulalistForConsts.get(1));
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		//Plot Button
		plotButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Each non-empty field adds one below, so only four filled fields give count 4; an
				// empty field keeps the value parsed on an earlier click.
				count = 0;
				GraphView.GraphViewData[] graphViewDataArray = new GraphView.GraphViewData[100];

				try {
					if(!xMin.getText().toString().equals("")){
						xStart = Double.parseDouble(xMin.getText().toString()); count++;
					}
					if(!xMax.getText().toString().equals("")){
						xEnd = Double.parseDouble(xMax.getText().toString()); count++;
					}
					if(!varVal3.getText().toString().equals("")){
						const1 = Double.parseDouble(varVal3.getText().toString()); count++;
					}
					if(!varVal4.getText().toString().equals("")) {
						const2 = Double.parseDouble(varVal4.getText().toString()); count++;
					}
				} catch (NumberFormatException e) {
					// Text that is no number, such as a lone "-", is refused with the toast below.
					count = -1;
				}
				// The step is computed before the check and splits the range into 100 steps; from
				// 0 to 10 it is 0.1, giving x = 0, 0.1, ..., 9.9, so xEnd itself is never sampled.
				// The loop advances the xStart field as it goes.
				final double incrementValue = (xEnd - xStart)/100;
				// Equal axes would leave three values in setAllMyVars instead of two, so they are
				// refused together with incomplete input.
				if(4 == count && xAxis.getSelectedItemPosition() != yAxis.getSelectedItemPosition()) {
					setAllMyVars();
					for(int loop=0; loop<100; loop++){
						//Now solve each formula
						switch(xAxisVar){
						case 1: var1 = xStart; break;
						case 2: var2 = xStart; break;
						case 3: var3 = xStart; break;
						case 4: var4 = xStart; break;
						}
						EqnBean eqnBean = new EqnBean(var1, var2, var3, var4, 0.0, 0.0, 0.0, 0.0, toSolve, 4, formulaEO.getFormulaType());
						ValidityBean bean = new ValidityBean(eqnBean); 
						bean = ValidationUtils.doTheValidation(bean);
						// A point that fails validation is stored with y = 0 rather than skipped,
						// so every one of the 100 slots holds data.
						if(bean.isValid()){
							eqnBean = hspModel.solveTheFormula(eqnBean);
							GraphView.GraphViewData dataTmp = null;
							// The solved variable becomes y at the current x.
							switch(toSolve){
							case 1: dataTmp = new GraphView.GraphViewData(xStart, eqnBean.getVar1())  ; break; 
							case 2: dataTmp = new GraphView.GraphViewData(xStart, eqnBean.getVar2())   ; break; 
							case 3: dataTmp = new GraphView.GraphViewData(xStart, eqnBean.getVar3())    ; break; 
							case 4: dataTmp = new GraphView.GraphViewData(xStart, eqnBean.getVar4())  ; break; 
							}
							graphViewDataArray[loop] = dataTmp; xStart = xStart+ incrementValue;
						}else{ graphViewDataArray[loop] = new GraphView.GraphViewData(xStart, 0)  ; xStart = xStart+ incrementValue; }
					}

					GraphViewSeries result = new GraphViewSeries(graphViewDataArray)    ;
					mCallback.onPlotButtonClicked(result,formulaName,xAxisName,yAxisName);
				}else{
					Toast.makeText(getActivity(), "Please fill all the fields and select different values for the X and Y axes.", 1).show();
				}
				// The keyboard is hidden for each field whether the plot succeeded or not.
				InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(xMax.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(xMin.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(varVal3.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(varVal4.getWindowToken(), 0);
			}

			// Builds the list "0" to "3" and removes the Y and X indices by value, since remove
			// here takes a String, not an int position. With Y at 2 and X at 0, toSolve is 3 and
			// xAxisVar is 1, "1" and "3" remain, so const1Var is 2 and const2Var is 4: var2 takes
			// const1 and var4 takes const2.
			public void setAllMyVars() {
				List<String> varList = new ArrayList<String>();
				for(int loop2 = 0;loop2<4;loop2++)varList.add(String.valueOf(loop2));
				toSolve = yAxis.getSelectedItemPosition()+1;			
				xAxisVar = xAxis.getSelectedItemPosition()+1;

				varList.remove(String.valueOf(toSolve-1));
				varList.remove(String.valueOf(xAxisVar-1));

				const1Var = Integer.parseInt(varList.get(0))+1;
				const2Var = Integer.parseInt(varList.get(1))+1;				

				switch(const1Var){
				case 1: var1 = const1; break;
				case 2: var2 = const1; break;
				case 3: var3 = const1; break;
				case 4: var4 = const1; break;
				}
				switch(const2Var){
				case 1: var1 = const2; break;
				case 2: var2 = const2; break;
				case 3: var3 = const2; break;
				case 4: var4 = const2; break;
				}
			}
		});		
		return v;
	}	
}
