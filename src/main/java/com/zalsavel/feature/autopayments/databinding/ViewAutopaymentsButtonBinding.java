/*
 * Binds the view_autopayments_button layout, whose root is a single MaterialButton exposed as
 * buttonAllAutopayments. Both inflate methods end in bind, which needs no child lookups and just
 * casts the root.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.autopayments.R;

public final class ViewAutopaymentsButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonAllAutopayments;

  private ViewAutopaymentsButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonAllAutopayments) {
    this.rootView = rootView;
    this.buttonAllAutopayments = buttonAllAutopayments;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutopaymentsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutopaymentsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_autopayments_button, parent, false);
    // Attaching is separate from inflation, and parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutopaymentsButtonBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-id path, so a null root is reported directly
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself: buttonAllAutopayments and getRoot() are the same object, and
    // a root of any other type throws ClassCastException.
    MaterialButton buttonAllAutopayments = (MaterialButton) rootView;

    return new ViewAutopaymentsButtonBinding((MaterialButton) rootView, buttonAllAutopayments);
  }
}
