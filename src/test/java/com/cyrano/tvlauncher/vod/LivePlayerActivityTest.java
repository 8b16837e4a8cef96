/*
 * Robolectric tests for the live player screen, with helpers that VideoDetailsActivityTest
 * imports. Tests start the activity with a real Intent, click list rows and read text colours to
 * see which row is highlighted. They check poster cells by text, visibility and drawn pixels.
 * Because the indices are static, setUp resets them, and some tests plant a value in an unrelated
 * index to show the menu under test ignores it.
 */
package com.cyrano.tvlauncher.vod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cfjx.vip.R;
import com.cyrano.tvlauncher.vod.adapter.DetailMenuAdapter;
import com.cyrano.tvlauncher.vod.adapter.MenuAdapter;
import com.cyrano.tvlauncher.vod.adapter.PlainPosterAdapter;
import com.cyrano.tvlauncher.vod.domain.VideoInfo;
import com.cyrano.tvlauncher.vod.domain.VodDataInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Native graphics mode makes Canvas drawing produce real pixels for assertPosterCells to read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivePlayerActivityTest {
	/**
	 * Expected ARGB colours for plain row text, highlighted row text and the poster's placeholder
	 * fill.
	 */
	static final int WHITE = 0xFFFFFFFF;
	static final int FOCUS = 0xFFFFC107;
	static final int PLACEHOLDER = 0xFF455A64;

	private ArrayList<VideoInfo> videos;

	@Before
	public void setUp() {
		videos = videos("CCTV-1", "CCTV-2", "CCTV-3");
		// Statics carry over between tests in one JVM, so each test starts from index 0.
		LivePlayerActivity.videoIndex = 0;
		LivePlayerActivity.altVideoIndex = 0;
		LivePlayerActivity.detailOptionOneIndex = 0;
		VideoDetailsActivity.videoIndex = 0;
		VideoDetailsActivity.optionOneIndex = 0;
	}

	static ArrayList<VideoInfo> videos(String... titles) {
		ArrayList<VideoInfo> videos = new ArrayList<VideoInfo>();
		for (String title : titles) {
			VideoInfo info = new VideoInfo();
			info.title = title;
			videos.add(info);
		}
		return videos;
	}

	/** Starts the activity with the two posters that every grid test reads, and returns its views. */
	static ViewGroup start(Class<? extends Activity> type, Intent intent) {
		// setClass sets the component from the application context, so callers only add their own
		// extras.
		intent.setClass(RuntimeEnvironment.getApplication(), type);
		// The two posters differ in score, so assertPosterCells can check the first's score view
		// is visible and the second's is gone.
		intent.putExtra("posters", new ArrayList<VodDataInfo>(Arrays.asList(
				new VodDataInfo("", "Film A", "HD", "8.5"),
				new VodDataInfo("", "Film B", "Ended", ""))));
		// setup() takes the activity through create, start and resume and lays out its views, so
		// rows and cells exist as children.
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// The first child of the content frame is the root LinearLayout passed to setContentView.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	static void click(ListView list, int position) {
		// Passes the position as both row index and id. The activities only read the position.
		list.performItemClick(list.getChildAt(position), position, position);
		// Runs pending main-thread work so the list redraws after notifyDataSetChanged, before
		// colours are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int color(ViewGroup list, int position) {
		return ((TextView) list.getChildAt(position)).getCurrentTextColor();
	}

	/** Checks the two posters' cells and returns the first poster as drawn. */
	static Bitmap assertPosterCells(GridView grid) {
		View first = grid.getChildAt(0);
		View second = grid.getChildAt(1);
		assertEquals("Film A", ((TextView) first.findViewById(R.id.video_name)).getText().toString());
		assertEquals("HD", ((TextView) first.findViewById(R.id.video_state)).getText().toString());
		assertEquals("8.5", ((TextView) first.findViewById(R.id.video_item_Score)).getText().toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.video_item_Score).getVisibility());
		assertEquals(View.GONE, second.findViewById(R.id.video_item_Score).getVisibility());
		View poster = first.findViewById(R.id.video_poster);
		Bitmap drawn = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
		poster.draw(new Canvas(drawn));
		assertEquals(PLACEHOLDER, drawn.getPixel(poster.getWidth() / 2, poster.getHeight() / 2));
		return drawn;
	}

	private ViewGroup startLivePlayer() {
		Intent intent = new Intent();
		intent.putExtra("videos", videos);
		intent.putExtra("options", new ArrayList<String>(Arrays.asList("Auto", "720p", "1080p")));
		return start(LivePlayerActivity.class, intent);
	}

	@Test
	public void channelClickHighlightsTheClickedRow() {
		// The 2 planted in altVideoIndex must not move the highlight, which follows videoIndex.
		LivePlayerActivity.altVideoIndex = 2;
		ListView channels = (ListView) startLivePlayer().getChildAt(0);
		assertEquals("CCTV-2", ((TextView) channels.getChildAt(1)).getText().toString());
		click(channels, 1);
		assertEquals(1, LivePlayerActivity.videoIndex);
		assertEquals(FOCUS, color(channels, 1));
		assertEquals(WHITE, color(channels, 0));
	}

	@Test
	public void optionClickHighlightsThroughLivePlayerIndex() {
		// A value planted in the other activity's index leaves row 1 white. This shows the options
		// read only LivePlayerActivity.detailOptionOneIndex.
		VideoDetailsActivity.optionOneIndex = 1;
		ListView options = (ListView) startLivePlayer().getChildAt(1);
		assertEquals("1080p", ((TextView) options.getChildAt(2)).getText().toString());
		click(options, 2);
		assertEquals(2, LivePlayerActivity.detailOptionOneIndex);
		assertEquals(FOCUS, color(options, 2));
		assertEquals(WHITE, color(options, 1));
		assertEquals(WHITE, color(options, 0));
	}

	@Test
	public void posterGridShowsItsPosters() {
		GridView grid = (GridView) startLivePlayer().getChildAt(2);
		assertPosterCells(grid);
		((PlainPosterAdapter) grid.getAdapter()).updateItems(null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, grid.getChildCount());
	}

	@Test
	public void separateFlagsRunOnlyTheirPass() {
		LivePlayerActivity.altVideoIndex = 2;
		// The six-argument form takes separate flags. Enabling only the second makes
		// altVideoIndex, here 2, pick the highlighted row.
		MenuAdapter<VideoInfo> secondOnly = new MenuAdapter<VideoInfo>(RuntimeEnvironment.getApplication(), videos, 0, false, true, false);
		assertEquals(FOCUS, ((TextView) secondOnly.getView(2, null, null)).getCurrentTextColor());
		assertEquals(WHITE, ((TextView) secondOnly.getView(0, null, null)).getCurrentTextColor());
	}

	@Test
	public void noHighlightLeavesEveryRowWhite() {
		// false as the last argument turns highlighting off, so both adapters draw every row
		// white.
		MenuAdapter<VideoInfo> menu = new MenuAdapter<VideoInfo>(RuntimeEnvironment.getApplication(), videos, 0, false);
		DetailMenuAdapter<VideoInfo> detail = new DetailMenuAdapter<VideoInfo>(RuntimeEnvironment.getApplication(), videos, 0, false);
		for (int position = 0; position < videos.size(); position++) {
			assertEquals(WHITE, ((TextView) menu.getView(position, null, null)).getCurrentTextColor());
			assertEquals(WHITE, ((TextView) detail.getView(position, null, null)).getCurrentTextColor());
		}
	}
}
