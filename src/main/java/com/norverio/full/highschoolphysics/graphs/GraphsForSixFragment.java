/*
 * Lets the user graph one variable of a six-variable formula against another. The Y spinner picks
 * the variable to solve for, and the X spinner picks the one swept across a range. The four left
 * over become constants typed into four fields, and all symbol names come from the formula details
 * held in UserState. On Plot, the inputs are parsed and the constants are mapped onto the variable
 * slots. The formula is then solved at 100 X positions through HSPModel, and the resulting series
 * goes to the host activity through OnPlotListener.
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

public class GraphsForSixFragment extends Fragment {
	/**
	 * Host activity, cast in onAttach; it receives each finished series.
	 */
	OnPlotListener mCallback;

	private Context ctx;
	FormulaEO formulaEO;
	String formulaName;
	HSPModel hspModel;
	Spinner xAxis;
	Spinner yAxis;
	EditText rangeStartX;
	EditText rangeEndX;
	EditText varVal3;
	EditText varVal4;
	EditText varVal5;
	EditText varVal6;
	TextView rangeTv;
	TextView varName3;
	TextView varName4;
	TextView varName5;
	TextView varName6;
	TextView formulaTitle;
	Button plotButton;
	String xAxisName;
	String yAxisName;
	/**
	 * Symbol list for the current formula; both spinners are built from it in order, so spinner
	 * position p stands for variable slot p+1 in EqnBean.
	 */
	List<FormulaDetailsEO> formulaDetailsEOList = null;


	/**
	 * Number of non-empty input fields read on the last Plot click, or -1 when one held unparsable
	 * text; only a value of 6 lets the plot go ahead.
	 */
	int count = 0;

	/**
	 * Start and end of the X range. The plotting loop advances xStartVar, so after a plot it no
	 * longer holds the typed start; each click reads it again from the field.
	 */
	double xStartVar = 0;
	double xEndVar = 0;

	/**
	 * Constant values in the order of the four constant fields; setAllMyVars copies them into the
	 * matching var slots.
	 */
	double const1 = 0;
	double const2 = 0;
	double const3 = 0;
	double const4 = 0;

	/**
	 * Working values of the six formula variables, passed to EqnBean in slot order 1 to 6. They
	 * persist between clicks, so a slot not set on this click keeps its earlier value.
	 */
	double var1 = 0;
	double var2 = 0;
	double var3 = 0;
	double var4 = 0;
	double var5 = 0;
	double var6 = 0;

	/**
	 * 1-based slots of the swept X variable and the solved Y variable, set in setAllMyVars from
	 * the spinner positions.
	 */
	int xAxisVar = 0;
	int toSolve = 0;

	/**
	 * 1-based slots that receive const1 to const4.
	 */
	int const1Var = 0;
	int const2Var = 0;
	int const3Var = 0;
	int const4Var = 0;

	ProgressDialog pb = null;
	String lessonName = null;
	LessonsEO lessonEO = null;
	UserState userState = UserState.getInstance();

	/**
	 * Configures the loading dialog kept in pb with the loading message and spinner style.
	 */
	private void initProgressBar(){
		pb = new ProgressDialog(getActivity());
		pb.setMessage(getResources().getString(R.string.loading));
		pb.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
		pb.setProgress(0);
		pb.setMax(100);
	}

	/**
	 * Must be implemented by the hosting activity; it takes the plotted series with the formula
	 * name and the X and Y symbol names.
	 */
	public interface OnPlotListener {
		public void onPlotButtonClicked(GraphViewSeries serie, String formulaName, String xAxis, String yAxis);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports the screen and an event tagged with the formula name to analytics; formulaName
		// is already set because onCreateView runs before onResume.
		Tracker tracker = ((HSPApplication) getActivity().getApplication()).getTracker();
		tracker.setScreenName("Graphs For Six Fragment");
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

		// Keeps the activity as the context for the spinner adapters and for the input method
		// service.
		ctx = getActivity();
		lessonName=userState.getLessonName();
		formulaDetailsEOList = userState.getFormulaDetailsEOList();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails at attach time with a clear message when the host cannot receive plots, since the
		// Plot click calls mCallback without a check.
		try {
			mCallback = (OnPlotListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnPlotListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_graphs_for_six, container, false);


		// Spinner element
		hspModel = new HSPModel();
		xAxis = (Spinner) v.findViewById(R.id.xaxis);
		yAxis = (Spinner) v.findViewById(R.id.yaxis);
		rangeEndX = (EditText) v.findViewById(R.id.rangeEndX);
		rangeStartX = (EditText) v.findViewById(R.id.rangeStartX);
		varVal3 = (EditText) v.findViewById(R.id.varVal3);
		varVal4 = (EditText) v.findViewById(R.id.varVal4);
		varVal5 = (EditText) v.findViewById(R.id.varVal5);
		varVal6 = (EditText) v.findViewById(R.id.varVal6);
				
		varName3 = (TextView) v.findViewById(R.id.varName3);
		varName4 = (TextView) v.findViewById(R.id.varName4);
		varName5 = (TextView) v.findViewById(R.id.varName5);
		varName6 = (TextView) v.findViewById(R.id.varName6);

		formulaTitle = (TextView) v.findViewById(R.id.formulaTitle);
		plotButton = (Button) v.findViewById(R.id.plotButton);
		formulaEO = userState.getFormulaEO();
		formulaName = formulaEO.getFormulaName();
		// Read again here so the spinners reflect the list currently held in UserState.
		formulaDetailsEOList = userState.getFormulaDetailsEOList();
		rangeTv = (TextView) v.findViewById(R.id.range);

		// Spinner Drop down elements
		List<String> formulalistForYAxis = new ArrayList<String>();
		// Both spinners list the same symbols in the same order, so a selected position is also an
		// index into formulaDetailsEOList.
		for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
			formulalistForYAxis.add(fdeo.getSymbolName());
		}

		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapterForYAxis = new ArrayAdapter<String>(
				ctx, android.R.layout.simple_spinner_item, formulalistForYAxis);

		// Drop down layout style
		dataAdapterForYAxis
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		yAxis.setAdapter(dataAdapterForYAxis);

		formulaTitle.setText(formulaEO.getFormula());
		
		// spinner item select listener
		yAxis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Choosing Y rebuilds the X spinner and attaches its listener, so the constant
				// labels are refreshed whenever either axis changes.
				yAxisName = parent.getItemAtPosition(position).toString();

				// Spinner Drop down elements
				List<String> formulalistForXAxis = new ArrayList<String>();
				for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
					formulalistForXAxis.add(fdeo.getSymbolName());
				}

				// Creating adapter for spinner
				ArrayAdapter<String> dataAdapterForXAxis = new ArrayAdapter<String>(
						ctx, android.R.layout.simple_spinner_item, formulalistForXAxis);

				// Drop down layout style
				dataAdapterForXAxis
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

				// attaching data adapter to spinner
				xAxis.setAdapter(dataAdapterForXAxis);
				// Defaults X to the second symbol; with Y on the first item this starts the pair
				// on two distinct variables.
				xAxis.setSelection(1);
				xAxis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						int xSelectedIndex = parent.getSelectedItemPosition();
						int ySelectedIndex = yAxis.getSelectedItemPosition();
						xAxisName = parent.getItemAtPosition(position).toString();
						rangeTv.setText(getResources().getText(R.string.range_of_xaxis)+" "+xAxisName);
						
						// the remaining variables (neither X nor Y) become the constants
						List<String> formulalistForConsts = new ArrayList<String>();
						int count=0;
						for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
							if(count!=xSelectedIndex){
								if(count!=ySelectedIndex){
									formulalistForConsts.add(fdeo.getSymbolName());
								}
							}
							count++;
						}

						// When X equals Y, five symbols remain and only the first four are shown;
						// with fewer than four, the labels are left unchanged.
						if (formulalistForConsts.size() >= 4) {
							varName3.setText(formulalistForConsts.get(0));
							varName4.setText(formulalistForConsts.get(1));
							varName5.setText(formulalistForConsts.get(2));
							varName6.setText(formulalistForConsts.get(3));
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

		plotButton.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// clear the values first
				count = 0;

				//initialize an array of object
				GraphView.GraphViewData[] values = new GraphView.GraphViewData[100];
				//check if startX is empty, if not then parse text to double and store it in xStartVar
				try {
					// An empty field is skipped rather than parsed. Its old value stays in place
					// but is not counted, so the count check below still rejects the click.
					if (!rangeStartX.getText().toString().equals("")) {
						xStartVar = Double.parseDouble(rangeStartX.getText().toString());
						count++;
					}
					//check if endX is empty, if not then parse text to double and store it in xEndVar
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
				} catch (NumberFormatException e) {
					// Text that is no number, such as a lone "-", is refused with the toast below.
					count = -1;
				}

				// Step between points. Example: start 0 and end 10 give 0.1, so X runs 0, 0.1, up
				// to 9.9, and the 100 points stop one step short of the end. A reversed range
				// gives a negative step, and X then runs downward.
				double incrementValue = (xEndVar - xStartVar) /100;

				// Requires all six fields to have parsed and different positions for X and Y; the
				// second condition leaves setAllMyVars with exactly four slots.
				if (6 == count && xAxis.getSelectedItemPosition() != yAxis.getSelectedItemPosition()) {
					setAllMyVars();

					for (int i = 0; i < 100; i++) {// for loop for solving the equations and plotting them into points
						// Only the X slot changes between iterations; the constants set by
						// setAllMyVars stay fixed for the whole loop.
						switch (xAxisVar) {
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
						}

						EqnBean eqnBean = new EqnBean(var1, var2, var3, var4, var5,
								var6, 0, 0, toSolve, 6,
								formulaEO.getFormulaType());

						ValidityBean beanObj = new ValidityBean(eqnBean);

						// Steps that the validation rejects are given Y = 0 rather than being
						// solved.
						if (ValidationUtils.doTheValidation(beanObj).isValid()) {
							eqnBean = hspModel.solveTheFormula(eqnBean);

							GraphView.GraphViewData graphViewData = null;

							// Reads back the slot the solver was asked for, as the Y value at this
							// X.
							switch (toSolve) {
							case 1:
								graphViewData = new GraphView.GraphViewData(xStartVar, eqnBean.getVar1());
								break;
							case 2:
								graphViewData = new GraphView.GraphViewData(xStartVar, eqnBean.getVar2());
								break;
							case 3:
								graphViewData = new GraphView.GraphViewData(xStartVar, eqnBean.getVar3());
								break;
							case 4:
								graphViewData = new GraphView.GraphViewData(xStartVar, eqnBean.getVar4());
								break;
							case 5:
								graphViewData = new GraphView.GraphViewData(xStartVar, eqnBean.getVar5());
								break;
							case 6:
								graphViewData = new GraphView.GraphViewData(xStartVar, eqnBean.getVar6());
								break;
							}
							values[i] = graphViewData;
							// X advances in both branches, so a rejected point does not shift the
							// X of later ones.
							xStartVar+=incrementValue;
						} else {
							values[i] = new GraphView.GraphViewData(xStartVar,0);
							xStartVar+=incrementValue;
						}

					}
					GraphViewSeries exampleSeries1 = new GraphViewSeries(values);
					// Hands the series to the host together with the symbol names chosen on the
					// spinners.
					mCallback.onPlotButtonClicked(exampleSeries1, formulaName,xAxisName, yAxisName);

				} else {
					Toast.makeText(
							getActivity(),
							"Please fill all the fields and select different values for the X and Y axes.",
							Toast.LENGTH_LONG).show();
				}
				
				// Hides the keyboard from every input field whether or not the plot went ahead.
				InputMethodManager imm = (InputMethodManager) ctx
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				
				imm.hideSoftInputFromWindow(rangeEndX.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(rangeStartX.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(varVal3.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(varVal4.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(varVal5.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(varVal6.getWindowToken(), 0);
			}

			// maps the four constant inputs onto the variables not used by the X and Y axes
			public void setAllMyVars() {
				// Builds the six 0-based positions as strings. The remove calls below then use
				// List.remove(Object), dropping the matching string rather than the element at
				// that index.
				List<String> varList = new ArrayList<String>();
				for (int i = 0; i < 6; i++) {
					varList.add(String.valueOf(i));
				}

				// Example: Y at position 0 and X at position 2 give toSolve 1 and xAxisVar 3.
				// Removing "0" and "2" leaves "1", "3", "4" and "5", so const1 to const4 go to
				// slots 2, 4, 5 and 6.
				toSolve = yAxis.getSelectedItemPosition() + 1;
				xAxisVar = xAxis.getSelectedItemPosition() + 1;
				varList.remove(String.valueOf(toSolve - 1));
				varList.remove(String.valueOf(xAxisVar - 1));

				// Needs four entries left, which the check that X differs from Y, made before this
				// call, provides.
				const1Var = Integer.parseInt(varList.get(0))+1;
				const2Var = Integer.parseInt(varList.get(1))+1;
				const3Var = Integer.parseInt(varList.get(2))+1;
				const4Var = Integer.parseInt(varList.get(3))+1;

				// Each switch copies one constant into its slot; the X and Y slots are left
				// untouched here.
				switch (const1Var) {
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
				}
				switch (const2Var) {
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
				}
				switch (const3Var) {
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
				}
				switch (const4Var) {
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
				}

			}

		});

		return v;
	}
}
