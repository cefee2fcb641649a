/*
 * Holds typed references to the two buttons and two text views of the new-design geolocation slide
 * layout. inflate attaches that layout's views to the caller's parent and hands the parent to
 * bind, which finds each view by ID and either returns a complete binding or throws, so callers
 * never get a binding with a null view.
 */
package com.zalsavel.feature.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.geolocation.R;

import java.util.Objects;

public final class ViewGeolocationSlideNewDesignBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Reachable only from bind, once all four views have been found.
   */
  private ViewGeolocationSlideNewDesignBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonPositive,
      @NonNull MaterialTextView text, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.text = text;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeolocationSlideNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the parent is both the inflation target and the root
    // that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_geolocation_slide_new_design, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGeolocationSlideNewDesignBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checked first, so if both buttons are missing the exception names button_negative.
      id = R.id.button_negative;
      MaterialButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewGeolocationSlideNewDesignBinding(rootView, buttonNegative, buttonPositive,
          text, textTitle);
    }
    // Gives the full resource name of the first missing ID for the exception message; once the
    // block is left, the method can only throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
