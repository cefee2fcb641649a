/*
 * Wraps the item_profile_statement layout in typed view references. `inflate` builds the view tree
 * and hands its root to `bind`, which looks up the document image, divider and title children by
 * id and stores them with the root ConstraintLayout. Callers either inflate a fresh row or bind an
 * existing view, and both paths end in `bind`. If a child is missing, `bind` throws an exception
 * naming the first id it could not find.
 */
package com.zalsavel.feature.profile.databinding;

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
import com.zalsavel.feature.profile.R;

public final class ItemProfileStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView docImage;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final MaterialTextView referenceTitle;

  private ItemProfileStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView docImage, @NonNull View itemDivider,
      @NonNull MaterialTextView referenceTitle) {
    this.rootView = rootView;
    this.docImage = docImage;
    this.itemDivider = itemDivider;
    this.referenceTitle = referenceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards. `parent` must be
    // non-null whenever `attachToParent` is true, or `addView` throws.
    View root = inflater.inflate(R.layout.item_profile_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileStatementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets `id` before searching, so breaking out of this block leaves `id` holding
    // the first missing view's id for the error message below.
    missingId: {
      id = R.id.doc_image;
      ImageView docImage = ViewBindings.findChildViewById(rootView, id);
      if (docImage == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.reference_title;
      MaterialTextView referenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemProfileStatementBinding((ConstraintLayout) rootView, docImage, itemDivider,
          referenceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
