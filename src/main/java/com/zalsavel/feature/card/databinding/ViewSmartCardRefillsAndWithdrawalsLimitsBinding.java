/*
 * Binds the view_smart_card_refills_and_withdrawals_limits layout, whose top view is a
 * FrameLayout, to eleven child views. These are two LinearLayout containers, two ProgressBar views
 * and seven text views, split between a refill group and a withdrawal group. Both inflate
 * overloads produce a tree and pass it to bind, and bind can also be called directly on an
 * existing tree. bind checks the eleven ids one by one in field order, constructs the binding only
 * when every one is found, and otherwise throws with the resource name of the first id that was
 * missing.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.R;

public final class ViewSmartCardRefillsAndWithdrawalsLimitsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as FrameLayout, matching the cast at the end of bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are assigned once by the private constructor from bind's results. They
   * cannot be null and always refer to views inside the tree passed to bind.
   */
  @NonNull
  public final LinearLayout containerRefillsAndWithdrawalsRefill;

  @NonNull
  public final LinearLayout containerRefillsAndWithdrawalsWithdrawal;

  /**
   * These two are plain framework ProgressBar views, so callers drive them through the standard
   * ProgressBar progress and max values.
   */
  @NonNull
  public final ProgressBar progressRefillsAndWithdrawalsRefill;

  @NonNull
  public final ProgressBar progressRefillsAndWithdrawalsWithdrawal;

  @NonNull
  public final MaterialTextView textRefillsAndWithdrawalsCurrentRefill;

  @NonNull
  public final MaterialTextView textRefillsAndWithdrawalsCurrentWithdrawal;

  @NonNull
  public final MaterialTextView textRefillsAndWithdrawalsRefill;

  @NonNull
  public final MaterialTextView textRefillsAndWithdrawalsRefillLimit;

  @NonNull
  public final MaterialTextView textRefillsAndWithdrawalsWithdrawal;

  @NonNull
  public final MaterialTextView textRefillsAndWithdrawalsWithdrawalIncreaseCondition;

  @NonNull
  public final MaterialTextView textRefillsAndWithdrawalsWithdrawalLimit;

  private ViewSmartCardRefillsAndWithdrawalsLimitsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerRefillsAndWithdrawalsRefill,
      @NonNull LinearLayout containerRefillsAndWithdrawalsWithdrawal,
      @NonNull ProgressBar progressRefillsAndWithdrawalsRefill,
      @NonNull ProgressBar progressRefillsAndWithdrawalsWithdrawal,
      @NonNull MaterialTextView textRefillsAndWithdrawalsCurrentRefill,
      @NonNull MaterialTextView textRefillsAndWithdrawalsCurrentWithdrawal,
      @NonNull MaterialTextView textRefillsAndWithdrawalsRefill,
      @NonNull MaterialTextView textRefillsAndWithdrawalsRefillLimit,
      @NonNull MaterialTextView textRefillsAndWithdrawalsWithdrawal,
      @NonNull MaterialTextView textRefillsAndWithdrawalsWithdrawalIncreaseCondition,
      @NonNull MaterialTextView textRefillsAndWithdrawalsWithdrawalLimit) {
    this.rootView = rootView;
    this.containerRefillsAndWithdrawalsRefill = containerRefillsAndWithdrawalsRefill;
    this.containerRefillsAndWithdrawalsWithdrawal = containerRefillsAndWithdrawalsWithdrawal;
    this.progressRefillsAndWithdrawalsRefill = progressRefillsAndWithdrawalsRefill;
    this.progressRefillsAndWithdrawalsWithdrawal = progressRefillsAndWithdrawalsWithdrawal;
    this.textRefillsAndWithdrawalsCurrentRefill = textRefillsAndWithdrawalsCurrentRefill;
    this.textRefillsAndWithdrawalsCurrentWithdrawal = textRefillsAndWithdrawalsCurrentWithdrawal;
    this.textRefillsAndWithdrawalsRefill = textRefillsAndWithdrawalsRefill;
    this.textRefillsAndWithdrawalsRefillLimit = textRefillsAndWithdrawalsRefillLimit;
    this.textRefillsAndWithdrawalsWithdrawal = textRefillsAndWithdrawalsWithdrawal;
    this.textRefillsAndWithdrawalsWithdrawalIncreaseCondition = textRefillsAndWithdrawalsWithdrawalIncreaseCondition;
    this.textRefillsAndWithdrawalsWithdrawalLimit = textRefillsAndWithdrawalsWithdrawalLimit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartCardRefillsAndWithdrawalsLimitsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, producing a detached FrameLayout whose own
    // layout_ attributes are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmartCardRefillsAndWithdrawalsLimitsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's FrameLayout instead of parent, while
    // parent, if given, still supplies layout parameters. The addView call then attaches that
    // view, and bind searches it. Requesting attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.view_smart_card_refills_and_withdrawals_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmartCardRefillsAndWithdrawalsLimitsBinding bind(@NonNull View rootView) {
    // On an early break, id holds the child view id that could not be found.
    int id;
    // Each lookup stores its id before searching, so a break always leaves id naming the view that
    // failed. The containers are checked first, then the progress bars, then the text views. For
    // example, a layout lacking both progress_refills_and_withdrawals_withdrawal and
    // text_refills_and_withdrawals_refill reports the progress bar.
    missingId: {
      id = R.id.container_refills_and_withdrawals_refill;
      LinearLayout containerRefillsAndWithdrawalsRefill = ViewBindings.findChildViewById(rootView, id);
      if (containerRefillsAndWithdrawalsRefill == null) {
        break missingId;
      }

      id = R.id.container_refills_and_withdrawals_withdrawal;
      LinearLayout containerRefillsAndWithdrawalsWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (containerRefillsAndWithdrawalsWithdrawal == null) {
        break missingId;
      }

      id = R.id.progress_refills_and_withdrawals_refill;
      ProgressBar progressRefillsAndWithdrawalsRefill = ViewBindings.findChildViewById(rootView, id);
      if (progressRefillsAndWithdrawalsRefill == null) {
        break missingId;
      }

      id = R.id.progress_refills_and_withdrawals_withdrawal;
      ProgressBar progressRefillsAndWithdrawalsWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (progressRefillsAndWithdrawalsWithdrawal == null) {
        break missingId;
      }

      id = R.id.text_refills_and_withdrawals_current_refill;
      MaterialTextView textRefillsAndWithdrawalsCurrentRefill = ViewBindings.findChildViewById(rootView, id);
      if (textRefillsAndWithdrawalsCurrentRefill == null) {
        break missingId;
      }

      id = R.id.text_refills_and_withdrawals_current_withdrawal;
      MaterialTextView textRefillsAndWithdrawalsCurrentWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (textRefillsAndWithdrawalsCurrentWithdrawal == null) {
        break missingId;
      }

      id = R.id.text_refills_and_withdrawals_refill;
      MaterialTextView textRefillsAndWithdrawalsRefill = ViewBindings.findChildViewById(rootView, id);
      if (textRefillsAndWithdrawalsRefill == null) {
        break missingId;
      }

      id = R.id.text_refills_and_withdrawals_refill_limit;
      MaterialTextView textRefillsAndWithdrawalsRefillLimit = ViewBindings.findChildViewById(rootView, id);
      if (textRefillsAndWithdrawalsRefillLimit == null) {
        break missingId;
      }

      id = R.id.text_refills_and_withdrawals_withdrawal;
      MaterialTextView textRefillsAndWithdrawalsWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (textRefillsAndWithdrawalsWithdrawal == null) {
        break missingId;
      }

      // A missing increase-condition text is reported only if all nine earlier lookups succeeded,
      // because the first failure stops the chain.
      id = R.id.text_refills_and_withdrawals_withdrawal_increase_condition;
      MaterialTextView textRefillsAndWithdrawalsWithdrawalIncreaseCondition = ViewBindings.findChildViewById(rootView, id);
      if (textRefillsAndWithdrawalsWithdrawalIncreaseCondition == null) {
        break missingId;
      }

      id = R.id.text_refills_and_withdrawals_withdrawal_limit;
      MaterialTextView textRefillsAndWithdrawalsWithdrawalLimit = ViewBindings.findChildViewById(rootView, id);
      if (textRefillsAndWithdrawalsWithdrawalLimit == null) {
        break missingId;
      }

      // Construction happens only after all eleven lookups succeed. The cast then requires
      // rootView to be a FrameLayout, or a ClassCastException is thrown.
      return new ViewSmartCardRefillsAndWithdrawalsLimitsBinding((FrameLayout) rootView,
          containerRefillsAndWithdrawalsRefill, containerRefillsAndWithdrawalsWithdrawal,
          progressRefillsAndWithdrawalsRefill, progressRefillsAndWithdrawalsWithdrawal,
          textRefillsAndWithdrawalsCurrentRefill, textRefillsAndWithdrawalsCurrentWithdrawal,
          textRefillsAndWithdrawalsRefill, textRefillsAndWithdrawalsRefillLimit,
          textRefillsAndWithdrawalsWithdrawal, textRefillsAndWithdrawalsWithdrawalIncreaseCondition,
          textRefillsAndWithdrawalsWithdrawalLimit);
    }
    // The numeric id is turned into its package:type/entry name, so a missing withdrawal limit
    // gives a message ending in id/text_refills_and_withdrawals_withdrawal_limit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
