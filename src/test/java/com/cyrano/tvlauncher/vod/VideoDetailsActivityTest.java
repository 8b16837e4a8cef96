/*
 * Robolectric tests for the video details screen, reusing the live player test's helpers and
 * colours. One checks that menu clicks highlight through VideoDetailsActivity's own index. The
 * other checks that its poster cells are drawn with rounded corners.
 */
package com.cyrano.tvlauncher.vod;

import static com.cyrano.tvlauncher.vod.LivePlayerActivityTest.FOCUS;
import static com.cyrano.tvlauncher.vod.LivePlayerActivityTest.PLACEHOLDER;
import static com.cyrano.tvlauncher.vod.LivePlayerActivityTest.WHITE;
import static com.cyrano.tvlauncher.vod.LivePlayerActivityTest.assertPosterCells;
import static com.cyrano.tvlauncher.vod.LivePlayerActivityTest.click;
import static com.cyrano.tvlauncher.vod.LivePlayerActivityTest.color;
import static com.cyrano.tvlauncher.vod.LivePlayerActivityTest.start;
import static com.cyrano.tvlauncher.vod.LivePlayerActivityTest.videos;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode is needed for the pixel checks in posterGridShowsRoundedPosters.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoDetailsActivityTest {

	private ViewGroup startVideoDetails() {
		Intent intent = new Intent();
		intent.putExtra("videos", videos("Episode 1", "Episode 2", "Episode 3"));
		return start(VideoDetailsActivity.class, intent);
	}

	@Test
	public void menuClickHighlightsThroughVideoDetailsIndex() {
		VideoDetailsActivity.videoIndex = 0;
		// A different value in LivePlayerActivity's index of the same name must not change this
		// menu's highlight.
		LivePlayerActivity.videoIndex = 1;
		ListView menu = (ListView) startVideoDetails().getChildAt(0);
		assertEquals("Episode 3", ((TextView) menu.getChildAt(2)).getText().toString());
		click(menu, 2);
		assertEquals(2, VideoDetailsActivity.videoIndex);
		assertEquals(FOCUS, color(menu, 2));
		assertEquals(WHITE, color(menu, 1));
		assertEquals(WHITE, color(menu, 0));
	}

	@Test
	public void posterGridShowsRoundedPosters() {
		GridView grid = (GridView) startVideoDetails().getChildAt(1);
		Bitmap poster = assertPosterCells(grid);
		// The corner pixel is fully transparent, cut away by the rounded clip.
		assertEquals(0, poster.getPixel(0, 0));
		// Halfway along the top edge the placeholder still shows, so only the corners are trimmed.
		assertEquals(PLACEHOLDER, poster.getPixel(poster.getWidth() / 2, 0));
	}
}
