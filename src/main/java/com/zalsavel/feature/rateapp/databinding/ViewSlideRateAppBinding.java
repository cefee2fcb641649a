/*
 * Holds typed references to the four children of the view_slide_rate_app layout: like and dislike
 * ImageViews plus title and message TextViews. Callers use them without repeating lookups. inflate
 * adds the layout into a parent and then binds that parent. bind can also be called directly on a
 * view that already holds these children.
 */
package com.zalsavel.feature.rateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.rateapp.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class ViewSlideRateAppBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonDislike;

  @NonNull
  public final ImageView buttonLike;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView textTitle;

  private ViewSlideRateAppBinding(@NonNull View rootView, @NonNull ImageView buttonDislike,
      @NonNull ImageView buttonLike, @NonNull TextView message, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonDislike = buttonDislike;
    this.buttonLike = buttonLike;
    this.message = message;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideRateAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first child that is absent. The four lookups run in a fixed order and stop at the first
    // miss.
    missingId: {
      id = R.id.button_dislike;
      ImageView buttonDislike = ViewBindings.findChildViewById(rootView, id);
      if (buttonDislike == null) {
        break missingId;
      }

      id = R.id.button_like;
      ImageView buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewSlideRateAppBinding(rootView, buttonDislike, buttonLike, message, textTitle);
    }
    // This point is reached only through a break. For example, a layout without button_like passes
    // the first lookup, fails the second, and reports that id's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSlideRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating into a non-null parent attaches the layout's views to it. That parent then becomes
    // the root that bind searches and getRoot returns.
    inflater.inflate(R.layout.view_slide_rate_app, parent);
    return ViewSlideRateAppBinding.bind(parent);
  }
}
