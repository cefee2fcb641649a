/*
 * Holds typed references to a seek bar and four text views (title, current period, minimum and
 * maximum labels) found under a parent view. inflate adds the layout's views into the given parent
 * and then binds that parent, so the parent serves as the root from getRoot. bind checks each
 * child in a fixed order and fails fast on the first absent one.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewOpenDepositPeriodBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textPeriod;

  @NonNull
  public final TextView textPeriodMax;

  @NonNull
  public final TextView textPeriodMin;

  @NonNull
  public final TextView textTitle;

  private ViewOpenDepositPeriodBinding(@NonNull View rootView,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView textPeriod,
      @NonNull TextView textPeriodMax, @NonNull TextView textPeriodMin,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.textPeriod = textPeriod;
    this.textPeriodMax = textPeriodMax;
    this.textPeriodMin = textPeriodMin;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenDepositPeriodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order seekBar, text_period, text_period_max, text_period_min, text_title,
    // and id is updated before each. If text_period_max is missing, the first two were found, the
    // exception names text_period_max, and the last two are never searched.
    missingId: {
      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_period;
      TextView textPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = R.id.text_period_max;
      TextView textPeriodMax = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodMax == null) {
        break missingId;
      }

      id = R.id.text_period_min;
      TextView textPeriodMin = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodMin == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups returned non-null, so every field of the binding is
      // non-null.
      return new ViewOpenDepositPeriodBinding(rootView, seekBar, textPeriod, textPeriodMax,
          textPeriodMin, textTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOpenDepositPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent; the lookups that follow run against parent.
    inflater.inflate(R.layout.view_open_deposit_period, parent);
    return ViewOpenDepositPeriodBinding.bind(parent);
  }
}
