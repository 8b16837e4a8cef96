/*
 * Builds a two-pane screen in code: a video list and a three-column poster grid, both filled from
 * serialized lists in the launching Intent. A click stores the row in the static videoIndex and
 * asks the adapter to redraw, so the highlight follows that index, which persists across
 * instances.
 */
package com.cyrano.tvlauncher.vod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cyrano.tvlauncher.vod.adapter.DetailMenuAdapter;
import com.cyrano.tvlauncher.vod.adapter.VodPosterAdapter;
import com.cyrano.tvlauncher.vod.domain.VideoInfo;
import com.cyrano.tvlauncher.vod.domain.VodDataInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Video details screen: a video menu and a poster grid, filled from the Intent's "videos" and
 * "posters" extras; its static indices mark the highlighted row of each menu.
 */
public class VideoDetailsActivity extends Activity implements AdapterView.OnItemClickListener {
	public static int videoIndex;
	public static int optionOneIndex;
	public static int optionTwoIndex;
	public static int optionThreeIndex;
	public static int optionFourIndex;
	public static int optionFiveIndex;
	public static int optionSixIndex;
	public static int optionSevenIndex;

	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		ImageLoader imageLoader = ImageLoader.getInstance();
		// Initialise the shared loader only if no earlier screen has done so.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}

		ListView videoList = new ListView(this);
		// In mode 0 this adapter highlights by this class's videoIndex. LivePlayerActivity's field
		// of the same name does not affect it.
		videoList.setAdapter(new DetailMenuAdapter<VideoInfo>(this,
				(ArrayList<VideoInfo>) intent.getSerializableExtra("videos"), 0, true));
		videoList.setOnItemClickListener(this);

		GridView posterGrid = new GridView(this);
		posterGrid.setNumColumns(3);
		// Unlike the live player's PlainPosterAdapter, these cells draw their poster with rounded
		// corners, so its corner pixel stays transparent.
		posterGrid.setAdapter(new VodPosterAdapter(this,
				(ArrayList<VodDataInfo>) intent.getSerializableExtra("posters"), imageLoader));

		LinearLayout root = new LinearLayout(this);
		root.addView(videoList, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		// Weights 1 and 2 on zero widths give the list a third of the width and the grid two
		// thirds.
		root.addView(posterGrid, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
		setContentView(root);
	}

	/**
	 * Stores the clicked row in videoIndex, which the menu's adapter reads, and redraws the menu.
	 */
	@Override
	public void onItemClick(AdapterView<?> list, View view, int position, long id) {
		// No adapter check is needed, because only the video list has a click listener.
		videoIndex = position;
		((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
	}
}
