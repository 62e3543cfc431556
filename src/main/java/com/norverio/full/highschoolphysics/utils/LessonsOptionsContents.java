package com.norverio.full.highschoolphysics.utils;

/**
 * One row of a lesson's Options page: the name shown and the name of its image.
 */
public class LessonsOptionsContents {
	private String optionName;
	private String imageName;

	public LessonsOptionsContents(String optionName, String imageName) {
		this.optionName = optionName;
		this.imageName = imageName;
	}

	public String getOptionName() {
		return optionName;
	}

	public String getImageName() {
		return imageName;
	}
}
