/*
 * Maps each UnitsEO to ImageListAdapter's row: the title comes from getName and the picture from
 * getImageName.
 */
package com.norverio.full.highschoolphysics.custom.listview.unit;

import android.content.Context;

import com.norverio.full.highschoolphysics.custom.listview.ImageListAdapter;
import com.norverio.full.highschoolphysics.eos.UnitsEO;

import java.util.List;

/**
 * One row per UnitsEO: its image and its name.
 */
public class UnitListAdapter extends ImageListAdapter<UnitsEO> {

	public UnitListAdapter(Context ctx, int resourceId, List<UnitsEO> objects) {
		super(ctx, resourceId, objects);
	}

	@Override
	protected String getName(UnitsEO unitsEO) {
		return unitsEO.getUnitName();
	}

	@Override
	protected String getImageName(UnitsEO unitsEO) {
		return unitsEO.getUnitImageName();
	}
}
