/*
 * Wraps the view_appbar_skeleton layout in a holder with one typed field per required view.
 * inflate builds the view tree from the layout and passes its root to bind. bind looks up each
 * child by ID and either builds the holder or throws, naming the first ID it could not find. The
 * container field is the root ConstraintLayout itself, so getRoot() and container return the same
 * object.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ViewAppbarSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView textSum;

  private ViewAppbarSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottom, @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull ImageView textSum) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.container = container;
    this.icon = icon;
    this.textSum = textSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppbarSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and false keeps the
    // root detached. The addView below attaches it only when asked, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_appbar_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppbarSkeletonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a failed lookup it still holds that view's ID. For
      // example, if bottom and icon are found but text_sum is not, the thrown message names
      // text_sum.
      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // container is not looked up; it is the root cast to ConstraintLayout, so a root of any
      // other type ends bind with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_sum;
      ImageView textSum = ViewBindings.findChildViewById(rootView, id);
      if (textSum == null) {
        break missingId;
      }

      return new ViewAppbarSkeletonBinding((ConstraintLayout) rootView, bottom, container, icon,
          textSum);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
