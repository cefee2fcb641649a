/*
 * Binds the item_error layout by inflating its content straight into a required parent, then
 * treating that parent as the root. bind finds line_red, typed only as View, and the title text,
 * in that order. It throws a NullPointerException naming the first one absent. The root is not
 * cast, so any container holding both children can be bound.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ItemErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so only generic View operations are available through it without a cast.
   */
  @NonNull
  public final View lineRed;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemErrorBinding(@NonNull View rootView, @NonNull View lineRed,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.lineRed = lineRed;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent, because the content has nowhere to be
    // attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent during inflation, and parent is then bound in place of an
    // inflated root.
    inflater.inflate(R.layout.item_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemErrorBinding bind(@NonNull View rootView) {
    int id;
    // If line_red is missing, the title lookup never runs and the message names line_red.
    missingId: {
      id = R.id.line_red;
      View lineRed = ViewBindings.findChildViewById(rootView, id);
      if (lineRed == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemErrorBinding(rootView, lineRed, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
