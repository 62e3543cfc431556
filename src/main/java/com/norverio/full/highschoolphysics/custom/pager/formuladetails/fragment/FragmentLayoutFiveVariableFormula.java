/*
 * Lets the user solve a five-variable formula by leaving exactly one input empty. The formula and
 * its per-variable details come from the UserState singleton. setDefaults fills in the values,
 * symbol hints and names. The calculate handler parses the inputs, checks them through
 * ValidationUtils, solves through HSPModel and writes the solved value back into its field. The
 * hints set by setDefaults are reused to show the formula and error messages as symbols, so
 * setDefaults must run before any calculation. On first use a translucent overlay is shown until
 * it is tapped, and the tap stores a flag in shared preferences.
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

public class FragmentLayoutFiveVariableFormula extends Fragment {
    int mCurrentPage;
    EditText varVal1;
    EditText varVal2;
    EditText varVal3;
    EditText varVal4;
    EditText varVal5;
    TextView varName1;
    TextView varName2;
    TextView varName3;
    TextView varName4;
    TextView varName5;
    TextView formulaResult;
    TextView formulaTitle;
    Button clearButton;
    Button calculateButton;
    FormulaEO formulaEO;
    private Context ctx;
    HSPModel hspModel;
    String formulaName = "";
    List<FormulaDetailsEO> formulaDetailsEOList = null;
    /**
     * Number of inputs parsed in the last calculation, or -1 after a parse failure.
     */
    int count = 0;
    double var1 = 0.0;
    double var2 = 0.0;
    double var3 = 0.0;
    double var4 = 0.0;
    double var5 = 0.0;
    /**
     * 1-based index of the last empty input found in the last calculation, or 0 when none was
     * empty.
     */
    int toSolve = 0;
    /**
     * Read from shared preferences in onCreate; false means the overlay is shown.
     */
    private boolean pageVisited=false;
    /**
     * Kept so that onDestroy can dismiss the dialog if it is still on screen.
     */
    private Dialog overlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getActivity();
        Bundle data = getArguments();
        formulaName = data.getString(HspEOConsts.formulaName);
        // The first-visit flag defaults to false, so the overlay keeps appearing until a tap on it
        // stores true.
        SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        pageVisited=settings.getBoolean(HspEOConsts.FORMULA_FIRST_VISIT, false);
        if(!pageVisited){
            // Shown from onCreate, before the fragment's view exists; the dialog gets its own
            // window from the activity context.
            showOverLay();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Sent on every resume, so each return to this page counts again.
        Tracker tracker = ((HSPApplication)getActivity().getApplication()).getTracker();
        tracker.setScreenName("Five Variable Formula Fragment");
        tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(getString(R.string.category_formulae_selection))
                        .setAction("fragment_layout_formulae_of_lesson")
                        .setLabel("Formula: "+formulaName)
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

    private void showOverLay(){
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
        overlay = dialog;
        dialog.setContentView(R.layout.overlay_view);
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.overlayLayout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written only when this instance started with it unset; commit writes
                // synchronously, so a fragment created right after reads true.
                if(pageVisited == false) {
                    SharedPreferences settings = ctx.getSharedPreferences(HspEOConsts.SHARED_PREFS_FILE, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean(HspEOConsts.FORMULA_FIRST_VISIT, true);
                    editor.commit();
                }
                // The overlay is dismissed on any tap, whether or not the flag was written.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_five_variable_formula, container, false);
        hspModel = new HSPModel();
        varVal1 = (EditText) v.findViewById(R.id.varVal1);
        varVal2 = (EditText) v.findViewById(R.id.varVal2);
        varVal3 = (EditText) v.findViewById(R.id.varVal3);
        varVal4 = (EditText) v.findViewById(R.id.varVal4);
        varVal5 = (EditText) v.findViewById(R.id.varVal5);
        varName1 = (TextView) v.findViewById(R.id.varName1);
        varName2 = (TextView) v.findViewById(R.id.varName2);
        varName3 = (TextView) v.findViewById(R.id.varName3);
        varName4 = (TextView) v.findViewById(R.id.varName4);
        varName5 = (TextView) v.findViewById(R.id.varName5);
        formulaResult = (TextView) v.findViewById(R.id.formulaResult);
        formulaTitle=(TextView) v.findViewById(R.id.formulaTitle);
        clearButton = (Button)v.findViewById(R.id.clearButton);
        calculateButton = (Button)v.findViewById(R.id.calculateButton);

        // UserState must already hold the formula and its detail list when the view is created;
        // setDefaults then depends on the views found above.
        UserState userState = UserState.getInstance();
        formulaEO = userState.getFormulaEO();
        formulaDetailsEOList = userState.getFormulaDetailsEOList();
        formulaTitle.setText(formulaEO.getFormula());
        setDefaults();

        formulaResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the whole explanation shown in formulaResult, not just the number.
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
                // Restores the default values and clears the result, which also removes any solved
                // value written back.
                setDefaults();
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                Tracker tracker = ((HSPApplication) getActivity().getApplication()).getTracker();
                tracker.send(new HitBuilders.EventBuilder()
                                .setCategory(getString(R.string.category_formulae_solve))
                                .setAction("fragment_layout_formulae_of_lesson_solve")
                                .setLabel("Formula: " + formulaName)
                                .build()
                );

                // Both are reset so that counts from an earlier press do not carry over.
                count=0;//Reset Count
                toSolve=0;//Reset which values to be computed
                //var1
                try {
                    // Each non-empty field adds to count and each empty one sets toSolve, so with
                    // exactly one empty field toSolve names it; for example, fields 1, 2, 4 and 5
                    // filled with 3 empty give count 4 and toSolve 3.
                    if(!varVal1.getText().toString().equals("")) {
                        var1 = Double.parseDouble(varVal1.getText().toString());
                        count++;
                    } else {
                        toSolve = 1;
                    }
                    //var2
                    if(!varVal2.getText().toString().equals("")) {
                        var2 = Double.parseDouble(varVal2.getText().toString());
                        count++;
                    } else {
                        toSolve = 2;
                    }
                    //var3
                    if(!varVal3.getText().toString().equals("")) {
                        var3 = Double.parseDouble(varVal3.getText().toString());
                        count++;
                    } else {
                        toSolve = 3;
                    }
                    //var4
                    if(!varVal4.getText().toString().equals("")) {
                        var4 = Double.parseDouble(varVal4.getText().toString());
                        count++;
                    } else {
                        toSolve = 4;
                    }
                    //var5
                    if(!varVal5.getText().toString().equals("")) {
                        var5 = Double.parseDouble(varVal5.getText().toString());
                        count++;
                    } else {
                        toSolve = 5;
                    }
                } catch (NumberFormatException e) {
                    // Text that is no number, such as a lone "-", is refused with enter_numbers below.
                    count = -1;
                }
                // Only a count of 4 goes on to solving; five filled fields give 5, and two or more
                // empty ones give 3 or less, and both of those get set_one_empty.
                if(4 == count){
                    //Exactly one value is empty; solve for it
                    EqnBean eqnBean = new EqnBean(var1,var2,var3,var4,var5,0.0,0.0,0.0,toSolve,5,
                            formulaEO.getFormulaType());
                    // Validation runs on a wrapper around the bean before any solving, so an
                    // invalid bean never reaches HSPModel.
                    ValidityBean validityBean = ValidationUtils.doTheValidation(new ValidityBean(eqnBean));
                    if(validityBean.isValid()) {
                        eqnBean = hspModel.solveTheFormula(eqnBean);
                        // The explanation is built before the solved value is written back, so the
                        // solved field is still empty and getFormulaResult shows its symbol there.
                        String forResult = getFormulaResult(eqnBean);
                        formulaResult.setText(forResult);
                        // Only the field that was empty receives the solved number, written as a
                        // plain double string.
                        switch (toSolve){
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
                            default:
                                break;
                        }
                    }else{
                        // Validation messages name the inputs var1 to var5, and these are turned
                        // into the on-screen symbols.
                        String err = replaceWithSymbols(validityBean.getErrorMessage());
                        formulaResult.setText(err);
                    }
                } else {
                    // A count of -1 means a field held text that was no number; any other count
                    // here means the rule of one empty field was broken.
                    formulaResult.setText(getString(-1 == count ? R.string.enter_numbers : R.string.set_one_empty));
                }
                // Closes the soft keyboard after every press, whichever field held focus.
                InputMethodManager imm = (InputMethodManager)ctx.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(varVal1.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal2.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal3.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal4.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(varVal5.getWindowToken(), 0);
            }
            // Maps placeholders to the symbol hints set by setDefaults; replaceAll reads its
            // arguments as a regex pattern and a replacement, so a $ or \ in a hint is taken as a
            // group reference or an escape.
            private String replaceWithSymbols(String errStr){
                //Replace each placeholder with its symbol
                String result = errStr.replaceAll("var1",varVal1.getHint().toString());
                result = result.replaceAll("var2",varVal2.getHint().toString());
                result=result.replaceAll("var3", varVal3.getHint().toString());
                result=result.replaceAll("var4",varVal4.getHint().toString());
                result=result.replaceAll("var5",varVal5.getHint().toString());
                return result;
            }
            private String getFormulaResult(EqnBean eqnBean){
                // Builds three lines: the formula in symbols, the formula with the typed values,
                // and the solved value. With a formula string var1=var2*var3*var4*var5, hints F,
                // a, b, c, d and var1 solved from 2, 3, 4, 5, res is F=a*b*c*d and resVal is
                // F=2*3*4*5.
                String formulaString = eqnBean.getFormulaString();
                int whatWasSolved = eqnBean.getToSolve();
                //Formula written with symbols
                String res = formulaString.replaceAll("var1",varVal1.getHint().toString());
                res = res.replaceAll("var2",varVal2.getHint().toString());
                res=res.replaceAll("var3", varVal3.getHint().toString());
                res=res.replaceAll("var4",varVal4.getHint().toString());
                res=res.replaceAll("var5",varVal5.getHint().toString());
                String rep1,rep2,rep3,rep4,rep5;
                // The solved field shows its symbol because its text is still empty here; every
                // other field shows its text exactly as typed.
                if(1==whatWasSolved){
                    rep1 = varVal1.getHint().toString();
                } else {
                    rep1 = varVal1.getText().toString();
                }
                if(2==whatWasSolved){
                    rep2 = varVal2.getHint().toString();
                } else {
                    rep2 = varVal2.getText().toString();
                }
                if(3==whatWasSolved){
                    rep3 = varVal3.getHint().toString();
                } else {
                    rep3 = varVal3.getText().toString();
                }
                if(4==whatWasSolved){
                    rep4 = varVal4.getHint().toString();
                } else {
                    rep4 = varVal4.getText().toString();
                }
                if(5==whatWasSolved){
                    rep5 = varVal5.getHint().toString();
                } else {
                    rep5 = varVal5.getText().toString();
                }
                // Starts again from formulaString rather than res, because res no longer contains
                // the placeholders.
                String resVal = formulaString.replaceAll("var1",rep1);
                resVal = resVal.replaceAll("var2",rep2);
                resVal = resVal.replaceAll("var3",rep3);
                resVal = resVal.replaceAll("var4",rep4);
                resVal = resVal.replaceAll("var5",rep5);

                String resTemp = getString(R.string.by_substituting) + "\n\n";
                resTemp = resTemp + res + "\n\n" + getString(R.string.we_get) + "\n\n";
                resTemp = resTemp + resVal+ "\n\n" + getString(R.string.the_result) + " ";
                // Appends the solved number read from the bean; a toSolve outside 1 to 5 leaves
                // the result line with no number.
                switch (whatWasSolved){
                    case 1:resTemp = resTemp+eqnBean.getVar1();
                        break;
                    case 2:resTemp = resTemp+eqnBean.getVar2();
                        break;
                    case 3:resTemp = resTemp+eqnBean.getVar3();
                        break;
                    case 4:resTemp = resTemp+eqnBean.getVar4();
                        break;
                    case 5:resTemp = resTemp+eqnBean.getVar5();
                        break;
                    default:
                        break;
                }
                resTemp = resTemp + "\n";
                return resTemp;
            }
        });
        return v;
    }

    private void setDefaults(){
        // Entries are matched by the position strings "1" to "5" and any others are skipped; when
        // two entries share a position, the later one wins.
        for (FormulaDetailsEO fdeo:formulaDetailsEOList ) {
            if(fdeo.getPosition().equals("1")){
                varVal1.setText(fdeo.getDefaultValue());
                varVal1.setHint(fdeo.getSymbol());
                varName1.setText(fdeo.getSymbolName());
            } else if(fdeo.getPosition().equals("2")){
                varVal2.setText(fdeo.getDefaultValue());
                varVal2.setHint(fdeo.getSymbol());
                varName2.setText(fdeo.getSymbolName());
            } else if(fdeo.getPosition().equals("3")){
                varVal3.setText(fdeo.getDefaultValue());
                varVal3.setHint(fdeo.getSymbol());
                varName3.setText(fdeo.getSymbolName());
            } else if(fdeo.getPosition().equals("4")){
                varVal4.setText(fdeo.getDefaultValue());
                varVal4.setHint(fdeo.getSymbol());
                varName4.setText(fdeo.getSymbolName());
            } else if(fdeo.getPosition().equals("5")){
                varVal5.setText(fdeo.getDefaultValue());
                varVal5.setHint(fdeo.getSymbol());
                varName5.setText(fdeo.getSymbolName());
            }
        }
        // The calculation state is reset along with the fields, so Clear leaves nothing over from
        // the last press.
        toSolve=0;
        count=0;
        var1 = 0.0;
        var2 = 0.0;
        var3 = 0.0;
        var4 = 0.0;
        var5 = 0.0;
        formulaResult.setText("");
    }
}
