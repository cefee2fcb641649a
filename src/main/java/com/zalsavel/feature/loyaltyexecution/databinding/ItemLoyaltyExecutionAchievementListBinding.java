/*
 * Wraps the item_loyalty_execution_achievement_list layout, whose root is itself an
 * EpoxyRecyclerView, so the root and the progress list field point to the same object. Both
 * inflate overloads inflate unattached, add the root to the parent on request, and pass it to
 * bind, which checks for null and casts instead of searching for children.
 */
package com.zalsavel.feature.loyaltyexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.loyaltyexecution.R;

public final class ItemLoyaltyExecutionAchievementListBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerViewProgressList;

  private ItemLoyaltyExecutionAchievementListBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView epoxyRecyclerViewProgressList) {
    this.rootView = rootView;
    this.epoxyRecyclerViewProgressList = epoxyRecyclerViewProgressList;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_loyalty_execution_achievement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementListBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave both fields null, so a null root is rejected
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the list is the root itself; a root of another type fails
    // with a ClassCastException.
    EpoxyRecyclerView epoxyRecyclerViewProgressList = (EpoxyRecyclerView) rootView;

    // Both arguments are the same view, so getRoot() and epoxyRecyclerViewProgressList can be used
    // interchangeably.
    return new ItemLoyaltyExecutionAchievementListBinding((EpoxyRecyclerView) rootView,
        epoxyRecyclerViewProgressList);
  }
}
