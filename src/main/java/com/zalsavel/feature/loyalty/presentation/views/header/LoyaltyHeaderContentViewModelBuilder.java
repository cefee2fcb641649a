/*
 * Declares the chained setters used to build a LoyaltyHeaderContentViewModel_, each returning the
 * builder so calls can follow one another. They cover ids, span size, bind and visibility
 * listeners, two click callbacks and the list of header items to show. The callbacks are Kotlin
 * function types, so Java callers pass Function0 or Function1 objects that return Unit.
 */
package com.zalsavel.feature.loyalty.presentation.views.header;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemErrorType;
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link LoyaltyHeaderContentViewModel_} instances.
 */
public interface LoyaltyHeaderContentViewModelBuilder {
  /**
   * Each id overload sets the model's identity, which Epoxy uses to match models across updates.
   */
  LoyaltyHeaderContentViewModelBuilder id(long id);

  LoyaltyHeaderContentViewModelBuilder id(long id1, long id2);

  LoyaltyHeaderContentViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  LoyaltyHeaderContentViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1, long id2);

  LoyaltyHeaderContentViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1,
      @androidx.annotation.Nullable CharSequence... ids);

  LoyaltyHeaderContentViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  LoyaltyHeaderContentViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  LoyaltyHeaderContentViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyHeaderContentViewModel_, LoyaltyHeaderContentView> listener);

  LoyaltyHeaderContentViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyHeaderContentViewModel_, LoyaltyHeaderContentView> listener);

  LoyaltyHeaderContentViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyHeaderContentViewModel_, LoyaltyHeaderContentView> listener);

  LoyaltyHeaderContentViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyHeaderContentViewModel_, LoyaltyHeaderContentView> listener);

  /**
   * The callback takes no argument, and null is permitted by the annotation.
   */
  LoyaltyHeaderContentViewModelBuilder spendBonusesClickListener(
      @Nullable Function0<Unit> spendBonusesClickListener);

  /**
   * The callback receives a LoyaltyHeaderItemErrorType value. The wildcard also accepts a function
   * that takes any supertype of it.
   */
  LoyaltyHeaderContentViewModelBuilder refreshClickListener(
      @Nullable Function1<? super LoyaltyHeaderItemErrorType, Unit> refreshClickListener);

  /**
   * Accepts a list of any LoyaltyHeaderItemState subtype, or null.
   */
  LoyaltyHeaderContentViewModelBuilder headerItems(
      @Nullable List<? extends LoyaltyHeaderItemState> headerItems);
}
