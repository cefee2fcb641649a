/*
 * Holds typed references to a button's icon and text inside a LinearLayout root. inflate builds
 * the layout as its own view, adds it to parent only when asked, and binds that new view, so
 * getRoot returns the inflated LinearLayout.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class ViewProductOperationDetailsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final MaterialTextView buttonText;

  private ViewProductOperationDetailsButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonIcon, @NonNull MaterialTextView buttonText) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOperationDetailsButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      MaterialTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a LinearLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new ViewProductOperationDetailsButtonBinding((LinearLayout) rootView, buttonIcon,
          buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductOperationDetailsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent-derived layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductOperationDetailsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout params while
    // leaving the add to the next step. This keeps the returned view the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.view_product_operation_details_button, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
