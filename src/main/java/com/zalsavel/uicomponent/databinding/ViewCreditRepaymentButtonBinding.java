/*
 * Wraps view_credit_repayment_button, a ConstraintLayout holding a SkeletonView, a text view and a
 * LinearLayout under the error ID. Both inflate overloads create that root and hand it to bind.
 * bind requires all three children to be present beneath the root. It throws on the first absent
 * one, so callers never see a binding with a missing field.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class ViewCreditRepaymentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the module's SkeletonView; the view under R.id.skeleton_credit_repayment must be of
   * that class or the assignment in bind fails.
   */
  @NonNull
  public final SkeletonView skeletonCreditRepayment;

  @NonNull
  public final MaterialTextView textCreditRepayment;

  @NonNull
  public final LinearLayout viewCreditRepaymentError;

  private ViewCreditRepaymentButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonView skeletonCreditRepayment,
      @NonNull MaterialTextView textCreditRepayment,
      @NonNull LinearLayout viewCreditRepaymentError) {
    this.rootView = rootView;
    this.skeletonCreditRepayment = skeletonCreditRepayment;
    this.textCreditRepayment = textCreditRepayment;
    this.viewCreditRepaymentError = viewCreditRepaymentError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditRepaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditRepaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens below so the same root is both added to
    // parent and bound.
    View root = inflater.inflate(R.layout.view_credit_repayment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditRepaymentButtonBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // The order is skeleton, text, error container. If the skeleton is present but the text and
    // error container are not, the break happens at text_credit_repayment and that name is
    // reported.
    missingId: {
      id = R.id.skeleton_credit_repayment;
      SkeletonView skeletonCreditRepayment = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCreditRepayment == null) {
        break missingId;
      }

      id = R.id.text_credit_repayment;
      MaterialTextView textCreditRepayment = ViewBindings.findChildViewById(rootView, id);
      if (textCreditRepayment == null) {
        break missingId;
      }

      id = R.id.view_credit_repayment_error;
      LinearLayout viewCreditRepaymentError = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditRepaymentError == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the given root is some other view
      // type.
      return new ViewCreditRepaymentButtonBinding((ConstraintLayout) rootView,
          skeletonCreditRepayment, textCreditRepayment, viewCreditRepaymentError);
    }
    // The name is resolved from whichever ID was last assigned before the break, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
