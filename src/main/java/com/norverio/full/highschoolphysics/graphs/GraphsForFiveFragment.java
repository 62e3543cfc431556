/*
 * Lets the user graph a five-symbol formula by choosing one symbol for the y axis and another for
 * the x axis, entering an x range, and entering values for the remaining three symbols. The
 * formula and its symbol list come from the shared UserState. Choosing a y symbol rebuilds the x
 * spinner, and choosing an x symbol relabels the three constant fields. A plot click parses the
 * five fields and maps the constants onto the var1..var5 slots through setAllMyVars. It then
 * solves the formula at 100 evenly spaced x values through HSPModel and passes the resulting
 * series to the host activity through OnPlotListener.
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
 * The host activity must implement OnPlotListener, or attaching fails; plot results reach the host
 * only through that callback.
 */
public class GraphsForFiveFragment extends Fragment {
    Spinner xAxis, yAxis;
    EditText rangeEndX, rangeStartX, varVal3, varVal4, varVal5;
    TextView varName3, varName4, varName5, formulaTitle;
    Button plotButton;
    FormulaEO formulaEO;
    HSPModel hspModel;
    OnPlotListener mCallback;
    String formulaName;
    /**
     * Symbol order in this list fixes the slot numbering: spinner position i stands for var slot
     * i+1 in EqnBean.
     */
    List<FormulaDetailsEO> formulaDetailsEOList = null;
    /**
     * Counts the fields parsed on the last plot click; -1 marks a parse failure, and plotting
     * needs exactly 5.
     */
    int count = 0;
    /**
     * These are fields, so values survive between clicks; xStartVar is advanced during plotting
     * and ends near the range end.
     */
    double xStartVar = 0, xEndVar = 0, const1 = 0, const2 = 0, const3 = 0, var1 = 0, var2 = 0,
            var3 = 0, var4 = 0, var5 = 0;
    /**
     * 1-based slot numbers: toSolve is the y slot, xAxisVar the x slot, and const1Var..const3Var
     * the slots for the three entered constants.
     */
    int xAxisVar = 0, toSolve = 0, const1Var = 0, const2Var = 0, const3Var = 0;
    String yAxisName, xAxisName;
    TextView rangeTv;
    private Context ctx;
    ProgressDialog pb = null;
    String lessonName = null;
    LessonsEO lessonEO = null;
    /**
     * Singleton shared across screens that supplies the lesson name, the chosen formula and its
     * symbol list.
     */
    UserState userState = UserState.getInstance();

    private void initProgressBar()
    {
        // Built in onCreate, when the fragment is already attached, so getActivity() returns the
        // host.
        pb = new ProgressDialog(getActivity());
        pb.setMessage(getResources().getString(R.string.loading));
        pb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pb.setProgress(0);
        pb.setMax(100);

    }

    @Override
    public void onResume() {
        super.onResume();
        // formulaName is set in onCreateView, which runs before onResume, so the event label
        // carries the formula name.
        Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();
        t.setScreenName("Graphs For Five Fragment");
        t.send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.category_graphs_selection))
                .setAction("fragment_layout_graph_of_lesson")
                .setLabel("Graph: " +formulaName)
                .build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initProgressBar();
        ctx = this.getActivity();
        lessonName = userState.getLessonName();
        // The list is read again in onCreateView, so the spinners use whatever UserState holds
        // when the view is built.
        formulaDetailsEOList = userState.getFormulaDetailsEOList();
    }

    public void onStart() {
        super.onStart();
    }

    public void onAttach(Activity a) {
        super.onAttach(a);
        try {
            // Keeps the host as the receiver of plotted series; a host of the wrong type gets a
            // clearer exception message.
            mCallback = (OnPlotListener) a;
        } catch (ClassCastException e) {
            throw new ClassCastException(a.toString() + " must implement OnPlotListener");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.activity_graphs_for_five, container, false);
        hspModel = new HSPModel();
        xAxis = (Spinner) v.findViewById(R.id.xaxis);
        yAxis = (Spinner) v.findViewById(R.id.yaxis);
        rangeEndX = (EditText) v.findViewById(R.id.rangeEndX);
        rangeStartX = (EditText) v.findViewById(R.id.rangeStartX);
        varVal3 = (EditText)v.findViewById(R.id.varVal3);
        varVal4 = (EditText)v.findViewById(R.id.varVal4);
        varVal5 = (EditText)v.findViewById(R.id.varVal5);
        varName3 = (TextView) v.findViewById(R.id.varName3);
        varName4 = (TextView) v.findViewById(R.id.varName4);
        varName5 = (TextView) v.findViewById(R.id.varName5);
        formulaTitle = (TextView) v.findViewById(R.id.formulaTitle);
        plotButton = (Button)v.findViewById(R.id.plotButton);
        formulaEO = userState.getFormulaEO();
        formulaName = formulaEO.getFormulaName();
        formulaDetailsEOList = userState.getFormulaDetailsEOList();
        rangeTv = (TextView)v.findViewById(R.id.range);
        // The y spinner lists every symbol in list order, so its position plus one is the slot to
        // solve for.
        List<String> formulalistForYAxis = new ArrayList<String>();
        for (FormulaDetailsEO fdeo : formulaDetailsEOList)
            formulalistForYAxis.add(fdeo.getSymbolName());
        ArrayAdapter<String> dataAdapterForYAxis = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item, formulalistForYAxis);
        dataAdapterForYAxis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yAxis.setAdapter(dataAdapterForYAxis);
        formulaTitle.setText(formulaEO.getFormula());
        // Each y selection installs a new x adapter and listener, which resets the x choice.
        yAxis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
                yAxisName = parent.getItemAtPosition(position).toString();
                List<String> formulalistForXAxis = new ArrayList<String>();
                for (FormulaDetailsEO fdeo : formulaDetailsEOList )
                    formulalistForXAxis.add(fdeo.getSymbolName());
                ArrayAdapter<String> dataAdapterForXAxis = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item, formulalistForXAxis);
                dataAdapterForXAxis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                xAxis.setAdapter(dataAdapterForXAxis);
                // The x axis defaults to the second symbol; if y is also at position 1, the axes
                // match and plotting is refused until one changes.
                xAxis.setSelection(1);
                xAxis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Symbols at the x or the y position are excluded from the constants.
                        final int xSelectedIndex = parent.getSelectedItemPosition();
                        final int ySelectedIndex = yAxis.getSelectedItemPosition();
                        xAxisName = parent.getItemAtPosition(position).toString();
                        rangeTv.setText(getResources().getText(R.string.range_of_xaxis) + " " + xAxisName );
                        // Symbols used by neither axis become the constant fields
                        List<String> formulalistForConsts = new ArrayList<String>();
                        // This local count shadows the field count, which tracks parsed fields on
                        // a plot click.
                        int count = 0;
                        for (FormulaDetailsEO fdeo : formulaDetailsEOList ) {
                            if(count != xSelectedIndex && count != ySelectedIndex)
                                formulalistForConsts.add(fdeo.getSymbolName());
                            count++;
                        }
                        // With distinct axes, five symbols leave three; if x equals y, four remain
                        // and the first three are shown. With fewer than three, the old labels
                        // stay.
                        if(formulalistForConsts.size() >= 3) {
                            varName3.setText(formulalistForConsts.get(0));
                            varName4.setText(formulalistForConsts.get(1));
                            varName5.setText(formulalistForConsts.get(2));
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
            @Override
            public void onClick(View v) {
                // Reset on every click so that only fields parsed this time count toward the
                // required five.
                count = 0;
                // One slot per sample point; every iteration below fills its slot, so no entry
                // stays null.
                GraphView.GraphViewData dataArray[] = new GraphView.GraphViewData[100];
                try {
                    // An empty field is skipped and keeps its previous value, but it is not
                    // counted, so the plot is refused.
                    if(!rangeStartX.getText().toString().equals("")){
                        xStartVar = Double.parseDouble(rangeStartX.getText().toString());
                        count++;
                    }
                    if(!rangeEndX.getText().toString().equals("")){
                        xEndVar = Double.parseDouble(rangeEndX.getText().toString());
                        count++;
                    }
                    if(!varVal3.getText().toString().equals(""))
                    {
                        const1 = Double.parseDouble(varVal3.getText().toString());
                        count++;
                    }
                    if(!varVal4.getText().toString().equals(""))
                    {
                        const2 = Double.parseDouble(varVal4.getText().toString());
                        count++;
                    }
                    if(!varVal5.getText().toString().equals("")){
                        const3 = Double.parseDouble(varVal5.getText().toString());
                        count++;
                    }
                } catch (NumberFormatException e) {
                    // Text that is no number, such as a lone "-", is refused with the toast below.
                    count = -1;
                }
                // Step over 100 samples. For example, with start 0 and end 10 the step is 0.1,
                // giving x = 0, 0.1, …, 9.9, so the end value itself is never sampled. A reversed
                // range gives a negative step, and an equal start and end put all 100 points at
                // the same x.
                double incrementValue = (xEndVar - xStartVar)/100;
                // Plots only when all five fields parsed and the two spinners point at different
                // symbols, since setAllMyVars needs three distinct leftover slots.
                if( (5 == count) && xAxis.getSelectedItemPosition() != yAxis.getSelectedItemPosition()){
                    setAllMyVars();
                    for(int intCount = 0; intCount < 100; intCount++){
                        // Writes the current x into the x slot on every pass; the other slots keep
                        // the constants set by setAllMyVars.
                        switch (xAxisVar){
                            case 1: var1 = xStartVar; break;
                            case 2: var2 = xStartVar; break;
                            case 3: var3 = xStartVar; break;
                            case 4: var4 = xStartVar; break;
                            case 5: var5 = xStartVar; break;
                        }
                        // A fresh bean per point built from the current slot values, with toSolve
                        // naming the slot to compute.
                        EqnBean eqnBean = new EqnBean(var1,var2,var3,var4,var5,0,0,0,toSolve,5,formulaEO.getFormulaType());
                        // Inputs that fail validation still yield a point, at y = 0, so the series
                        // keeps 100 points and x keeps advancing.
                        if(ValidationUtils.doTheValidation(new ValidityBean(eqnBean)).isValid()){
                            eqnBean = hspModel.solveTheFormula(eqnBean);
                            GraphView.GraphViewData graphViewData = null;
                            // The solved value is read back from the same slot that toSolve asked
                            // for.
                            switch (toSolve){
                                case 1: graphViewData = new GraphView.GraphViewData(xStartVar, eqnBean.getVar1()); break;
                                case 2: graphViewData = new GraphView.GraphViewData(xStartVar, eqnBean.getVar2()); break;
                                case 3: graphViewData = new GraphView.GraphViewData(xStartVar, eqnBean.getVar3()); break;
                                case 4: graphViewData = new GraphView.GraphViewData(xStartVar, eqnBean.getVar4()); break;
                                case 5: graphViewData = new GraphView.GraphViewData(xStartVar, eqnBean.getVar5()); break;
                            }
                            dataArray[intCount] = graphViewData;
                            xStartVar = xStartVar + incrementValue;
                        }
                        else{
                            dataArray[intCount] = new GraphView.GraphViewData(xStartVar, 0);
                            xStartVar = xStartVar + incrementValue;
                        }
                    }
                    GraphViewSeries exampleSeries1new = new GraphViewSeries(dataArray);
                    // The host receives the series and the names for titling; nothing is drawn in
                    // this fragment itself.
                    mCallback.onPlotButtonClicked(exampleSeries1new,formulaName,xAxisName,yAxisName);
                }
                else
                    Toast.makeText(getActivity(),"Please fill all the fields and select different values for the X and Y axes.",Toast.LENGTH_LONG).show();
                // The keyboard is hidden after every click, whether or not a plot was produced.
                InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rangeEndX.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(rangeStartX.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal3.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal4.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal5.getWindowToken(), 0);
            }
            // Assigns the entered constants to the variables used by neither axis
            public void setAllMyVars(){
                // Holds slot indices 0 to 4 as strings, so the remove calls below go through
                // remove(Object) and delete by value, not by position.
                List<String> varList = new ArrayList<String>();
                for(int count = 0; count < 5; count++)
                    varList.add(String.valueOf(count));
                // The spinner position plus one is the 1-based slot.
                toSolve = yAxis.getSelectedItemPosition() + 1;
                xAxisVar = xAxis.getSelectedItemPosition() + 1;
                // After the y and x indices are removed, three indices remain in ascending order.
                // For example, with y at 0 and x at 2, "1", "3" and "4" remain, so the constant
                // slots become 2, 4 and 5.
                varList.remove(String.valueOf(toSolve -1));
                varList.remove(String.valueOf(xAxisVar - 1));
                // Ascending order matches the constant labels, which list the non-axis symbols in
                // list order, so varVal3's value lands in the symbol shown in varName3.
                const1Var = Integer.parseInt(varList.get(0)) + 1;
                const2Var = Integer.parseInt(varList.get(1)) + 1;
                const3Var = Integer.parseInt(varList.get(2)) + 1;
                // Each constant is written into its own slot; the three slots are distinct, so
                // none overwrites another.
                switch (const1Var)
                {
                    case 1: var1 = const1; break;
                    case 2: var2 = const1; break;
                    case 3: var3 = const1; break;
                    case 4: var4 = const1; break;
                    case 5: var5 = const1; break;
                }
                switch (const2Var)
                {
                    case 1: var1 = const2; break;
                    case 2: var2 = const2; break;
                    case 3: var3 = const2; break;
                    case 4: var4 = const2; break;
                    case 5: var5 = const2; break;
                }
                switch (const3Var)
                {
                    case 1: var1 = const3; break;
                    case 2: var2 = const3; break;
                    case 3: var3 = const3; break;
                    case 4: var4 = const3; break;
                    case 5: var5 = const3; break;
                }

            }
        });
        return v;
    }

    /**
     * The host implements this to receive the finished series together with the formula and axis
     * names.
     */
    public interface OnPlotListener{
        public void onPlotButtonClicked(GraphViewSeries seriesAdded, String formulaName, String xAxisName, String yAxisName);
    }
}
