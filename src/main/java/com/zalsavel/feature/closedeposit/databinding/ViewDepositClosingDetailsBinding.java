/*
 * Binds a layout with a LinearLayout root to six text views, found by id after inflating
 * R.layout.view_deposit_closing_details. Instances come only from bind, reached directly or
 * through inflate. bind either returns an object with all six fields set or throws a
 * NullPointerException naming the first absent id. The views are held as references only; this
 * class sets no text on them.
 */
package com.zalsavel.feature.closedeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.closedeposit.R;

public final class ViewDepositClosingDetailsBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textCurrentDeptAmount;

  @NonNull
  public final MaterialTextView textCurrentDeptAmountTitle;

  @NonNull
  public final MaterialTextView textCurrentSum;

  @NonNull
  public final MaterialTextView textDeptAtClosing;

  @NonNull
  public final MaterialTextView textPercent;

  @NonNull
  public final MaterialTextView textSumDeptAmount;

  /**
   * Assigns each argument to its field without checks, since bind passes only non-null views.
   */
  private ViewDepositClosingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textCurrentDeptAmount,
      @NonNull MaterialTextView textCurrentDeptAmountTitle, @NonNull MaterialTextView textCurrentSum,
      @NonNull MaterialTextView textDeptAtClosing, @NonNull MaterialTextView textPercent,
      @NonNull MaterialTextView textSumDeptAmount) {
    this.rootView = rootView;
    this.textCurrentDeptAmount = textCurrentDeptAmount;
    this.textCurrentDeptAmountTitle = textCurrentDeptAmountTitle;
    this.textCurrentSum = textCurrentSum;
    this.textDeptAtClosing = textDeptAtClosing;
    this.textPercent = textPercent;
    this.textSumDeptAmount = textSumDeptAmount;
  }

  /**
   * Returns the stored root, so repeated calls give the same LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDepositClosingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDepositClosingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater derive the root's layout params without
    // attaching. The addView below then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_deposit_closing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDepositClosingDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow field order, so with several views absent the message names the earliest
      // one in this sequence.
      id = R.id.text_current_dept_amount;
      MaterialTextView textCurrentDeptAmount = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentDeptAmount == null) {
        break missingId;
      }

      id = R.id.text_current_dept_amount_title;
      MaterialTextView textCurrentDeptAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentDeptAmountTitle == null) {
        break missingId;
      }

      id = R.id.text_current_sum;
      MaterialTextView textCurrentSum = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentSum == null) {
        break missingId;
      }

      id = R.id.text_dept_at_closing;
      MaterialTextView textDeptAtClosing = ViewBindings.findChildViewById(rootView, id);
      if (textDeptAtClosing == null) {
        break missingId;
      }

      id = R.id.text_percent;
      MaterialTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.text_sum_dept_amount;
      MaterialTextView textSumDeptAmount = ViewBindings.findChildViewById(rootView, id);
      if (textSumDeptAmount == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewDepositClosingDetailsBinding((LinearLayout) rootView, textCurrentDeptAmount,
          textCurrentDeptAmountTitle, textCurrentSum, textDeptAtClosing, textPercent,
          textSumDeptAmount);
    }
    // Converts the failed id into its resource name, so the message identifies the missing layout
    // entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
