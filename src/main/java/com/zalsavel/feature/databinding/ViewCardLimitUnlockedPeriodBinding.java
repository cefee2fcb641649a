/*
 * Binds the amount TextInputLayout and enable switch of view_card_limit_unlocked_period, whose
 * children live directly in a caller-supplied parent. inflate adds them to the parent and then
 * calls bind on it. getRoot returns that parent, so the binding adds no container of its own.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.zalsavel.feature.R;

/**
 * Holds the views of view_card_limit_unlocked_period, a merge layout that inflates into its parent view.
 */
public final class ViewCardLimitUnlockedPeriodBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputLayout layoutAmount;

  @NonNull
  public final SwitchMaterial switchEnabled;

  private ViewCardLimitUnlockedPeriodBinding(@NonNull View rootView, @NonNull TextInputLayout layoutAmount, @NonNull SwitchMaterial switchEnabled) {
    this.rootView = rootView;
    this.layoutAmount = layoutAmount;
    this.switchEnabled = switchEnabled;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardLimitUnlockedPeriodBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused here with the message "parent", since the children would otherwise
    // have nowhere to be attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent. bind then reads the new children
    // from that parent rather than from the returned view.
    inflater.inflate(R.layout.view_card_limit_unlocked_period, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardLimitUnlockedPeriodBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is layout_amount, then switch_enabled. The first id whose lookup comes back
    // null is the one reported through getResourceName, and later ids are not checked.
    missingId: {
      id = R.id.layout_amount;
      TextInputLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }
      id = R.id.switch_enabled;
      SwitchMaterial switchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchEnabled == null) {
        break missingId;
      }
      return new ViewCardLimitUnlockedPeriodBinding(rootView, layoutAmount, switchEnabled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
