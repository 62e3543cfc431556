/*
 * Lets the user solve a six-variable formula by leaving exactly one input field empty and filling
 * the other five. A calculate tap parses the five values, validates them and passes them to the
 * model, which computes the missing one; the answer goes back into the empty field and a
 * step-by-step substitution text is shown. The formula and its per-position variable details come
 * from the UserState singleton when the view is built, and setDefaults copies them into the
 * fields; each field's hint holds its symbol, which is later used in result and error texts. On a
 * first visit, a translucent overlay is shown until tapped, which stores a preference flag.
 * Analytics events are sent on resume and on each calculate tap.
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

public class FragmentLayoutSixVariableFormula extends Fragment   {
    /**
     * Read from the fragment arguments in onCreate and used only as the analytics label.
     */
    String formulaName = "";
    HSPModel hspModel;
    FormulaEO formulaEO;
    List<FormulaDetailsEO> formulaDetailsEOList = null;
    /**
     * After a calculate tap, count holds how many fields parsed, or -1 after a parse failure;
     * toSolve holds the 1-based index of the empty field, and when several are empty the last one
     * wins.
     */
    int count = 0, toSolve = 0;
    /**
     * A slot whose field was empty keeps its earlier value, which is 0 after setDefaults; the
     * model computes the slot named by toSolve.
     */
    double value1 = 0, value2 = 0, value3 = 0, value4 = 0, value5 = 0, value6 = 0;
    int mCurrentPage;
    EditText varVal1, varVal2, varVal3, varVal4, varVal5, varVal6;
    TextView varName1, varName2, varName3, varName4, varName5, varName6;
    TextView formulaResult, formulaTitle;
    Button calculateButton, clearButton;
   private Context ctx;
    /**
     * Loaded once in onCreate and not updated by the overlay tap, so the stored flag only takes
     * effect the next time onCreate runs.
     */
    private boolean pageVisited = false;
    /**
     * Held so onDestroy can dismiss the overlay.
     */
    private Dialog overlay;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity, used later for preferences, the clipboard, the input method
        // service and the overlay dialog.
        ctx = getActivity();

        // Precondition: the fragment must be created with an arguments Bundle, otherwise data is
        // null and the next line throws.
        Bundle data = getArguments();
        formulaName = data.getString(HspEOConsts.formulaName);
        SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        // A missing key defaults to false, so a first visit shows the overlay.
        pageVisited = settings.getBoolean(HspEOConsts.FORMULA_FIRST_VISIT, false);
        if (!pageVisited) {
            showOverLay();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the application object to be an HSPApplication.
        Tracker tracker = ((HSPApplication)getActivity().getApplication()).getTracker();
        tracker.setScreenName("Six Variable Formula Fragment");
        tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.category_formulae_selection))
                        .setAction("fragment_layout_formulae_of_lesson")
                        .setLabel("Formula: " + formulaName)
                        .build()
        );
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
        // The translucent theme lets the formula screen show through beneath the overlay layout.
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
        overlay = dialog;
        dialog.setContentView(R.layout.overlay_view);

        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.overlayLayout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Because pageVisited stays false for this fragment instance, every tap during it
                // rewrites the flag; commit writes synchronously before the dialog closes.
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
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.activity_six_variable_formula, container,
                                               false);

        hspModel = new HSPModel();
        varVal1 = (EditText) v.findViewById(R.id.varVal1);
        varVal2 = (EditText) v.findViewById(R.id.varVal2);
        varVal3 = (EditText) v.findViewById(R.id.varVal3);
        varVal4 = (EditText) v.findViewById(R.id.varVal4);
        varVal5 = (EditText) v.findViewById(R.id.varVal5);
        varVal6 = (EditText) v.findViewById(R.id.varVal6);

        varName1 = (TextView) v.findViewById(R.id.varName1);
        varName2 = (TextView) v.findViewById(R.id.varName2);
        varName3 = (TextView) v.findViewById(R.id.varName3);
        varName4 = (TextView) v.findViewById(R.id.varName4);
        varName5 = (TextView) v.findViewById(R.id.varName5);
        varName6 = (TextView) v.findViewById(R.id.varName6);
        formulaResult = (TextView) v.findViewById(R.id.formulaResult);
        formulaTitle = (TextView) v.findViewById(R.id.formulaTitle);
        clearButton = (Button) v.findViewById(R.id.clearButton);
        calculateButton = (Button) v.findViewById(R.id.calculateButton);

        // UserState must already hold the selected formula and its details before this view is
        // built; a null formulaEO makes the next lines throw.
        UserState userState = UserState.getInstance();
        formulaEO = userState.getFormulaEO();
        formulaDetailsEOList = userState.getFormulaDetailsEOList();
        formulaTitle.setText(formulaEO.getFormula());

        // Must run after every field, label and the details list above are assigned, because
        // setDefaults writes to all of them.
        setDefaults();

        formulaResult.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Copies the whole displayed text, including the substitution steps or an error
                // message.
                ClipboardManager clipboard =
                        (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(formulaResult.getText());
                CharSequence text = getString(R.string.result_copied_clipboard);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(ctx, text, duration);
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
                Tracker tracker = ((HSPApplication)getActivity().getApplication()).getTracker();
                tracker.send(new HitBuilders.EventBuilder()
                                .setCategory(getString(R.string.category_formulae_solve))
                                .setAction("fragment_layout_formulae_of_lesson_solve")
                                .setLabel("Formula: " + formulaName)
                                .build()
                );
                // Reset on every tap so counts from an earlier tap do not carry over.
                count = 0;toSolve = 0;
                try {
                    // Example: fields "2", "", "3", "4", "5", "6" give count 5 and toSolve 2; with
                    // fields 2 and 4 empty, count is 4 and toSolve is 4, so the set_one_empty
                    // message is shown.
                    if(!varVal1.getText().toString().equals("")){
                        value1 = Double.parseDouble(varVal1.getText().toString());
                        count++;
                    }
                    else { toSolve = 1; }
                    if(!varVal2.getText().toString().equals("")) {
                        value2 = Double.parseDouble(varVal2.getText().toString());
                        count++;
                    }
                    else { toSolve = 2; };
                    if(!varVal3.getText().toString().equals("")) {
                        value3 = Double.parseDouble(varVal3.getText().toString());
                        count++;
                    }
                    else { toSolve = 3; };
                    if(!varVal4.getText().toString().equals("")) {
                        value4 = Double.parseDouble(varVal4.getText().toString());
                        count++;
                    }
                    else { toSolve = 4; };
                    if(!varVal5.getText().toString().equals("")) {
                        value5 = Double.parseDouble(varVal5.getText().toString());
                        count++;
                    }
                    else { toSolve = 5; };
                    if(!varVal6.getText().toString().equals("")) {
                        value6 = Double.parseDouble(varVal6.getText().toString());
                        count++;
                    }
                    else { toSolve = 6; };
                } catch (NumberFormatException e) {
                    // Text that is no number, such as a lone "-", is refused with enter_numbers below.
                    count = -1;
                }

                // Exactly one field must be left empty; that one is solved for.
                if(5 == count){

                    // Packs the six slots, including the untouched slot of the empty field, with
                    // the index to solve and the formula type from formulaEO.
                    EqnBean eqnBean = new EqnBean(value1, value2, value3, value4, value5, value6,
                                    0, 0, toSolve ,6,
                                    formulaEO.getFormulaType());

                    // Values are checked before solving; on failure the message's var1 to var6
                    // placeholders are turned into the fields' symbols.
                    ValidityBean validityBean = ValidationUtils.doTheValidation(new ValidityBean(eqnBean));
                   if(validityBean.isValid()) {
                        eqnBean = hspModel.solveTheFormula(eqnBean);
                        String forResult = getFormulaResult(eqnBean);
                        formulaResult.setText(forResult);
                        // Writes the solved value into the field that was left empty, so a second
                        // tap finds six filled fields and shows set_one_empty until the user
                        // empties one.
                        switch (toSolve)
                        {
                            case 1: varVal1.setText(String.valueOf(eqnBean.getVar1()));
                                break;
                            case 2: varVal2.setText(String.valueOf(eqnBean.getVar2()));
                                break;
                            case 3: varVal3.setText(String.valueOf(eqnBean.getVar3()));
                                break;
                            case 4: varVal4.setText(String.valueOf(eqnBean.getVar4()));
                                break;
                            case 5: varVal5.setText(String.valueOf(eqnBean.getVar5()));
                                break;
                            case 6: varVal6.setText(String.valueOf(eqnBean.getVar6()));
                                break;
                            default: break;
                        }
                   }
                    else {
                       String err = replaceWithSymbols(validityBean.getErrorMessage());
                       formulaResult.setText(err);
                   }
                }
                else {
                    // Reached with zero filled fields, two or more empty fields, all six filled,
                    // or a field that holds no number.
                    formulaResult.setText(getString(-1 == count ? R.string.enter_numbers : R.string.set_one_empty));
                }

                // Each call passes one field's window token with flags 0, closing the soft
                // keyboard after every tap, whether or not the tap succeeded.
                InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(varVal1.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal2.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal3.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal4.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal5.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal6.getWindowToken(), 0);
            }
            // Replaces the var1 to var6 placeholders with the symbols setDefaults put in the
            // hints; replaceAll reads its first argument as a regex and its second as replacement
            // text, where backslash and dollar are special.
            private String replaceWithSymbols(String raw)
            {
                String res = raw;
                res = res.replaceAll("var1", varVal1.getHint().toString());
                res = res.replaceAll("var2", varVal2.getHint().toString());
                res = res.replaceAll("var3", varVal3.getHint().toString());
                res = res.replaceAll("var4", varVal4.getHint().toString());
                res = res.replaceAll("var5", varVal5.getHint().toString());
                return res.replaceAll("var6", varVal6.getHint().toString());
            }
            // Builds a three-part text: the formula with symbols, the formula with values
            // substituted, and the solved value. Example: if formulaString were "var1 = var2 +
            // var3" with hints x, y, z, field 1 solved and fields 2 and 3 holding "4" and "5", res
            // is "x = y + z" and resVal is "x = 4 + 5".
            private String getFormulaResult(EqnBean eqnBean)
            {
                String res = "", resTemp = "", resVal = "";
                String rep1 = "",rep2 = "", rep3 = "", rep4 = "", rep5 = "", rep6 = "";

                String formulaString = eqnBean.getFormulaString();
                int whatWasSolved = eqnBean.getToSolve();
                res = formulaString;
                res = res.replaceAll("var1", varVal1.getHint().toString());
                res = res.replaceAll("var2", varVal2.getHint().toString());
                res = res.replaceAll("var3", varVal3.getHint().toString());
                res = res.replaceAll("var4", varVal4.getHint().toString());
                res = res.replaceAll("var5", varVal5.getHint().toString());
                res = res.replaceAll("var6", varVal6.getHint().toString());



                // The solved field contributes its symbol, and the others contribute their text
                // exactly as typed, so "2.50" appears as typed rather than as the parsed double.
                if(1 == whatWasSolved) {
                    rep1 = varVal1.getHint().toString();
                }
                else {
                    rep1 = varVal1.getText().toString();
                }
                if(2 == whatWasSolved) {
                    rep2 = varVal2.getHint().toString();
                }
                else {
                    rep2 = varVal2.getText().toString();
                }
                if(3 == whatWasSolved) {
                    rep3 = varVal3.getHint().toString();
                }
                else {
                    rep3 = varVal3.getText().toString();
                }
                if(4 == whatWasSolved) {
                    rep4 = varVal4.getHint().toString();
                }
                else {
                    rep4 = varVal4.getText().toString();
                }
                if(5 == whatWasSolved) {
                    rep5 = varVal5.getHint().toString();
                }
                else {
                    rep5 = varVal5.getText().toString();
                }
                if(6 == whatWasSolved) {
                    rep6 = varVal6.getHint().toString();
                }
                else {
                    rep6 = varVal6.getText().toString();
                }

                // Each replacement works on the output of the previous one, in order var1 to var6.
                resVal = formulaString.replaceAll("var1", rep1).replaceAll("var2", rep2).replaceAll("var3", rep3)
                        .replaceAll("var4", rep4).replaceAll("var5", rep5).replaceAll("var6", rep6);

                resTemp = getString(R.string.by_substituting) + "\n\n" + res +"\n\n"+
                        getString(R.string.we_get) + "\n\n";

                resTemp = resTemp + resVal+"\n\n" + getString(R.string.the_result) + " ";
                // Appends the solved value as Java's double-to-string conversion renders it, for
                // example 9 becomes "9.0".
                switch(whatWasSolved){
                    case 1: resTemp = resTemp + eqnBean.getVar1();
                        break;
                    case 2: resTemp = resTemp + eqnBean.getVar2();
                        break;
                    case 3: resTemp = resTemp + eqnBean.getVar3();
                        break;
                    case 4: resTemp = resTemp + eqnBean.getVar4();
                        break;
                    case 5: resTemp = resTemp +  eqnBean.getVar5();
                        break;
                    case 6: resTemp = resTemp + eqnBean.getVar6();
                        break;
                    case 7: resTemp = resTemp + eqnBean.getVar7();
                        break;
                    case 8: resTemp = resTemp + eqnBean.getVar8();
                        break;

                }
                resTemp = resTemp + "\n";
                return resTemp;
            }
        });
        return v;
    }


    /**
     * Fills fields, hints and labels from the details list by position "1" to "6"; other positions
     * are ignored, a repeated position lets the later entry win, and a missing position leaves
     * that field as it was. Runs at view creation and on Clear, so Clear restores the default
     * values rather than emptying the fields.
     */
    private void setDefaults()
    {
        for(FormulaDetailsEO fdeo : formulaDetailsEOList) {
            if(fdeo.getPosition().equals("1")) {
                varVal1.setText(fdeo.getDefaultValue());
                varVal1.setHint(fdeo.getSymbol());
                varName1.setText(fdeo.getSymbolName());
            }
            else if(fdeo.getPosition().equals("2")) {
                varVal2.setText(fdeo.getDefaultValue());
                varVal2.setHint(fdeo.getSymbol());
                varName2.setText(fdeo.getSymbolName());
            }
            else if(fdeo.getPosition().equals("3")) {
                varVal3.setText(fdeo.getDefaultValue());
                varVal3.setHint(fdeo.getSymbol());
                varName3.setText(fdeo.getSymbolName());
            }
            else if(fdeo.getPosition().equals("4")) {
                varVal4.setText(fdeo.getDefaultValue());
                varVal4.setHint(fdeo.getSymbol());
                varName4.setText(fdeo.getSymbolName());
            }
            else if(fdeo.getPosition().equals("5")) {
                varVal5.setText(fdeo.getDefaultValue());
                varVal5.setHint(fdeo.getSymbol());
                varName5.setText(fdeo.getSymbolName());
            }
            else if(fdeo.getPosition().equals("6")) {
                varVal6.setText(fdeo.getDefaultValue());
                varVal6.setHint(fdeo.getSymbol());
                varName6.setText(fdeo.getSymbolName());
            }
        }
        // Clears the counters, stored values and result text, so nothing from an earlier
        // calculation is displayed after a reset.
        toSolve=0;count=0;
        value1 = 0;value2 = 0;value3 = 0;value4 = 0;value5 = 0;value6 = 0;
        formulaResult.setText("");
    }
}
