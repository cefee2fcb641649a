/*
 * Gathers one progress view and three text views from beneath a root into final fields. inflate
 * places the layout's children inside the supplied parent and binds that parent, making the parent
 * the root returned by getRoot. bind can also be applied to a view that already contains the four
 * children. It checks them in a fixed order and throws as soon as one is absent.
 */
package com.zalsavel.feature.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.airback.R;
import com.zalsavel.feature.airback.balance.presentation.view.AirBackProgressView;

import java.util.Objects;

public final class ViewAvailableAirbacksBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AirBackProgressView airbackProgress;

  @NonNull
  public final MaterialTextView textAvailableAirBacksCounter;

  @NonNull
  public final MaterialTextView textAvailableAirBacksInfo;

  @NonNull
  public final MaterialTextView textAvailableAirBacksTitle;

  private ViewAvailableAirbacksBinding(@NonNull View rootView,
      @NonNull AirBackProgressView airbackProgress,
      @NonNull MaterialTextView textAvailableAirBacksCounter,
      @NonNull MaterialTextView textAvailableAirBacksInfo,
      @NonNull MaterialTextView textAvailableAirBacksTitle) {
    this.rootView = rootView;
    this.airbackProgress = airbackProgress;
    this.textAvailableAirBacksCounter = textAvailableAirBacksCounter;
    this.textAvailableAirBacksInfo = textAvailableAirBacksInfo;
    this.textAvailableAirBacksTitle = textAvailableAirBacksTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvailableAirbacksBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order. For example, if the info text is missing, the
    // progress view and counter already found are discarded, and id is left equal to
    // R.id.text_available_air_backs_info for the message.
    missingId: {
      id = R.id.airback_progress;
      AirBackProgressView airbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (airbackProgress == null) {
        break missingId;
      }

      id = R.id.text_available_air_backs_counter;
      MaterialTextView textAvailableAirBacksCounter = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableAirBacksCounter == null) {
        break missingId;
      }

      id = R.id.text_available_air_backs_info;
      MaterialTextView textAvailableAirBacksInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableAirBacksInfo == null) {
        break missingId;
      }

      id = R.id.text_available_air_backs_title;
      MaterialTextView textAvailableAirBacksTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableAirBacksTitle == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null views, so no field of the binding
      // can hold null.
      return new ViewAvailableAirbacksBinding(rootView, airbackProgress,
          textAvailableAirBacksCounter, textAvailableAirBacksInfo, textAvailableAirBacksTitle);
    }
    // Resolving the identifier to its resource name makes the message state which view was absent
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAvailableAirbacksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must exist because the layout's children are added to it and it then serves as
    // the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_available_airbacks, parent);
    return ViewAvailableAirbacksBinding.bind(parent);
  }
}
