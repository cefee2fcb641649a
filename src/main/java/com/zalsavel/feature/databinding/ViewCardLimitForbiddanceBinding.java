/*
 * Binds the single checkbox of the view_card_limit_forbiddance layout, whose root is a FrameLayout
 * the binding owns. The one-argument inflate creates a detached view. The three-argument form can
 * add the view to a parent, and both then call bind, which throws if the checkbox is missing.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;

public final class ViewCardLimitForbiddanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxForbidden;

  private ViewCardLimitForbiddanceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox checkBoxForbidden) {
    this.rootView = rootView;
    this.checkBoxForbidden = checkBoxForbidden;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardLimitForbiddanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view, with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardLimitForbiddanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the result identical. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_card_limit_forbiddance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardLimitForbiddanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A single lookup. If check_box_forbidden is absent, id holds its value and the message names
    // it.
    missingId: {
      id = R.id.check_box_forbidden;
      AppCompatCheckBox checkBoxForbidden = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxForbidden == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root class makes this cast throw
      // ClassCastException.
      return new ViewCardLimitForbiddanceBinding((FrameLayout) rootView, checkBoxForbidden);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
