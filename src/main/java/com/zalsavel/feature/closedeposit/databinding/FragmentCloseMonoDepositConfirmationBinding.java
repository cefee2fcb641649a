/*
 * Wraps one inflated screen layout in a single object whose public final fields point at its
 * required children, so callers reach them without doing their own id lookups. Creation runs from
 * inflate to bind to the private constructor. inflate builds the tree from
 * R.layout.fragment_close_mono_deposit_confirmation. bind finds each child by id, and the
 * constructor only stores what bind found. Because bind throws a NullPointerException naming the
 * first absent id, any instance it returns has every field set. The fields are references into a
 * view tree that the caller owns and keeps alive.
 */
package com.zalsavel.feature.closedeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.closedeposit.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.SkeletonView;
import com.zalsavel.uicomponent.selector.ProductPicker;

/**
 * Holds the layout root plus eighteen child references. bind, called directly or through inflate,
 * is the only way to get an instance.
 */
public final class FragmentCloseMonoDepositConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its static type is ConstraintLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so an absent barrier is the id reported even when other views are
   * missing too.
   */
  @NonNull
  public final Barrier barrierConfirmClosing;

  @NonNull
  public final MaterialButton buttonConfirmClosing;

  @NonNull
  public final FrameLayout containerConfirmClosing;

  @NonNull
  public final FrameLayout containerPayoutAmountSkeleton;

  @NonNull
  public final LinearLayout containerProductPickerSkeletons;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ImageView imageBankProductDetailsBackground;

  @NonNull
  public final ProductPicker productPicker;

  /**
   * The four SkeletonView fields are separate views, each found by its own id. bind checks them in
   * this field order: application processing, payout amount, picker title, product picker.
   */
  @NonNull
  public final SkeletonView skeletonApplicationProcessing;

  @NonNull
  public final SkeletonView skeletonPayoutAmount;

  @NonNull
  public final SkeletonView skeletonPickerTitle;

  @NonNull
  public final SkeletonView skeletonProductPicker;

  @NonNull
  public final MaterialTextView textApplicationProcessing;

  @NonNull
  public final MaterialTextView textNoProductError;

  @NonNull
  public final MaterialTextView textPayoutAmount;

  @NonNull
  public final MaterialTextView textPayoutAmountTitle;

  @NonNull
  public final MaterialTextView textPickerTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores its arguments and performs no checks, because bind has already rejected every null
   * lookup before calling it.
   */
  private FragmentCloseMonoDepositConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierConfirmClosing, @NonNull MaterialButton buttonConfirmClosing,
      @NonNull FrameLayout containerConfirmClosing,
      @NonNull FrameLayout containerPayoutAmountSkeleton,
      @NonNull LinearLayout containerProductPickerSkeletons, @NonNull ErrorView error,
      @NonNull ImageView imageBankProductDetailsBackground, @NonNull ProductPicker productPicker,
      @NonNull SkeletonView skeletonApplicationProcessing,
      @NonNull SkeletonView skeletonPayoutAmount, @NonNull SkeletonView skeletonPickerTitle,
      @NonNull SkeletonView skeletonProductPicker,
      @NonNull MaterialTextView textApplicationProcessing,
      @NonNull MaterialTextView textNoProductError, @NonNull MaterialTextView textPayoutAmount,
      @NonNull MaterialTextView textPayoutAmountTitle, @NonNull MaterialTextView textPickerTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barrierConfirmClosing = barrierConfirmClosing;
    this.buttonConfirmClosing = buttonConfirmClosing;
    this.containerConfirmClosing = containerConfirmClosing;
    this.containerPayoutAmountSkeleton = containerPayoutAmountSkeleton;
    this.containerProductPickerSkeletons = containerProductPickerSkeletons;
    this.error = error;
    this.imageBankProductDetailsBackground = imageBankProductDetailsBackground;
    this.productPicker = productPicker;
    this.skeletonApplicationProcessing = skeletonApplicationProcessing;
    this.skeletonPayoutAmount = skeletonPayoutAmount;
    this.skeletonPickerTitle = skeletonPickerTitle;
    this.skeletonProductPicker = skeletonProductPicker;
    this.textApplicationProcessing = textApplicationProcessing;
    this.textNoProductError = textNoProductError;
    this.textPayoutAmount = textPayoutAmount;
    this.textPayoutAmountTitle = textPayoutAmountTitle;
    this.textPickerTitle = textPickerTitle;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, so callers get ConstraintLayout methods
   * without a cast. Every call returns the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the addView branch never runs and the root gets no layout
   * params from any container.
   */
  @NonNull
  public static FragmentCloseMonoDepositConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is never asked to attach; attaching is done by hand afterwards. When
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentCloseMonoDepositConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false still lets LayoutInflater build the root's layout params
    // from the parent's type, which a null parent cannot provide.
    View root = inflater.inflate(R.layout.fragment_close_mono_deposit_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the inflated tree stays
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's ids, not only one produced by inflate. The
   * root must be a ConstraintLayout; otherwise the cast at construction throws ClassCastException,
   * and that happens only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentCloseMonoDepositConfirmationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that failed.
      // For example, if button_confirm_closing is absent, id holds R.id.button_confirm_closing
      // when control reaches the throw.
      id = R.id.barrier_confirm_closing;
      Barrier barrierConfirmClosing = ViewBindings.findChildViewById(rootView, id);
      if (barrierConfirmClosing == null) {
        break missingId;
      }

      id = R.id.button_confirm_closing;
      MaterialButton buttonConfirmClosing = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmClosing == null) {
        break missingId;
      }

      id = R.id.container_confirm_closing;
      FrameLayout containerConfirmClosing = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirmClosing == null) {
        break missingId;
      }

      id = R.id.container_payout_amount_skeleton;
      FrameLayout containerPayoutAmountSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (containerPayoutAmountSkeleton == null) {
        break missingId;
      }

      id = R.id.container_product_picker_skeletons;
      LinearLayout containerProductPickerSkeletons = ViewBindings.findChildViewById(rootView, id);
      if (containerProductPickerSkeletons == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.image_bank_product_details_background;
      ImageView imageBankProductDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBankProductDetailsBackground == null) {
        break missingId;
      }

      id = R.id.product_picker;
      // productPicker uses the same null check as the platform views. If this layout entry is not
      // a ProductPicker, the assignment fails with ClassCastException rather than a null result.
      ProductPicker productPicker = ViewBindings.findChildViewById(rootView, id);
      if (productPicker == null) {
        break missingId;
      }

      id = R.id.skeleton_application_processing;
      SkeletonView skeletonApplicationProcessing = ViewBindings.findChildViewById(rootView, id);
      if (skeletonApplicationProcessing == null) {
        break missingId;
      }

      id = R.id.skeleton_payout_amount;
      SkeletonView skeletonPayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (skeletonPayoutAmount == null) {
        break missingId;
      }

      id = R.id.skeleton_picker_title;
      SkeletonView skeletonPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonPickerTitle == null) {
        break missingId;
      }

      id = R.id.skeleton_product_picker;
      SkeletonView skeletonProductPicker = ViewBindings.findChildViewById(rootView, id);
      if (skeletonProductPicker == null) {
        break missingId;
      }

      id = R.id.text_application_processing;
      MaterialTextView textApplicationProcessing = ViewBindings.findChildViewById(rootView, id);
      if (textApplicationProcessing == null) {
        break missingId;
      }

      id = R.id.text_no_product_error;
      MaterialTextView textNoProductError = ViewBindings.findChildViewById(rootView, id);
      if (textNoProductError == null) {
        break missingId;
      }

      id = R.id.text_payout_amount;
      MaterialTextView textPayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPayoutAmount == null) {
        break missingId;
      }

      id = R.id.text_payout_amount_title;
      MaterialTextView textPayoutAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPayoutAmountTitle == null) {
        break missingId;
      }

      id = R.id.text_picker_title;
      MaterialTextView textPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPickerTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views. The arguments follow the
      // constructor's parameter order, which matches the field order.
      return new FragmentCloseMonoDepositConfirmationBinding((ConstraintLayout) rootView,
          barrierConfirmClosing, buttonConfirmClosing, containerConfirmClosing,
          containerPayoutAmountSkeleton, containerProductPickerSkeletons, error,
          imageBankProductDetailsBackground, productPicker, skeletonApplicationProcessing,
          skeletonPayoutAmount, skeletonPickerTitle, skeletonProductPicker,
          textApplicationProcessing, textNoProductError, textPayoutAmount, textPayoutAmountTitle,
          textPickerTitle, toolbar);
    }
    // Turns the numeric id back into its full resource name, so the message shows a readable
    // package:type/entry string instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's NonNull contract: callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
