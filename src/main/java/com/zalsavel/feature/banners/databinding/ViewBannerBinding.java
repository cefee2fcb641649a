/*
 * Wraps the view_banner layout so its image and text children can be reached as typed fields. Both
 * inflate overloads build the tree from R.layout.view_banner and pass the root to bind, which
 * finds each child by id and stores it with the root FrameLayout. A missing child stops binding
 * with a NullPointerException that names its resource id.
 */
package com.zalsavel.feature.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.banners.R;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final TextView textBanner;

  private ViewBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBanner,
      @NonNull TextView textBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.textBanner = textBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. The optional add
    // happens below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept in "id" for the error message.
    int id;
    // A break from this labeled block skips the return and falls through to the error below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.image_banner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.text_banner;
      TextView textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the bound root is not a FrameLayout.
      return new ViewBannerBinding((FrameLayout) rootView, imageBanner, textBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
