/*
 * Binds the month header row layout by inflating it, finding its single text view and keeping that
 * view beside the LinearLayout root so callers skip repeated lookups. Each inflate overload feeds
 * the new view to bind, and bind throws if the text view is absent.
 */
package com.zalsavel.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.transaction.R;

public final class ItemMonthTransactionsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textTransactionsMonthName;

  private ItemMonthTransactionsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textTransactionsMonthName) {
    this.rootView = rootView;
    this.textTransactionsMonthName = textTransactionsMonthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and the view is added by hand only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_month_transactions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthTransactionsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the view that was not found.
    missingId: {
      id = R.id.text_transactions_month_name;
      MaterialTextView textTransactionsMonthName = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionsMonthName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemMonthTransactionsHeaderBinding((LinearLayout) rootView,
          textTransactionsMonthName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
