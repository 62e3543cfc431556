/*
 * Turns each item into a list row: getView inflates the layout given to the constructor, shades it
 * by position, and fills its image and title from the two names the subclass supplies. The image
 * is found among the app's drawables by name.
 */
package com.norverio.full.highschoolphysics.custom.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.full.highschoolphysics.R;

import java.util.List;

/**
 * Builds one row per item, showing its image (the drawable of that name) and its name. The click
 * handlers read the name from the row's second child.
 */
public abstract class ImageListAdapter<T> extends ArrayAdapter<T> {
	private int resource;
	private LayoutInflater inflater;
	private Context context;

	/**
	 * resourceId must be a layout whose root is a LinearLayout holding R.id.image and R.id.title,
	 * as getView casts and looks those up.
	 */
	public ImageListAdapter(Context ctx, int resourceId, List<T> objects) {
		super(ctx, resourceId, objects);
		resource = resourceId;
		inflater = LayoutInflater.from(ctx);
		this.context = ctx;
	}

	protected abstract String getName(T item);

	protected abstract String getImageName(T item);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LinearLayout listView;

		listView = (LinearLayout) inflater.inflate(resource, null);

		T item = getItem(position);

		// Alternating shades: even positions get alpha 0xc0, odd get 0x80; position 3 gives 3 % 2
		// = 1, so 0x80cccccc.
		if (position % 2 == 0) {
			listView.setBackgroundColor(0xc0cccccc);
		} else {
			listView.setBackgroundColor(0x80cccccc);
		}

		ImageView image = (ImageView) listView.findViewById(R.id.image);
		// getIdentifier returns 0 when no drawable has that name.
		image.setImageResource(context.getResources().getIdentifier(
				getImageName(item), "drawable", context.getPackageName()));

		TextView name = (TextView) listView.findViewById(R.id.title);
		name.setText(getName(item));

		listView.invalidate();

		return listView;

	}
}
