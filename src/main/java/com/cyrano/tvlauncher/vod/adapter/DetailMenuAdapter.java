/*
 * Fills menu rows with one text label each, taken from VideoInfo titles when mode is 0 and from
 * plain strings otherwise. Inflated rows are reused through a holder stored as the view's tag.
 * When highlighting is on, getView reads a selection index from static fields of
 * VideoDetailsActivity or LivePlayerActivity, picked by the context's type and by mode, and
 * colours the row at that index as focused.
 */
package com.cyrano.tvlauncher.vod.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cfjx.vip.R;
import com.cyrano.tvlauncher.vod.LivePlayerActivity;
import com.cyrano.tvlauncher.vod.VideoDetailsActivity;
import com.cyrano.tvlauncher.vod.domain.VideoInfo;

import java.util.List;

public class DetailMenuAdapter<T> extends BaseAdapter {

	private final Context context;
	private final LayoutInflater inflater;
	/**
	 * Points at the row getView is filling right now; it is reassigned on every call and means
	 * nothing between calls.
	 */
	private DetailMenuItemHolder holder;
	private boolean highlighted = false;
	/**
	 * Selects which activity index marks the focused item; 0 means VideoInfo items
	 */
	private final int mode;

	private final List<T> items;

	public DetailMenuAdapter(Context context, List<T> items, int mode, Boolean highlight) {
		this.context = context;
		this.items = items;
		this.mode = mode;
		// The Boolean is unboxed here, so passing null throws NullPointerException.
		highlighted = highlight;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already carries its holder in its tag, so only a fresh inflation looks up
		// the TextView.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mv_controler_menu_item, null);
			holder = new DetailMenuItemHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_menu_item);
			convertView.setTag(holder);
		} else {
			holder = (DetailMenuItemHolder) convertView.getTag();
		}
		// The casts require mode 0 lists to hold VideoInfo and other modes to hold String; a
		// mismatch throws ClassCastException.
		if (mode == 0) {
			VideoInfo info = (VideoInfo) items.get(position);
			holder.titleView.setText(info.title);
		} else {
			holder.titleView.setText((String) items.get(position));
		}
		// Each row is reset to white first because a recycled view may still carry the focus
		// colour from an earlier position.
		holder.titleView.setTextColor(context.getResources().getColor(R.color.white));

		if (highlighted) {
			// Stays 0 when mode is outside 0 to 7, so the first row then shows as focused.
			// Example: mode 2 inside VideoDetailsActivity with optionTwoIndex 3 colours only row
			// 3.
			int focusPosition = 0;
			boolean inDetails = context instanceof VideoDetailsActivity;
			switch (mode) {
			case 0:
				focusPosition = inDetails ? VideoDetailsActivity.videoIndex : LivePlayerActivity.videoIndex;
				break;
			case 1:
				focusPosition = inDetails ? VideoDetailsActivity.optionOneIndex : LivePlayerActivity.detailOptionOneIndex;
				break;
			case 2:
				focusPosition = inDetails ? VideoDetailsActivity.optionTwoIndex : LivePlayerActivity.optionOneIndex;
				break;
			case 3:
				focusPosition = inDetails ? VideoDetailsActivity.optionThreeIndex : LivePlayerActivity.optionTwoIndex;
				break;
			case 4:
				focusPosition = inDetails ? VideoDetailsActivity.optionFourIndex : LivePlayerActivity.optionThreeIndex;
				break;
			case 5:
				focusPosition = inDetails ? VideoDetailsActivity.optionFiveIndex : LivePlayerActivity.detailOptionFiveIndex;
				break;
			case 6:
				focusPosition = inDetails ? VideoDetailsActivity.optionSixIndex : LivePlayerActivity.detailOptionSixIndex;
				break;
			case 7:
				focusPosition = inDetails ? VideoDetailsActivity.optionSevenIndex : LivePlayerActivity.optionFourIndex;
				break;
			}
			if (focusPosition == position) {
				holder.titleView.setTextColor(context.getResources().getColor(R.color.text_focus));
			}
			convertView.setBackgroundResource(android.R.color.transparent);
		}
		return convertView;
	}

}
