/*
 * Gives typed access to the view_appbar_tabs layout: a ConstraintLayout root holding two
 * MaterialTextViews and a plain View. The inflate overloads inflate detached, optionally attach
 * the result to the given parent, and then call bind. bind resolves the three children in order
 * and throws on the first id it cannot find.
 */
package com.zalsavel.feature.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.products.R;

public final class ViewAppbarTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textNewItems;

  @NonNull
  public final MaterialTextView textTabTitle;

  /**
   * Typed only as View, so a widget of any type carrying this id satisfies bind.
   */
  @NonNull
  public final View viewSelectedTabBacklight;

  private ViewAppbarTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textNewItems, @NonNull MaterialTextView textTabTitle,
      @NonNull View viewSelectedTabBacklight) {
    this.rootView = rootView;
    this.textNewItems = textNewItems;
    this.textTabTitle = textTabTitle;
    this.viewSelectedTabBacklight = viewSelectedTabBacklight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppbarTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is what reaches bind. A true attachToParent
    // needs a non-null parent, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.view_appbar_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppbarTabsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at that view's id. For example, if text_new_items is
    // found and text_tab_title is not, the exception names text_tab_title and
    // view_selected_tab_backlight is never searched.
    missingId: {
      id = R.id.text_new_items;
      MaterialTextView textNewItems = ViewBindings.findChildViewById(rootView, id);
      if (textNewItems == null) {
        break missingId;
      }

      id = R.id.text_tab_title;
      MaterialTextView textTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTabTitle == null) {
        break missingId;
      }

      id = R.id.view_selected_tab_backlight;
      View viewSelectedTabBacklight = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedTabBacklight == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three children resolve, so a root
      // of the wrong type surfaces as ClassCastException, not a missing-id error.
      return new ViewAppbarTabsBinding((ConstraintLayout) rootView, textNewItems, textTabTitle,
          viewSelectedTabBacklight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
