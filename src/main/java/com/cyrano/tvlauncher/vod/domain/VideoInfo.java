package com.cyrano.tvlauncher.vod.domain;

import java.io.Serializable;

/**
 * A video in a menu list; the menu adapters show its title in mode 0.
 */
public class VideoInfo implements Serializable {
	/**
	 * Lists of these travel in the Serializable "videos" extra.
	 */
	public String title;
}
