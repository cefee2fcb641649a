/*
 * Wraps an inflated layout made of a LinearLayout root that holds one MaterialButton, both kept in
 * final fields set once by the private constructor. Both inflate overloads end in bind, which
 * finds the button by id and either builds the binding or throws, so no instance exists with a
 * null view.
 */
package com.zalsavel.feature.moneyoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.moneyoperations.R;

public final class FragmentOpenBankDefaultSbpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  private FragmentOpenBankDefaultSbpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonContinue) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBankDefaultSbpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBankDefaultSbpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the new root itself rather than parent; attaching is then done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_open_bank_default_sbp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBankDefaultSbpDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error then names the last looked-up id.
    int id;
    missingId: {
      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentOpenBankDefaultSbpDialogBinding((LinearLayout) rootView, buttonContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
