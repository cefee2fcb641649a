/*
 * Gives typed access to the three child views of the goal layout: a progress bar and two text
 * views under a ConstraintLayout root. Both inflate overloads inflate the layout detached, add it
 * to the parent only on request, and hand the root to bind. bind can also wrap a view inflated
 * elsewhere. It looks children up by id in a fixed order and throws on the first one absent, so
 * every binding it returns holds all three views.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.accumulation.R;

public final class ViewAccumulationGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressGoal;

  @NonNull
  public final MaterialTextView textGoalProgress;

  @NonNull
  public final MaterialTextView textMonthlyPayment;

  private ViewAccumulationGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressGoal, @NonNull MaterialTextView textGoalProgress,
      @NonNull MaterialTextView textMonthlyPayment) {
    this.rootView = rootView;
    this.progressGoal = progressGoal;
    this.textGoalProgress = textGoalProgress;
    this.textMonthlyPayment = textMonthlyPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccumulationGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccumulationGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // attaching afterwards through addView keeps the returned root equal to the inflated view
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_accumulation_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccumulationGoalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progress_goal;
      ProgressBar progressGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressGoal == null) {
        break missingId;
      }

      id = R.id.text_goal_progress;
      MaterialTextView textGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (textGoalProgress == null) {
        break missingId;
      }

      id = R.id.text_monthly_payment;
      MaterialTextView textMonthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyPayment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three children were already found.
      return new ViewAccumulationGoalBinding((ConstraintLayout) rootView, progressGoal,
          textGoalProgress, textMonthlyPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
