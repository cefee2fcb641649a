/*
 * Holds a progress view and two text views found beneath a root view, each kept in a final field.
 * inflate adds the layout's children directly to the given parent and binds that parent, so
 * getRoot returns the parent rather than a newly created view. Lookups run in field order and stop
 * at the first absent view. That view's resource name becomes the failure message.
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

public final class ViewAllAirbacksDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AirBackProgressView airbackProgressAllDetails;

  @NonNull
  public final MaterialTextView textAvailableAirBacksDetailsCounter;

  @NonNull
  public final MaterialTextView textAvailableAirBacksDetailsTitle;

  private ViewAllAirbacksDetailsBinding(@NonNull View rootView,
      @NonNull AirBackProgressView airbackProgressAllDetails,
      @NonNull MaterialTextView textAvailableAirBacksDetailsCounter,
      @NonNull MaterialTextView textAvailableAirBacksDetailsTitle) {
    this.rootView = rootView;
    this.airbackProgressAllDetails = airbackProgressAllDetails;
    this.textAvailableAirBacksDetailsCounter = textAvailableAirBacksDetailsCounter;
    this.textAvailableAirBacksDetailsTitle = textAvailableAirBacksDetailsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllAirbacksDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names exactly the view that was not
    // found. None of the three views is kept unless all are present.
    missingId: {
      id = R.id.airback_progress_all_details;
      AirBackProgressView airbackProgressAllDetails = ViewBindings.findChildViewById(rootView, id);
      if (airbackProgressAllDetails == null) {
        break missingId;
      }

      id = R.id.text_available_air_backs_details_counter;
      MaterialTextView textAvailableAirBacksDetailsCounter = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableAirBacksDetailsCounter == null) {
        break missingId;
      }

      id = R.id.text_available_air_backs_details_title;
      MaterialTextView textAvailableAirBacksDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableAirBacksDetailsTitle == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, which is what makes each public field
      // safe to treat as non-null.
      return new ViewAllAirbacksDetailsBinding(rootView, airbackProgressAllDetails,
          textAvailableAirBacksDetailsCounter, textAvailableAirBacksDetailsTitle);
    }
    // getResources().getResourceName turns the numeric identifier into its package:type/entry form
    // for the message. The failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAllAirbacksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front. Inflating with a parent attaches the content to it, and the
    // same parent is then searched and stored as the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_all_airbacks_details, parent);
    return ViewAllAirbacksDetailsBinding.bind(parent);
  }
}
