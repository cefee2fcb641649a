/*
 * Binds the four children of view_slide_rate_app_new_design into final fields that callers read
 * directly: like and dislike MaterialButtons and title and message MaterialTextViews. It follows
 * the same lookup scheme as ViewSlideRateAppBinding, but the widget types differ and the message
 * view is looked up by text_message rather than message. inflate attaches the layout to the given
 * parent and binds that parent, so the parent is the root.
 */
package com.zalsavel.feature.rateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.rateapp.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class ViewSlideRateAppNewDesignBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonDislike;

  @NonNull
  public final MaterialButton buttonLike;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewSlideRateAppNewDesignBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonDislike, @NonNull MaterialButton buttonLike,
      @NonNull MaterialTextView textMessage, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonDislike = buttonDislike;
    this.buttonLike = buttonLike;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideRateAppNewDesignBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it holds the id of the first missing
    // child. The searches go dislike, like, message, title.
    missingId: {
      id = R.id.button_dislike;
      MaterialButton buttonDislike = ViewBindings.findChildViewById(rootView, id);
      if (buttonDislike == null) {
        break missingId;
      }

      id = R.id.button_like;
      MaterialButton buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.text_message;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewSlideRateAppNewDesignBinding(rootView, buttonDislike, buttonLike, textMessage,
          textTitle);
    }
    // getResourceName turns the recorded numeric id into its resource name for the exception text.
    // A layout lacking text_title, for example, fails on the fourth lookup and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSlideRateAppNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout's views are added as children of parent, which is why bind is given parent rather
    // than a separate inflated view.
    inflater.inflate(R.layout.view_slide_rate_app_new_design, parent);
    return ViewSlideRateAppNewDesignBinding.bind(parent);
  }
}
