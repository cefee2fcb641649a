/*
 * Holds typed references to the views in the layout_product_operation_details_content layout,
 * whose root is a NestedScrollView, so callers read fields instead of calling findViewById. The
 * two inflate methods build the view tree from that layout and pass its root to bind. bind looks
 * up each required id beneath the root in a fixed order and builds the object through the private
 * constructor. If a lookup returns null, bind stops at that id and throws a NullPointerException
 * that names the resource, so a returned instance always has every child view field set. Once
 * built, the object holds only these final references and no other state.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

/**
 * Final, with a private constructor, so bind is the only way to get an instance. It implements
 * ViewBinding so code that accepts any binding can reach the root through getRoot.
 */
public final class LayoutProductOperationDetailsContentBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and exposed only through getRoot; it is the same object
   * passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
   * references, so views constrained to it move when those views change size.
   */
  @NonNull
  public final Barrier barrierContainerActionButtons;

  @NonNull
  public final MaterialButton buttonCategoryChange;

  @NonNull
  public final MaterialButton buttonReceipt;

  @NonNull
  public final LinearLayout containerActionButtons;

  @NonNull
  public final ChipGroup containerDetailsCategory;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * setting this field's visibility shows or hides those views together. The other Group fields
   * below work the same way.
   */
  @NonNull
  public final Group groupBeneficiary;

  @NonNull
  public final Group groupCategory;

  @NonNull
  public final Group groupComment;

  @NonNull
  public final Group groupGracePeriod;

  @NonNull
  public final Group groupMcc;

  @NonNull
  public final Group groupPayer;

  @NonNull
  public final Group groupStatus;

  @NonNull
  public final Group groupSubscriptionNextPayDay;

  @NonNull
  public final Group groupSubscriptionType;

  /**
   * A Guideline draws nothing and only gives other views in the ConstraintLayout a line to
   * constrain to. It is placed by the layout's begin, end or percent attribute.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndPadding;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartPadding;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView imagePayIcon;

  @NonNull
  public final ImageView imageProcessing;

  /**
   * An Epoxy RecyclerView whose content comes from models set by calling code; the binding only
   * finds it and gives it no adapter or data.
   */
  @NonNull
  public final EpoxyRecyclerView listBonus;

  @NonNull
  public final Guideline mccGuideline;

  @NonNull
  public final ImageView skeletonActionButtons;

  @NonNull
  public final ImageView skeletonButtonReceipt;

  @NonNull
  public final ImageView skeletonDetails;

  /**
   * A Space draws nothing and only occupies its measured size, so neighbouring constraints have
   * something to attach to.
   */
  @NonNull
  public final Space spaceMccStart;

  @NonNull
  public final Space spaceTopContentBottom;

  @NonNull
  public final MaterialTextView textAdditionalAmount;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textBeneficiary;

  @NonNull
  public final MaterialTextView textBeneficiaryTitle;

  @NonNull
  public final MaterialTextView textCategory;

  @NonNull
  public final MaterialTextView textCategoryTitle;

  @NonNull
  public final MaterialTextView textComment;

  @NonNull
  public final MaterialTextView textCommentTitle;

  @NonNull
  public final MaterialTextView textErrorDescription;

  @NonNull
  public final MaterialTextView textErrorMessage;

  @NonNull
  public final MaterialTextView textGracePeriod;

  @NonNull
  public final MaterialTextView textGracePeriodTitle;

  @NonNull
  public final MaterialTextView textMcc;

  @NonNull
  public final MaterialTextView textMccTitle;

  @NonNull
  public final MaterialTextView textPayer;

  @NonNull
  public final MaterialTextView textPayerTitle;

  @NonNull
  public final MaterialTextView textStatus;

  @NonNull
  public final MaterialTextView textStatusTitle;

  @NonNull
  public final MaterialTextView textSubscriptionNextPayDay;

  @NonNull
  public final MaterialTextView textSubscriptionNextPayDayTitle;

  @NonNull
  public final MaterialTextView textSubscriptionType;

  @NonNull
  public final MaterialTextView textSubscriptionTypeTitle;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * A second Barrier; as with the first, any view constrained to it moves when the bounds of its
   * referenced views change.
   */
  @NonNull
  public final Barrier topContentBarrier;

  /**
   * Typed only as View because the lookup in bind asks for no subtype; its id resource is named
   * view.
   */
  @NonNull
  public final View view;

  /**
   * Private, so only bind calls it, and only after each argument has been checked for null; it
   * performs no lookups or checks of its own. Parameter order must match the argument list at the
   * end of bind exactly, because many parameters share a type and a swap would compile but wire
   * the wrong view to a field.
   */
  private LayoutProductOperationDetailsContentBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierContainerActionButtons, @NonNull MaterialButton buttonCategoryChange,
      @NonNull MaterialButton buttonReceipt, @NonNull LinearLayout containerActionButtons,
      @NonNull ChipGroup containerDetailsCategory, @NonNull Group groupBeneficiary,
      @NonNull Group groupCategory, @NonNull Group groupComment, @NonNull Group groupGracePeriod,
      @NonNull Group groupMcc, @NonNull Group groupPayer, @NonNull Group groupStatus,
      @NonNull Group groupSubscriptionNextPayDay, @NonNull Group groupSubscriptionType,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEndPadding,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStartPadding,
      @NonNull ImageView image, @NonNull AppCompatImageView imagePayIcon,
      @NonNull ImageView imageProcessing, @NonNull EpoxyRecyclerView listBonus,
      @NonNull Guideline mccGuideline,
      @NonNull ImageView skeletonActionButtons, @NonNull ImageView skeletonButtonReceipt,
      @NonNull ImageView skeletonDetails, @NonNull Space spaceMccStart,
      @NonNull Space spaceTopContentBottom,
      @NonNull MaterialTextView textAdditionalAmount, @NonNull MaterialTextView textAmount,
      @NonNull MaterialTextView textBeneficiary, @NonNull MaterialTextView textBeneficiaryTitle,
      @NonNull MaterialTextView textCategory, @NonNull MaterialTextView textCategoryTitle,
      @NonNull MaterialTextView textComment, @NonNull MaterialTextView textCommentTitle,
      @NonNull MaterialTextView textErrorDescription, @NonNull MaterialTextView textErrorMessage,
      @NonNull MaterialTextView textGracePeriod, @NonNull MaterialTextView textGracePeriodTitle,
      @NonNull MaterialTextView textMcc, @NonNull MaterialTextView textMccTitle,
      @NonNull MaterialTextView textPayer, @NonNull MaterialTextView textPayerTitle,
      @NonNull MaterialTextView textStatus, @NonNull MaterialTextView textStatusTitle,
      @NonNull MaterialTextView textSubscriptionNextPayDay,
      @NonNull MaterialTextView textSubscriptionNextPayDayTitle,
      @NonNull MaterialTextView textSubscriptionType,
      @NonNull MaterialTextView textSubscriptionTypeTitle, @NonNull MaterialTextView textSubtitle,
      @NonNull MaterialTextView textTitle, @NonNull Barrier topContentBarrier, @NonNull View view) {
    // These are plain assignments into final fields, so the references stay fixed for the
    // binding's lifetime even if views are later removed from the hierarchy.
    this.rootView = rootView;
    this.barrierContainerActionButtons = barrierContainerActionButtons;
    this.buttonCategoryChange = buttonCategoryChange;
    this.buttonReceipt = buttonReceipt;
    this.containerActionButtons = containerActionButtons;
    this.containerDetailsCategory = containerDetailsCategory;
    this.groupBeneficiary = groupBeneficiary;
    this.groupCategory = groupCategory;
    this.groupComment = groupComment;
    this.groupGracePeriod = groupGracePeriod;
    this.groupMcc = groupMcc;
    this.groupPayer = groupPayer;
    this.groupStatus = groupStatus;
    this.groupSubscriptionNextPayDay = groupSubscriptionNextPayDay;
    this.groupSubscriptionType = groupSubscriptionType;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndPadding = guidelineEndPadding;
    this.guidelineStart = guidelineStart;
    this.guidelineStartPadding = guidelineStartPadding;
    this.image = image;
    this.imagePayIcon = imagePayIcon;
    this.imageProcessing = imageProcessing;
    this.listBonus = listBonus;
    this.mccGuideline = mccGuideline;
    this.skeletonActionButtons = skeletonActionButtons;
    this.skeletonButtonReceipt = skeletonButtonReceipt;
    this.skeletonDetails = skeletonDetails;
    this.spaceMccStart = spaceMccStart;
    this.spaceTopContentBottom = spaceTopContentBottom;
    this.textAdditionalAmount = textAdditionalAmount;
    this.textAmount = textAmount;
    this.textBeneficiary = textBeneficiary;
    this.textBeneficiaryTitle = textBeneficiaryTitle;
    this.textCategory = textCategory;
    this.textCategoryTitle = textCategoryTitle;
    this.textComment = textComment;
    this.textCommentTitle = textCommentTitle;
    this.textErrorDescription = textErrorDescription;
    this.textErrorMessage = textErrorMessage;
    this.textGracePeriod = textGracePeriod;
    this.textGracePeriodTitle = textGracePeriodTitle;
    this.textMcc = textMcc;
    this.textMccTitle = textMccTitle;
    this.textPayer = textPayer;
    this.textPayerTitle = textPayerTitle;
    this.textStatus = textStatus;
    this.textStatusTitle = textStatusTitle;
    this.textSubscriptionNextPayDay = textSubscriptionNextPayDay;
    this.textSubscriptionNextPayDayTitle = textSubscriptionNextPayDayTitle;
    this.textSubscriptionType = textSubscriptionType;
    this.textSubscriptionTypeTitle = textSubscriptionTypeTitle;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.topContentBarrier = topContentBarrier;
    this.view = view;
  }

  /**
   * Returns the scroll view that contains every bound view. This is the view a caller adds to a
   * parent or hands to a screen, since the public fields are only its descendants.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams for the root, so the root element's
   * layout_ attributes such as width and height are not applied until the view is added somewhere.
   */
  @NonNull
  public static LayoutProductOperationDetailsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The false flag is required here, because the three-argument form calls addView on parent
    // when the flag is true, and parent is null.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching lets LayoutInflater create LayoutParams for the root from
   * that parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static LayoutProductOperationDetailsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false so the return value is the layout's own root.
    // With true, LayoutInflater would return parent instead, and bind would then search the parent
    // and try to cast it to NestedScrollView.
    View root = inflater.inflate(R.layout.layout_product_operation_details_content, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, at the end of the parent's child list, using the
      // LayoutParams built during inflation, so bind still receives the scroll view itself.
      parent.addView(root);
    }
    // A missing id therefore surfaces from inflate as the exception thrown by bind.
    return bind(root);
  }

  /**
   * This works on a view tree from any source, for example one inflated elsewhere from the same
   * layout. rootView must be the NestedScrollView at the top of this layout; otherwise the cast
   * before construction throws ClassCastException even when every child is found.
   */
  @NonNull
  public static LayoutProductOperationDetailsContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the error message can name it.
    int id;
    // The labeled block acts as a forward jump: each null check breaks out, which skips the return
    // at the end and lands on the throw below. The first missing view in this order is the one
    // reported, and views after it are never looked up.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the id. Its generic return type takes the variable's
      // type, so a view with this id but a different class throws ClassCastException here instead
      // of taking the null path.
      id = R.id.barrier_container_action_buttons;
      Barrier barrierContainerActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierContainerActionButtons == null) {
        break missingId;
      }

      // Every step repeats the same pattern: set id, look up, test. The assignment to id must stay
      // ahead of its own lookup, or a failure would report the previous view's name.
      id = R.id.button_category_change;
      MaterialButton buttonCategoryChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonCategoryChange == null) {
        break missingId;
      }

      id = R.id.button_receipt;
      MaterialButton buttonReceipt = ViewBindings.findChildViewById(rootView, id);
      if (buttonReceipt == null) {
        break missingId;
      }

      id = R.id.container_action_buttons;
      LinearLayout containerActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerActionButtons == null) {
        break missingId;
      }

      id = R.id.container_details_category;
      ChipGroup containerDetailsCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailsCategory == null) {
        break missingId;
      }

      id = R.id.group_beneficiary;
      Group groupBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (groupBeneficiary == null) {
        break missingId;
      }

      id = R.id.group_category;
      Group groupCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupCategory == null) {
        break missingId;
      }

      id = R.id.group_comment;
      Group groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.group_grace_period;
      Group groupGracePeriod = ViewBindings.findChildViewById(rootView, id);
      if (groupGracePeriod == null) {
        break missingId;
      }

      id = R.id.group_mcc;
      Group groupMcc = ViewBindings.findChildViewById(rootView, id);
      if (groupMcc == null) {
        break missingId;
      }

      id = R.id.group_payer;
      Group groupPayer = ViewBindings.findChildViewById(rootView, id);
      if (groupPayer == null) {
        break missingId;
      }

      id = R.id.group_status;
      Group groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.group_subscription_next_pay_day;
      Group groupSubscriptionNextPayDay = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriptionNextPayDay == null) {
        break missingId;
      }

      id = R.id.group_subscription_type;
      Group groupSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriptionType == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_end_padding;
      Guideline guidelineEndPadding = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndPadding == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_start_padding;
      Guideline guidelineStartPadding = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartPadding == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_pay_icon;
      AppCompatImageView imagePayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePayIcon == null) {
        break missingId;
      }

      id = R.id.image_processing;
      ImageView imageProcessing = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessing == null) {
        break missingId;
      }

      id = R.id.list_bonus;
      EpoxyRecyclerView listBonus = ViewBindings.findChildViewById(rootView, id);
      if (listBonus == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so removing one from the layout makes bind
      // throw even if no code reads the field.
      id = R.id.mcc_guideline;
      Guideline mccGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mccGuideline == null) {
        break missingId;
      }

      id = R.id.skeleton_action_buttons;
      ImageView skeletonActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (skeletonActionButtons == null) {
        break missingId;
      }

      id = R.id.skeleton_button_receipt;
      ImageView skeletonButtonReceipt = ViewBindings.findChildViewById(rootView, id);
      if (skeletonButtonReceipt == null) {
        break missingId;
      }

      id = R.id.skeleton_details;
      ImageView skeletonDetails = ViewBindings.findChildViewById(rootView, id);
      if (skeletonDetails == null) {
        break missingId;
      }

      id = R.id.space_mcc_start;
      Space spaceMccStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceMccStart == null) {
        break missingId;
      }

      id = R.id.space_top_content_bottom;
      Space spaceTopContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopContentBottom == null) {
        break missingId;
      }

      id = R.id.text_additional_amount;
      MaterialTextView textAdditionalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalAmount == null) {
        break missingId;
      }

      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_beneficiary;
      MaterialTextView textBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficiary == null) {
        break missingId;
      }

      id = R.id.text_beneficiary_title;
      MaterialTextView textBeneficiaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBeneficiaryTitle == null) {
        break missingId;
      }

      id = R.id.text_category;
      MaterialTextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_category_title;
      MaterialTextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      id = R.id.text_comment;
      MaterialTextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_comment_title;
      MaterialTextView textCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCommentTitle == null) {
        break missingId;
      }

      // The error text views are required like the rest, so the layout must contain them even in
      // states where they are not shown.
      id = R.id.text_error_description;
      MaterialTextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      MaterialTextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_grace_period;
      MaterialTextView textGracePeriod = ViewBindings.findChildViewById(rootView, id);
      if (textGracePeriod == null) {
        break missingId;
      }

      id = R.id.text_grace_period_title;
      MaterialTextView textGracePeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGracePeriodTitle == null) {
        break missingId;
      }

      id = R.id.text_mcc;
      MaterialTextView textMcc = ViewBindings.findChildViewById(rootView, id);
      if (textMcc == null) {
        break missingId;
      }

      id = R.id.text_mcc_title;
      MaterialTextView textMccTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMccTitle == null) {
        break missingId;
      }

      id = R.id.text_payer;
      MaterialTextView textPayer = ViewBindings.findChildViewById(rootView, id);
      if (textPayer == null) {
        break missingId;
      }

      id = R.id.text_payer_title;
      MaterialTextView textPayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPayerTitle == null) {
        break missingId;
      }

      id = R.id.text_status;
      MaterialTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_status_title;
      MaterialTextView textStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTitle == null) {
        break missingId;
      }

      id = R.id.text_subscription_next_pay_day;
      MaterialTextView textSubscriptionNextPayDay = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionNextPayDay == null) {
        break missingId;
      }

      id = R.id.text_subscription_next_pay_day_title;
      MaterialTextView textSubscriptionNextPayDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionNextPayDayTitle == null) {
        break missingId;
      }

      id = R.id.text_subscription_type;
      MaterialTextView textSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionType == null) {
        break missingId;
      }

      id = R.id.text_subscription_type_title;
      MaterialTextView textSubscriptionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionTypeTitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.top_content_barrier;
      Barrier topContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topContentBarrier == null) {
        break missingId;
      }

      // This is the last lookup. Getting past this check means no break happened, so every local
      // passed on below is non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast is the only check on rootView's own type. The argument order here must line up
      // one for one with the constructor's parameters.
      return new LayoutProductOperationDetailsContentBinding((NestedScrollView) rootView,
          barrierContainerActionButtons, buttonCategoryChange, buttonReceipt,
          containerActionButtons, containerDetailsCategory, groupBeneficiary, groupCategory,
          groupComment, groupGracePeriod, groupMcc, groupPayer, groupStatus,
          groupSubscriptionNextPayDay, groupSubscriptionType, guidelineEnd, guidelineEndPadding,
          guidelineStart, guidelineStartPadding, image, imagePayIcon, imageProcessing, listBonus,
          mccGuideline, skeletonActionButtons, skeletonButtonReceipt, skeletonDetails,
          spaceMccStart, spaceTopContentBottom,
          textAdditionalAmount, textAmount, textBeneficiary, textBeneficiaryTitle, textCategory,
          textCategoryTitle, textComment, textCommentTitle, textErrorDescription, textErrorMessage,
          textGracePeriod, textGracePeriodTitle, textMcc, textMccTitle, textPayer, textPayerTitle,
          textStatus, textStatusTitle, textSubscriptionNextPayDay, textSubscriptionNextPayDayTitle,
          textSubscriptionType, textSubscriptionTypeTitle, textSubtitle, textTitle,
          topContentBarrier, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing title view yields a message ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException fits the @NonNull contract of the fields: a binding is either complete
    // or not returned at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
