/*
 * Clips whatever the image view draws to a rounded rectangle. Each onDraw rebuilds the path at the
 * view's current size with the stored corner radius, then clips the canvas before the image is
 * drawn.
 */
package com.cyrano.tvlauncher.view.shapeimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that clips what it draws to a rectangle with corners of the given radius.
 */
public class RoundedImageView extends ImageView {
	private final Path clipPath = new Path();
	private final RectF bounds = new RectF();
	private int radius;

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Used from the next draw on. Zero, the default, clips to the plain rectangle.
	 */
	public void setRadius(int radius) {
		this.radius = radius;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Reset first, or the rectangles from earlier frames would pile up in the same path.
		clipPath.reset();
		bounds.set(0, 0, getWidth(), getHeight());
		clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
	}
}
