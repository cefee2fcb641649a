/*
 * Binds a single service info item layout: a LinearLayout root holding a title and a description
 * MaterialTextView. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and call bind. bind looks up the description first and the title second, and throws on
 * the first one missing, so a returned binding always has both text views.
 */
package com.zalsavel.feature.transfercardtocard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.transfercardtocard.R;

public final class ViewServiceInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialTextView textServiceInfoItemDescription;

  @NonNull
  public final MaterialTextView textServiceInfoItemTitle;

  private ViewServiceInfoItemBinding(@NonNull LinearLayout root,
      @NonNull MaterialTextView textServiceInfoItemDescription,
      @NonNull MaterialTextView textServiceInfoItemTitle) {
    this.root = root;
    this.textServiceInfoItemDescription = textServiceInfoItemDescription;
    this.textServiceInfoItemTitle = textServiceInfoItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached view with no layout parameters from a parent, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this item's root, which bind needs; attaching
    // is handled below.
    View root = inflater.inflate(R.layout.view_service_info_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceInfoItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // A failed lookup breaks out with id naming the missing view; reaching the return means both
    // text views exist.
    missingId: {
      // The description is checked before the title, so if both are absent, the error names
      // text_service_info_item_description.
      id = R.id.text_service_info_item_description;
      MaterialTextView textServiceInfoItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (textServiceInfoItemDescription == null) {
        break missingId;
      }

      id = R.id.text_service_info_item_title;
      MaterialTextView textServiceInfoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServiceInfoItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ViewServiceInfoItemBinding((LinearLayout) rootView, textServiceInfoItemDescription,
          textServiceInfoItemTitle);
    }
    // For example, if only the title were absent, id would hold R.id.text_service_info_item_title
    // and the message would carry that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
