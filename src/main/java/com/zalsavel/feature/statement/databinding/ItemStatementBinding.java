/*
 * Gives typed access to the views of the item_statement layout: a ConstraintLayout root holding a
 * divider view, an ImageView arrow and a MaterialTextView title. Both inflate overloads build the
 * view tree and then hand its root to bind, so a binding made either way is checked the same way.
 * bind looks the children up in the order divider, arrow, title and stops at the first one that is
 * absent.
 */
package com.zalsavel.feature.statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.statement.R;

public final class ItemStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView referenceArrow;

  @NonNull
  public final MaterialTextView referenceTitle;

  private ItemStatementBinding(@NonNull ConstraintLayout rootView, @NonNull View itemDivider,
      @NonNull ImageView referenceArrow, @NonNull MaterialTextView referenceTitle) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.referenceArrow = referenceArrow;
    this.referenceTitle = referenceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflating with attach set would return the parent
    // instead of the new root, and bind needs the root. Passing parent still lets its layout
    // params apply. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id still
    // holding the lookup that failed; for example, reference_arrow when the divider was found but
    // the arrow was not.
    missingId: {
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.reference_arrow;
      ImageView referenceArrow = ViewBindings.findChildViewById(rootView, id);
      if (referenceArrow == null) {
        break missingId;
      }

      id = R.id.reference_title;
      MaterialTextView referenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemStatementBinding((ConstraintLayout) rootView, itemDivider, referenceArrow,
          referenceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
