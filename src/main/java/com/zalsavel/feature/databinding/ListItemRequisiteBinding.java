/*
 * Holds typed references to the copy icon and the two text views of the list_item_requisite
 * layout, so callers avoid repeated lookups. Both inflate overloads end in bind, which checks
 * every required child and fails fast with the missing id's resource name.
 */
package com.zalsavel.feature.databinding;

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
import com.zalsavel.feature.R;

public final class ListItemRequisiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconRequisiteCopy;

  @NonNull
  public final MaterialTextView textRequisitesSubtitle;

  @NonNull
  public final MaterialTextView textRequisitesTitle;

  /**
   * Private, so every instance comes from bind, which has already confirmed that none of the three
   * child views is null.
   */
  private ListItemRequisiteBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView iconRequisiteCopy, @NonNull MaterialTextView textRequisitesSubtitle,
      @NonNull MaterialTextView textRequisitesTitle) {
    this.root = root;
    this.iconRequisiteCopy = iconRequisiteCopy;
    this.textRequisitesSubtitle = textRequisitesSubtitle;
    this.textRequisitesTitle = textRequisitesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemRequisiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps inflation the same in both cases, while
    // parent still supplies layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.list_item_requisite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRequisiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id. For example,
    // if the subtitle is absent, the message names text_requisites_subtitle and the title is never
    // looked up.
    missingId: {
      id = R.id.icon_requisite_copy;
      ImageView iconRequisiteCopy = ViewBindings.findChildViewById(rootView, id);
      if (iconRequisiteCopy == null) {
        break missingId;
      }

      id = R.id.text_requisites_subtitle;
      MaterialTextView textRequisitesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textRequisitesSubtitle == null) {
        break missingId;
      }

      id = R.id.text_requisites_title;
      MaterialTextView textRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRequisitesTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ListItemRequisiteBinding((ConstraintLayout) rootView, iconRequisiteCopy,
          textRequisitesSubtitle, textRequisitesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
