/*
 * Holds the one required view of the item_month_transactions_header layout, a MaterialTextView
 * under a LinearLayout root. Both inflate overloads end in bind. bind looks up that text view by
 * id and either wraps it together with the root or throws a NullPointerException naming the
 * missing id.
 */
package com.zalsavel.feature.payments.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.payments.operations.R;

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

  /**
   * The layout is inflated against parent without attaching, so its layout parameters come from
   * parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemMonthTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month_transactions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthTransactionsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one required view there is a single failure path: the break taken when
    // text_transactions_month_name is absent, leaving id set to it.
    missingId: {
      id = R.id.text_transactions_month_name;
      MaterialTextView textTransactionsMonthName = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionsMonthName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new ItemMonthTransactionsHeaderBinding((LinearLayout) rootView,
          textTransactionsMonthName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
