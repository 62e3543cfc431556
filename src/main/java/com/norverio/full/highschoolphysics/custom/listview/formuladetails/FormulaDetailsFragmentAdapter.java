/*
 * Shows a list of strings as rows, each with a title and a number taken straight from its 0-based
 * position over alternating gray backgrounds, with the first row showing no number.
 */
package com.norverio.full.highschoolphysics.custom.listview.formuladetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.full.highschoolphysics.R;

import java.util.List;

public class FormulaDetailsFragmentAdapter extends ArrayAdapter<String> {
	private int resource;
	private LayoutInflater inflater;
	private Context context;

	public FormulaDetailsFragmentAdapter(Context ctx, int resourceId,
			List<String> objects) {
		super(ctx, resourceId, objects);
		resource = resourceId;
		inflater = LayoutInflater.from(ctx);
		this.context = ctx;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LinearLayout listView;

		listView = (LinearLayout) inflater.inflate(resource, null);

		String title = getItem(position);

		if (position % 2 == 0) {
			listView.setBackgroundColor(0xc0cccccc);
		} else {
			listView.setBackgroundColor(0x80cccccc);
		}

		TextView txtName = (TextView) listView.findViewById(R.id.title);
		txtName.setText(title);

		TextView slno = (TextView) listView.findViewById(R.id.slNo);
		// No offset is added, so row 0 would read 0; that number is hidden below, and the next row
		// reads 1, numbering the entries after the first.
		slno.setText(String.valueOf(position));
		if (position == 0) {
			slno.setVisibility(View.GONE);
		}

		listView.invalidate();

		return listView;

	}
}
