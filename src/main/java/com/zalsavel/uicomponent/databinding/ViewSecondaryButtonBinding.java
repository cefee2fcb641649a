/*
 * Binds a layout whose root is a FrameLayout, exposing its one MaterialButton as buttonAction.
 * inflate builds the tree and optionally adds it to a parent, then bind checks that the button
 * exists before constructing the binding.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.uicomponent.R;

public final class ViewSecondaryButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MaterialButton buttonAction;

  private ViewSecondaryButtonBinding(@NonNull FrameLayout root,
      @NonNull MaterialButton buttonAction) {
    this.root = root;
    this.buttonAction = buttonAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated FrameLayout is returned rather than parent. parent
    // only supplies LayoutParams; when attachToParent is true, it must be non-null for addView.
    View root = inflater.inflate(R.layout.view_secondary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondaryButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, so binding a view of any other class
      // throws ClassCastException after the button lookup succeeds.
      return new ViewSecondaryButtonBinding((FrameLayout) rootView, buttonAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
