/*
 * Gives typed access to one dropdown option layout: a FrameLayout root with an option
 * MaterialTextView and an underline View. The inflate overloads build the layout detached, add it
 * to a parent only when asked, and pass the root to bind. bind finds both children by id in order
 * and casts the root.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewDropdownOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView textOption;

  @NonNull
  public final View viewUnderline;

  private ViewDropdownOptionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView textOption, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.textOption = textOption;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root without a parent, so it gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so parent only informs the layout params. The addView below does
    // the attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dropdown_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_option;
      MaterialTextView textOption = ViewBindings.findChildViewById(rootView, id);
      if (textOption == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type throws ClassCastException here,
      // after both lookups have passed.
      return new ViewDropdownOptionBinding((FrameLayout) rootView, textOption, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
