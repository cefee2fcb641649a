/*
 * Binds the item_repayment_divider layout, whose whole content is a single Space root with no
 * child views. Because of that, bind needs no id lookups and only checks the root and casts it.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.credit.R;
import com.zalsavel.uicomponent.decoration.Space;

public final class ItemRepaymentDividerBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ItemRepaymentDividerBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepaymentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_repayment_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentDividerBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this explicit check throws
    // NullPointerException with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so bind can fail only on a null root or on a root that is not a
    // Space.
    return new ItemRepaymentDividerBinding((Space) rootView);
  }
}
