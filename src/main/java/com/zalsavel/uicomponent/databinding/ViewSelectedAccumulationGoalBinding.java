/*
 * Holds typed references to the views of the view_selected_accumulation_goal layout, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by ID in a fixed order and stops at the
 * first one that is absent. The two divider children are wrapped in their own ViewDividerBinding
 * objects instead of being stored as plain views. Every reference is final and set once in the
 * private constructor, so the binding reflects the tree as it was when bind ran.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.legacy.databinding.ViewDividerBinding;
import com.zalsavel.uicomponent.R;

public final class ViewSelectedAccumulationGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerCustomGoal;

  @NonNull
  public final ConstraintLayout contentGoal;

  /**
   * Held as a plain View, unlike the other two dividers, so no nested binding is built for it.
   */
  @NonNull
  public final View dividerUnderCustomGoal;

  /**
   * Wraps the view found under divider_under_goal; that divider's own children are reached through
   * this nested binding.
   */
  @NonNull
  public final ViewDividerBinding dividerUnderGoal;

  @NonNull
  public final ViewDividerBinding dividerUpperGoal;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconGoal;

  @NonNull
  public final EditText inputCustomGoal;

  @NonNull
  public final MaterialTextView textCustomGoal;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textGoal;

  @NonNull
  public final TextView textHeader;

  private ViewSelectedAccumulationGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerCustomGoal, @NonNull ConstraintLayout contentGoal,
      @NonNull View dividerUnderCustomGoal, @NonNull ViewDividerBinding dividerUnderGoal,
      @NonNull ViewDividerBinding dividerUpperGoal, @NonNull ImageView iconArrow,
      @NonNull ImageView iconGoal, @NonNull EditText inputCustomGoal,
      @NonNull MaterialTextView textCustomGoal, @NonNull TextView textDescription,
      @NonNull TextView textGoal, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.containerCustomGoal = containerCustomGoal;
    this.contentGoal = contentGoal;
    this.dividerUnderCustomGoal = dividerUnderCustomGoal;
    this.dividerUnderGoal = dividerUnderGoal;
    this.dividerUpperGoal = dividerUpperGoal;
    this.iconArrow = iconArrow;
    this.iconGoal = iconGoal;
    this.inputCustomGoal = inputCustomGoal;
    this.textCustomGoal = textCustomGoal;
    this.textDescription = textDescription;
    this.textGoal = textGoal;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectedAccumulationGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectedAccumulationGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and inflate
    // returns the layout's root rather than parent; the explicit addView below then does the
    // attaching.
    View root = inflater.inflate(R.layout.view_selected_accumulation_goal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectedAccumulationGoalBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it identifies the view
    // that was missing.
    int id;
    // Any missing view breaks out of this block, which skips the return; a binding is built only
    // when every lookup succeeds.
    missingId: {
      id = R.id.container_custom_goal;
      // findChildViewById returns null when no view below rootView carries the ID, and each such
      // null leads to the error path.
      LinearLayout containerCustomGoal = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomGoal == null) {
        break missingId;
      }

      id = R.id.content_goal;
      ConstraintLayout contentGoal = ViewBindings.findChildViewById(rootView, id);
      if (contentGoal == null) {
        break missingId;
      }

      id = R.id.divider_under_custom_goal;
      View dividerUnderCustomGoal = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnderCustomGoal == null) {
        break missingId;
      }

      id = R.id.divider_under_goal;
      View divider_under_goal = ViewBindings.findChildViewById(rootView, id);
      if (divider_under_goal == null) {
        break missingId;
      }
      // The divider is wrapped only after its null check, so ViewDividerBinding.bind never
      // receives null from here.
      ViewDividerBinding dividerUnderGoal = ViewDividerBinding.bind(divider_under_goal);

      id = R.id.divider_upper_goal;
      View divider_upper_goal = ViewBindings.findChildViewById(rootView, id);
      if (divider_upper_goal == null) {
        break missingId;
      }
      ViewDividerBinding dividerUpperGoal = ViewDividerBinding.bind(divider_upper_goal);

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.icon_goal;
      ImageView iconGoal = ViewBindings.findChildViewById(rootView, id);
      if (iconGoal == null) {
        break missingId;
      }

      id = R.id.input_custom_goal;
      EditText inputCustomGoal = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomGoal == null) {
        break missingId;
      }

      id = R.id.text_custom_goal;
      MaterialTextView textCustomGoal = ViewBindings.findChildViewById(rootView, id);
      if (textCustomGoal == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_goal;
      TextView textGoal = ViewBindings.findChildViewById(rootView, id);
      if (textGoal == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewSelectedAccumulationGoalBinding((ConstraintLayout) rootView,
          containerCustomGoal, contentGoal, dividerUnderCustomGoal, dividerUnderGoal,
          dividerUpperGoal, iconArrow, iconGoal, inputCustomGoal, textCustomGoal, textDescription,
          textGoal, textHeader);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or an
    // exception naming the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
