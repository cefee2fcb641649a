/*
 * Holds typed references to two MaterialTextViews, bonusName and bonusValue, found under a parent
 * view. inflate adds the layout's views into the given parent and then binds that same parent, so
 * the parent is the root from getRoot.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewProductOperationBonusItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView bonusName;

  @NonNull
  public final MaterialTextView bonusValue;

  private ViewProductOperationBonusItemBinding(@NonNull View rootView,
      @NonNull MaterialTextView bonusName, @NonNull MaterialTextView bonusValue) {
    this.rootView = rootView;
    this.bonusName = bonusName;
    this.bonusValue = bonusValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOperationBonusItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the block with id still naming it. If bonus_name is absent,
    // bonus_value is never looked up and the exception reports bonus_name.
    missingId: {
      id = R.id.bonus_name;
      MaterialTextView bonusName = ViewBindings.findChildViewById(rootView, id);
      if (bonusName == null) {
        break missingId;
      }

      id = R.id.bonus_value;
      MaterialTextView bonusValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusValue == null) {
        break missingId;
      }

      return new ViewProductOperationBonusItemBinding(rootView, bonusName, bonusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductOperationBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent before any inflation when parent is null, since the views need
    // a container to be attached to and searched in.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_product_operation_bonus_item, parent);
    return ViewProductOperationBonusItemBinding.bind(parent);
  }
}
