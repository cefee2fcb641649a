/*
 * Binds a ConstraintLayout-rooted item layout with four required children: two ImageViews and two
 * TextViews. The root is also exposed as the public container field, so container and getRoot
 * return the same object. Inflation creates a new root and optionally adds it to a parent. bind
 * first casts the root, then resolves the four children in order, and throws on the first missing
 * ID.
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

public final class ViewAppbarItemBinding implements ViewBinding {
  /**
   * Same object as container; both are set from the one view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID, so it has no missing-view check; a wrong root type is caught by the cast
   * in bind instead.
   */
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

  private ViewAppbarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull ImageView iconPlanned, @NonNull TextView textSum, @NonNull TextView textTitle) {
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
  public static ViewAppbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and receives no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the new item view, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_appbar_item, parent, false);
    // Attaching happens only on request, after inflation, so callers such as list adapters can add
    // the view themselves later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppbarItemBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // After a break this holds the first child ID that could not be found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        // Example: if icon is missing, the break runs with id set to R.id.icon, and icon_planned,
        // text_sum and text_title are never looked up.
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

      // Reached only when all four children were found; rootView and container are passed as the
      // same ConstraintLayout.
      return new ViewAppbarItemBinding((ConstraintLayout) rootView, container, icon, iconPlanned,
          textSum, textTitle);
    }
    // Turns the missing child's numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
