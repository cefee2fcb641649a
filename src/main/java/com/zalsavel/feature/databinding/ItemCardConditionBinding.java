/*
 * Binds the item_card_condition layout, whose LinearLayout root is also its only exposed
 * container. No child lookups are needed. Both inflate overloads pass the new root to bind, which
 * only checks it for null and casts it.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.R;

public final class ItemCardConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because both are taken from the root in bind.
   */
  @NonNull
  public final LinearLayout containerCardConditionItem;

  private ItemCardConditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCardConditionItem) {
    this.rootView = rootView;
    this.containerCardConditionItem = containerCardConditionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardConditionBinding bind(@NonNull View rootView) {
    // Checked at runtime, since the annotation alone does not block a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; no children are searched for in
    // this layout.
    LinearLayout containerCardConditionItem = (LinearLayout) rootView;

    return new ItemCardConditionBinding((LinearLayout) rootView, containerCardConditionItem);
  }
}
