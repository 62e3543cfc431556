/*
 * Maps each LessonsOptionsContents to ImageListAdapter's row. The shared getView calls getName for
 * the title and getImageName for the drawable to show.
 */
package com.norverio.full.highschoolphysics.custom.listview.lessonoption;

import android.content.Context;

import com.norverio.full.highschoolphysics.custom.listview.ImageListAdapter;
import com.norverio.full.highschoolphysics.utils.LessonsOptionsContents;

import java.util.List;

/**
 * One row per LessonsOptionsContents: its image and its name.
 */
public class LessonOptionsAdapter extends ImageListAdapter<LessonsOptionsContents> {

	public LessonOptionsAdapter(Context ctx, int resourceId, List<LessonsOptionsContents> objects) {
		super(ctx, resourceId, objects);
	}

	@Override
	protected String getName(LessonsOptionsContents option) {
		return option.getOptionName();
	}

	@Override
	protected String getImageName(LessonsOptionsContents option) {
		return option.getImageName();
	}
}
