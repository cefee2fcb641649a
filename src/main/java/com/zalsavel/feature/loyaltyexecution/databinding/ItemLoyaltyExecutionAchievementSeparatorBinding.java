/*
 * Holds the single separator text view from the achievement separator item, found once so callers
 * can set its text directly. Inflation builds the view tree and bind looks up the one required
 * child. A missing child ends in a NullPointerException that names its resource id.
 */
package com.zalsavel.feature.loyaltyexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyexecution.R;

public final class ItemLoyaltyExecutionAchievementSeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView textLoyaltyProgressSeparator;

  private ItemLoyaltyExecutionAchievementSeparatorBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView textLoyaltyProgressSeparator) {
    this.rootView = rootView;
    this.textLoyaltyProgressSeparator = textLoyaltyProgressSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementSeparatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and nothing attached, so the item gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementSeparatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the item's own top view for bind, while parent still supplies
    // layout params. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_execution_achievement_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementSeparatorBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_loyalty_progress_separator;
      MaterialTextView textLoyaltyProgressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyProgressSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a FrameLayout.
      return new ItemLoyaltyExecutionAchievementSeparatorBinding((FrameLayout) rootView,
          textLoyaltyProgressSeparator);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
