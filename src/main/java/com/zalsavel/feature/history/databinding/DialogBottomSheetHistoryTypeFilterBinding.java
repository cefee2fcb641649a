/*
 * Binds the type-filter bottom sheet layout to typed fields: a LinearLayout root and four
 * MaterialTextView children. Both inflate overloads inflate the layout unattached and pass its
 * root to bind, which finds each child by id and throws, naming the id, at the first one it cannot
 * find. A binding is only built when all four views exist, and its fields never change afterwards.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;

public final class DialogBottomSheetHistoryTypeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textTypeAll;

  @NonNull
  public final MaterialTextView textTypeExpenses;

  @NonNull
  public final MaterialTextView textTypeIncome;

  private DialogBottomSheetHistoryTypeFilterBinding(@NonNull LinearLayout root,
      @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textTypeAll,
      @NonNull MaterialTextView textTypeExpenses, @NonNull MaterialTextView textTypeIncome) {
    this.root = root;
    this.textTitle = textTitle;
    this.textTypeAll = textTypeAll;
    this.textTypeExpenses = textTypeExpenses;
    this.textTypeIncome = textTypeIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBottomSheetHistoryTypeFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutParams declared on the layout's root element are not applied, and the
    // returned view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetHistoryTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation and is done separately below, because LayoutInflater
    // returns the parent when it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_history_type_filter, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetHistoryTypeFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_type_all;
      MaterialTextView textTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (textTypeAll == null) {
        break missingId;
      }

      id = R.id.text_type_expenses;
      MaterialTextView textTypeExpenses = ViewBindings.findChildViewById(rootView, id);
      if (textTypeExpenses == null) {
        break missingId;
      }

      id = R.id.text_type_income;
      MaterialTextView textTypeIncome = ViewBindings.findChildViewById(rootView, id);
      if (textTypeIncome == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new DialogBottomSheetHistoryTypeFilterBinding((LinearLayout) rootView, textTitle,
          textTypeAll, textTypeExpenses, textTypeIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
