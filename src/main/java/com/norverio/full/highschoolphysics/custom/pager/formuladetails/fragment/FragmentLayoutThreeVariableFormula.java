/*
 * Solves a three-variable formula: the user fills any two fields, and the empty one is computed
 * and written back. onCreateView reads the formula and its variable details from the UserState
 * singleton, so both must be set before this fragment is built. setDefaults fills each field's
 * text, hint and label, and later steps use the hint as that variable's symbol. The Calculate
 * handler counts filled fields, validates, solves, and shows a substitution walkthrough. A
 * tap-to-dismiss overlay appears until the user has tapped it once, tracked by a
 * shared-preferences flag.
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

public class FragmentLayoutThreeVariableFormula extends Fragment {
    EditText varVal1;
    EditText varVal2;
    EditText varVal3;
    TextView varName1;
    TextView varName2;
    TextView varName3;
    TextView formulaResult;
    TextView formulaTitle;
    Button clearButton;
    Button calculateButton;
    HSPModel hspModel;
    FormulaEO formulaEO;
    private Context ctx;
    String formulaName = "";
    List<FormulaDetailsEO> formulaDetailsEOList = null;
    /**
     * Number of fields parsed on the last Calculate; set to -1 when any field held text that is no
     * number.
     */
    int count = 0;
    double var1 = 0;
    double var2 = 0;
    double var3 = 0;
    /**
     * Index (1 to 3) of the empty field to solve for, or 0 when none was empty.
     */
    int toSolve = 0;
    /**
     * Loaded from preferences in onCreate; false means the overlay has not yet been tapped away.
     */
    private boolean pageVisited = false;
    /**
     * Kept so onDestroy can close a dialog still on screen.
     */
    private Dialog overlay;
    int mCurrentPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getActivity();
        // The arguments must carry the formula name; it is used only as a label in the analytics
        // events.
        Bundle data = getArguments();
        formulaName = data.getString(HspEOConsts.formulaName);
        SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        pageVisited = settings.getBoolean(HspEOConsts.FORMULA_FIRST_VISIT, false);
        // The flag is written only by a tap on the overlay, so closing it any other way, such as
        // with Back, shows it again next time.
        if(!pageVisited) {
            showOverLay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Get tracker.
        Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();

        // Set screen name.
        t.setScreenName("Three Variable Formula Fragment");

        // Send an event.
        t.send(new HitBuilders.EventBuilder()
            .setCategory(getString(R.string.category_formulae_selection))
            .setAction("fragment_layout_formulae_of_lesson")
            .setLabel("Formula: "+formulaName)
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
        // The translucent, title-less theme lets the screen below show through the overlay.
        final Dialog dialog = new  Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
        overlay = dialog;
        dialog.setContentView(R.layout.overlay_view);
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.overlayLayout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // After the first tap the preference is already true, so it is not written again.
                if(!pageVisited) {
                    SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean(HspEOConsts.FORMULA_FIRST_VISIT, true);
                    // commit writes synchronously, so the flag is stored before the dialog closes.
                    editor.commit();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_three_variable_formula, container, false);
        // A fresh model per inflated view; it is used only to solve the equation on Calculate.
        hspModel = new HSPModel();
        varVal1 = (EditText) v.findViewById(R.id.varVal1);
        varVal2 = (EditText) v.findViewById(R.id.varVal2);
        varVal3 = (EditText) v.findViewById(R.id.varVal3);
        varName1 = (TextView) v.findViewById(R.id.varName1);
        varName2 = (TextView) v.findViewById(R.id.varName2);
        varName3 = (TextView) v.findViewById(R.id.varName3);
        formulaResult = (TextView) v.findViewById(R.id.formulaResult);
        formulaTitle = (TextView) v.findViewById(R.id.formulaTitle);
        clearButton = (Button) v.findViewById(R.id.clearButton);
        calculateButton = (Button) v.findViewById(R.id.calculateButton);
        UserState userState = UserState.getInstance();
        formulaEO = userState.getFormulaEO();
        formulaDetailsEOList = userState.getFormulaDetailsEOList();
        formulaTitle.setText(formulaEO.getFormula());
        // Needs the views found above and the details list just read, since it writes into all
        // three fields.
        setDefaults();
        formulaResult.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // Uses the older android.text.ClipboardManager API, hence the deprecation
                // suppression; whatever the result view shows, including an error text, is copied.
                ClipboardManager clipboard = (ClipboardManager)
                        ctx.getSystemService(Context.CLIPBOARD_SERVICE);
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
                // Get tracker.
                Tracker t = ((HSPApplication) getActivity().getApplication()).getTracker();
                // Build and send an Event.
                t.send(new HitBuilders.EventBuilder()
                    .setCategory(getString(R.string.category_formulae_solve))
                    .setAction("fragment_layout_formulae_of_lesson_solve")
                    .setLabel("Formula: "+formulaName)
                    .build());
                // Reset before parsing so counts from an earlier press do not carry over.
                count = 0;
                toSolve = 0;
                try {
                    // Each field is parsed in order; an empty field sets toSolve, so with several
                    // empty fields the last one wins. For example, "2", "", "5" gives count 2 and
                    // toSolve 2, while "", "", "5" gives count 1 and toSolve 2.
                    if(!varVal1.getText().toString().equals("")) {
                        var1 = Double.parseDouble(varVal1.getText().toString());
                        count ++;
                    } else {
                        toSolve = 1;
                    }
                    if(!varVal2.getText().toString().equals("")) {
                        var2 = Double.parseDouble(varVal2.getText().toString());
                        count ++;
                    } else {
                        toSolve = 2;
                    }
                    if(!varVal3.getText().toString().equals("")) {
                        var3 = Double.parseDouble(varVal3.getText().toString());
                        count ++;
                    } else {
                        toSolve = 3;
                    }
                } catch (NumberFormatException e) {
                    // Text that is no number, such as a lone "-", is refused with enter_numbers below.
                    count = -1;
                }
                // Exactly two filled fields are needed; three filled (nothing to solve) or fewer
                // than two both fall to the set_one_empty message.
                if(2 == count) {
                    EqnBean eqnBean =
                            new EqnBean(var1,var2,var3,0,0,0,0,0,toSolve,3,formulaEO.getFormulaType());
                    ValidityBean validityBean = new ValidityBean(eqnBean);
                    validityBean = ValidationUtils.doTheValidation(validityBean);
                    if(validityBean.isValid()) {
                        // The walkthrough is built before the solved value is written into its
                        // field; it uses the symbol for the solved variable either way.
                        eqnBean = hspModel.solveTheFormula(eqnBean);
                        String forResult = getFormulaResult(eqnBean);
                        formulaResult.setText(forResult);
                        // Writing the answer into the empty field means a second press sees three
                        // filled fields and shows set_one_empty until one is cleared.
                        switch(toSolve) {
                            case 1 :
                                varVal1.setText(String.valueOf(eqnBean.getVar1()));
                                break;
                            case 2 :
                                varVal2.setText(String.valueOf(eqnBean.getVar2()));
                                break;
                            case 3 :
                                varVal3.setText(String.valueOf(eqnBean.getVar3()));
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Validation messages refer to var1 to var3; these become the field
                        // symbols.
                        String err = replaceWithSymbols(validityBean.getErrorMessage());
                        formulaResult.setText(err);
                    }
                } else {
                    formulaResult.setText(getString(-1 == count ? R.string.enter_numbers : R.string.set_one_empty));
                }
                InputMethodManager imm = (InputMethodManager)
                        ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Each field's window token is passed so the keyboard closes whichever field had
                // focus.
                imm.hideSoftInputFromWindow(varVal1.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal2.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal3.getWindowToken(), 0);
            }

            private String replaceWithSymbols(String raw) {
                // Each hint holds the symbol that setDefaults set for that position.
                String res = raw.replaceAll("var1", varVal1.getHint().toString());
                res = res.replaceAll("var2",varVal2.getHint().toString());
                return res.replaceAll("var3",varVal3.getHint().toString());
            }

            private String getFormulaResult(EqnBean eqnBean) {
                // The returned string yields three blocks: the formula in symbols, the formula
                // with numbers substituted, and the computed value.
                String formulaString = eqnBean.getFormulaString();
                int whatWasSolved = eqnBean.getToSolve();
                String res = formulaString.replaceAll("var1", varVal1.getHint().toString());
                res = res.replaceAll("var2",varVal2.getHint().toString());
                res = res.replaceAll("var3",varVal3.getHint().toString());

                // The solved variable keeps its symbol in the numeric line. For example, with
                // formula string "var1 = var2 * var3", hints F, m, a, toSolve 1 and texts "", "2",
                // "3", res is "F = m * a" and resVal is "F = 2 * 3".
                String rep1;
                if(1 == whatWasSolved) {
                    rep1 = varVal1.getHint().toString();
                } else {
                    rep1 = varVal1.getText().toString();
                }
                String rep2;
                if(2 == whatWasSolved) {
                    rep2 = varVal2.getHint().toString();
                } else {
                    rep2 = varVal2.getText().toString();
                }
                String rep3;
                if(3 == whatWasSolved) {
                    rep3 = varVal3.getHint().toString();
                } else {
                    rep3 = varVal3.getText().toString();
                }
                // Built from the raw formula string rather than res, so the numeric substitution
                // starts from the placeholders.
                String resVal = formulaString.replaceAll("var1", rep1)
                        .replaceAll("var2",rep2)
                        .replaceAll("var3",rep3);

                String resTemp = getString(R.string.by_substituting) + "\n\n";
                resTemp += (res +"\n\n"+getString(R.string.we_get)+"\n\n");
                resTemp += (resVal +"\n\n"+getString(R.string.the_result)+" ");

                // Appends the value the model returned for the variable that was solved; toSolve 0
                // appends nothing.
                switch(whatWasSolved) {
                    case 1 :
                        resTemp += eqnBean.getVar1();
                        break;
                    case 2 :
                        resTemp += eqnBean.getVar2();
                        break;
                    case 3 :
                        resTemp += eqnBean.getVar3();
                        break;
                        default:
                            break;
                }
                resTemp += "\n";
                return resTemp;
            }
        });
        return v;
    }

    private void setDefaults() {
        // Matches the position strings "1", "2" and "3"; entries with any other position are
        // skipped. An empty list leaves the fields as they were, though the state below is still
        // reset.
        for(FormulaDetailsEO fdeo : formulaDetailsEOList) {
            if(fdeo.getPosition().equals("1")) {
                varVal1.setText(fdeo.getDefaultValue());
                // The hint is later read as the variable's symbol by the result and error texts.
                varVal1.setHint(fdeo.getSymbol());
                varName1.setText(fdeo.getSymbolName());
            } else if(fdeo.getPosition().equals("2")) {
                varVal2.setText(fdeo.getDefaultValue());
                varVal2.setHint(fdeo.getSymbol());
                varName2.setText(fdeo.getSymbolName());
            } else if(fdeo.getPosition().equals("3")) {
                varVal3.setText(fdeo.getDefaultValue());
                varVal3.setHint(fdeo.getSymbol());
                varName3.setText(fdeo.getSymbolName());
            }
        }
        // Clears values from any earlier Calculate so Clear leaves no stale inputs, and empties
        // the result view.
        toSolve = 0;
        count = 0;
        var1 = 0;
        var2 = 0;
        var3 = 0;
        formulaResult.setText("");
    }
}
