/*
 * Holds typed references to the filter button and the small indicator image inside the
 * menu_filter_layout layout, whose root is a FrameLayout. Both inflate overloads inflate without
 * attaching and then pass the new root to bind, which looks up each child and wraps them together
 * with the root.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.investment.R;

public final class MenuFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonFilter;

  @NonNull
  public final ImageView iconFilterRedCircle;

  private MenuFilterLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageButton buttonFilter,
      @NonNull ImageView iconFilterRedCircle) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.iconFilterRedCircle = iconFilterRedCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so parent
    // only supplies layout params; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.menu_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_filter;
      ImageButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.icon_filter_red_circle;
      ImageView iconFilterRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (iconFilterRedCircle == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, so bind on any other view type throws
      // ClassCastException once both children are found.
      return new MenuFilterLayoutBinding((FrameLayout) rootView, buttonFilter, iconFilterRedCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
