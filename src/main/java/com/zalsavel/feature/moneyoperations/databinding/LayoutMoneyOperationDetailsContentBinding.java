/*
 * Binds a scrolling layout made of a NestedScrollView root and its listed descendants, kept as
 * public final fields: text views, image views, one button, one LinearLayout, a Space, a plain
 * View and the ConstraintLayout helpers Guideline, Barrier and Group. Both inflate overloads end
 * in bind, which looks up every id in a fixed order and builds the binding only when all are
 * found; the first absent id ends the walk and is named in a NullPointerException. The constructor
 * only stores references, so changes made through the fields show in the inflated tree.
 */
package com.zalsavel.feature.moneyoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.moneyoperations.R;

public final class LayoutMoneyOperationDetailsContentBinding implements ViewBinding {
  /**
   * Kept private and typed NestedScrollView; that class accepts only one direct child, so the
   * views in the fields below sit inside that child's subtree rather than directly under the root.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only the container itself is held; views added to it later at runtime are not tracked by this
   * binding and must be found or kept by the caller.
   */
  @NonNull
  public final LinearLayout actionButtonsContainer;

  /**
   * A Barrier draws nothing; it sits at the outer edge of the views it references and moves when
   * they resize or change visibility, carrying along whatever is constrained to it.
   */
  @NonNull
  public final Barrier actionButtonsContainerBarrier;

  @NonNull
  public final ImageView actionButtonsContainerSkeleton;

  @NonNull
  public final ImageView clockIcon;

  /**
   * Guidelines are invisible anchors whose position comes from the layout or from runtime calls
   * such as setGuidelinePercent; moving one shifts every view constrained to it.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline paddingEndGuideline;

  @NonNull
  public final Guideline paddingStartGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Barrier topContentBarrier;

  /**
   * A Space takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space topContentBottomSpace;

  @NonNull
  public final MaterialTextView transactionAdditionalAmountText;

  @NonNull
  public final MaterialTextView transactionAmountText;

  /**
   * A Group applies its own visibility and elevation to every view it references each time the
   * layout updates, so showing or hiding one referenced view directly can be undone by the group's
   * setting.
   */
  @NonNull
  public final Group transactionBeneficiaryGroup;

  @NonNull
  public final MaterialTextView transactionBeneficiaryText;

  @NonNull
  public final MaterialTextView transactionBeneficiaryTitleText;

  /**
   * Another Group, under the same visibility rule as transactionBeneficiaryGroup.
   */
  @NonNull
  public final Group transactionCommentGroup;

  @NonNull
  public final MaterialTextView transactionCommentText;

  @NonNull
  public final MaterialTextView transactionCommentTitleText;

  @NonNull
  public final ImageView transactionDetailsSkeleton;

  @NonNull
  public final MaterialTextView transactionErrorDescriptionText;

  @NonNull
  public final MaterialTextView transactionErrorMessageText;

  @NonNull
  public final ImageView transactionIcon;

  @NonNull
  public final Group transactionPayerGroup;

  @NonNull
  public final MaterialTextView transactionPayerText;

  @NonNull
  public final MaterialTextView transactionPayerTitleText;

  @NonNull
  public final ImageView transactionProcessingIcon;

  /**
   * The only MaterialButton here; the binding attaches no listener, so any click handling is set
   * by whoever holds the binding.
   */
  @NonNull
  public final MaterialButton transactionReceiptButton;

  @NonNull
  public final ImageView transactionReceiptButtonSkeleton;

  @NonNull
  public final Group transactionStatusGroup;

  @NonNull
  public final MaterialTextView transactionStatusText;

  @NonNull
  public final MaterialTextView transactionStatusTitleText;

  @NonNull
  public final MaterialTextView transactionSubtitleText;

  @NonNull
  public final MaterialTextView transactionTitleText;

  /**
   * Typed as plain View, so only base View methods are reachable without a cast, and bind accepts
   * any class found under this id.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which never passes null. Arguments are matched by
   * position to the call in bind; adding or removing a view means changing the field, this
   * parameter list, the assignments and that call together, or two views of one type can end up in
   * each other's fields without a compile error.
   */
  private LayoutMoneyOperationDetailsContentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout actionButtonsContainer, @NonNull Barrier actionButtonsContainerBarrier,
      @NonNull ImageView actionButtonsContainerSkeleton, @NonNull ImageView clockIcon,
      @NonNull Guideline endGuideline, @NonNull Guideline paddingEndGuideline,
      @NonNull Guideline paddingStartGuideline, @NonNull Guideline startGuideline,
      @NonNull Barrier topContentBarrier, @NonNull Space topContentBottomSpace,
      @NonNull MaterialTextView transactionAdditionalAmountText,
      @NonNull MaterialTextView transactionAmountText,
      @NonNull Group transactionBeneficiaryGroup, @NonNull MaterialTextView transactionBeneficiaryText,
      @NonNull MaterialTextView transactionBeneficiaryTitleText,
      @NonNull Group transactionCommentGroup, @NonNull MaterialTextView transactionCommentText,
      @NonNull MaterialTextView transactionCommentTitleText,
      @NonNull ImageView transactionDetailsSkeleton,
      @NonNull MaterialTextView transactionErrorDescriptionText,
      @NonNull MaterialTextView transactionErrorMessageText, @NonNull ImageView transactionIcon,
      @NonNull Group transactionPayerGroup, @NonNull MaterialTextView transactionPayerText,
      @NonNull MaterialTextView transactionPayerTitleText,
      @NonNull ImageView transactionProcessingIcon,
      @NonNull MaterialButton transactionReceiptButton,
      @NonNull ImageView transactionReceiptButtonSkeleton,
      @NonNull Group transactionStatusGroup, @NonNull MaterialTextView transactionStatusText,
      @NonNull MaterialTextView transactionStatusTitleText,
      @NonNull MaterialTextView transactionSubtitleText,
      @NonNull MaterialTextView transactionTitleText, @NonNull View view) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.actionButtonsContainerBarrier = actionButtonsContainerBarrier;
    this.actionButtonsContainerSkeleton = actionButtonsContainerSkeleton;
    this.clockIcon = clockIcon;
    this.endGuideline = endGuideline;
    this.paddingEndGuideline = paddingEndGuideline;
    this.paddingStartGuideline = paddingStartGuideline;
    this.startGuideline = startGuideline;
    this.topContentBarrier = topContentBarrier;
    this.topContentBottomSpace = topContentBottomSpace;
    this.transactionAdditionalAmountText = transactionAdditionalAmountText;
    this.transactionAmountText = transactionAmountText;
    this.transactionBeneficiaryGroup = transactionBeneficiaryGroup;
    this.transactionBeneficiaryText = transactionBeneficiaryText;
    this.transactionBeneficiaryTitleText = transactionBeneficiaryTitleText;
    this.transactionCommentGroup = transactionCommentGroup;
    this.transactionCommentText = transactionCommentText;
    this.transactionCommentTitleText = transactionCommentTitleText;
    this.transactionDetailsSkeleton = transactionDetailsSkeleton;
    this.transactionErrorDescriptionText = transactionErrorDescriptionText;
    this.transactionErrorMessageText = transactionErrorMessageText;
    this.transactionIcon = transactionIcon;
    this.transactionPayerGroup = transactionPayerGroup;
    this.transactionPayerText = transactionPayerText;
    this.transactionPayerTitleText = transactionPayerTitleText;
    this.transactionProcessingIcon = transactionProcessingIcon;
    this.transactionReceiptButton = transactionReceiptButton;
    this.transactionReceiptButtonSkeleton = transactionReceiptButtonSkeleton;
    this.transactionStatusGroup = transactionStatusGroup;
    this.transactionStatusText = transactionStatusText;
    this.transactionStatusTitleText = transactionStatusTitleText;
    this.transactionSubtitleText = transactionSubtitleText;
    this.transactionTitleText = transactionTitleText;
    this.view = view;
  }

  /**
   * Returns the root given to bind, typed NestedScrollView instead of the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneyOperationDetailsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the inflater builds no LayoutParams from the root's layout_
    // attributes; a later addView without params supplies the container's defaults instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyOperationDetailsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than parent, yet a
    // non-null parent still turns the root's layout_ attributes into LayoutParams.
    View root = inflater.inflate(R.layout.layout_money_operation_details_content, parent, false);
    // Attaching is done here by hand; attachToParent true with a null parent fails on addView, so
    // callers must pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached, so the lookups do not depend on the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyOperationDetailsContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error then names the last looked-up id.
    int id;
    // The label and the String local after the block share the name missingId; Java keeps labels
    // and variables apart, so both compile.
    missingId: {
      // Ids are checked in this fixed order and the first absent one is reported alone: if
      // clock_icon and view are both absent, lookup stops at clock_icon, the exception names it,
      // and view is never searched for.
      id = R.id.action_buttons_container;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment; a view that has this id but another class throws ClassCastException here, not
      // the missing-view exception.
      LinearLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.action_buttons_container_barrier;
      // Barriers, Guidelines, Groups and the Space are views in the tree too, so each needs its id
      // present or bind throws.
      Barrier actionButtonsContainerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainerBarrier == null) {
        break missingId;
      }

      id = R.id.action_buttons_container_skeleton;
      ImageView actionButtonsContainerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainerSkeleton == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.padding_end_guideline;
      Guideline paddingEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paddingEndGuideline == null) {
        break missingId;
      }

      id = R.id.padding_start_guideline;
      Guideline paddingStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paddingStartGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_content_barrier;
      Barrier topContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topContentBarrier == null) {
        break missingId;
      }

      id = R.id.top_content_bottom_space;
      Space topContentBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (topContentBottomSpace == null) {
        break missingId;
      }

      id = R.id.transaction_additional_amount_text;
      MaterialTextView transactionAdditionalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (transactionAdditionalAmountText == null) {
        break missingId;
      }

      id = R.id.transaction_amount_text;
      MaterialTextView transactionAmountText = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountText == null) {
        break missingId;
      }

      id = R.id.transaction_beneficiary_group;
      Group transactionBeneficiaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionBeneficiaryGroup == null) {
        break missingId;
      }

      id = R.id.transaction_beneficiary_text;
      MaterialTextView transactionBeneficiaryText = ViewBindings.findChildViewById(rootView, id);
      if (transactionBeneficiaryText == null) {
        break missingId;
      }

      id = R.id.transaction_beneficiary_title_text;
      MaterialTextView transactionBeneficiaryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionBeneficiaryTitleText == null) {
        break missingId;
      }

      id = R.id.transaction_comment_group;
      Group transactionCommentGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionCommentGroup == null) {
        break missingId;
      }

      id = R.id.transaction_comment_text;
      MaterialTextView transactionCommentText = ViewBindings.findChildViewById(rootView, id);
      if (transactionCommentText == null) {
        break missingId;
      }

      id = R.id.transaction_comment_title_text;
      MaterialTextView transactionCommentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionCommentTitleText == null) {
        break missingId;
      }

      id = R.id.transaction_details_skeleton;
      ImageView transactionDetailsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsSkeleton == null) {
        break missingId;
      }

      id = R.id.transaction_error_description_text;
      MaterialTextView transactionErrorDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (transactionErrorDescriptionText == null) {
        break missingId;
      }

      id = R.id.transaction_error_message_text;
      MaterialTextView transactionErrorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (transactionErrorMessageText == null) {
        break missingId;
      }

      id = R.id.transaction_icon;
      ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = R.id.transaction_payer_group;
      Group transactionPayerGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionPayerGroup == null) {
        break missingId;
      }

      id = R.id.transaction_payer_text;
      MaterialTextView transactionPayerText = ViewBindings.findChildViewById(rootView, id);
      if (transactionPayerText == null) {
        break missingId;
      }

      id = R.id.transaction_payer_title_text;
      MaterialTextView transactionPayerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionPayerTitleText == null) {
        break missingId;
      }

      id = R.id.transaction_processing_icon;
      ImageView transactionProcessingIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionProcessingIcon == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_button;
      MaterialButton transactionReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptButton == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_button_skeleton;
      ImageView transactionReceiptButtonSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptButtonSkeleton == null) {
        break missingId;
      }

      id = R.id.transaction_status_group;
      Group transactionStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusGroup == null) {
        break missingId;
      }

      id = R.id.transaction_status_text;
      MaterialTextView transactionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusText == null) {
        break missingId;
      }

      id = R.id.transaction_status_title_text;
      MaterialTextView transactionStatusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusTitleText == null) {
        break missingId;
      }

      id = R.id.transaction_subtitle_text;
      MaterialTextView transactionSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionSubtitleText == null) {
        break missingId;
      }

      id = R.id.transaction_title_text;
      MaterialTextView transactionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitleText == null) {
        break missingId;
      }

      id = R.id.view;
      // This lookup can fail only by absence, since View accepts any class; it is the last check
      // before construction.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView comes last, so a
      // layout whose root is not a NestedScrollView fails with ClassCastException only after all
      // children were found.
      return new LayoutMoneyOperationDetailsContentBinding((NestedScrollView) rootView,
          actionButtonsContainer, actionButtonsContainerBarrier,
          actionButtonsContainerSkeleton, clockIcon, endGuideline, paddingEndGuideline,
          paddingStartGuideline, startGuideline, topContentBarrier, topContentBottomSpace,
          transactionAdditionalAmountText, transactionAmountText, transactionBeneficiaryGroup,
          transactionBeneficiaryText, transactionBeneficiaryTitleText, transactionCommentGroup,
          transactionCommentText, transactionCommentTitleText, transactionDetailsSkeleton,
          transactionErrorDescriptionText, transactionErrorMessageText, transactionIcon,
          transactionPayerGroup, transactionPayerText, transactionPayerTitleText,
          transactionProcessingIcon, transactionReceiptButton, transactionReceiptButtonSkeleton,
          transactionStatusGroup, transactionStatusText, transactionStatusTitleText,
          transactionSubtitleText, transactionTitleText, view);
    }
    // getResourceName returns the full package:type/entry form, so a missing transaction_icon
    // gives a message ending in :id/transaction_icon; id holds the value set just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
