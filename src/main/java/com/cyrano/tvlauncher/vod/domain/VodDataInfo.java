/*
 * Holds one poster cell's four strings, set once in the constructor and read through getters. It
 * is Serializable so lists of it can travel as Intent extras.
 */
package com.cyrano.tvlauncher.vod.domain;

import java.io.Serializable;

/**
 * A poster cell's data: picture address, title, state and score.
 */
public class VodDataInfo implements Serializable {
	private final String pic;
	private final String title;
	private final String state;
	private final String score;

	public VodDataInfo(String pic, String title, String state, String score) {
		this.pic = pic;
		this.title = title;
		this.state = state;
		this.score = score;
	}

	public String getPic() {
		return pic;
	}

	public String getTitle() {
		return title;
	}

	public String getState() {
		return state;
	}

	public String getScore() {
		return score;
	}
}
