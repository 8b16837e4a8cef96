package com.cyrano.tvlauncher.vod;

import android.app.Activity;

/**
 * Live player screen; its static indices mark the highlighted row of each menu.
 */
public class LivePlayerActivity extends Activity {
	public static int videoIndex;
	public static int altVideoIndex;
	public static int optionOneIndex;
	public static int optionTwoIndex;
	public static int optionThreeIndex;
	public static int optionFourIndex;
	public static int optionFiveIndex;
	public static int detailOptionOneIndex;
	public static int detailOptionFiveIndex;
	public static int detailOptionSixIndex;
}
