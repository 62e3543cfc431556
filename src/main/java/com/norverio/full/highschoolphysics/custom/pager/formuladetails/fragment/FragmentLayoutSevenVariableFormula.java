/*
 * Solves a seven-variable physics formula chosen elsewhere and held in UserState. setDefaults
 * fills the seven input fields, their symbol hints and their labels from the formula's detail
 * records. On Calculate, exactly six filled fields must parse, ValidationUtils must accept them,
 * and HSPModel then solves for the blank one. The solved value is written back into the blank
 * field, and a step-by-step substitution text is shown. The fields count, toSolve and var1 to var7
 * are shared between setDefaults and the Calculate handler. Analytics events are sent on each
 * resume and each Calculate, and a one-time help overlay can appear from onCreate.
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

public class FragmentLayoutSevenVariableFormula extends Fragment {

    int mCurrentPage;

    HSPModel hspModel;
    EditText varVal1;
    EditText varVal2;
    EditText varVal3;
    EditText varVal4;
    EditText varVal5;
    EditText varVal6;
    EditText varVal7;
    TextView varName1;
    TextView varName2;
    TextView varName3;
    TextView varName4;
    TextView varName5;
    TextView varName6;
    TextView varName7;
    TextView formulaResult;
    TextView formulaTitle;
    Button clearButton;
    Button calculateButton;
    /**
     * Taken from the UserState singleton in onCreateView; setDefaults walks formulaDetailsEOList,
     * so both must be read before setDefaults first runs.
     */
    FormulaEO formulaEO;
    String formulaName = "";
    List<FormulaDetailsEO> formulaDetailsEOList = null;
    /**
     * Number of fields that parsed in the latest Calculate, or -1 when any text failed to parse;
     * only 6 leads to solving.
     */
    int count = 0;
    /**
     * Parsed input values, zeroed by setDefaults; a blank field's slot keeps its earlier value and
     * still goes into EqnBean.
     */
    double var1 = 0, var2 = 0, var3 = 0, var4 = 0, var5 = 0, var6 = 0, var7 = 0;

    /**
     * One-based index of the blank field in the latest Calculate, 0 when none; when several are
     * blank the last one checked wins.
     */
    int toSolve = 0;
    private Context ctx;
    /**
     * Persisted first-visit flag read in onCreate; the overlay is built only while it is false.
     */
    private boolean pageVisited = false;
    /**
     * Holds the overlay dialog so onDestroy can close it if the user never tapped it away.
     */
    private Dialog overlay;

    /**
     * Requires arguments, because formulaName is read from them at once and later labels every
     * analytics event.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity serves as context for preferences, the overlay dialog, the
        // clipboard and the keyboard service.
        ctx = getActivity();

        Bundle data = getArguments();
        formulaName = data.getString(HspEOConsts.formulaName);
        SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        pageVisited = settings.getBoolean(HspEOConsts.FORMULA_FIRST_VISIT, false);
        // Runs before any view exists; the dialog sits over the activity window, not inside this
        // fragment's layout.
        if (!pageVisited)
            showOverLay();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Sent on every resume, not just the first, so returning to the page counts again.
        Tracker tracker = ((HSPApplication) getActivity().getApplication()).getTracker();
        tracker.setScreenName("Seven Variable Formula Fragment");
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

    /**
     * Builds a translucent, title-less dialog from overlay_view; a tap anywhere on overlayLayout
     * stores the first-visit flag and closes it. The flag is written only on that tap, so leaving
     * without tapping shows the overlay again on the next visit.
     */
    private void showOverLay() {
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);//creating custom dialog
        overlay = dialog;
        dialog.setContentView(R.layout.overlay_view);

        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.overlayLayout);
        layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!pageVisited) {

                    SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean(HspEOConsts.FORMULA_FIRST_VISIT, true);
                    // commit writes synchronously, so the flag is stored before the dialog is
                    // dismissed.
                    editor.commit();

                }

                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View v = inflater.inflate(R.layout.activity_seven_variable_formula, container, false);
        hspModel = new HSPModel();
        varVal1 = (EditText) v.findViewById(R.id.varVal1);
        varVal2 = (EditText) v.findViewById(R.id.varVal2);
        varVal3 = (EditText) v.findViewById(R.id.varVal3);
        varVal4 = (EditText) v.findViewById(R.id.varVal4);
        varVal5 = (EditText) v.findViewById(R.id.varVal5);
        varVal6 = (EditText) v.findViewById(R.id.varVal6);
        varVal7 = (EditText) v.findViewById(R.id.varVal7);
        varName1 = (TextView) v.findViewById(R.id.varName1);
        varName2 = (TextView) v.findViewById(R.id.varName2);
        varName3 = (TextView) v.findViewById(R.id.varName3);
        varName4 = (TextView) v.findViewById(R.id.varName4);
        varName5 = (TextView) v.findViewById(R.id.varName5);
        varName6 = (TextView) v.findViewById(R.id.varName6);
        varName7 = (TextView) v.findViewById(R.id.varName7);
        formulaResult = (TextView) v.findViewById(R.id.formulaResult);
        formulaTitle = (TextView) v.findViewById(R.id.formulaTitle);
        clearButton =  (Button) v.findViewById(R.id.clearButton);
        calculateButton =  (Button) v.findViewById(R.id.calculateButton);
        // The singleton must already hold the selected formula and its details; both are read
        // here, not passed in arguments.
        UserState userState = UserState.getInstance();
        formulaEO = userState.getFormulaEO();
        formulaDetailsEOList = userState.getFormulaDetailsEOList();

        //Setting the formula title:
        formulaTitle.setText(formulaEO.getFormula());
        // Must come after every field and label is bound above, since it writes all of them; it
        // also sets the hints that the result text later uses as symbols.
        setDefaults();

        // Tapping the result copies its full text through the text-only
        // android.text.ClipboardManager and confirms with a short toast.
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

        // Clear restores the stored default values and hints instead of emptying the fields, and
        // wipes the result text.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefaults();
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Tracker tracker = ((HSPApplication) getActivity().getApplication()).getTracker();
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.category_formulae_solve))
                        .setAction("fragment_layout_formulae_of_lesson_solve")
                        .setLabel("Formula: " + formulaName)
                        .build());

                // Reset each pass so a count or blank index from an earlier press cannot leak into
                // this one.
                count = 0;
                toSolve = 0;
                // Each non-empty field is parsed and counted, and each empty one marks toSolve.
                // With fields 1 to 6 filled and 7 empty, count is 6 and toSolve is 7. With fields
                // 2 and 5 empty, count is 5 and the set_one_empty message follows. Text of only
                // spaces is not empty, but parseDouble trims it to nothing and throws, which
                // yields enter_numbers.
                try {
                    if (!varVal1.getText().toString().equals("")) {
                        var1 = Double.parseDouble(varVal1.getText().toString());
                        count++;
                    } else
                        toSolve = 1;
                    if (!varVal2.getText().toString().equals("")) {
                        var2 = Double.parseDouble(varVal2.getText().toString());
                        count++;
                    } else
                        toSolve = 2;

                    if (!varVal3.getText().toString().equals("")) {
                        var3 = Double.parseDouble(varVal3.getText().toString());
                        count++;
                    } else
                        toSolve = 3;
                    if (!varVal4.getText().toString().equals("")) {
                        var4 = Double.parseDouble(varVal4.getText().toString());
                        count++;
                    } else
                        toSolve = 4;
                    if (!varVal5.getText().toString().equals("")) {
                        var5 = Double.parseDouble(varVal5.getText().toString());
                        count++;
                    } else
                        toSolve = 5;
                    if (!varVal6.getText().toString().equals("")) {
                        var6 = Double.parseDouble(varVal6.getText().toString());
                        count++;
                    } else
                        toSolve = 6;
                    if (!varVal7.getText().toString().equals("")) {
                        var7 = Double.parseDouble(varVal7.getText().toString());
                        count++;
                    } else
                        toSolve = 7;
                } catch (NumberFormatException e) {
                    // Text that is no number, such as a lone "-", is refused with enter_numbers below.
                    count = -1;
                }

                //Calculating the value
                if (6 == count) {

                    // The solved slot still carries the stale value in its var field; the solver
                    // is told which slot to compute through toSolve.
                    EqnBean eqnBean = new EqnBean(var1, var2, var3, var4, var5, var6, var7, 0, toSolve, 7, formulaEO.getFormulaType());
                    // Validation runs before solving; on failure its message has var placeholders
                    // swapped for the field symbols and no field is changed.
                    ValidityBean validityBean = ValidationUtils.doTheValidation(new ValidityBean(eqnBean));
                    if (validityBean.isValid()) {
                        // The solved bean also supplies the formula string used to build the
                        // walkthrough text.
                        eqnBean = hspModel.solveTheFormula(eqnBean);
                        String formulaTextToDisplay = getFormulaResult(eqnBean);
                        formulaResult.setText(formulaTextToDisplay);
                        // The answer lands in the blank field, so pressing Calculate again without
                        // clearing finds seven filled fields, count 7, and shows set_one_empty.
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
                            default:
                                break;
                        }
                    } else {
                        String formulaTextToDisplay = replaceWithSymbols(validityBean.getErrorMessage());
                        formulaResult.setText(formulaTextToDisplay);
                    }


                } else {

                    // count -1 means some text was not a number; any other count besides 6,
                    // whether fewer fields or all seven, means the user must leave exactly one
                    // field empty.
                    formulaResult.setText(getString(-1 == count ? R.string.enter_numbers : R.string.set_one_empty));
                }

                // One call per field, because any of the seven may hold focus when Calculate is
                // pressed.
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(varVal1.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal2.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal3.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal4.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal5.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal6.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal7.getWindowToken(), 0);
            }

            /**
             * Replaces the variable names with the symbols
             */
            private String replaceWithSymbols(String err) {
                // Each replaceAll turns a placeholder from var1 to var7 into the symbol shown as
                // that field's hint. For example, with hint m on field 2, the text "var2 must be
                // positive" becomes "m must be positive".
                String resVal = err;
                resVal = resVal.replaceAll("var1", varVal1.getHint().toString());
                resVal = resVal.replaceAll("var2", varVal2.getHint().toString());
                resVal = resVal.replaceAll("var3", varVal3.getHint().toString());
                resVal = resVal.replaceAll("var4", varVal4.getHint().toString());
                resVal = resVal.replaceAll("var5", varVal5.getHint().toString());
                resVal = resVal.replaceAll("var6", varVal6.getHint().toString());
                resVal = resVal.replaceAll("var7", varVal7.getHint().toString());

                return resVal;

            }

            // Builds three blocks from the solved bean's formula string: the formula in symbols,
            // the formula with the typed numbers and the unknown's symbol, and the computed value.
            // For a formula "var1 = var2 * var3" with hints F, m and a, m = 2, a = 3 and var1
            // solved, it shows "F = m * a", then "F = 2 * 3", then the result label followed by
            // 6.0.
            private String getFormulaResult(EqnBean eqnBean) {
                String resultText = "";
                String resVal = "";
                String baseFormula = eqnBean.getFormulaString();
                int whatWasSolved = eqnBean.getToSolve();
                resultText = baseFormula;
                resultText = resultText.replaceAll("var1", varVal1.getHint().toString());
                resultText = resultText.replaceAll("var2", varVal2.getHint().toString());
                resultText = resultText.replaceAll("var3", varVal3.getHint().toString());
                resultText = resultText.replaceAll("var4", varVal4.getHint().toString());
                resultText = resultText.replaceAll("var5", varVal5.getHint().toString());
                resultText = resultText.replaceAll("var6", varVal6.getHint().toString());
                resultText = resultText.replaceAll("var7", varVal7.getHint().toString());

                // The solved variable keeps its symbol; the others show the raw typed text, so
                // "2.50" stays "2.50" rather than the parsed 2.5.
                String var1Temp = (1 == whatWasSolved) ? varVal1.getHint().toString() : varVal1.getText().toString();
                String var2Temp = (2 == whatWasSolved) ? varVal2.getHint().toString() : varVal2.getText().toString();
                String var3Temp = (3 == whatWasSolved) ? varVal3.getHint().toString() : varVal3.getText().toString();
                String var4Temp = (4 == whatWasSolved) ? varVal4.getHint().toString() : varVal4.getText().toString();
                String var5Temp = (5 == whatWasSolved) ? varVal5.getHint().toString() : varVal5.getText().toString();
                String var6Temp = (6 == whatWasSolved) ? varVal6.getHint().toString() : varVal6.getText().toString();
                String var7Temp = (7 == whatWasSolved) ? varVal7.getHint().toString() : varVal7.getText().toString();

                // Starts again from baseFormula, not from resultText, because resultText already
                // has the placeholders replaced by symbols.
                resVal = baseFormula.replaceAll("var1", var1Temp);
                resVal = resVal.replaceAll("var2", var2Temp);
                resVal = resVal.replaceAll("var3", var3Temp);
                resVal = resVal.replaceAll("var4", var4Temp);
                resVal = resVal.replaceAll("var5", var5Temp);
                resVal = resVal.replaceAll("var6", var6Temp);
                resVal = resVal.replaceAll("var7", var7Temp);
                resultText = getString(R.string.by_substituting) + "\n" + "\n" + resultText + "\n" + "\n" + getString(R.string.we_get) + "\n" + "\n";
                resultText += resVal + "\n" + "\n" + getString(R.string.the_result) + " ";
                // Appending a double uses Java's default formatting, so a whole-number answer
                // shows as 6.0 and a large one may appear in exponent form.
                switch (whatWasSolved) {
                    case 1:
                        resultText += eqnBean.getVar1();
                        break;
                    case 2:
                        resultText += eqnBean.getVar2();
                        break;
                    case 3:
                        resultText += eqnBean.getVar3();
                        break;
                    case 4:
                        resultText += eqnBean.getVar4();
                        break;
                    case 5:
                        resultText += eqnBean.getVar5();
                        break;
                    case 6:
                        resultText += eqnBean.getVar6();
                        break;
                    case 7:
                        resultText += eqnBean.getVar7();
                        break;
                    default:
                        break;
                }
                resultText += "\n";

                return resultText;
            }
        });

        return v;
    }

    /**
     * Each detail record goes to the field named by its position string "1" to "7"; a record with
     * any other position is skipped, and a field with no matching record keeps its current text
     * and hint. The last record for a repeated position wins.
     */
    private void setDefaults() {
        for (FormulaDetailsEO fdeo : formulaDetailsEOList) {
            if (fdeo.getPosition().equals("1")) {
                varVal1.setText(fdeo.getDefaultValue());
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
            }
        }
        // Zeroes the values that the Calculate handler reads, so the next pass starts from a known
        // state even if some fields are left blank.
        toSolve = 0;
        count = 0;
        var1 = 0;
        var2 = 0;
        var3 = 0;
        var4 = 0;
        var5 = 0;
        var6 = 0;
        var7 = 0;

        // Clears any earlier answer or error, so stale output does not sit next to the restored
        // defaults.
        formulaResult.setText("");
    }
}
