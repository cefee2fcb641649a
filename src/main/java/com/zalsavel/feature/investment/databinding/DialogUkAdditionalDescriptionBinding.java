/*
 * Wraps a dialog layout whose root is a NestedScrollView with one MaterialTextView child, and
 * gives typed access to both. Callers either inflate the layout with inflate, which always ends in
 * bind, or pass a root that is already inflated straight to bind. If the child is absent, bind
 * throws a NullPointerException that names the missing ID; it never returns a partial binding.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

public final class DialogUkAdditionalDescriptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final MaterialTextView description;

  private DialogUkAdditionalDescriptionBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull MaterialTextView description) {
    this.rootScrollView = rootScrollView;
    this.description = description;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static DialogUkAdditionalDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUkAdditionalDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_uk_additional_description, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so attaching happens only here; passing true with a
      // null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUkAdditionalDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new DialogUkAdditionalDescriptionBinding((NestedScrollView) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
