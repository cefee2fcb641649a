/*
 * Wraps the partners search bar, whose root must be a ConstraintLayout, and exposes its
 * cancel-search text, its clear-text icon and its search input. Both inflate overloads build a new
 * root from view_partners_search and hand it to bind. bind looks up the three children in a fixed
 * order and fails on the first one it cannot find. In this binding the root is the inflated view,
 * not the parent, so getRoot returns the search bar itself.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewPartnersSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView buttonCancelSearch;

  @NonNull
  public final AppCompatImageView buttonCancelText;

  @NonNull
  public final AppCompatEditText searchText;

  private ViewPartnersSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView buttonCancelSearch,
      @NonNull AppCompatImageView buttonCancelText, @NonNull AppCompatEditText searchText) {
    this.rootView = rootView;
    this.buttonCancelSearch = buttonCancelSearch;
    this.buttonCancelText = buttonCancelText;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartnersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout parameters and is not
    // placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartnersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout parameters here; the view
    // is attached afterwards by addView, and only when asked.
    View root = inflater.inflate(R.layout.view_partners_search, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartnersSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The order is cancel-search, then cancel-text, then search text. If both the first and the
    // third are absent, the exception names only button_cancel_search.
    missingId: {
      id = R.id.button_cancel_search;
      MaterialTextView buttonCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelSearch == null) {
        break missingId;
      }

      id = R.id.button_cancel_text;
      AppCompatImageView buttonCancelText = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelText == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all three lookups succeed.
      return new ViewPartnersSearchBinding((ConstraintLayout) rootView, buttonCancelSearch,
          buttonCancelText, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
