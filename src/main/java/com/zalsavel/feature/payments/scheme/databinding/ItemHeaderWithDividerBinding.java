/*
 * Binds the item_header_with_divider layout, a LinearLayout with a title text and a divider view.
 * Either inflate method builds the views and hands them to bind, which requires both children. The
 * title is checked first, then the divider. The first one missing stops the lookup with a
 * NullPointerException carrying its resource name.
 */
package com.zalsavel.feature.payments.scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.payments.scheme.R;

public final class ItemHeaderWithDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final View viewDividerUnderline;

  private ItemHeaderWithDividerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textTitle, @NonNull View viewDividerUnderline) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.viewDividerUnderline = viewDividerUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout params, while attachToRoot false keeps it
    // detached until addView. addView fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_header_with_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderWithDividerBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_underline;
      View viewDividerUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerUnderline == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemHeaderWithDividerBinding((LinearLayout) rootView, textTitle,
          viewDividerUnderline);
    }
    // If both children are missing, only text_title is reported, because the divider is never
    // looked up after the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
