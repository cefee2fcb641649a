/*
 * Holds the root ConstraintLayout, a close button and a title text of the product-credit footer
 * layout. Unlike the other credit bindings, the footer is inflated as its own root. inflate
 * creates it without attaching and adds it to the parent only on request. bind then looks up the
 * two children under it and requires the root itself to be a ConstraintLayout.
 */
package com.zalsavel.feature.credits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credits.R;

public final class ViewProductCreditFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton iconClose;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewProductCreditFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton iconClose, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCreditFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCreditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for parent
    // while leaving the add to the step below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_credit_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCreditFooterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.icon_close;
      ImageButton iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a ConstraintLayout, which
      // keeps it in line with the root type that getRoot returns.
      return new ViewProductCreditFooterBinding((ConstraintLayout) rootView, iconClose, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
