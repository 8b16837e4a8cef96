/*
 * Fills menu rows with VideoInfo titles when mode is 0 or with strings otherwise, reusing inflated
 * rows through a MenuItemHolder tag. getView resets each label to white, then runs up to three
 * highlight passes, each switched on by its own flag. Each pass compares the row position with an
 * index from static LivePlayerActivity fields and colours a match as focused.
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
import com.cyrano.tvlauncher.vod.domain.VideoInfo;

import java.util.List;

/**
 * Menu adapter that highlights the item selected in LivePlayerActivity.
 */
public class MenuAdapter<T> extends BaseAdapter {
	private final Context context;
	private final LayoutInflater inflater;
	/**
	 * Reassigned on every getView call; only valid during that call.
	 */
	private MenuItemHolder holder;
	
	/**
	 * Each flag turns on one highlight pass in getView; the single-flag constructor sets all three
	 * alike.
	 */
	private boolean firstPass = false;
	private boolean secondPass = false;
	private boolean thirdPass = false;
	/** Selects which LivePlayerActivity index marks the focused item; 0 means VideoInfo items */
	private final int mode;
	
	private final List<T> items;

	public MenuAdapter(Context context, List<T> items,int mode, Boolean isHighlight) {
		this.context = context;
		this.items = items;
		this.mode = mode;
		// All three passes get the same value, so in mode 0 a row matching either videoIndex or
		// altVideoIndex is coloured.
		firstPass = isHighlight;
		secondPass = isHighlight;
		thirdPass = isHighlight;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	public MenuAdapter(Context context, List<T> items,int mode, Boolean firstPass, Boolean secondPass, Boolean thirdPass) {
		this.context = context;
		this.items = items;
		this.mode = mode;
		this.firstPass = firstPass;
		this.secondPass = secondPass;
		this.thirdPass = thirdPass;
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
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mv_controler_menu_item, null);
			holder = new MenuItemHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_menu_item);
			convertView.setTag(holder);
		} else {
			holder = (MenuItemHolder) convertView.getTag();
		}
		// Mode 0 requires VideoInfo items and other modes String items, or the cast throws
		// ClassCastException.
		if (mode == 0) {
			VideoInfo info = (VideoInfo) items.get(position);
			holder.titleView.setText(info.title);
		}else {
			holder.titleView.setText((String)items.get(position));
		}		
		holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
		
		// Shared by all three passes; it stays 0 if the first pass is off or mode is outside 0 to
		// 5, which makes row 0 the match.
		int focusPosition = 0;
		if (firstPass) {
			switch (mode) {
			case 0:
				focusPosition = LivePlayerActivity.videoIndex;
				break;
			case 1:
				focusPosition = LivePlayerActivity.optionOneIndex;
				break;
			case 2:
				focusPosition = LivePlayerActivity.optionTwoIndex;
				break;
			case 3:
				focusPosition = LivePlayerActivity.optionThreeIndex;
				break;
			case 4:
				focusPosition = LivePlayerActivity.optionFourIndex;
				break;
			case 5:
				focusPosition = LivePlayerActivity.optionFiveIndex;
				break;
			}
			if (focusPosition == position) {
				holder.titleView.setTextColor(context.getResources().getColor(R.color.text_focus));
			}
			convertView.setBackgroundResource(android.R.color.transparent);
		}
		if (secondPass) {
			// Only mode 0 reads a new index here; other modes compare against what the first pass
			// left, e.g. mode 3 with optionThreeIndex 2 colours row 2 again.
			if (mode == 0) {
				focusPosition = LivePlayerActivity.altVideoIndex;
			}
			if (focusPosition == position) {
				holder.titleView.setTextColor(context.getResources().getColor(R.color.text_focus));
			}
			convertView.setBackgroundResource(android.R.color.transparent);
		}
		// In mode 0 this repeats the videoIndex check after the previous pass may have replaced
		// the value with altVideoIndex.
		if (thirdPass) {
			if (mode == 0) {
				focusPosition = LivePlayerActivity.videoIndex;
			}
			if (focusPosition == position) {
				holder.titleView.setTextColor(context.getResources().getColor(R.color.text_focus));
			}
			convertView.setBackgroundResource(android.R.color.transparent);
		}
		return convertView;
	}

}
