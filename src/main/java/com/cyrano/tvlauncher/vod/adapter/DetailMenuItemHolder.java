/*
 * Caches a detail menu row's label view for reuse by DetailMenuAdapter.
 */
package com.cyrano.tvlauncher.vod.adapter;

import android.widget.TextView;

class DetailMenuItemHolder {
	public TextView titleView;
}
