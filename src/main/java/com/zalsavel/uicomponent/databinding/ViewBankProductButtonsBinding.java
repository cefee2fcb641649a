/*
 * Wraps the view_bank_product_buttons layout, whose root FrameLayout is also the only view it
 * exposes. inflate inflates detached, adds the root to parent only when asked, and calls bind.
 * bind does no id lookup; it only casts the given root.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.uicomponent.R;

public final class ViewBankProductButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final FrameLayout containerBankProductButtons;

  private ViewBankProductButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerBankProductButtons) {
    this.rootView = rootView;
    this.containerBankProductButtons = containerBankProductButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bank_product_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductButtonsBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no missing-id path; null is the only input rejected by
    // name, and a root of another type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout containerBankProductButtons = (FrameLayout) rootView;

    return new ViewBankProductButtonsBinding((FrameLayout) rootView, containerBankProductButtons);
  }
}
