/*
 * Holds typed references to the views of the bottom_sheet_filter_phone_operator layout: an icon, a
 * title, a divider, a SearchView and a RecyclerView of available operators. Callers either inflate
 * the layout through one of the inflate methods or wrap an existing view with bind. Both routes
 * end in bind, which looks up each child by id in a fixed order. If a child is absent, bind throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.zalsavel.feature.payments.scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.payments.scheme.R;

public final class BottomSheetFilterPhoneOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView listAvailableOperators;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final View viewDividerUnderline;

  private BottomSheetFilterPhoneOperatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull RecyclerView listAvailableOperators,
      @NonNull SearchView searchView, @NonNull MaterialTextView textTitle,
      @NonNull View viewDividerUnderline) {
    this.rootView = rootView;
    this.icon = icon;
    this.listAvailableOperators = listAvailableOperators;
    this.searchView = searchView;
    this.textTitle = textTitle;
    this.viewDividerUnderline = viewDividerUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterPhoneOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterPhoneOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. Attaching is done
    // by hand afterwards, which means parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_phone_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterPhoneOperatorBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list_available_operators;
      RecyclerView listAvailableOperators = ViewBindings.findChildViewById(rootView, id);
      if (listAvailableOperators == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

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

      // The cast assumes the top-level view is a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new BottomSheetFilterPhoneOperatorBinding((LinearLayout) rootView, icon,
          listAvailableOperators, searchView, textTitle, viewDividerUnderline);
    }
    // Reached only through a break, with id still holding the resource that was not found. For
    // example, if the search view is absent, the message names R.id.search_view and the title and
    // divider are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
