/*
 * Declares the chained setters an Epoxy controller uses to configure a LoyaltyConditionViewModel_
 * that shows a LoyaltyConditionView: an identity, the condition data, whether the plus sign is
 * visible, a click callback that receives the clicked LoyaltyConditionUiEntity, bind and
 * visibility listeners, and a span override. Every method returns the builder, so calls can be
 * chained in one expression.
 */
package com.zalsavel.feature.loyaltyselection.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyConditionUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// @formatter:off
public interface LoyaltyConditionViewModelBuilder {
  /**
   * Epoxy needs each model's id to be stable and unique within its controller; these overloads
   * accept one or two numbers, a key with an optional number, several strings or several numbers,
   * and reduce each form to a single long id.
   */
  LoyaltyConditionViewModelBuilder id(long id);

  LoyaltyConditionViewModelBuilder id(long id, long id2);

  LoyaltyConditionViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyConditionViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Useful when a condition has no numeric id: a key plus extra strings can still produce a
   * distinct id for each row.
   */
  LoyaltyConditionViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

  LoyaltyConditionViewModelBuilder id(@Nullable Number... ids);

  /**
   * @param condition Condition information data model
   */
  LoyaltyConditionViewModelBuilder condition(@NonNull LoyaltyConditionUiEntity condition);

  /**
   * @param plusVisible Plus sign visible state
   */
  LoyaltyConditionViewModelBuilder plusVisible(boolean plusVisible);

  /**
   * @param itemClickListener Item click listener
   */
  LoyaltyConditionViewModelBuilder itemClickListener(@org.jetbrains.annotations.Nullable Function1<? super LoyaltyConditionUiEntity, Unit> itemClickListener);

  /**
   * The bind and unbind listeners receive the model and its LoyaltyConditionView when a row is
   * attached to or detached from its holder.
   */
  LoyaltyConditionViewModelBuilder onBind(OnModelBoundListener<LoyaltyConditionViewModel_, LoyaltyConditionView> onBind);

  LoyaltyConditionViewModelBuilder onUnbind(OnModelUnboundListener<LoyaltyConditionViewModel_, LoyaltyConditionView> onUnbind);

  /**
   * The visibility callbacks report changes in how much of the row is on screen.
   */
  LoyaltyConditionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltyConditionViewModel_, LoyaltyConditionView> onVisibilityStateChanged);

  LoyaltyConditionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltyConditionViewModel_, LoyaltyConditionView> onVisibilityChanged);

  /**
   * Lets the model choose its own span count when shown in a grid layout.
   */
  LoyaltyConditionViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
