/*
 * Builds a three-pane screen entirely in code: a channel list, an option list and a three-column
 * poster grid, each filled from a serialized list in the launching Intent. Highlighting uses
 * public static indices instead of instance state. A click writes an index, and
 * notifyDataSetChanged makes the adapter redraw its rows against it. The statics outlive the
 * activity, so a new instance starts from whatever index was stored last.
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
import com.cyrano.tvlauncher.vod.adapter.MenuAdapter;
import com.cyrano.tvlauncher.vod.adapter.PlainPosterAdapter;
import com.cyrano.tvlauncher.vod.domain.VideoInfo;
import com.cyrano.tvlauncher.vod.domain.VodDataInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Live player screen: a channel menu, an option menu and a poster grid, filled from the Intent's
 * "videos", "options" and "posters" extras; its static indices mark the highlighted row of each
 * menu.
 */
public class LivePlayerActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Highlighted channel row. It is static, so all instances share it and it survives the
	 * activity.
	 */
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

	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		ImageLoader imageLoader = ImageLoader.getInstance();
		// The loader is a process-wide singleton that another screen may already have set up, so
		// init only on first use.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}

		ListView videoList = new ListView(this);
		// The cast to ArrayList is checked, but the element type is not. Wrong elements only fail
		// with ClassCastException when they are read.
		videoList.setAdapter(new MenuAdapter<VideoInfo>(this,
				(ArrayList<VideoInfo>) intent.getSerializableExtra("videos"), 0, true));
		videoList.setOnItemClickListener(this);

		// Mode 1 reads detailOptionOneIndex outside VideoDetailsActivity.
		ListView optionList = new ListView(this);
		optionList.setAdapter(new DetailMenuAdapter<String>(this,
				(ArrayList<String>) intent.getSerializableExtra("options"), 1, true));
		optionList.setOnItemClickListener(this);

		GridView posterGrid = new GridView(this);
		posterGrid.setNumColumns(3);
		posterGrid.setAdapter(new PlainPosterAdapter(this,
				(ArrayList<VodDataInfo>) intent.getSerializableExtra("posters"), imageLoader));

		LinearLayout root = new LinearLayout(this);
		// Zero widths with weights 1, 1 and 2 split the row by weight: each list gets a quarter of
		// the width and the grid gets half.
		root.addView(videoList, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		root.addView(optionList, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		root.addView(posterGrid, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
		setContentView(root);
	}

	/**
	 * Stores the clicked row in the index that the list's adapter reads and redraws the list.
	 */
	@Override
	public void onItemClick(AdapterView<?> list, View view, int position, long id) {
		// Only the channel list carries a MenuAdapter, so the option list falls to the else
		// branch. For example, clicking option row 2 sets detailOptionOneIndex to 2 and leaves
		// videoIndex unchanged. The grid has no listener and never gets here.
		if (list.getAdapter() instanceof MenuAdapter) {
			videoIndex = position;
		} else {
			detailOptionOneIndex = position;
		}
		((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
	}
}
