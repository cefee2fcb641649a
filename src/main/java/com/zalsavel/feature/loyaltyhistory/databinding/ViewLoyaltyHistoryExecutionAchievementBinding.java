/*
 * Binds the execution achievement layout, whose root is a LinearLayout. inflate builds the tree
 * from the resource and passes it to bind, which looks up four required children and hands them to
 * the private constructor. Callers use the public final fields and getRoot; the binding keeps no
 * other state. The first id that cannot be found makes bind throw NullPointerException carrying
 * that id's resource name.
 */
package com.zalsavel.feature.loyaltyhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyhistory.R;

public final class ViewLoyaltyHistoryExecutionAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as FrameLayout, so the view found for container_loyalty_achievement_percent must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout containerLoyaltyAchievementPercent;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textLoyaltyExecution;

  @NonNull
  public final MaterialTextView textPercent;

  private ViewLoyaltyHistoryExecutionAchievementBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout containerLoyaltyAchievementPercent, @NonNull ImageView imageIcon,
      @NonNull MaterialTextView textLoyaltyExecution, @NonNull MaterialTextView textPercent) {
    this.root = root;
    this.containerLoyaltyAchievementPercent = containerLoyaltyAchievementPercent;
    this.imageIcon = imageIcon;
    this.textLoyaltyExecution = textLoyaltyExecution;
    this.textPercent = textPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast, so it is also what inflate
    // attached to the parent.
    return root;
  }

  @NonNull
  public static ViewLoyaltyHistoryExecutionAchievementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyHistoryExecutionAchievementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here and attach is false. The root is added by the
    // addView below when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loyalty_history_execution_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyHistoryExecutionAchievementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Worked case: if the container is present but image_icon is missing, the second lookup
      // breaks with id equal to R.id.image_icon, and text_loyalty_execution and text_percent are
      // never searched.
      id = R.id.container_loyalty_achievement_percent;
      FrameLayout containerLoyaltyAchievementPercent = ViewBindings.findChildViewById(rootView, id);
      if (containerLoyaltyAchievementPercent == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_loyalty_execution;
      MaterialTextView textLoyaltyExecution = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyExecution == null) {
        break missingId;
      }

      id = R.id.text_percent;
      MaterialTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      return new ViewLoyaltyHistoryExecutionAchievementBinding((LinearLayout) rootView,
          containerLoyaltyAchievementPercent, imageIcon, textLoyaltyExecution, textPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
