package com.cyrano.tvlauncher.vod;

import android.app.Activity;

/**
 * Video details screen; its static indices mark the highlighted row of each menu.
 */
public class VideoDetailsActivity extends Activity {
	public static int videoIndex;
	public static int optionOneIndex;
	public static int optionTwoIndex;
	public static int optionThreeIndex;
	public static int optionFourIndex;
	public static int optionFiveIndex;
	public static int optionSixIndex;
	public static int optionSevenIndex;
}
