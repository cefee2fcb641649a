/*
 * Wraps the item_loyalty_execution_achievement layout, whose LinearLayout root is the only view
 * exposed, and looks up no children. Both inflate overloads build the layout unattached,
 * optionally add it to the parent, and pass the root to bind.
 */
package com.zalsavel.feature.loyaltyexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.loyaltyexecution.R;

public final class ItemLoyaltyExecutionAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoyaltyExecutionAchievementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_loyalty_execution_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, and casting null
    // succeeds in Java; this check stops a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new ItemLoyaltyExecutionAchievementBinding((LinearLayout) rootView);
  }
}
