/*
 * Wraps the item_credit_form_separator layout, which exposes no child views, so the binding keeps
 * only the root View. inflate builds it detached, attaches it on request, and passes it to bind.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.offers.R;

public final class ItemCreditFormSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemCreditFormSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditFormSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditFormSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the separator itself rather than parent, which is
    // the view bind wraps.
    View root = inflater.inflate(R.layout.item_credit_form_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditFormSeparatorBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null rootView is rejected here
    // with the parameter name as message; no cast follows because the root is stored as a plain
    // View.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCreditFormSeparatorBinding(rootView);
  }
}
