/*
 * Holds typed references to the views of the view_appbar_wide_item layout: an icon, a second icon
 * named iconPlanned, a sum text and a title text. inflate builds the layout and calls bind on its
 * root. bind checks the four children in a fixed order and either returns the holder or throws for
 * the first ID not found. The container field is the root ConstraintLayout itself, so it aliases
 * getRoot().
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ViewAppbarWideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconPlanned;

  @NonNull
  public final TextView textSum;

  @NonNull
  public final TextView textTitle;

  private ViewAppbarWideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull ImageView iconPlanned,
      @NonNull TextView textSum, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.iconPlanned = iconPlanned;
    this.textSum = textSum;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarWideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppbarWideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive the root's layout params; the root stays
    // detached unless attachToParent is true, in which case parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_appbar_wide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppbarWideItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // container aliases the root instead of being found by ID, so it can never be missing; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookups run in the order icon, icon_planned, text_sum, text_title. The first null
      // result breaks out with id still set to that view's ID; for example, a layout lacking only
      // text_title is reported as missing text_title.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_planned;
      ImageView iconPlanned = ViewBindings.findChildViewById(rootView, id);
      if (iconPlanned == null) {
        break missingId;
      }

      id = R.id.text_sum;
      TextView textSum = ViewBindings.findChildViewById(rootView, id);
      if (textSum == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewAppbarWideItemBinding((ConstraintLayout) rootView, container, icon,
          iconPlanned, textSum, textTitle);
    }
    // Converts the failing numeric ID into its package:type/entry resource name so the
    // NullPointerException message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
