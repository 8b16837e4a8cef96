/*
 * Renders VOD entries as poster cells with title, state and an optional score. Posters load
 * asynchronously through the supplied Universal Image Loader instance using one set of display
 * options, and rows are reused through a holder kept in the view's tag. The item list lives in a
 * static field, so updateItems swaps it for every instance and then asks the attached view to
 * redraw.
 */
package com.cyrano.tvlauncher.vod.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cfjx.vip.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.cyrano.tvlauncher.vod.domain.VodDataInfo;

import java.util.ArrayList;
import java.util.List;

public class PlainPosterAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private PlainPosterHolder holder;
	/**
	 * Static, so constructing another adapter or calling updateItems on any instance replaces the
	 * list all instances read.
	 */
	public static List<VodDataInfo> items;
	private ImageLoader imageLoader;
	/**
	 * Shows default_film_img while loading, for an empty URI and on failure; resetting before
	 * loading keeps a recycled cell from showing the previous poster. Bitmaps are cached in memory
	 * and on disc, decoded as RGB_565 at two bytes per pixel, and faded in over 300 ms.
	 */
	private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.default_film_img)
			.showImageForEmptyUri(R.drawable.default_film_img)
			.showImageOnFail(R.drawable.default_film_img)
			.resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisc(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new FadeInBitmapDisplayer(300)).build();

	public PlainPosterAdapter(Context context, ArrayList<VodDataInfo> items,
			ImageLoader imageLoader) {
		this.context = context;
		PlainPosterAdapter.items = items;
		this.imageLoader = imageLoader;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * A null list becomes an empty one, so getCount returns 0 instead of throwing.
	 */
	private void setItems(ArrayList<VodDataInfo> items) {
		if (items != null) {
			PlainPosterAdapter.items = items;
		} else {
			PlainPosterAdapter.items = new ArrayList<VodDataInfo>();
		}
	}

	public void updateItems(ArrayList<VodDataInfo> items) {
		setItems(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return PlainPosterAdapter.items.size();
	}

	@Override
	public Object getItem(int position) {
		return PlainPosterAdapter.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mv_type_details_item, null);
			holder = new PlainPosterHolder();
			holder.posterView = (ImageView) convertView
					.findViewById(R.id.video_poster);
			holder.stateView = (TextView) convertView
					.findViewById(R.id.video_state);
			holder.scoreView = (TextView) convertView
					.findViewById(R.id.video_item_Score);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.video_name);
			convertView.setTag(holder);
		} else {
			holder = (PlainPosterHolder) convertView.getTag();
		}
		VodDataInfo dataInfo = items.get(position);

		imageLoader.displayImage(dataInfo.getPic(), holder.posterView,
				displayOptions);
		holder.nameView.setText(dataInfo.getTitle());
		holder.stateView.setText(dataInfo.getState());
		// Visibility is set in both branches because a recycled cell may have been hidden for an
		// earlier unscored item.
		if (dataInfo.getScore() == null || dataInfo.getScore().isEmpty()) {
			holder.scoreView.setVisibility(View.GONE);
		} else {
			holder.scoreView.setVisibility(View.VISIBLE);
			holder.scoreView.setText(dataInfo.getScore());
		}
		return convertView;
	}

	class PlainPosterHolder {
		private ImageView posterView;
		private TextView stateView;
		private TextView scoreView;
		private TextView nameView;
	}
}
