/*
 * Ties the map screen's layout to typed references: a ConstraintLayout root holding three floating
 * buttons, the map view, a progress bar and two enrollment views. Callers use one of the two
 * inflate methods, and both end in bind. Bind finds each child by id in a fixed order and builds
 * the instance only once all seven are found. The fields are final, so a binding keeps referring
 * to the same view objects for its whole lifetime.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalsavel.feature.atmsandoffices.R;
import com.zalsavel.feature.atmsandoffices.presentation.enrollment.EnrollmentMultipleItemView;
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapView;
import com.zalsavel.feature.presentation.enrollment.EnrollmentSingleItemView;

public final class FragmentAtmsAndOfficesMapBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and getRoot returns it with
   * that concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonLocation;

  @NonNull
  public final FloatingActionButton buttonZoomIn;

  @NonNull
  public final FloatingActionButton buttonZoomOut;

  @NonNull
  public final OpenMapView map;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EnrollmentMultipleItemView viewEnrollmentMultiple;

  @NonNull
  public final EnrollmentSingleItemView viewEnrollmentSingle;

  private FragmentAtmsAndOfficesMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonLocation, @NonNull FloatingActionButton buttonZoomIn,
      @NonNull FloatingActionButton buttonZoomOut, @NonNull OpenMapView map,
      @NonNull ProgressBar progressBar, @NonNull EnrollmentMultipleItemView viewEnrollmentMultiple,
      @NonNull EnrollmentSingleItemView viewEnrollmentSingle) {
    this.rootView = rootView;
    this.buttonLocation = buttonLocation;
    this.buttonZoomIn = buttonZoomIn;
    this.buttonZoomOut = buttonZoomOut;
    this.map = map;
    this.progressBar = progressBar;
    this.viewEnrollmentMultiple = viewEnrollmentMultiple;
    this.viewEnrollmentSingle = viewEnrollmentSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtmsAndOfficesMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is attached nowhere, and the layout's root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtmsAndOfficesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the returned view the layout's own
    // root rather than the parent, while parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_atms_and_offices_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtmsAndOfficesMapBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // A missing view breaks out of this block with id still holding that view's id; only a
    // complete set of seven reaches the constructor.
    missingId: {
      id = R.id.button_location;
      FloatingActionButton buttonLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocation == null) {
        break missingId;
      }

      id = R.id.button_zoom_in;
      FloatingActionButton buttonZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonZoomIn == null) {
        break missingId;
      }

      id = R.id.button_zoom_out;
      FloatingActionButton buttonZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonZoomOut == null) {
        break missingId;
      }

      id = R.id.map;
      OpenMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_enrollment_multiple;
      EnrollmentMultipleItemView viewEnrollmentMultiple = ViewBindings.findChildViewById(rootView, id);
      if (viewEnrollmentMultiple == null) {
        break missingId;
      }

      id = R.id.view_enrollment_single;
      EnrollmentSingleItemView viewEnrollmentSingle = ViewBindings.findChildViewById(rootView, id);
      if (viewEnrollmentSingle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentAtmsAndOfficesMapBinding((ConstraintLayout) rootView, buttonLocation,
          buttonZoomIn, buttonZoomOut, map, progressBar, viewEnrollmentMultiple,
          viewEnrollmentSingle);
    }
    // Turns the numeric id into its resource name for the message, so a missing progress bar is
    // reported by the name of R.id.progress_bar rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
