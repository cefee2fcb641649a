/*
 * Binds the view_rtm_intro_slide layout, whose image, description text and title text are attached
 * to a caller-supplied parent. inflate adds the layout's content to that parent and then binds
 * against the parent, so getRoot returns the parent itself. bind also works on any existing view
 * that contains the three ids, and it throws a NullPointerException naming the first one missing.
 */
package com.zalsavel.feature.rtm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.rtm.R;

import java.util.Objects;

public final class ViewRtmIntroSlideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewRtmIntroSlideBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRtmIntroSlideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the attach point and the view that is bound, so a null is rejected here with
    // the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated content to parent; its return value is ignored
    // because the lookups below run against parent.
    inflater.inflate(R.layout.view_rtm_intro_slide, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRtmIntroSlideBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view breaks out and is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // No cast is made: rootView is kept as a plain View, so any container type can serve as the
      // root.
      return new ViewRtmIntroSlideBinding(rootView, image, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
