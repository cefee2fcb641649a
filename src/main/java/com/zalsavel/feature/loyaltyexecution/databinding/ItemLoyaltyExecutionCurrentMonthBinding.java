/*
 * Binds the current month item, whose LinearLayout root contains one month text view. Callers
 * inflate through either overload or pass an existing view to bind. bind resolves the text view by
 * id and throws a NullPointerException carrying the resource name if the view is absent.
 */
package com.zalsavel.feature.loyaltyexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyexecution.R;

public final class ItemLoyaltyExecutionCurrentMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textLoyaltyExecutionCurrentMonth;

  private ItemLoyaltyExecutionCurrentMonthBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textLoyaltyExecutionCurrentMonth) {
    this.rootView = rootView;
    this.textLoyaltyExecutionCurrentMonth = textLoyaltyExecutionCurrentMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyExecutionCurrentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come only from its own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyExecutionCurrentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the item view rather than the parent. A given parent
    // only supplies layout params, unless attachToParent adds the view afterwards, which requires
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.item_loyalty_execution_current_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyExecutionCurrentMonthBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_loyalty_execution_current_month;
      MaterialTextView textLoyaltyExecutionCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyExecutionCurrentMonth == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemLoyaltyExecutionCurrentMonthBinding((LinearLayout) rootView,
          textLoyaltyExecutionCurrentMonth);
    }
    // Runs only after the break, and resolves the failed id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
