/*
 * Wraps a layout whose root is itself a Material radio button, so the binding holds no child
 * fields and getRoot returns that button. inflate creates it detached and optionally adds it to a
 * parent. bind only checks and casts the root.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalsavel.feature.registration.R;

public final class ViewRadioGroupItemBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private ViewRadioGroupItemBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below fails, so callers that
    // attach must pass a parent.
    View root = inflater.inflate(R.layout.view_radio_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioGroupItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a MaterialRadioButton fails this cast with a ClassCastException.
    return new ViewRadioGroupItemBinding((MaterialRadioButton) rootView);
  }
}
