/*
 * Binds a layout that has only a LinearLayout root and no children referenced by id. inflate
 * builds R.layout.view_money_operations_stub and bind wraps that root, so getRoot is the only view
 * the binding exposes.
 */
package com.zalsavel.feature.moneyoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.moneyoperations.R;

public final class ViewMoneyOperationsStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewMoneyOperationsStubBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoneyOperationsStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoneyOperationsStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_money_operations_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoneyOperationsStubBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case reported with
    // NullPointerException, using the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a LinearLayout.
    return new ViewMoneyOperationsStubBinding((LinearLayout) rootView);
  }
}
