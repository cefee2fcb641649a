/*
 * Binds the item_month_transactions_empty_list layout, which has no children referenced by id, so
 * the binding holds only its LinearLayout root. inflate builds the tree and bind wraps its root
 * without any lookups.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.uicomponent.R;

public final class ItemMonthTransactionsEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMonthTransactionsEmptyListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthTransactionsEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthTransactionsEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month_transactions_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthTransactionsEmptyListBinding bind(@NonNull View rootView) {
    // With no children to look up, the root is the only thing bind can check; a null root fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root of another type throws ClassCastException.
    return new ItemMonthTransactionsEmptyListBinding((LinearLayout) rootView);
  }
}
