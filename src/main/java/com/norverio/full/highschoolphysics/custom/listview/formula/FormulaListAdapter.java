/*
 * Binds FormulaEO items to list rows, each showing a 1-based number, the formula's name and the
 * formula text over a gray background whose opacity alternates between even and odd rows.
 */
package com.norverio.full.highschoolphysics.custom.listview.formula;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.full.highschoolphysics.R;
import com.norverio.full.highschoolphysics.eos.FormulaEO;

import java.util.List;

public class FormulaListAdapter extends ArrayAdapter<FormulaEO> {
	private int resource;
	private LayoutInflater inflater;
	private Context context;

	public FormulaListAdapter(Context ctx, int resourceId, List<FormulaEO> objects) {
		super(ctx, resourceId, objects);
		resource = resourceId;
		inflater = LayoutInflater.from(ctx);
		this.context = ctx;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LinearLayout listView;

		// A fresh row is inflated from the layout resource on every call, with no parent, and the
		// row's root must be a LinearLayout for the cast to succeed.
		listView = (LinearLayout) inflater.inflate(resource, null);

		FormulaEO formulaEO = getItem(position);

		if (position % 2 == 0) {
			listView.setBackgroundColor(0xc0cccccc);
		} else {
			listView.setBackgroundColor(0x80cccccc);
		}

		TextView slno = (TextView) listView.findViewById(R.id.slNo);
		// Position is 0-based, so adding one makes the first row read 1.
		slno.setText(String.valueOf(position + 1));

		TextView formulaName = (TextView) listView.findViewById(R.id.title);
		formulaName.setText(formulaEO.getFormulaName());

		TextView formula = (TextView) listView.findViewById(R.id.subTitle);
		formula.setText(formulaEO.getFormula());

		listView.invalidate();

		return listView;

	}
}
