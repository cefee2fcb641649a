/*
 * Wraps a dialog layout whose NestedScrollView root holds two MaterialTextView children,
 * description and title. Both inflate overloads end in bind. bind looks up description first, then
 * title, and builds the binding only when both are found, so every public field is non-null once
 * construction succeeds.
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

public final class DialogUkFormDescriptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  private DialogUkFormDescriptionBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull MaterialTextView description, @NonNull MaterialTextView title) {
    this.rootScrollView = rootScrollView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static DialogUkFormDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form gives a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUkFormDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params that suit it; attach stays
    // false, so the addView below is the one place the root joins the parent.
    View root = inflater.inflate(R.layout.dialog_uk_form_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUkFormDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it holds the ID that failed: with
      // description found and title absent, the exception names title.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogUkFormDescriptionBinding((NestedScrollView) rootView, description, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
