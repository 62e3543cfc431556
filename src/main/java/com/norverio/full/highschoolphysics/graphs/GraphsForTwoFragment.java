/*
 * Lets the user plot one variable of a two-variable formula against the other over a typed range,
 * then passes the plot to the host activity. The formula and its symbol list come from the shared
 * UserState singleton when the view is built. Two spinners pick the Y symbol (solved for) and the
 * X symbol (swept). The plot button samples 100 X values, solves each through HSPModel after
 * ValidationUtils accepts it, and hands the series to the host through OnPlotListener, which the
 * host must implement.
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

public class GraphsForTwoFragment extends Fragment {

    /**
     * Set from the host activity in onCreate; used for the spinner adapters and the input method
     * service.
     */
    private Context ctx;
    EditText rangeEndX;
    EditText rangeStartX;
    Spinner xAxis, yAxis;
    TextView formulaTitle, rangeTv;
    FormulaEO formulaEO;
    String yAxisName, xAxisName, formulaName;
    HSPModel hspModel;
    Button plotButton;
    OnPlotListener mCallback;
    List<FormulaDetailsEO> formulaDetailsEOList = null;
    /**
     * How many range fields parsed on the last click: 2 means both were read, and -1 marks a parse
     * failure so the plot check fails.
     */
    int count = 0;
    /**
     * xStartVar is reused as the running X value during the plot loop, so after a plot it holds
     * the last sampled X plus one step, not the typed start.
     */
    double xStartVar = 0.0, xEndVar = 0.0, firstVar = 0.0, secondVar = 0.0;
    /**
     * One-based variable numbers taken from the spinner positions: xAxisVar is the swept input,
     * toSolve is the variable the model solves for.
     */
    int xAxisVar = 0, toSolve = 0;
    ProgressDialog pb = null;
    String lessonName = null;
    LessonsEO lessonEO = null;
    UserState userState = UserState.getInstance();

    /**
     * Initializes the progress bar
     */
    private void initProgressBar() {

        // onAttach runs before onCreate, so getActivity() is set when this dialog is built.
        pb = new ProgressDialog(getActivity());
        pb.setMessage(getResources().getString(R.string.loading));
        pb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pb.setProgress(0);
        pb.setMax(100);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initProgressBar();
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
        try {
            // Fails at attach time, so a host without the listener never reaches a plot click with
            // a null callback.
            mCallback = (OnPlotListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnPlotListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // formulaName is set in onCreateView, which runs before onResume, so the event label
        // carries the current formula.
        Tracker t = ((HSPApplication) this.getActivity().getApplication()).getTracker();
        t.setScreenName("Graphs For Two Fragment");
        t.send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.category_graphs_selection))
                .setAction("fragment_layout_graph_of_lesson")
                .setLabel("Graph: " + formulaName)
                .build());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_graphs_for_two, container, false);
        hspModel = new HSPModel();
        xAxis = (Spinner) v.findViewById(R.id.xaxis);
        yAxis = (Spinner) v.findViewById(R.id.yaxis);
        rangeEndX = (EditText) v.findViewById(R.id.rangeEndX);
        rangeStartX = (EditText) v.findViewById(R.id.rangeStartX);
        formulaTitle = (TextView) v.findViewById(R.id.formulaTitle);
        plotButton = (Button) v.findViewById(R.id.plotButton);

        // The formula and its symbols are read again each time the view is built, replacing the
        // list read in onCreate.
        formulaEO = userState.getFormulaEO();
        formulaName = formulaEO.getFormulaName();
        formulaDetailsEOList = userState.getFormulaDetailsEOList();
        rangeTv = (TextView) v.findViewById(R.id.range);

        List<String> formulalistForYAxis = new ArrayList<>();
        for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
            formulalistForYAxis.add(fdeo.getSymbolName());
        }
        ArrayAdapter<String> dataAdapterForYAxis = new ArrayAdapter<>(ctx,
                android.R.layout.simple_spinner_item, formulalistForYAxis);
        dataAdapterForYAxis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yAxis.setAdapter(dataAdapterForYAxis);
        formulaTitle.setText(formulaEO.getFormula());

        // Symbol order in both spinners matches formulaDetailsEOList, so a spinner position plus
        // one is the variable number the model expects.
        yAxis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each Y choice rebuilds the X adapter and resets X to the second symbol, so an
                // earlier X choice is lost when Y changes.
                yAxisName = parent.getItemAtPosition(position).toString();
                List<String> formulalistForXAxis = new ArrayList<>();
                for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
                    formulalistForXAxis.add(fdeo.getSymbolName());
                }
                ArrayAdapter<String> dataAdapterForXAxis = new ArrayAdapter<String>(ctx,
                        android.R.layout.simple_spinner_item, formulalistForXAxis);
                dataAdapterForXAxis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                xAxis.setAdapter(dataAdapterForXAxis);
                xAxis.setSelection(1);
                xAxis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        xAxisName = parent.getItemAtPosition(position).toString();
                        // Shows which symbol the range fields apply to.
                        rangeTv.setText(getResources().getText(R.string.range_of_xaxis) + " " + xAxisName);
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
            @Override
            public void onClick(View v) {
                count = 0;
                // One slot per sample; the loop below fills each index from 0 to 99.
                GraphView.GraphViewData[] graphViewData = new GraphView.GraphViewData[100];

                try {
                    if (!rangeStartX.getText().toString().equals("")) {
                        xStartVar = Double.parseDouble(rangeStartX.getText().toString());
                        count += 1;
                    }
                    if (!rangeEndX.getText().toString().equals("")) {
                        xEndVar = Double.parseDouble(rangeEndX.getText().toString());
                        count += 1;
                    }
                } catch (NumberFormatException e) {
                    // Text that is no number, such as a lone "-", is refused with the toast below.
                    count = -1;
                }
                // Step size for 100 samples: start 0 and end 10 give 0.1, so X runs 0, 0.1, …, 9.9
                // and the end value itself is not sampled.
                double incVal = (xEndVar - xStartVar) / 100;
                // Plots only when both range fields parsed and X and Y are different symbols;
                // otherwise the toast below is shown.
                if (2 == count && (xAxis.getSelectedItemPosition() != yAxis.getSelectedItemPosition())) {
                    setAllMyVars();

                    for (int i = 0; i < 100; i++) {
                        // Puts the current X into the input slot picked on the X spinner; the
                        // other input keeps the value it last held.
                        switch (xAxisVar) {
                            case 1:
                                firstVar = xStartVar;
                                break;
                            case 2:
                                secondVar = xStartVar;
                                break;
                        }
                        // Builds the two-variable equation from the current inputs, the variable
                        // to solve and the formula's type.
                        EqnBean eqnBean = new EqnBean(firstVar, secondVar, 0, 0, 0, 0, 0, 0, toSolve, 2, formulaEO.getFormulaType());
                        ValidityBean validityBean = ValidationUtils.doTheValidation(new ValidityBean(eqnBean));
                        // A sample that fails validation is still plotted, at Y = 0, so the X
                        // spacing stays even.
                        if (validityBean.isValid()) {
                            eqnBean = hspModel.solveTheFormula(eqnBean);

                            GraphView.GraphViewData gvd = null;

                            // Reads the solved value from the slot of the Y variable, pairing it
                            // with the current X.
                            switch (toSolve) {
                                case 1:
                                    gvd = new GraphView.GraphViewData(xStartVar, eqnBean.getVar1());
                                    break;
                                case 2:
                                    gvd = new GraphView.GraphViewData(xStartVar, eqnBean.getVar2());
                                    break;
                            }
                            graphViewData[i] = gvd;
                            // X advances in both branches, so every sample moves one step along
                            // the range.
                            xStartVar += incVal;
                        } else {
                            graphViewData[i] = new GraphView.GraphViewData(xStartVar, 0);
                            xStartVar += incVal;
                        }
                    }


                    GraphViewSeries graphViewSeries = new GraphViewSeries(graphViewData);

                    //This will go to activity to handle.
                    mCallback.onPlotButtonClicked(graphViewSeries, formulaName, xAxisName, yAxisName);
                } else {
                    CharSequence text = "Please fill all the fields and select different values for the X and Y axes.";
                    int duration = Toast.LENGTH_LONG;
                    Toast toast = Toast.makeText(getActivity(), text, duration);
                    toast.show();
                }
                // The keyboard is hidden after every click, whether or not a plot was made.
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rangeEndX.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(rangeStartX.getWindowToken(), 0);
            }

            // Reads the spinners at click time, turning 0-based positions into the 1-based numbers
            // used by the loop and EqnBean.
            public void setAllMyVars() {
                toSolve = yAxis.getSelectedItemPosition() + 1;
                xAxisVar = xAxis.getSelectedItemPosition() + 1;
            }
        });
        return v;
    }

    /**
     * Interface to communicate with the activity that hosts the graphs fragment. This is used to pass information between fragment and the activity
     */
    public interface OnPlotListener {
        /**
         * Called once per successful plot click with the 100-point series and the names of the
         * formula and both axes.
         */
        public void onPlotButtonClicked(GraphViewSeries graphSeries, String formulaName, String xAxisName, String yAxisName);

    }
}
