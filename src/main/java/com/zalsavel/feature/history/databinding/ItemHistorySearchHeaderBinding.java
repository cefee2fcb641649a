/*
 * Holds the title text view of the search-history header layout, so callers can reach it without
 * repeated lookups. The private constructor means an instance can only come from bind or inflate.
 * inflate adds the layout's children directly into the caller's parent and then binds that parent,
 * so getRoot returns the caller's own ViewGroup.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;

import java.util.Objects;

public final class ItemHistorySearchHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemHistorySearchHeaderBinding(@NonNull final View rootView,
      @NonNull final MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchHeaderBinding bind(@NonNull final View rootView) {
    final int id;
    missingId: {
      final MaterialTextView textTitle;
      // id is set before the lookup so that, after the break, it still names the view that was not
      // found.
      id = R.id.text_title;
      textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemHistorySearchHeaderBinding((View) rootView, textTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/text_title for
    // the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHistorySearchHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_history_search_header, parent);
    return bind(parent);
  }
}
