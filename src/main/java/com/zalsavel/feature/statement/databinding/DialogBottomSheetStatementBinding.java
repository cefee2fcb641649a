/*
 * Wraps the dialog_bottom_sheet_statement layout, whose root is a ConstraintLayout, and holds its
 * recycler and title views. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by ID in a fixed order and either returns the binding or throws, naming
 * the first missing view.
 */
package com.zalsavel.feature.statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.statement.R;

public final class DialogBottomSheetStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView periodDialogRecycler;

  @NonNull
  public final MaterialTextView periodDialogTitle;

  private DialogBottomSheetStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView periodDialogRecycler, @NonNull MaterialTextView periodDialogTitle) {
    this.rootView = rootView;
    this.periodDialogRecycler = periodDialogRecycler;
    this.periodDialogTitle = periodDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, so bind gets the right view, and the root is then added by hand. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetStatementBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.period_dialog_recycler;
      // findChildViewById searches the views below rootView, not rootView itself.
      RecyclerView periodDialogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (periodDialogRecycler == null) {
        break missingId;
      }

      id = R.id.period_dialog_title;
      MaterialTextView periodDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodDialogTitle == null) {
        break missingId;
      }

      return new DialogBottomSheetStatementBinding((ConstraintLayout) rootView, periodDialogRecycler, periodDialogTitle);
    }
    // id still holds the last ID tried, so if the recycler is found but the title is not, the
    // message names period_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
