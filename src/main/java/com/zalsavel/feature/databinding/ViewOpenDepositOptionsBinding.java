/*
 * Holds typed references to two SwitchMaterial toggles, refillSwitch and withdrawalSwitch, located
 * under a parent view. inflate first places the layout's views inside the supplied parent and then
 * hands that parent to bind, so getRoot returns the parent rather than a separate layout root.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewOpenDepositOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchMaterial refillSwitch;

  @NonNull
  public final SwitchMaterial withdrawalSwitch;

  private ViewOpenDepositOptionsBinding(@NonNull View rootView,
      @NonNull SwitchMaterial refillSwitch, @NonNull SwitchMaterial withdrawalSwitch) {
    this.rootView = rootView;
    this.refillSwitch = refillSwitch;
    this.withdrawalSwitch = withdrawalSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenDepositOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still set to the missing view's ID. For
    // instance, if refill_switch is absent, the second lookup never runs and the message names
    // refill_switch.
    missingId: {
      id = R.id.refill_switch;
      SwitchMaterial refillSwitch = ViewBindings.findChildViewById(rootView, id);
      if (refillSwitch == null) {
        break missingId;
      }

      id = R.id.withdrawal_switch;
      SwitchMaterial withdrawalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalSwitch == null) {
        break missingId;
      }

      return new ViewOpenDepositOptionsBinding(rootView, refillSwitch, withdrawalSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOpenDepositOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached straight into it and the binding is built
    // over it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_open_deposit_options, parent);
    return ViewOpenDepositOptionsBinding.bind(parent);
  }
}
