/*
 * Holds typed references to the views of the dialog_bottom_sheet_month layout: a ConstraintLayout
 * root holding an exit button, a divider, a MonthView and a title text. Both inflate overloads
 * build the layout and hand its root to bind, which looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find. Instances come only from bind, so
 * every field is non-null once an instance exists.
 */
package com.zalsavel.feature.loyaltyexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyexecution.R;
import com.zalsavel.uicomponent.date.month.MonthView;

public final class DialogBottomSheetMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonExit;

  @NonNull
  public final View divider;

  @NonNull
  public final MonthView monthView;

  @NonNull
  public final MaterialTextView textBottomSheetTitle;

  /**
   * Private so that bind, after checking every child, is the only way to obtain an instance.
   */
  private DialogBottomSheetMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonExit, @NonNull View divider, @NonNull MonthView monthView,
      @NonNull MaterialTextView textBottomSheetTitle) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.divider = divider;
    this.monthView = monthView;
    this.textBottomSheetTitle = textBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand afterwards; when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: here button_exit is
      // checked first and text_bottom_sheet_title last.
      id = R.id.button_exit;
      ImageButton buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.month_view;
      MonthView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.text_bottom_sheet_title;
      MaterialTextView textBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBottomSheetTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root has another type fails with a
      // ClassCastException even when every child is found.
      return new DialogBottomSheetMonthBinding((ConstraintLayout) rootView, buttonExit, divider,
          monthView, textBottomSheetTitle);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
