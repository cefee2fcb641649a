/*
 * Binds the view_create_autopayment_wide_button layout, whose root is itself the MaterialTextView,
 * so rootView and createTemplateButton hold the same object. inflate follows the same
 * inflate-then-attach-then-bind path as the list button binding. bind does no child lookup, only a
 * null check and casts.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.autopayments.R;

public final class ViewCreateAutopaymentWideButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView createTemplateButton;

  private ViewCreateAutopaymentWideButtonBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView createTemplateButton) {
    this.rootView = rootView;
    this.createTemplateButton = createTemplateButton;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateAutopaymentWideButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateAutopaymentWideButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the returned view is the layout root, and attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_create_autopayment_wide_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateAutopaymentWideButtonBinding bind(@NonNull View rootView) {
    // This check throws NullPointerException with the message "rootView" before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root view itself; a root of any other type throws ClassCastException here.
    MaterialTextView createTemplateButton = (MaterialTextView) rootView;

    return new ViewCreateAutopaymentWideButtonBinding((MaterialTextView) rootView, createTemplateButton);
  }
}
