/*
 * Maps the seek bar's fine progress onto a few discrete points and draws a dot at each. The
 * constructor installs its own change listener: drags turn progress into a point with pointAt, and
 * a release snaps progress back with progressOf. currentPoint is the shared state, kept within 0
 * to pointCount - 1 by clamp.
 */
package com.zalsavel.uicomponent.stepseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A seek bar over {@link #MAX_PROGRESS} whose range is split into pointCount evenly spaced points.
 * Dragging reports the nearest point to pointChangeListener whenever it changes; releasing snaps
 * the thumb to that point and reports it to pointChangeFinishListener.
 */
public class StepSeekBar extends AppCompatSeekBar {

  /**
   * A large range lets the thumb move smoothly between points before it snaps.
   */
  public static final int MAX_PROGRESS = 100000;

  private int pointCount = 1;
  private int currentPoint = 0;
  private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  @Nullable private Function1<? super Integer, Unit> pointChangeListener;
  @Nullable private Function1<? super Integer, Unit> pointChangeFinishListener;

  public StepSeekBar(Context context) {
    this(context, null);
  }

  public StepSeekBar(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
  }

  public StepSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setMax(MAX_PROGRESS);
    // This is the seek bar's listener; another call to setOnSeekBarChangeListener would replace it
    // and stop all point reporting.
    setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Skips programmatic changes such as setProgressToCurrentPoint, so snapping does not
        // report again.
        if (!fromUser) return;
        int point = pointAt(progress);
        if (point != currentPoint) {
          currentPoint = point;
          if (pointChangeListener != null) pointChangeListener.invoke(point);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        // Recomputed from the final progress and then snapped; the finish listener fires on every
        // release, even if the point is unchanged.
        currentPoint = pointAt(getProgress());
        setProgressToCurrentPoint();
        if (pointChangeFinishListener != null) pointChangeFinishListener.invoke(currentPoint);
      }
    });
  }

  public int getPointCount() {
    return pointCount;
  }

  public void setPointCount(int pointCount) {
    this.pointCount = Math.max(pointCount, 1);
    // Keeps currentPoint in range but does not move the thumb; setProgressToCurrentPoint does
    // that.
    currentPoint = clamp(currentPoint);
    invalidate();
  }

  public int getCurrentPoint() {
    return currentPoint;
  }

  /** A point outside 0 until pointCount is taken as the nearest end. */
  public void setCurrentPoint(int currentPoint) {
    // Neither moves the thumb nor notifies listeners.
    this.currentPoint = clamp(currentPoint);
  }

  @ColorInt
  public int getPointColor() {
    return pointPaint.getColor();
  }

  public void setPointColor(@ColorInt int pointColor) {
    pointPaint.setColor(pointColor);
    invalidate();
  }

  @Nullable
  public Function1<? super Integer, Unit> getPointChangeListener() {
    return pointChangeListener;
  }

  public void setPointChangeListener(@Nullable Function1<? super Integer, Unit> listener) {
    pointChangeListener = listener;
  }

  @Nullable
  public Function1<? super Integer, Unit> getPointChangeFinishListener() {
    return pointChangeFinishListener;
  }

  public void setPointChangeFinishListener(@Nullable Function1<? super Integer, Unit> listener) {
    pointChangeFinishListener = listener;
  }

  public void setProgressToCurrentPoint() {
    setProgress(progressOf(currentPoint));
  }

  @Override
  protected synchronized void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Dot spacing divides by pointCount - 1, so a single point draws no dots.
    if (pointCount < 2) return;
    int left = getPaddingLeft();
    int width = getWidth() - left - getPaddingRight();
    float cy = getHeight() / 2f;
    float radius = getResources().getDisplayMetrics().density * 3;
    for (int i = 0; i < pointCount; i++) {
      // Dots are evenly spaced across the padded track, vertically centred with a 3 dp radius, and
      // drawn after super so they sit on top.
      canvas.drawCircle(left + width * (float) i / (pointCount - 1), cy, radius, pointPaint);
    }
  }

  private int pointAt(int progress) {
    if (pointCount < 2) return 0;
    // Rounds to the nearest point in float: with 5 points, progress 60000 gives 2.4 and point 2,
    // and 62500 gives 2.5 and point 3.
    return clamp(Math.round(progress * (pointCount - 1f) / MAX_PROGRESS));
  }

  private int progressOf(int point) {
    if (pointCount < 2) return 0;
    // Inverse of pointAt: point 3 of 5 gives 75000.
    return Math.round(point * (float) MAX_PROGRESS / (pointCount - 1));
  }

  private int clamp(int point) {
    return Math.max(0, Math.min(point, pointCount - 1));
  }
}
