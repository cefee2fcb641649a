/*
 * Binds the view_bank_product_actions_settings_tab layout, whose root is a ThemedEpoxyRecyclerView
 * with no child views exposed. inflate creates that root and passes it to bind. bind only checks
 * for null and casts, so the holder's one field is the root.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class ViewBankProductActionsSettingsTabBinding implements ViewBinding {
  @NonNull
  private final ThemedEpoxyRecyclerView rootView;

  private ViewBankProductActionsSettingsTabBinding(@NonNull ThemedEpoxyRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThemedEpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductActionsSettingsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductActionsSettingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; the root is added to parent only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_bank_product_actions_settings_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductActionsSettingsTabBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so the only failure checked is a null root, reported as a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if bind is given a root that is not a
    // ThemedEpoxyRecyclerView.
    return new ViewBankProductActionsSettingsTabBinding((ThemedEpoxyRecyclerView) rootView);
  }
}
