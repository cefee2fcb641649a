/*
 * Binds the view_open_accumulation_auto_payment layout, whose root is a ConstraintLayout holding
 * the switch_title SwitchMaterial. inflate always creates a new root that is not attached by the
 * inflater, adds it to the parent only on request, and binds that new root. bind casts the root to
 * ConstraintLayout, so it accepts only a view of that type.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalsavel.uicomponent.R;

public final class ViewOpenAccumulationAutoPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial switchTitle;

  private ViewOpenAccumulationAutoPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchTitle) {
    this.rootView = rootView;
    this.switchTitle = switchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenAccumulationAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenAccumulationAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. attachToParent may be true only when parent is non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.view_open_accumulation_auto_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenAccumulationAutoPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.switch_title;
      SwitchMaterial switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      return new ViewOpenAccumulationAutoPaymentBinding((ConstraintLayout) rootView, switchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
