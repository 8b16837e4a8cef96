/*
 * Caches a menu row's label view for reuse by MenuAdapter.
 */
package com.cyrano.tvlauncher.vod.adapter;

import android.widget.TextView;

class MenuItemHolder {
	public TextView titleView;
}
