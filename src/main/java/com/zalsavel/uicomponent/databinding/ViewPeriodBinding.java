/*
 * Binds the period picker layout, which has a StepSeekBar, a header, the current duration text and
 * the minimum and maximum duration labels. inflate merges view_period into the given parent and
 * binds that parent as the root. bind can also wrap an existing root. All five children are
 * required, and bind fails on the first one it cannot find by throwing a NullPointerException that
 * carries the resource name.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.stepseekbar.StepSeekBar;

public final class ViewPeriodBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StepSeekBar stepSeekBar;

  @NonNull
  public final MaterialTextView textDuration;

  @NonNull
  public final MaterialTextView textDurationMax;

  @NonNull
  public final MaterialTextView textDurationMin;

  @NonNull
  public final MaterialTextView textHeader;

  private ViewPeriodBinding(@NonNull View rootView, @NonNull StepSeekBar stepSeekBar,
      @NonNull MaterialTextView textDuration, @NonNull MaterialTextView textDurationMax,
      @NonNull MaterialTextView textDurationMin, @NonNull MaterialTextView textHeader) {
    this.rootView = rootView;
    this.stepSeekBar = stepSeekBar;
    this.textDuration = textDuration;
    this.textDurationMax = textDurationMax;
    this.textDurationMin = textDurationMin;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPeriodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The five lookups run in field order: seek bar, duration, max, min, header. id is set before
    // each one, so after a break the message names the view whose lookup returned null, and the
    // lookups after it never run.
    missingId: {
      id = R.id.step_seek_bar;
      // findChildViewById casts to StepSeekBar at this assignment, so a view with this id of
      // another type throws ClassCastException instead of breaking.
      StepSeekBar stepSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (stepSeekBar == null) {
        break missingId;
      }

      id = R.id.text_duration;
      MaterialTextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_duration_max;
      MaterialTextView textDurationMax = ViewBindings.findChildViewById(rootView, id);
      if (textDurationMax == null) {
        break missingId;
      }

      id = R.id.text_duration_min;
      MaterialTextView textDurationMin = ViewBindings.findChildViewById(rootView, id);
      if (textDurationMin == null) {
        break missingId;
      }

      id = R.id.text_header;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, so all five @NonNull fields are
      // filled.
      return new ViewPeriodBinding(rootView, stepSeekBar, textDuration, textDurationMax,
          textDurationMin, textHeader);
    }
    // getResourceName maps the numeric id back to its declared name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check throws with the message "parent" before inflation, because the views go into
    // this parent and bind then treats it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the content, so the returned view is
    // ignored and the parent is bound instead.
    inflater.inflate(R.layout.view_period, parent);
    return bind(parent);
  }
}
