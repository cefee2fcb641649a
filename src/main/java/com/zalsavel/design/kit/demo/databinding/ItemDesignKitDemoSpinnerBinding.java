/*
 * Binding for item_design_kit_demo_spinner, where the whole layout is a single MaterialTextView
 * and the binding just holds that root. There are no child ids to look up, so bind only
 * null-checks and casts the view it is given.
 */
package com.zalsavel.design.kit.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.demo.R;

public final class ItemDesignKitDemoSpinnerBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ItemDesignKitDemoSpinnerBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignKitDemoSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignKitDemoSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout params; attachment happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.item_design_kit_demo_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignKitDemoSpinnerBinding bind(@NonNull View rootView) {
    // With no children to find, this is the only check bind performs; a null root throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException unless rootView is a MaterialTextView.
    return new ItemDesignKitDemoSpinnerBinding((MaterialTextView) rootView);
  }
}
