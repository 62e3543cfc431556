/*
 * Lets a user solve a formula of eight variables by filling in seven fields and leaving the
 * unknown one empty. When the view is built, the formula and its per-position details come from
 * the UserState singleton, and setDefaults fills each field's value, symbol hint and label from
 * those details. On calculate, the typed values and the index of the empty field go into an
 * EqnBean, which ValidationUtils checks and HSPModel solves. The worked steps are shown in
 * formulaResult, and the answer is written back into the empty field. Other lifecycle hooks show a
 * first-visit overlay and report screen views and solves to the analytics Tracker.
 */
package com.norverio.full.highschoolphysics.custom.pager.formuladetails.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

/**
 * Parsed values, the filled-field count and the unknown's index live in fields (declared at the
 * end of the class) rather than locals, so that the calculate listener and setDefaults work on the
 * same state.
 */
public class FragmentLayoutEightVariableFormula extends Fragment {


    TextView formulaResult;
    TextView formulaTitle;
    TextView varName1;
    TextView varName2;
    TextView varName3;
    TextView varName4;
    TextView varName5;
    TextView varName6;
    TextView varName7;
    TextView varName8;
    Button clearButton;

    /**
     * Input fields for positions 1 to 8. setDefaults gives each a hint holding its variable
     * symbol, and the result and error text reuse those hints, so setDefaults must run before any
     * calculation.
     */
    EditText varVal1;
    EditText varVal2;
    EditText varVal3;
    EditText varVal4;
    EditText varVal5;
    EditText varVal6;
    EditText varVal7;
    EditText varVal8;

    FormulaEO formulaEO;

    HSPModel hspModel;
    int mCurrentPage;
    private Context ctx;
    String formulaName = "";
    /**
     * Stays null until onCreateView reads it from UserState; setDefaults iterates it, so it cannot
     * be called before then.
     */
    List<FormulaDetailsEO> formulaDetailsEOList = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting Activity serves as the context for preferences, the overlay dialog, the
        // clipboard, toasts and the input method service.
        ctx = getActivity();

        Bundle data = getArguments();
        // The fragment must be created with an arguments Bundle; without one, getArguments returns
        // null and this call fails. The name is used only in analytics labels.
        formulaName = data.getString(HspEOConsts.formulaName);

        SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        // Defaults to false, so on a fresh install the overlay is shown. It is created here in
        // onCreate, before this fragment has any view.
        pageVisited = settings.getBoolean(HspEOConsts.FORMULA_FIRST_VISIT, false);
        if (!pageVisited) {
            showOverLay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes the Activity's Application is an HSPApplication; any other application class
        // makes this cast throw.
        Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();

        t.setScreenName("Eight Variable Formula Fragment");
        // Each resume sets the screen name and sends one event, so returning to this page logs it
        // again.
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
        // The translucent, title-less theme lets the page stay visible beneath the overlay layout.
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
        // Kept in a field so onDestroy can dismiss it if it is still open.
        overlay = dialog;
        dialog.setContentView(R.layout.overlay_view);
        LinearLayout myLayout = (LinearLayout) dialog.findViewById(R.id.overlayLayout);
        myLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is always true when the overlay was shown, because showOverLay is reached
                // only when the flag was false. The flag is written once, on the first tap.
                if (!pageVisited) {
                    SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean(HspEOConsts.FORMULA_FIRST_VISIT, true);
                    // commit writes synchronously, so the flag is stored before the dialog closes
                    // and later fragments will skip the overlay.
                    editor.commit();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_eight_variable_formula, container, false);


        // One model instance per created view; every solve from this screen goes through it.
        hspModel = new HSPModel();
        varVal1 = (EditText) v.findViewById(R.id.varVal1);
        varVal2 = (EditText) v.findViewById(R.id.varVal2);
        varVal3 = (EditText) v.findViewById(R.id.varVal3);
        varVal4 = (EditText) v.findViewById(R.id.varVal4);
        varVal5 = (EditText) v.findViewById(R.id.varVal5);
        varVal6 = (EditText) v.findViewById(R.id.varVal6);
        varVal7 = (EditText) v.findViewById(R.id.varVal7);
        varVal8 = (EditText) v.findViewById(R.id.varVal8);

        varName1 = (TextView) v.findViewById(R.id.varName1);
        varName2 = (TextView) v.findViewById(R.id.varName2);
        varName3 = (TextView) v.findViewById(R.id.varName3);
        varName4 = (TextView) v.findViewById(R.id.varName4);
        varName5 = (TextView) v.findViewById(R.id.varName5);
        varName6 = (TextView) v.findViewById(R.id.varName6);
        varName7 = (TextView) v.findViewById(R.id.varName7);
        varName8 = (TextView) v.findViewById(R.id.varName8);


        formulaResult = (TextView) v.findViewById(R.id.formulaResult);
        formulaTitle = (TextView) v.findViewById(R.id.formulaTitle);
        clearButton = (Button) v.findViewById(R.id.clearButton);
        calculateButton = (Button) v.findViewById(R.id.calculateButton);

        UserState userState = UserState.getInstance();
        formulaEO = userState.getFormulaEO();
        formulaDetailsEOList = userState.getFormulaDetailsEOList();
        // The title comes from the FormulaEO held in UserState, not from the formulaName argument.
        formulaTitle.setText(formulaEO.getFormula());

        // Fills fields, hints and labels from the details list, then resets the solve state and
        // the result text.
        setDefaults();
        formulaResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the older text-only clipboard service to copy whatever formulaResult
                // currently shows: the worked steps, an error, or an empty string after a clear.
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) ctx
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(formulaResult.getText());
                CharSequence text = getString(R.string.result_copied_clipboard);
                Toast toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
                toast.show();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear restores the default values from the details list rather than emptying the
                // fields.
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
                // Reset on every press so values and counts from a previous attempt cannot leak
                // into this one.
                count = 0;
                toSolve = 0;
                try {
                    // Each non-empty field is parsed and counted, and each empty one sets toSolve
                    // to its position, so a later empty field overwrites an earlier one. Example:
                    // if only field 3 is empty, count ends at 7 and toSolve at 3; if fields 2 and
                    // 5 are empty, count is 6 and toSolve is 5.
                    if (!varVal1.getText().toString().equals("")) {
                        var1 = Double.parseDouble(varVal1.getText().toString());
                        count++;
                    } else {
                        toSolve = 1;
                    }
                    if (!varVal2.getText().toString().equals("")) {
                        var2 = Double.parseDouble(varVal2.getText().toString());
                        count++;
                    } else {
                        toSolve = 2;
                    }
                    if (!varVal3.getText().toString().equals("")) {
                        var3 = Double.parseDouble(varVal3.getText().toString());
                        count++;
                    } else {
                        toSolve = 3;
                    }
                    if (!varVal4.getText().toString().equals("")) {
                        var4 = Double.parseDouble(varVal4.getText().toString());
                        count++;
                    } else {
                        toSolve = 4;
                    }

                    if (!varVal5.getText().toString().equals("")) {
                        var5 = Double.parseDouble(varVal5.getText().toString());
                        count++;
                    } else {
                        toSolve = 5;
                    }
                    if (!varVal6.getText().toString().equals("")) {
                        var6 = Double.parseDouble(varVal6.getText().toString());
                        count++;
                    } else {
                        toSolve = 6;
                    }

                    if (!varVal7.getText().toString().equals("")) {
                        var7 = Double.parseDouble(varVal7.getText().toString());
                        count++;
                    } else {
                        toSolve = 7;
                    }

                    if (!varVal8.getText().toString().equals("")) {
                        var8 = Double.parseDouble(varVal8.getText().toString());
                        count++;
                    } else {
                        toSolve = 8;
                    }
                } catch (NumberFormatException e) {
                    // Text that is no number, such as a lone "-", is refused with enter_numbers below.
                    count = -1;
                }
                // Exactly one field must be empty. Zero empty fields give count 8, two or more
                // give less than 7, and both show set_one_empty, while a parse failure (count -1)
                // shows enter_numbers.
                if (7 == count) {
                    // The seven parsed values and the unknown's slot go in together with toSolve
                    // and the formula type from formulaEO. The unknown's slot holds whatever the
                    // field had from setDefaults or an earlier solve.
                    EqnBean eqnBean = new EqnBean(var1, var2, var3, var4, var5, var6, var7, var8, toSolve, 8, formulaEO.getFormulaType());
                    ValidityBean validityBean = new ValidityBean(eqnBean);
                    // Validation runs before solving; if it fails, the solver is not called and
                    // only the error message is shown.
                    validityBean = ValidationUtils.doTheValidation(validityBean);
                    if (validityBean.isValid()) {
                        eqnBean = hspModel.solveTheFormula(eqnBean);
                        // The worked text is built before the answer is written back, and it shows
                        // the solved variable by its hint symbol.
                        String forResult = getFormulaResult(eqnBean);
                        formulaResult.setText(forResult);
                        // Writes the answer into the field that was empty, using String.valueOf on
                        // the double, so 12.5 shows as "12.5" and very small or large values
                        // appear in exponent form such as "1.0E-5".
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
                            case 5:
                                varVal5.setText(String.valueOf(eqnBean.getVar5()));
                                break;
                            case 6:
                                varVal6.setText(String.valueOf(eqnBean.getVar6()));
                                break;
                            case 7:
                                varVal7.setText(String.valueOf(eqnBean.getVar7()));
                                break;
                            case 8:
                                varVal8.setText(String.valueOf(eqnBean.getVar8()));
                                break;
                        }
                    } else {
                        // The validator's message names variables as var1 to var8; these are
                        // swapped for the symbols shown as field hints.
                        String err = replaceWithSymbols(validityBean.getErrorMessage());
                        formulaResult.setText(err);
                    }

                } else {
                    // Count -1 comes only from the NumberFormatException handler; any other count
                    // other than 7 means the wrong number of fields was left empty.
                    formulaResult.setText(getString(-1 == count ? R.string.enter_numbers : R.string.set_one_empty));
                }
                // The keyboard is hidden after every press, whether the result was an answer or an
                // error.
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(varVal1.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal2.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal3.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal4.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal5.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal6.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal7.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal8.getWindowToken(), 0);
            }

            private String replaceWithSymbols(String raw) {
                // replaceAll takes "varN" as a regular expression; these plain letters and digits
                // match literally. The hint text is the replacement.
                String res = raw.replaceAll("var1", varVal1.getHint().toString());
                res = res.replaceAll("var2", varVal2.getHint().toString());
                res = res.replaceAll("var3", varVal3.getHint().toString());
                res = res.replaceAll("var4", varVal4.getHint().toString());
                res = res.replaceAll("var5", varVal5.getHint().toString());
                res = res.replaceAll("var6", varVal6.getHint().toString());
                res = res.replaceAll("var7", varVal7.getHint().toString());
                res = res.replaceAll("var8", varVal8.getHint().toString());
                return res;
            }


            // Builds the output in three parts: the formula written with symbols, the same formula
            // with the typed numbers substituted, and the final value.
            private String getFormulaResult(EqnBean eqnBean) {
                String formulaString = eqnBean.getFormulaString();
                int whatWasSolved = eqnBean.getToSolve();
                // The symbolic form replaces every varN placeholder with its field's hint.
                String res = formulaString.replaceAll("var1", varVal1.getHint().toString());
                res = res.replaceAll("var2", varVal2.getHint().toString());
                res = res.replaceAll("var3", varVal3.getHint().toString());
                res = res.replaceAll("var4", varVal4.getHint().toString());
                res = res.replaceAll("var5", varVal5.getHint().toString());
                res = res.replaceAll("var6", varVal6.getHint().toString());
                res = res.replaceAll("var7", varVal7.getHint().toString());
                res = res.replaceAll("var8", varVal8.getHint().toString());
                // In the numeric form every known variable shows its typed text and the unknown
                // keeps its symbol. For example, with toSolve 3, rep3 is field 3's hint and rep1,
                // rep2 and rep4 to rep8 are those fields' text.
                String rep1 = 1 == whatWasSolved ? varVal1.getHint().toString() : varVal1.getText().toString();
                String rep2 = 2 == whatWasSolved ? varVal2.getHint().toString() : varVal2.getText().toString();
                String rep3 = 3 == whatWasSolved ? varVal3.getHint().toString() : varVal3.getText().toString();
                String rep4 = 4 == whatWasSolved ? varVal4.getHint().toString() : varVal4.getText().toString();
                String rep5 = 5 == whatWasSolved ? varVal5.getHint().toString() : varVal5.getText().toString();
                String rep6 = 6 == whatWasSolved ? varVal6.getHint().toString() : varVal6.getText().toString();
                String rep7 = 7 == whatWasSolved ? varVal7.getHint().toString() : varVal7.getText().toString();
                String rep8 = 8 == whatWasSolved ? varVal8.getHint().toString() : varVal8.getText().toString();
                String resVal = formulaString.replaceAll("var1", rep1).replaceAll("var2", rep2).replaceAll("var3", rep3).replaceAll("var4", rep4).replaceAll("var5", rep5)
                        .replaceAll("var6", rep6).replaceAll("var7", rep7).replaceAll("var8", rep8);
                // The layout is by_substituting, the symbolic form, we_get, the numeric form, then
                // the_result followed by the value, with blank lines between sections.
                String resTemp = getString(R.string.by_substituting) + "\n\n" + res + "\n\n" + getString(R.string.we_get) + "\n\n";
                resTemp += resVal + "\n\n" + getString(R.string.the_result) + " ";

                // Only the solved variable's value is appended. If whatWasSolved were outside 1 to
                // 8, nothing would be appended and the text would end with the label alone.
                switch (whatWasSolved) {
                    case 1:
                        resTemp += eqnBean.getVar1();
                        break;
                    case 2:
                        resTemp += eqnBean.getVar2();
                        break;
                    case 3:
                        resTemp += eqnBean.getVar3();
                        break;
                    case 4:
                        resTemp += eqnBean.getVar4();
                        break;
                    case 5:
                        resTemp += eqnBean.getVar5();
                        break;
                    case 6:
                        resTemp += eqnBean.getVar6();
                        break;
                    case 7:
                        resTemp += eqnBean.getVar7();
                        break;
                    case 8:
                        resTemp += eqnBean.getVar8();
                        break;
                }
                resTemp += "\n";

                return resTemp;
            }

        });


        return v;
    }

    /**
     * Called once when the view is built and again on each Clear. It leaves the page as a fresh
     * formula with no pending result.
     */
    private void setDefaults() {
        for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
            // Positions are compared as the strings "1" to "8". Details with any other position
            // are ignored, and a repeated position overwrites the earlier entry's text, hint and
            // label.
            if (fdeo.getPosition().equals("1")) {
                varVal1.setText(fdeo.getDefaultValue());
                // The hint set here is the symbol that replaceWithSymbols and getFormulaResult
                // substitute for varN.
                varVal1.setHint(fdeo.getSymbol());
                varName1.setText(fdeo.getSymbolName());
            } else if (fdeo.getPosition().equals("2")) {
                varVal2.setText(fdeo.getDefaultValue());
                varVal2.setHint(fdeo.getSymbol());
                varName2.setText(fdeo.getSymbolName());
            } else if (fdeo.getPosition().equals("3")) {
                varVal3.setText(fdeo.getDefaultValue());
                varVal3.setHint(fdeo.getSymbol());
                varName3.setText(fdeo.getSymbolName());
            } else if (fdeo.getPosition().equals("4")) {
                varVal4.setText(fdeo.getDefaultValue());
                varVal4.setHint(fdeo.getSymbol());
                varName4.setText(fdeo.getSymbolName());
            } else if (fdeo.getPosition().equals("5")) {
                varVal5.setText(fdeo.getDefaultValue());
                varVal5.setHint(fdeo.getSymbol());
                varName5.setText(fdeo.getSymbolName());
            } else if (fdeo.getPosition().equals("6")) {
                varVal6.setText(fdeo.getDefaultValue());
                varVal6.setHint(fdeo.getSymbol());
                varName6.setText(fdeo.getSymbolName());
            } else if (fdeo.getPosition().equals("7")) {
                varVal7.setText(fdeo.getDefaultValue());
                varVal7.setHint(fdeo.getSymbol());
                varName7.setText(fdeo.getSymbolName());
            } else if (fdeo.getPosition().equals("8")) {
                varVal8.setText(fdeo.getDefaultValue());
                varVal8.setHint(fdeo.getSymbol());
                varName8.setText(fdeo.getSymbolName());
            }

        }
        // Resetting the values here means a solve after Clear starts from zero in any slot the
        // user leaves empty.
        toSolve = 0;
        count = 0;
        var1 = 0;
        var2 = 0;
        var3 = 0;
        var4 = 0;
        var5 = 0;
        var6 = 0;
        var7 = 0;
        var8 = 0;

        formulaResult.setText("");
    }

    /**
     * Number of fields that parsed in the last calculate press, or -1 after a parse failure; the
     * shared state below is reset by both the calculate listener and setDefaults.
     */
    int count = 0;
    double var1 = 0;
    double var2 = 0;
    double var3 = 0;
    double var4 = 0;
    double var5 = 0;
    double var6 = 0;
    double var7 = 0;
    double var8 = 0;
    /**
     * Position (1 to 8) of the last empty field found, or 0 when none has been found yet.
     */
    int toSolve = 0;
    Button calculateButton;
    /**
     * Mirrors the stored first-visit flag as read in onCreate; tapping the overlay updates only
     * the stored value.
     */
    private boolean pageVisited = false;
    private Dialog overlay;
}
