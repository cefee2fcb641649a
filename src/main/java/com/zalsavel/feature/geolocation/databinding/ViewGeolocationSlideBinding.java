/*
 * Holds typed references to the six child views of the geolocation slide layout: two spacers, two
 * outlined buttons and two text views. inflate adds the layout's views into the given parent and
 * passes that same parent to bind, which looks each view up by ID in a fixed order and either
 * builds the binding or throws. The parent, not a newly created view, becomes the root, so getRoot
 * returns the container the caller supplied.
 */
package com.zalsavel.feature.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.geolocation.R;
import com.zalsavel.uicomponent.button.OutlinedButton;

import java.util.Objects;

public final class ViewGeolocationSlideBinding implements ViewBinding {
  /**
   * The view that bind searched; after inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Space geolocationSlideSpace;

  @NonNull
  public final Space geolocationSlideSpace2;

  @NonNull
  public final OutlinedButton negativeButton;

  @NonNull
  public final OutlinedButton positiveButton;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so instances only come from bind, after every view has been found non-null.
   */
  private ViewGeolocationSlideBinding(@NonNull View rootView, @NonNull Space geolocationSlideSpace,
      @NonNull Space geolocationSlideSpace2, @NonNull OutlinedButton negativeButton,
      @NonNull OutlinedButton positiveButton, @NonNull MaterialTextView text,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.geolocationSlideSpace = geolocationSlideSpace;
    this.geolocationSlideSpace2 = geolocationSlideSpace2;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeolocationSlideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message parent before any inflation, because the
    // views must be attached to parent for bind to find them.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate call attaches the new views to parent; its return value
    // is ignored because bind works on parent directly.
    inflater.inflate(R.layout.view_geolocation_slide, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGeolocationSlideBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one, this spacer.
      id = R.id.geolocation_slide_space;
      Space geolocationSlideSpace = ViewBindings.findChildViewById(rootView, id);
      if (geolocationSlideSpace == null) {
        break missingId;
      }

      id = R.id.geolocation_slide_space2;
      Space geolocationSlideSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (geolocationSlideSpace2 == null) {
        break missingId;
      }

      id = R.id.negative_button;
      OutlinedButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      OutlinedButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewGeolocationSlideBinding(rootView, geolocationSlideSpace,
          geolocationSlideSpace2, negativeButton, positiveButton, text, title);
    }
    // Turns the numeric ID into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
