/*
 * Binds the operation details content layout to typed view references. inflate turns the layout
 * resource into a view tree and passes it to bind. bind looks up twenty-two required children by
 * id and hands them, with the root cast to NestedScrollView, to the private constructor. The
 * binding holds only these references and has no other state or layout logic; callers reach the
 * views through the public final fields and the tree through getRoot. If any id is absent, bind
 * throws NullPointerException naming that resource instead of returning a partly filled binding.
 */
package com.zalsavel.feature.loyaltyhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyhistory.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

/**
 * Implementing ViewBinding lets code that accepts any ViewBinding call getRoot on this object.
 * Instances come only from bind, reached directly or through inflate, because the constructor is
 * private.
 */
public final class LayoutLoyaltyHistoryOperationDetailsContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageBonus;

  @NonNull
  public final ThemedEpoxyRecyclerView listBonus;

  @NonNull
  public final Guideline mccGuideline;

  @NonNull
  public final Space mccSpace;

  @NonNull
  public final Guideline paddingEndGuideline;

  @NonNull
  public final Guideline paddingStartGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView textBonusMessage;

  @NonNull
  public final TextView textIcon;

  @NonNull
  public final Barrier topContentBarrier;

  @NonNull
  public final Space topContentBottomSpace;

  @NonNull
  public final MaterialTextView transactionAmountText;

  @NonNull
  public final ImageView transactionDetailsSkeleton;

  @NonNull
  public final ImageView transactionIcon;

  /**
   * A ConstraintLayout Group: setting its visibility also applies to the views it references, and
   * that list is set in the layout resource, not here.
   */
  @NonNull
  public final Group transactionMccGroup;

  @NonNull
  public final MaterialTextView transactionMccText;

  @NonNull
  public final MaterialTextView transactionMccTitleText;

  @NonNull
  public final MaterialTextView transactionSubtitleText;

  @NonNull
  public final MaterialTextView transactionTitleText;

  /**
   * Held as a plain View, so bind checks only that the view and view_divider ids are present, not
   * what class their views are.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDivider;

  /**
   * Stores every reference as given and checks nothing, because bind has already rejected a null
   * result for each lookup before calling it.
   */
  private LayoutLoyaltyHistoryOperationDetailsContentBinding(@NonNull NestedScrollView root,
      @NonNull Guideline endGuideline, @NonNull ImageView imageBonus,
      @NonNull ThemedEpoxyRecyclerView listBonus, @NonNull Guideline mccGuideline,
      @NonNull Space mccSpace, @NonNull Guideline paddingEndGuideline,
      @NonNull Guideline paddingStartGuideline, @NonNull Guideline startGuideline,
      @NonNull MaterialTextView textBonusMessage, @NonNull TextView textIcon,
      @NonNull Barrier topContentBarrier, @NonNull Space topContentBottomSpace,
      @NonNull MaterialTextView transactionAmountText,
      @NonNull ImageView transactionDetailsSkeleton, @NonNull ImageView transactionIcon,
      @NonNull Group transactionMccGroup, @NonNull MaterialTextView transactionMccText,
      @NonNull MaterialTextView transactionMccTitleText,
      @NonNull MaterialTextView transactionSubtitleText,
      @NonNull MaterialTextView transactionTitleText, @NonNull View view,
      @NonNull View viewDivider) {
    this.root = root;
    this.endGuideline = endGuideline;
    this.imageBonus = imageBonus;
    this.listBonus = listBonus;
    this.mccGuideline = mccGuideline;
    this.mccSpace = mccSpace;
    this.paddingEndGuideline = paddingEndGuideline;
    this.paddingStartGuideline = paddingStartGuideline;
    this.startGuideline = startGuideline;
    this.textBonusMessage = textBonusMessage;
    this.textIcon = textIcon;
    this.topContentBarrier = topContentBarrier;
    this.topContentBottomSpace = topContentBottomSpace;
    this.transactionAmountText = transactionAmountText;
    this.transactionDetailsSkeleton = transactionDetailsSkeleton;
    this.transactionIcon = transactionIcon;
    this.transactionMccGroup = transactionMccGroup;
    this.transactionMccText = transactionMccText;
    this.transactionMccTitleText = transactionMccTitleText;
    this.transactionSubtitleText = transactionSubtitleText;
    this.transactionTitleText = transactionTitleText;
    this.view = view;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Passes no parent, so LayoutInflater builds no LayoutParams from the root's layout attributes;
   * whoever later adds getRoot to a parent must supply them.
   */
  @NonNull
  public static LayoutLoyaltyHistoryOperationDetailsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyHistoryOperationDetailsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from its layout attributes; attach
    // is always false here, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.layout_loyalty_history_operation_details_content, parent, false);
    // addView is called on parent without a null check, so attachToParent true requires a non-null
    // parent or fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLoyaltyHistoryOperationDetailsContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break skips the return at the end of the block and falls through to the throw below; that
    // return is the only normal exit.
    missingId: {
      id = R.id.end_guideline;
      // findChildViewById returns null when it finds no view with the id. The result is cast to
      // the declared type at assignment, so a view of the wrong class throws ClassCastException
      // rather than breaking out.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // If end_guideline is found but image_bonus is not, id still holds R.id.image_bonus at the
      // break, and the lookups from list_bonus onward never run.
      id = R.id.image_bonus;
      ImageView imageBonus = ViewBindings.findChildViewById(rootView, id);
      if (imageBonus == null) {
        break missingId;
      }

      id = R.id.list_bonus;
      ThemedEpoxyRecyclerView listBonus = ViewBindings.findChildViewById(rootView, id);
      if (listBonus == null) {
        break missingId;
      }

      id = R.id.mcc_guideline;
      Guideline mccGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mccGuideline == null) {
        break missingId;
      }

      id = R.id.mcc_space;
      Space mccSpace = ViewBindings.findChildViewById(rootView, id);
      if (mccSpace == null) {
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

      id = R.id.text_bonus_message;
      MaterialTextView textBonusMessage = ViewBindings.findChildViewById(rootView, id);
      if (textBonusMessage == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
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

      id = R.id.transaction_amount_text;
      MaterialTextView transactionAmountText = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountText == null) {
        break missingId;
      }

      id = R.id.transaction_details_skeleton;
      ImageView transactionDetailsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsSkeleton == null) {
        break missingId;
      }

      id = R.id.transaction_icon;
      ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = R.id.transaction_mcc_group;
      Group transactionMccGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionMccGroup == null) {
        break missingId;
      }

      id = R.id.transaction_mcc_text;
      MaterialTextView transactionMccText = ViewBindings.findChildViewById(rootView, id);
      if (transactionMccText == null) {
        break missingId;
      }

      id = R.id.transaction_mcc_title_text;
      MaterialTextView transactionMccTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionMccTitleText == null) {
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
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeed. The cast requires the bound root to be a
      // NestedScrollView; any other root type throws ClassCastException here.
      return new LayoutLoyaltyHistoryOperationDetailsContentBinding((NestedScrollView) rootView,
          endGuideline, imageBonus, listBonus, mccGuideline, mccSpace, paddingEndGuideline,
          paddingStartGuideline, startGuideline, textBonusMessage, textIcon, topContentBarrier,
          topContentBottomSpace, transactionAmountText, transactionDetailsSkeleton, transactionIcon,
          transactionMccGroup, transactionMccText, transactionMccTitleText,
          transactionSubtitleText, transactionTitleText, view, viewDivider);
    }
    // getResourceName returns the full package:type/entry name for the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding a caller holds has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
