/*
 * Spinning arc loader. While visible it draws an arc whose start angle moves forward by speed each
 * frame, and whose sweep grows to 330 degrees and then shrinks back to 10, redrawing itself
 * continuously. While not visible it draws a tick bitmap loaded by Glide, centered on the width
 * and height fields. init reads color, stroke width, padding and speed from XML attributes, builds
 * the arc and fill paints, and registers a LayoutReadyListener. show scales the view in from zero
 * and turns on arc drawing. hide scales it out and passes the end of that animation to a
 * SwitchAnimatorListener.
 */
package com.calvetec.saver.base.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import app.support.CommonUtils2;
import app.support.LayoutReadyListener;
import app.support.SwitchAnimatorListener;
import app.support.ThrowableUtils;

import com.huawei.jncell.jndcgj.R;

import java.util.Objects;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class RotateLoading extends View {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0x0;
	}

	public Paint arcPaint;
	public Paint fillPaint;
	public Bitmap bitmap;
	public int startAngle = 10;
	public int endAngleValue = 190;
	public RectF arcBounds;
	/**
	 * True while the sweep grows; onDraw flips it at the 330 and 10 degree bounds.
	 */
	public boolean growing = true;
	public float sweepAngle;
	/**
	 * Sweep change per frame while growing; shrinking uses twice this amount.
	 */
	public float angleStep;
	/**
	 * Set by show, and chooses arc drawing over the bitmap in onDraw.
	 */
	public boolean visible;
	public int loadingColor;
	public int strokeWidth;
	public int padding;
	public int height;
	public int speed;
	public int width;

	/**
	 * Unit 1 is dip and the result is truncated to whole pixels, so 1 dp at density 3 gives 3 px.
	 */
	public final int dpToPx(Context context, float dp) {
		Intrinsics.checkNotNullParameter(context, "context");
		return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
	}

	public final void init(Context context, AttributeSet attrs) {
		ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();
		// The listener receives this view and fires on later global layout passes, not during
		// init.
		viewTreeObserver.addOnGlobalLayoutListener(new LayoutReadyListener(this, 0));

		loadingColor = ContextCompat.getColor(this.getContext(), R.color.color_blue_base);
		strokeWidth = this.dpToPx(context, 1f);
		Context context1 = this.getContext();
		Intrinsics.checkNotNullExpressionValue(context1, "getContext()");
		padding = this.dpToPx(context1, 2f);
		speed = 10;
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, com.huawei.jncell.jndcgj.R.styleable.RotateLoading);
			Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026.styleable.RotateLoading)");
			// Attribute indices 0 to 3 are read as color, speed, stroke width and padding;
			// attributes that are absent keep the defaults set above.
			loadingColor = typedArray.getColor(0, loadingColor);
			strokeWidth = typedArray.getDimensionPixelSize(2, this.dpToPx(context, 1f));
			// Padding is read as a raw integer with a default of 2, not as a dimension, and it
			// replaces the 2 dp default computed above.
			padding = typedArray.getInt(3, 2);
			speed = typedArray.getInt(1, 10);
			typedArray.recycle();
		}


		// Integer division: the default speed of 10 gives a step of 2, and a speed of 3 gives 0.
		angleStep = speed / 4;
		arcPaint = new Paint();
		arcPaint.setColor(loadingColor);

		Paint paint = arcPaint;
		if (paint != null) {
			paint.setAntiAlias(true);
		}

		paint = arcPaint;
		if (paint != null) {
			paint.setStyle(Paint.Style.STROKE);
		}

		paint = arcPaint;
		if (paint != null) {
			paint.setStrokeWidth(strokeWidth);
		}

		paint = arcPaint;
		if (paint != null) {
			paint.setStrokeCap(Paint.Cap.ROUND);
		}

		fillPaint = new Paint();
		fillPaint.setColor(loadingColor);

		paint = fillPaint;
		if (paint != null) {
			paint.setStyle(Paint.Style.FILL);
		}

		paint = fillPaint;
		if (paint != null) {
			paint.setStrokeWidth(45f);
		}

		paint = fillPaint;
		if (paint != null) {
			paint.setTextAlign(Paint.Align.CENTER);
		}

		// Image loading failures are wrapped and ignored
		try {
			Result.Companion companion = Result.Companion;
			// The tick icon is loaded as a bitmap (timeout 500 ms) and drawn once the scan is done.
			com.bumptech.glide.Glide.with(context).asBitmap().load(R.drawable.ic_checkbox_home_checked).timeout(500)
					.into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
						@Override
						public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
							// Storing the bitmap and invalidating lets the not-visible branch of
							// onDraw paint it.
							bitmap = resource;
							invalidate();
						}

						@Override
						public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
						}
					});
			Result.Companion companionAfter = Result.Companion;
		} catch (Throwable error) {
			Result.Companion companion = Result.Companion;
			ResultKt.createFailure(error);
			Result.Companion companionAfter = Result.Companion;
		}

	}

	public final void show() {
		final ObjectAnimator animX = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f);
		final ObjectAnimator animY = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f);
		animX.setDuration(300L);
		animX.setInterpolator(new LinearInterpolator());
		animY.setDuration(300L);
		animY.setInterpolator(new LinearInterpolator());
		AnimatorSet set = new AnimatorSet();
		set.playTogether(animX, animY);
		set.start();
		// visible is set right away, so the arc is drawn during the scale-in.
		visible = true;
		invalidate();
	}

	public final void hide() {
		final ObjectAnimator animX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f);
		final ObjectAnimator animY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f);
		animX.setDuration(300L);
		animX.setInterpolator(new LinearInterpolator());
		animY.setDuration(300L);
		animY.setInterpolator(new LinearInterpolator());
		AnimatorSet set = new AnimatorSet();
		set.playTogether(animX, animY);
		// visible is not cleared in this method; the end of the animation is handled by
		// SwitchAnimatorListener.
		set.addListener(new SwitchAnimatorListener(this, 0));
		set.start();
	}

	public final int getLoadingColor() {
		return this.loadingColor;
	}

	public final void setLoadingColor(int loadingColor) {
		this.loadingColor = loadingColor;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (canvas == null) {
			return;
		}

		if (!visible) {
			// Before the loading arc is shown, draw the bitmap centered in the view
			Bitmap currentBitmap = bitmap;
			if (currentBitmap != null) {
				// The left edge is half the width minus half the bitmap width, so width 200 and a
				// 48 px bitmap give 76; the top is found the same way from height.
				float left = (float) width / 2f - (currentBitmap != null ? currentBitmap.getWidth() : 0) / 2f;
				float centerY = (float) height / 2f;
				Bitmap heightSource = bitmap;
				canvas.drawBitmap(currentBitmap, left, centerY - (heightSource != null ? heightSource.getHeight() : 0) / 2f, fillPaint);
			}
			return;
		} else {
			Paint paint = arcPaint;
			if (paint != null) {
				paint.setColor(loadingColor);
			}

			RectF bounds = arcBounds;
			if (bounds != null) {
				paint = arcPaint;
				if (paint != null) {
					// Angles are in degrees clockwise from the positive x axis; with useCenter
					// false only the curved stroke is drawn.
					canvas.drawArc(bounds, startAngle, sweepAngle, false, paint);
				}
			}

			// Angles wrap after passing 360, so a start of 355 with speed 10 becomes 365 and is
			// stored as 5.
			if ((startAngle += speed) > 360) {
				startAngle -= 360;
			}

			if ((endAngleValue += speed) > 360) {
				endAngleValue -= 360;
			}

			// Each change to the sweep schedules another frame, which keeps the animation running.
			// With speed 10 the sweep grows from 10 to 330 in 160 frames and shrinks back in 80.
			if (growing) {
				if (sweepAngle < (float) 330) {
					sweepAngle += angleStep;
					invalidate();
				}
			} else {
				if (sweepAngle > (float) 10) {
					sweepAngle -= angleStep * (float) 2;
					invalidate();
				}
			}

			// Reaching either bound reverses the direction.
			if (sweepAngle >= (float) 330 || sweepAngle <= (float) 10) {
				growing = !growing;
				invalidate();
			}

		}
	}

	@Override
	public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		// A size change restarts the sweep at its 10 degree minimum.
		sweepAngle = 10.0F;
		// The arc rectangle is inset by twice the stroke width on each side, so a 100×100 view
		// with a 3 px stroke gives (6,6) to (94,94).
		arcBounds = new RectF((float)strokeWidth * 1.0F * 2f, (float)strokeWidth * 1.0F * 2f, (float)width - (float)strokeWidth * 1.0F * 2f, (float)height - (float)strokeWidth * 1.0F * 2f);
		RectF offsetBounds = new RectF((float)strokeWidth * 1.0F * 2f + (float)this.padding * 1.0F, (float)strokeWidth * 1.0F * 2f + (float)this.padding * 1.0F, (float)width - (float)strokeWidth * 1.0F * 2f + (float)this.padding * 1.0F, (float)height - (float)strokeWidth * 1.0F * 2f + (float)this.padding * 1.0F);
	}

	public RotateLoading(Context context, AttributeSet attrs,  int defStyleAttr) {
		// Both constructors hand attrs to init; when attrs is null the built-in defaults stay in
		// place.
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, "context");
		this.init(context, attrs);
	}

	public RotateLoading(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		this.init(context, attrs);
	}
}
