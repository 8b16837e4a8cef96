/*
 * Renders VOD entries as poster cells with rounded poster corners, title, state and an optional
 * score. The item list sits in a static field shared by every instance, posters load
 * asynchronously through the given ImageLoader, and rows are reused through a holder stored as the
 * view's tag. Rounding is set up once when a cell is inflated and applied again 100 ms after each
 * bind.
 */
package com.cyrano.tvlauncher.vod.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cfjx.vip.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.cyrano.tvlauncher.view.shapeimageview.RoundedImageView;
import com.cyrano.tvlauncher.vod.domain.VodDataInfo;

import java.util.ArrayList;
import java.util.List;

public class VodPosterAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private PosterHolder holder;
	/**
	 * Static, so a new adapter or any updateItems call replaces the list every instance reads.
	 */
	public static List<VodDataInfo> items;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public VodPosterAdapter(Context context, ArrayList<VodDataInfo> items,
			ImageLoader imageLoader) {
		this.context = context;
		VodPosterAdapter.items = items;
		this.imageLoader = imageLoader;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Uses default_film_img while loading, for an empty URI and on failure, with memory and
		// disc caching, RGB_565 bitmaps and a 300 ms fade; built once per instance.
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_film_img)
				.showImageForEmptyUri(R.drawable.default_film_img)
				.showImageOnFail(R.drawable.default_film_img)
				.resetViewBeforeLoading(true).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(300)).build();
	}

	private void setItems(ArrayList<VodDataInfo> items) {
		if (items != null) {
			VodPosterAdapter.items = items;
		} else {
			VodPosterAdapter.items = new ArrayList<VodDataInfo>();
		}
	}

	public void updateItems(ArrayList<VodDataInfo> items) {
		setItems(items);
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return VodPosterAdapter.items.size();
	}

	@Override
	public Object getItem(int position) {
		return VodPosterAdapter.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mv_type_details_item, null);
			holder = new PosterHolder();
			holder.posterView = (RoundedImageView) convertView.findViewById(R.id.video_poster);
			holder.stateView = (TextView) convertView.findViewById(R.id.video_state);
			holder.scoreView = (TextView) convertView.findViewById(R.id.video_item_Score);
			holder.nameView = (TextView) convertView.findViewById(R.id.video_name);
			// The radius comes from the sm_20 dimension, truncated to whole pixels by the int
			// cast; posterView is null only when the layout lacks video_poster, and then rounding
			// is skipped.
			if (holder.posterView != null)
			{
				int radius = (int) context.getResources().getDimension(R.dimen.sm_20);
				holder.posterView.setRadius(radius);
				// Outline clipping exists from API 21; on older devices, or if the call throws,
				// the view stays unclipped and the cell is still built.
				try
				{
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
					{
						holder.posterView.setClipToOutline(true);
					}
				}
				catch (Exception e)
				{
				}
				// When the poster sits directly in a FrameLayout, that parent also clips its
				// children and, from API 21, its outline.
				View posterParent = (View)holder.posterView.getParent();
				if (posterParent != null && posterParent instanceof FrameLayout)
				{
					((FrameLayout)posterParent).setClipChildren(true);
					try
					{
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
						{
							posterParent.setClipToOutline(true);
						}
					}
					catch (Exception e)
					{
					}
				}
			}
			convertView.setTag(holder);
		}else{
			holder = (PosterHolder) convertView.getTag();
		}
		final VodDataInfo dataInfo = VodPosterAdapter.items.get(position);
				
		imageLoader.displayImage(dataInfo.getPic(), holder.posterView, displayOptions);
		final RoundedImageView poster = holder.posterView;
		// The runnable captures the view itself, not the holder, so if the cell is rebound within
		// 100 ms each bind schedules its own run on the same view.
		if (poster != null)
		{
			// Re-apply the corner radius once the image has been laid out
			poster.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					if (poster != null)
					{
						int radius = (int) context.getResources().getDimension(R.dimen.sm_20);
						poster.setRadius(radius);
						poster.invalidate();
					}
				}
			}, 100);
		}
		holder.nameView.setText(dataInfo.getTitle());
		holder.stateView.setText(dataInfo.getState());
		// Visibility is set in both branches because a recycled cell may still be hidden from an
		// unscored item.
		if (dataInfo.getScore() == null || dataInfo.getScore().isEmpty()) {
			holder.scoreView.setVisibility(View.GONE);
		}else
		{
			holder.scoreView.setVisibility(View.VISIBLE);
			holder.scoreView.setText(dataInfo.getScore());
		}
		return convertView;
	}


	class PosterHolder {
		private RoundedImageView posterView;
		private TextView stateView;
		private TextView scoreView;
		private TextView nameView;
	}

}
