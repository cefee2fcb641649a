/*
 * Exposes the views of the full-repayment layout as typed public fields, so callers can reach them
 * without doing their own ID lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child by ID and throws a NullPointerException naming the first
 * required view it cannot find. When all required views are found, it passes them to the private
 * constructor. The object only holds these references, which stay fixed to the views found when
 * bind ran.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;
import com.zalsavel.uicomponent.decoration.EmphasizedTitle;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.input.AmountInput;
import com.zalsavel.uicomponent.loading.SkeletonView;

/**
 * Instances can only come from bind, because the constructor is private, and every field points
 * into the single tree that getRoot returns.
 */
public final class FragmentFullRepaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept as a plain View because bind never casts it to a narrower
   * type; getRoot hands it back unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * This is the only nullable field: bind looks it up without a null check, so it is null whenever
   * the tree has no action_button_space child, and callers must test it before use.
   */
  @Nullable
  public final Space actionButtonSpace;

  @NonNull
  public final LinearLayout dateGroupContainer;

  @NonNull
  public final AmountInput fullRepaymentAmount;

  @NonNull
  public final EmphasizedTitle fullRepaymentAmountCaption;

  @NonNull
  public final MaterialTextView fullRepaymentAmountDescription;

  @NonNull
  public final MaterialTextView fullRepaymentDate;

  @NonNull
  public final MaterialTextView fullRepaymentDateCaption;

  @NonNull
  public final ImageView fullRepaymentDateImage;

  @NonNull
  public final MaterialTextView fullRepaymentDateInfo;

  @NonNull
  public final LinearLayout fullRepaymentDatePickButton;

  @NonNull
  public final View fullRepaymentDateUnderline;

  @NonNull
  public final MaterialButton fullRepaymentRequestButton;

  @NonNull
  public final SkeletonView skeletonFullRepaymentDate;

  @NonNull
  public final SkeletonView skeletonFullRepaymentSum;

  @NonNull
  public final LinearLayout skeletonGroupContainer;

  @NonNull
  public final View sumGroupContainer;

  @NonNull
  public final ErrorView viewFullRepaymentError;

  /**
   * Only stores the references it is given and checks nothing, relying on bind to have confirmed
   * that every argument except actionButtonSpace is non-null.
   */
  private FragmentFullRepaymentBinding(@NonNull View rootView, @Nullable Space actionButtonSpace,
      @NonNull LinearLayout dateGroupContainer, @NonNull AmountInput fullRepaymentAmount,
      @NonNull EmphasizedTitle fullRepaymentAmountCaption,
      @NonNull MaterialTextView fullRepaymentAmountDescription,
      @NonNull MaterialTextView fullRepaymentDate,
      @NonNull MaterialTextView fullRepaymentDateCaption,
      @NonNull ImageView fullRepaymentDateImage,
      @NonNull MaterialTextView fullRepaymentDateInfo,
      @NonNull LinearLayout fullRepaymentDatePickButton, @NonNull View fullRepaymentDateUnderline,
      @NonNull MaterialButton fullRepaymentRequestButton,
      @NonNull SkeletonView skeletonFullRepaymentDate, @NonNull SkeletonView skeletonFullRepaymentSum,
      @NonNull LinearLayout skeletonGroupContainer, @NonNull View sumGroupContainer,
      @NonNull ErrorView viewFullRepaymentError) {
    this.rootView = rootView;
    this.actionButtonSpace = actionButtonSpace;
    this.dateGroupContainer = dateGroupContainer;
    this.fullRepaymentAmount = fullRepaymentAmount;
    this.fullRepaymentAmountCaption = fullRepaymentAmountCaption;
    this.fullRepaymentAmountDescription = fullRepaymentAmountDescription;
    this.fullRepaymentDate = fullRepaymentDate;
    this.fullRepaymentDateCaption = fullRepaymentDateCaption;
    this.fullRepaymentDateImage = fullRepaymentDateImage;
    this.fullRepaymentDateInfo = fullRepaymentDateInfo;
    this.fullRepaymentDatePickButton = fullRepaymentDatePickButton;
    this.fullRepaymentDateUnderline = fullRepaymentDateUnderline;
    this.fullRepaymentRequestButton = fullRepaymentRequestButton;
    this.skeletonFullRepaymentDate = skeletonFullRepaymentDate;
    this.skeletonFullRepaymentSum = skeletonFullRepaymentSum;
    this.skeletonGroupContainer = skeletonGroupContainer;
    this.sumGroupContainer = sumGroupContainer;
    this.viewFullRepaymentError = viewFullRepaymentError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentFullRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the call returns the layout's own root rather than the parent,
    // while a non-null parent still lets the inflater build layout params suited to it; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_full_repayment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws for a missing view, the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFullRepaymentBinding bind(@NonNull View rootView) {
    // On a missing required view, breaks out with id holding that view's ID.
    int id;
    // Each required lookup sets id just before it runs, so a break leaves id holding the ID of the
    // view that was missing; if several are absent, only the first one in this order is reported.
    missingId: {
      // Has no id assignment and no break, so an absent space leaves the local null and binding
      // carries on.
      Space actionButtonSpace = ViewBindings.findChildViewById(rootView, R.id.action_button_space);
      id = R.id.date_group_container;
      LinearLayout dateGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateGroupContainer == null) {
        break missingId;
      }

      id = R.id.full_repayment_amount;
      // findChildViewById returns a generic type, so a view of the wrong class under this ID fails
      // with a ClassCastException at this assignment instead of being reported as missing.
      AmountInput fullRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (fullRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.full_repayment_amount_caption;
      EmphasizedTitle fullRepaymentAmountCaption = ViewBindings.findChildViewById(rootView, id);
      if (fullRepaymentAmountCaption == null) {
        break missingId;
      }

      id = R.id.full_repayment_amount_description;
      MaterialTextView fullRepaymentAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (fullRepaymentAmountDescription == null) {
        break missingId;
      }

      id = R.id.full_repayment_date;
      MaterialTextView fullRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (fullRepaymentDate == null) {
        break missingId;
      }

      id = R.id.full_repayment_date_caption;
      MaterialTextView fullRepaymentDateCaption = ViewBindings.findChildViewById(rootView, id);
      if (fullRepaymentDateCaption == null) {
        break missingId;
      }

      id = R.id.full_repayment_date_image;
      ImageView fullRepaymentDateImage = ViewBindings.findChildViewById(rootView, id);
      if (fullRepaymentDateImage == null) {
        break missingId;
      }

      id = R.id.full_repayment_date_info;
      MaterialTextView fullRepaymentDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (fullRepaymentDateInfo == null) {
        break missingId;
      }

      id = R.id.full_repayment_date_pick_button;
      LinearLayout fullRepaymentDatePickButton = ViewBindings.findChildViewById(rootView, id);
      if (fullRepaymentDatePickButton == null) {
        break missingId;
      }

      id = R.id.full_repayment_date_underline;
      View fullRepaymentDateUnderline = ViewBindings.findChildViewById(rootView, id);
      if (fullRepaymentDateUnderline == null) {
        break missingId;
      }

      id = R.id.full_repayment_request_button;
      MaterialButton fullRepaymentRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (fullRepaymentRequestButton == null) {
        break missingId;
      }

      id = R.id.skeleton_full_repayment_date;
      SkeletonView skeletonFullRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFullRepaymentDate == null) {
        break missingId;
      }

      id = R.id.skeleton_full_repayment_sum;
      SkeletonView skeletonFullRepaymentSum = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFullRepaymentSum == null) {
        break missingId;
      }

      id = R.id.skeleton_group_container;
      LinearLayout skeletonGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupContainer == null) {
        break missingId;
      }

      id = R.id.sum_group_container;
      // The declared type is plain View, so a view of any class with this ID passes the lookup.
      View sumGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (sumGroupContainer == null) {
        break missingId;
      }

      id = R.id.view_full_repayment_error;
      ErrorView viewFullRepaymentError = ViewBindings.findChildViewById(rootView, id);
      if (viewFullRepaymentError == null) {
        break missingId;
      }

      // Reached only when every required lookup above returned a view.
      return new FragmentFullRepaymentBinding(rootView, actionButtonSpace, dateGroupContainer,
          fullRepaymentAmount, fullRepaymentAmountCaption, fullRepaymentAmountDescription,
          fullRepaymentDate, fullRepaymentDateCaption, fullRepaymentDateImage,
          fullRepaymentDateInfo, fullRepaymentDatePickButton, fullRepaymentDateUnderline,
          fullRepaymentRequestButton, skeletonFullRepaymentDate, skeletonFullRepaymentSum,
          skeletonGroupContainer, sumGroupContainer, viewFullRepaymentError);
    }
    // Converts the numeric id into its full resource name of the form package:type/name, so the
    // message ends in, for example, id/full_repayment_date when that view was the first one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly bound object with null required fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
