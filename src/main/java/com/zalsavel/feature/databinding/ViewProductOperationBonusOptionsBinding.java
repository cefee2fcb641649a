/*
 * Holds a typed reference to one RotatableArrow found under a parent view; inflate attaches the
 * layout's views into the given parent and binds that parent, which getRoot then returns.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ViewProductOperationBonusOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RotatableArrow arrow;

  private ViewProductOperationBonusOptionsBinding(@NonNull View rootView,
      @NonNull RotatableArrow arrow) {
    this.rootView = rootView;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOperationBonusOptionsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block either returns a binding or falls through with id equal to
    // R.id.arrow, so the exception always names arrow.
    missingId: {
      id = R.id.arrow;
      RotatableArrow arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      return new ViewProductOperationBonusOptionsBinding(rootView, arrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductOperationBonusOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null: inflation attaches into it, and bind searches it for the arrow.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_product_operation_bonus_options, parent);
    return ViewProductOperationBonusOptionsBinding.bind(parent);
  }
}
