/*
 * Shows one two-variable formula, lets the user fill one field and leave the other empty, and
 * solves for the empty one. onCreate reads the formula name from the arguments and shows a
 * one-time overlay until a shared-preferences flag records that it was tapped away. onCreateView
 * takes the formula and its variable details from the UserState singleton, fills the fields with
 * setDefaults, and wires the buttons. Calculate parses both fields, validates an EqnBean through
 * ValidationUtils, solves it with HSPModel, then shows a worked explanation and writes the solved
 * value back into the empty field. The fields count, toSolve, var1 and var2 are shared by that
 * listener and setDefaults, which resets them.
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

public class FragmentLayoutTwoVariableFormula extends Fragment {

    /**
     * Used here only as the label of analytics events.
     */
    String formulaName = "";

    EditText varVal1;
    EditText varVal2;

    int mCurrentPage;
    TextView formulaResult;
    TextView formulaTitle;
    Button calculateButton;
    Button clearButton;

    FormulaEO formulaEO;

    private Context ctx;
    List<FormulaDetailsEO> formulaDetailsEOList = null;

    HSPModel hspModel;

    /**
     * count is the number of fields that parsed in the last Calculate press, or -1 when one held
     * text that is not a number.
     */
    int count = 0;
    double var1 = 0, var2 = 0;
    /**
     * toSolve is 1 or 2 for the empty field, or 0 when neither was empty; if both are empty it
     * ends as 2.
     */
    int toSolve = 0;
    TextView varName1;
    TextView varName2;

    /**
     * Read once in onCreate; showOverLay checks it before writing the flag.
     */
    private boolean pageVisited = false;
    /**
     * Kept only so onDestroy can reach the dialog.
     */
    private Dialog overlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getActivity();

        Bundle data = getArguments();
        // The fragment must be created with arguments, since a null bundle throws here.
        formulaName = data.getString(HspEOConsts.formulaName);

        SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        // The flag defaults to false, so on a first install the overlay shows.
        pageVisited = settings.getBoolean(HspEOConsts.FORMULA_FIRST_VISIT, false);

        if (!pageVisited) {
            showOverLay();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast requires the activity's application to be an HSPApplication.
        Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();
        t.setScreenName("Two Variable Formula Fragment");
        t.send(new HitBuilders.EventBuilder()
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
        // The translucent theme without a title bar lets the overlay lie over the fragment's
        // screen.
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
        overlay = dialog;
        dialog.setContentView(R.layout.overlay_view);

        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.overlayLayout);
        layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Writing the flag makes later fragments skip the overlay; commit writes it before
                // returning.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_two_variable_formula, container, false);
        hspModel = new HSPModel();

        varVal1 = (EditText)v.findViewById(R.id.varVal1);
        varVal2 = (EditText)v.findViewById(R.id.varVal2);

        varName1 = (TextView)v.findViewById(R.id.varName1);
        varName2 = (TextView)v.findViewById(R.id.varName2);

        formulaResult = (TextView)v.findViewById(R.id.formulaResult);
        formulaTitle = (TextView)v.findViewById(R.id.formulaTitle);

        clearButton = (Button)v.findViewById(R.id.clearButton);
        calculateButton = (Button)v.findViewById(R.id.calculateButton);

        // The formula and its details come from the singleton, not from the arguments, so they
        // must be set before this view is built; setDefaults iterates the list.
        UserState userState = UserState.getInstance();
        formulaEO = userState.getFormulaEO();
        formulaDetailsEOList = userState.getFormulaDetailsEOList();

        formulaTitle.setText(formulaEO.getFormula());
        setDefaults();

        // Tapping the result copies its whole text, worked explanation included.
        formulaResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(formulaResult.getText());
                CharSequence text = getString(R.string.result_copied_clipboard);
                Toast toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
                toast.show();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefaults();
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();
                t.send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.category_formulae_solve))
                        .setAction("fragment_layout_formulae_of_lesson_solve")
                        .setLabel("Formula: " + formulaName)
                        .build());

                // Both are reset on each press, so state from an earlier press cannot decide this
                // one.
                count = 0;
                toSolve = 0;
                try {
                    // Only an exactly empty field is an unknown; a blank " " goes to parseDouble
                    // and throws, giving count -1.
                    if (!varVal1.getText().toString().equals("")) {
                        var1 = Double.parseDouble(varVal1.getText().toString());
                        count++;
                    } else {
                        // An empty field leaves var1 with its earlier value; toSolve marks it as
                        // the unknown in the bean.
                        toSolve = 1;
                    }
                    if (!varVal2.getText().toString().equals("")) {
                        var2 = Double.parseDouble(varVal2.getText().toString());
                        count++;
                    } else {
                        toSolve = 2;
                    }
                } catch (NumberFormatException e) {
                    // Text that is no number, such as a lone "-", is refused with enter_numbers below.
                    count = -1;
                }

                // Only one filled field is solvable: with "" and "3", count is 1 and toSolve is 1;
                // with two filled or two empty, count is 2 or 0 and the else branch asks for one
                // empty field.
                if (1 == count) {
                    // Both values and toSolve go into the bean along with the formula type, which
                    // picks the formula to validate and solve.
                    EqnBean eqnBean = new EqnBean(var1, var2, 0, 0, 0, 0, 0, 0, toSolve, 2, formulaEO.getFormulaType());

                    ValidityBean vb = new ValidityBean(eqnBean);
                    // The returned bean, not the one passed in, carries the validity and error
                    // message.
                    vb = ValidationUtils.doTheValidation(vb);

                    if (vb.isValid()) {

                        // The solver returns the bean with the unknown filled in, read below with
                        // getVar1 or getVar2.
                        eqnBean = hspModel.solveTheFormula(eqnBean);
                        String forResult = getFormulaResult(eqnBean);

                        formulaResult.setText(forResult);

                        // toSolve is 1 or 2 here because count was 1; after the write both fields
                        // are full, so another press without Clear gives set_one_empty.
                        switch (toSolve) {
                            case 1:
                                varVal1.setText(String.valueOf(eqnBean.getVar1()));
                                break;
                            case 2:
                                varVal2.setText(String.valueOf(eqnBean.getVar2()));
                                break;
                        }

                    } else {
                        // The error names the variables as var1 and var2, replaced here by the
                        // symbols shown as hints.
                        String err = replaceWithSymbols(vb.getErrorMessage());
                        formulaResult.setText(err);
                    }
                } else {
                    // -1 means a field failed to parse; 0 or 2 means not exactly one field was
                    // empty.
                    formulaResult.setText(getString(-1 == count ? R.string.enter_numbers : R.string.set_one_empty));
                }

                // The keyboard is hidden after every press, whatever the outcome.
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(varVal1.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal2.getWindowToken(), 0);
            }

            // The hints hold the symbols that setDefaults put there, so messages use the formula's
            // own symbols.
            private String replaceWithSymbols (String str) {
                String res = str.replaceAll("var1", varVal1.getHint().toString());
                res = res.replaceAll("var2", varVal2.getHint().toString());
                return res;
            }

            // Builds the formula with symbols, then with numbers and the unknown still as its
            // symbol, then the result; for a formula string "var1 = 2*var2", hints F and m, field
            // 2 "3" and var1 solved, it gives "F = 2*m", then "F = 2*3", then the solved var1.
            private String getFormulaResult(EqnBean eqnBean) {
                String formulaString = eqnBean.getFormulaString();
                int whatWasSolved = eqnBean.getToSolve();

                String res = formulaString.replaceAll("var1", varVal1.getHint().toString());
                res = res.replaceAll("var2", varVal2.getHint().toString());

                String rep1, rep2;
                // The solved field's text is still empty when this runs, since the value is
                // written back after this method returns, so its symbol is used instead.
                if (1 == whatWasSolved)
                    rep1 = varVal1.getHint().toString();
                else
                    rep1 = varVal1.getText().toString();

                if (2 == whatWasSolved)
                    rep2 = varVal2.getHint().toString();
                else
                    rep2 = varVal2.getText().toString();

                String resVal = formulaString.replaceAll("var1", rep1);
                resVal = resVal.replaceAll("var2", rep2);

                String resTemp = getString(R.string.by_substituting) + "\n\n" + res + "\n\n" + getString(R.string.we_get) + "\n\n";

                resTemp = resTemp + resVal + "\n\n" + getString(R.string.the_result) + " ";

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
                }
                resTemp = resTemp + "\n";

                return resTemp;
            }
        });

        return v;
    }

    /**
     * Fills each field from the detail entry whose position is "1" or "2"; entries with other
     * positions are ignored, and a repeated position lets the later entry win.
     */
    private void setDefaults(){
        for (FormulaDetailsEO fdeo: formulaDetailsEOList) {
            if (fdeo.getPosition().equals("1")) {
                varVal1.setText(fdeo.getDefaultValue());
                varVal1.setHint(fdeo.getSymbol());
                varName1.setText(fdeo.getSymbolName());
            } else if (fdeo.getPosition().equals("2")) {
                varVal2.setText(fdeo.getDefaultValue());
                varVal2.setHint(fdeo.getSymbol());
                varName2.setText(fdeo.getSymbolName());
            }
        }
        // Clearing the shared state as well keeps a later Calculate from seeing counts or values
        // left from before the reset.
        toSolve = 0; count = 0;
        var1 = 0; var2 = 0;
        formulaResult.setText("");
    }
}
