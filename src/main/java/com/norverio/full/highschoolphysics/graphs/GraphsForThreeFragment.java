/*
 * Lets the user plot one variable of a three-variable formula against another while the third is
 * held at a typed constant. The formula and its symbol list come from the shared UserState, and
 * the list order fixes which symbol is var1, var2 or var3 of the equation. Choosing the Y axis
 * rebuilds the X spinner, and choosing X names the remaining symbol next to the constant field.
 * Pressing Plot parses the X range and the constant, then solves the formula at 100 evenly spaced
 * X values through HSPModel. It hands the resulting series to the host activity, which must
 * implement OnPlotListener.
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
 * The spinner and input state lives in fields, so the selection listeners and the Plot click read
 * and write it across callbacks instead of passing it as arguments.
 */
public class GraphsForThreeFragment extends Fragment {

    /**
     * The host activity implements this; onAttach casts to it, and each plot that passes the input
     * check calls it once with the series and the formula, X and Y names.
     */
    public  interface OnPlotListener {
        public void onPlotButtonClicked(GraphViewSeries lineGraphViewSeries, String formulaName,
                                        String xAxisName, String yAxisName);
    }
    TextView formulaTitle;
    FormulaEO formulaEO;
    Spinner xAxis;
    Spinner yAxis;
    EditText rangeEndX;
    EditText rangeStartX;
    EditText varVal3;
    TextView varName3;
    TextView rangeTv;
    Button plotButton;
    /**
     * Symbols in var1, var2, var3 order; spinner position p refers to equation variable p + 1.
     */
    List<FormulaDetailsEO> formulaDetailsEOList = null;
    String xAxisName;
    String yAxisName;
    OnPlotListener mCallback;
    HSPModel hspModel;
    /**
     * Counts how many of the three plot inputs parsed on the current click. Only 3 lets the plot
     * proceed, and -1 marks a parse failure.
     */
    int count = 0;
    /**
     * Set from the start field, then advanced by one step for each of the 100 points. After a plot
     * it no longer holds the typed start, so a later plot needs the field parsed again.
     */
    double xStartVar = 0.0;
    double xEndVar = 0.0;
    /**
     * Value typed for the symbol on neither axis; setAllMyVars copies it into var1, var2 or var3.
     */
    double const1 = 0.0;
    /**
     * The constant slot is set once per click and the X slot is overwritten for every point. The
     * solved slot goes into the equation with whatever value it last held.
     */
    double var1 = 0.0;
    double var2 = 0.0;
    double var3 = 0.0;
    /**
     * One-based index of the equation variable on the X axis, and below it the one solved for on
     * Y; setAllMyVars derives both from spinner positions.
     */
    int xAxisVar = 0;
    int toSolve = 0;
    int const1Var =0;
    private Context ctx;
    ProgressDialog pb = null;
    String formulaName;
    String lessonName= null;
    LessonsEO lessonEO = null;
    UserState userState = UserState.getInstance();

    /**
     * Builds a spinner-style loading dialog on the host activity; this method only configures it.
     */
    private void initProgressBar() {
        pb = new ProgressDialog(getActivity());
        pb.setMessage(getResources().getString(R.string.loading));
        pb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pb.setProgress(0);
        pb.setMax(100);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is usable here because onAttach runs before onCreate.
        initProgressBar();
        this.ctx = getActivity();
        this.lessonName = userState.getLessonName();
        this.formulaDetailsEOList = userState.getFormulaDetailsEOList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports each resume as an analytics event labelled with the formula name, which
        // onCreateView sets before onResume.
        Tracker t = ((HSPApplication)getActivity().getApplication()).getTracker();
        t.setScreenName("Graphs For Three Fragment");
        t.send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.category_graphs_selection))
                .setAction("fragment_layout_graph_of_lesson")
                .setLabel("Graph: "+formulaName)
                .build());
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
            mCallback = (OnPlotListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnPlotListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.activity_graphs_for_three,
                container, false);

        hspModel = new HSPModel();
        xAxis = (Spinner) v.findViewById(R.id.xaxis);
        yAxis = (Spinner) v.findViewById(R.id.yaxis);
        rangeEndX = (EditText) v.findViewById(R.id.rangeEndX);
        rangeStartX = (EditText) v.findViewById(R.id.rangeStartX);
        varVal3 = (EditText) v.findViewById(R.id.varVal3);
        varName3 = (TextView) v.findViewById(R.id.varName3);
        formulaTitle = (TextView) v.findViewById(R.id.formulaTitle);
        plotButton = (Button) v.findViewById(R.id.plotButton);
        formulaEO = userState.getFormulaEO();
        formulaName = formulaEO.getFormulaName();
        formulaDetailsEOList = userState.getFormulaDetailsEOList();
        rangeTv = (TextView) v.findViewById(R.id.range);

        // The Y spinner lists every symbol in list order, so its positions line up with the
        // equation variables.
        List<String> formulalistForYAxis = new ArrayList<String>();
        for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
            formulalistForYAxis.add(fdeo.getSymbolName());
        }

        ArrayAdapter<String> dataAdapterForYAxis = new ArrayAdapter<String>(this.ctx,
                android.R.layout.simple_spinner_item, formulalistForYAxis);

        dataAdapterForYAxis
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        yAxis.setAdapter(dataAdapterForYAxis);
        formulaTitle.setText(formulaEO.getFormula());

        // Each Y selection rebuilds the X spinner with the full symbol list and attaches a new X
        // listener. That way the constant's label is recomputed for the new axis pair.
        this.yAxis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
                yAxisName = parent.getItemAtPosition(pos).toString();

                List<String> formulalistForXAxis = new ArrayList<String>();
                for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
                    formulalistForXAxis.add(fdeo.getSymbolName());
                }

                ArrayAdapter<String> dataAdapterForXAxis = new ArrayAdapter<String>(ctx,
                        android.R.layout.simple_spinner_item, formulalistForXAxis);
                dataAdapterForXAxis
                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                xAxis.setAdapter(dataAdapterForXAxis);
                // Preselects the second symbol, so X differs from a Y at position 0. With Y at
                // position 1 both start equal, and Plot refuses until one changes.
                xAxis.setSelection(1);

                xAxis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                               long id) {

                        // Both indexes are positions in the same list, so the symbols matching
                        // neither are the ones held constant.
                        int xIndex = parent.getSelectedItemPosition();
                        int yIndex = yAxis.getSelectedItemPosition();
                        xAxisName = parent.getItemAtPosition(pos).toString();
                        rangeTv.setText(getResources().getText(R.string.range_of_xaxis) + " " + xAxisName);

                        /* Collect the symbols that are on neither axis */
                        List<String> formulalistForConsts = new ArrayList<String>();

                        // This local count shadows the field used by the Plot click, so
                        // recomputing the label leaves the input counter alone.
                        int count = 0;
                        for (FormulaDetailsEO fdeo : formulaDetailsEOList) {

                            if (count != xIndex && count != yIndex) {
                                formulalistForConsts.add(fdeo.getSymbolName());
                            }
                            count++;
                        }

                        // With three symbols and distinct axes, exactly one symbol remains. When
                        // both axes share a position, two remain and the first is shown: X and Y
                        // at 1 leave positions 0 and 2, and position 0's symbol is shown.
                        if (formulalistForConsts.size() >= 1) {
                            varName3.setText(formulalistForConsts.get(0));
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

        this.plotButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Reset on each click so that inputs from an earlier click never count toward this
                // one.
                count = 0;
                GraphView.GraphViewData[] varYasVarX = new GraphView.GraphViewData[100];

                try {
                    // Each filled field adds one to count. An empty field leaves its variable and
                    // count untouched, which blocks the plot below.
                    if (!rangeStartX.getText().toString().equals("")) {
                        xStartVar = Double.parseDouble(rangeStartX.getText()
                                .toString());
                        count++;
                    }

    				/* Take the value of the range of X Axis */
                    if (!rangeEndX.getText().toString().equals("")) {
                        xEndVar = Double.parseDouble(rangeEndX.getText()
                                .toString());
                        count++;
                    }

    				/* Take the value of the constant */
                    if (!varVal3.getText().toString().equals("")) {
                        const1 = Double.parseDouble(varVal3.getText()
                                .toString());
                        count++;
                    }
                } catch (NumberFormatException e) {
                    // Text that is no number, such as a lone "-", is refused with the toast below.
                    count = -1;
                }
                // Step between the 100 points. Start 0 and end 10 give 0.1, so X runs 0, 0.1, ...,
                // 9.9 and the end value itself is not plotted. A start above the end gives a
                // negative step, and X then runs downward.
                double incrementValue = ((xEndVar - xStartVar) / 100.0);

                // Plots only when all three fields parsed and the axes are on different symbols;
                // otherwise the toast asks for both.
                if (count == 3
                        && xAxis.getSelectedItemPosition() != yAxis
                        .getSelectedItemPosition()) {

                    // Must run before the loop, because it fixes toSolve and xAxisVar and puts the
                    // constant into its slot.
                    setAllMyVars();

                    for (int i = 0; i < 100; i++) {

                        // Writes the current X into the equation slot chosen for the X axis.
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

                            default:
                                break;

                        }

                        // A new bean is built for each point from the three current variables and
                        // the index to solve.
                        EqnBean eqnBeanObj = new EqnBean(var1, var2, var3, 0, 0, 0, 0, 0, toSolve, 3, formulaEO.getFormulaType());

                        /**
                         * Form ValidityBean object from the EqnBean object
                         */
                        ValidityBean bool = ValidationUtils.doTheValidation(new ValidityBean(
                                eqnBeanObj));

                        // Points that fail validation are plotted at Y = 0 instead of being
                        // skipped, so the series keeps all 100 X positions.
                        if (bool.isValid()) {
                            // The solved slot, chosen by toSolve, is read back from the returned
                            // bean as the Y value.
                            eqnBeanObj = hspModel.solveTheFormula(eqnBeanObj);

                            switch (toSolve) {
                                case 1:
                                    varYasVarX[i] = new GraphView.GraphViewData(
                                            xStartVar,
                                            eqnBeanObj.getVar1());
                                    break;

                                case 2:
                                    varYasVarX[i] = new GraphView.GraphViewData(
                                            xStartVar,
                                            eqnBeanObj.getVar2());
                                    break;
                                case 3:
                                    varYasVarX[i] = new GraphView.GraphViewData(
                                            xStartVar,
                                            eqnBeanObj.getVar3());
                                    break;

                                default:
                                    break;

                            }

                            // X advances only after the point at the current X is stored; the else
                            // branch takes the same step.
                            xStartVar = xStartVar + incrementValue;

                        } else {
                            varYasVarX[i] = new GraphView.GraphViewData(xStartVar, 0);
                            xStartVar = xStartVar + incrementValue;

                        }

                    }

                    GraphViewSeries lineSeries = new GraphViewSeries(
                            varYasVarX);
                    // Axis names come from the last spinner selections.
                    mCallback.onPlotButtonClicked(lineSeries, formulaName, xAxisName, yAxisName);

                } else {
                    Toast.makeText(getActivity(),"Please fill all the fields and select different values for the X and Y axes.", Toast.LENGTH_LONG).show();

                }

                // Hides the keyboard from all three fields whether or not the plot ran.
                InputMethodManager imm = (InputMethodManager) ctx.
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rangeEndX.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(rangeStartX.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal3.getWindowToken(), 0);
            }

            // Finds the constant's slot by elimination: indexes "0" to "2" are listed, the Y and X
            // positions are removed, and the one left is the constant. For example, Y at 0 and X
            // at 2 give toSolve 1 and xAxisVar 3. Removing "0" and "2" leaves "1", so const1Var is
            // 2 and var2 takes the constant.
            public void setAllMyVars() {

                List<String> list = new ArrayList<String>();

                for (int i = 0; i < 3; i++) {
                    list.add(String.valueOf(i));
                }

                toSolve = yAxis.getSelectedItemPosition() + 1;
                xAxisVar = xAxis.getSelectedItemPosition() + 1;
                // remove gets a String, so it removes by value rather than by position. Removing
                // by position would shift indexes after the first removal and drop the wrong
                // entry.
                list.remove(String.valueOf(toSolve - 1));
                list.remove(String.valueOf(xAxisVar - 1));

                /* Get the constants */
                const1Var = Integer.parseInt(list.get(0)) + 1;

                // Copies the constant into its one-based slot.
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

                    default:
                        break;

                }

            }

        });

        return v;
    }

}
