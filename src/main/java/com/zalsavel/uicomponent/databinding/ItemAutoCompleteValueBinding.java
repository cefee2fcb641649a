/*
 * Binds the item_auto_complete_value layout, whose root is itself the MaterialTextView. No child
 * lookup happens: bind casts the given view, and rootView and name refer to the same object. Both
 * inflate overloads end in bind.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ItemAutoCompleteValueBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * The same instance as the root, so text set through name shows on the root view.
   */
  @NonNull
  public final MaterialTextView name;

  private ItemAutoCompleteValueBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCompleteValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_complete_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteValueBinding bind(@NonNull View rootView) {
    // Throws with the message rootView instead of a missing-id message, since there is no child id
    // to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a MaterialTextView.
    MaterialTextView name = (MaterialTextView) rootView;

    return new ItemAutoCompleteValueBinding((MaterialTextView) rootView, name);
  }
}
