/*
 * Wraps the item_benefeciary_sbp layout in a binding that holds no child references. inflate adds
 * the layout's content straight into the given parent, and that parent becomes the binding's root.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.R;

import java.util.Objects;

public final class ItemBenefeciarySbpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBenefeciarySbpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefeciarySbpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated content to parent, so the parent is what
    // gets bound, not a newly created view.
    inflater.inflate(R.layout.item_benefeciary_sbp, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBenefeciarySbpBinding bind(@NonNull View rootView) {
    // Checked at runtime as well, because the @NonNull annotation alone does not stop a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBenefeciarySbpBinding(rootView);
  }
}
