/*
 * Binds the start icon, end icon and title of the view_pfm_analytics_expander layout into typed
 * fields. inflate adds the layout's views into the given parent and binds that parent, which
 * getRoot then returns. bind can also be used on its own to wrap a view that already contains
 * those children.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewPfmAnalyticsExpanderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageEndIcon;

  @NonNull
  public final AppCompatImageView imageStartIcon;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewPfmAnalyticsExpanderBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageEndIcon, @NonNull AppCompatImageView imageStartIcon,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageEndIcon = imageEndIcon;
    this.imageStartIcon = imageStartIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run end icon, then start icon, then title, so when several views are missing the
   * message names image_end_icon first.
   */
  @NonNull
  public static ViewPfmAnalyticsExpanderBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.image_end_icon;
      AppCompatImageView imageEndIcon = ViewBindings.findChildViewById(view, id);
      if (imageEndIcon == null) {
        break missingId;
      }

      id = R.id.image_start_icon;
      AppCompatImageView imageStartIcon = ViewBindings.findChildViewById(view, id);
      if (imageStartIcon == null) {
        break missingId;
      }

      // text_title is searched only within the subtree of view, so a view with that ID elsewhere
      // in the hierarchy is not picked up.
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(view, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewPfmAnalyticsExpanderBinding(view, imageEndIcon, imageStartIcon, textTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPfmAnalyticsExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException whose message is "parent", before the
    // layout is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_pfm_analytics_expander, parent);
    return bind(parent);
  }
}
