/*
 * Binds the achievement status item, which has an icon and a percent text inside a FrameLayout
 * root. bind looks up the two children by id and throws with the resource name of the first one it
 * cannot find; inflate feeds it a freshly inflated tree. The root and
 * containerLoyaltyAchievementPercent are the same object, so changes made through either reference
 * affect one view.
 */
package com.zalsavel.feature.loyaltyexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyexecution.R;

public final class ItemLoyaltyExecutionAchievementStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLoyaltyAchievementPercent;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textPercent;

  private ItemLoyaltyExecutionAchievementStatusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLoyaltyAchievementPercent, @NonNull ImageView imageIcon,
      @NonNull MaterialTextView textPercent) {
    this.rootView = rootView;
    this.containerLoyaltyAchievementPercent = containerLoyaltyAchievementPercent;
    this.imageIcon = imageIcon;
    this.textPercent = textPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the item view, not the parent. When
    // attachToParent is true the view is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_execution_achievement_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyExecutionAchievementStatusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root view cast, not looked up by id, so it can never be the missing
      // view and no id is recorded for it.
      FrameLayout containerLoyaltyAchievementPercent = (FrameLayout) rootView;

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_percent;
      MaterialTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      return new ItemLoyaltyExecutionAchievementStatusBinding((FrameLayout) rootView,
          containerLoyaltyAchievementPercent, imageIcon, textPercent);
    }
    // id here is the image or text id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
