/*
 * Binds a layout made of a single MaterialTextView that is both the root and the action text, so
 * no child lookup happens. inflate optionally adds the root to the parent before bind null-checks
 * the root and casts it.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class TextBankProductDetailsActionBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textAction;

  private TextBankProductDetailsActionBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textAction) {
    this.rootView = rootView;
    this.textAction = textAction;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBankProductDetailsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBankProductDetailsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.text_bank_product_details_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBankProductDetailsActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the action text itself, so both fields refer to one view; the cast throws
    // ClassCastException if the layout's root is not a MaterialTextView.
    MaterialTextView textAction = (MaterialTextView) rootView;

    return new TextBankProductDetailsActionBinding((MaterialTextView) rootView, textAction);
  }
}
