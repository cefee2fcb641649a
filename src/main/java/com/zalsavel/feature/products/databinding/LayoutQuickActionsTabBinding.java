/*
 * Binding for layout_quick_actions_tab, whose root is a single MaterialTextView with no child
 * views looked up, so getRoot is the only view reference. inflate creates the view detached,
 * attaches it by hand when asked, and passes it to bind.
 */
package com.zalsavel.feature.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.products.R;

public final class LayoutQuickActionsTabBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private LayoutQuickActionsTabBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickActionsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickActionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quick_actions_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickActionsTabBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". Otherwise the cast
    // below throws ClassCastException if the root is not a MaterialTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutQuickActionsTabBinding((MaterialTextView) rootView);
  }
}
