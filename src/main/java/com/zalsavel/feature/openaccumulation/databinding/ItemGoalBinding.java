/*
 * Binds a list item whose root ConstraintLayout holds an icon, a text and an included divider. The
 * divider gets its own nested ViewDividerBinding. inflate creates the root and passes it to bind,
 * which checks the divider, then the icon, then the text. bind stops at the first missing one and
 * reports its resource name in a NullPointerException.
 */
package com.zalsavel.feature.openaccumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.openaccumulation.R;
import com.zalsavel.legacy.databinding.ViewDividerBinding;

public final class ItemGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentGoal;

  @NonNull
  public final ViewDividerBinding dividerUnderGoal;

  @NonNull
  public final ImageView iconGoal;

  @NonNull
  public final TextView textGoal;

  private ItemGoalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentGoal,
      @NonNull ViewDividerBinding dividerUnderGoal, @NonNull ImageView iconGoal,
      @NonNull TextView textGoal) {
    this.rootView = rootView;
    this.contentGoal = contentGoal;
    this.dividerUnderGoal = dividerUnderGoal;
    this.iconGoal = iconGoal;
    this.textGoal = textGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached so that bind receives the item root itself; a parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_goal, parent, false);
    // Attachment is manual, so a true flag needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a failed lookup is reported by name.
    int id;
    missingId: {
      // contentGoal is not looked up. It is the root cast to ConstraintLayout, so contentGoal and
      // getRoot() return the same view, and a root of another type throws ClassCastException.
      ConstraintLayout contentGoal = (ConstraintLayout) rootView;

      id = R.id.divider_under_goal;
      // The divider is found as a plain View because it is the root of an included layout. Its
      // typed children come from the nested binding below.
      View dividerUnderGoal = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnderGoal == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always gets a real view. Any
      // failure inside it is raised by ViewDividerBinding, not by this method's missing-view path.
      ViewDividerBinding binddividerUnderGoal = ViewDividerBinding.bind(dividerUnderGoal);

      id = R.id.icon_goal;
      ImageView iconGoal = ViewBindings.findChildViewById(rootView, id);
      if (iconGoal == null) {
        break missingId;
      }

      id = R.id.text_goal;
      TextView textGoal = ViewBindings.findChildViewById(rootView, id);
      if (textGoal == null) {
        break missingId;
      }

      // The nested divider binding is stored in place of the raw view, so callers reach the
      // divider's own children through dividerUnderGoal.
      return new ItemGoalBinding((ConstraintLayout) rootView, contentGoal, binddividerUnderGoal,
          iconGoal, textGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
