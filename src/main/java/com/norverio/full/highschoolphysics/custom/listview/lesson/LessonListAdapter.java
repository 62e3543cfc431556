/*
 * Maps each LessonsEO to ImageListAdapter's row: getView takes the title from getName and the
 * drawable name from getImageName.
 */
package com.norverio.full.highschoolphysics.custom.listview.lesson;

import android.content.Context;

import com.norverio.full.highschoolphysics.custom.listview.ImageListAdapter;
import com.norverio.full.highschoolphysics.eos.LessonsEO;

import java.util.List;

/**
 * One row per LessonsEO: its image and its name.
 */
public class LessonListAdapter extends ImageListAdapter<LessonsEO> {

	public LessonListAdapter(Context ctx, int resourceId, List<LessonsEO> objects) {
		super(ctx, resourceId, objects);
	}

	@Override
	protected String getName(LessonsEO lessonsEO) {
		return lessonsEO.getLessonName();
	}

	@Override
	protected String getImageName(LessonsEO lessonsEO) {
		return lessonsEO.getLessonImageName();
	}
}
