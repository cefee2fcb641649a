/*
 * Declares the chainable setters for configuring the loyalty action button list model: icon,
 * action text supplied four ways, subtitle, icon color, badge number and click callback, along
 * with ids, span override and lifecycle listeners typed to LoyaltyActionButtonViewModel_ and
 * LoyaltyActionButtonView. Every method returns the builder so calls can be chained.
 */
package com.zalsavel.feature.loyalty.presentation.views;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Button with icon, text, subtitle and badge
 */
public interface LoyaltyActionButtonViewModelBuilder {

  /**
   * @param iconRes drawable resource ID
   */
  LoyaltyActionButtonViewModelBuilder actionIcon(@DrawableRes int iconRes);

  /**
   * The actionText overloads are alternative ways to supply the same text: a literal sequence, a
   * string resource, a string resource with format arguments, or a plurals resource with a
   * quantity.
   */
  LoyaltyActionButtonViewModelBuilder actionText(@Nullable CharSequence actionText);

  LoyaltyActionButtonViewModelBuilder actionText(@StringRes int actionTextRes);

  LoyaltyActionButtonViewModelBuilder actionText(@StringRes int actionTextRes,
      Object... actionTextFormatArgs);

  /**
   * This takes both a quantity and format arguments alongside the plurals resource ID.
   */
  LoyaltyActionButtonViewModelBuilder actionTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... actionTextFormatArgs);

  /**
   * The subtitle is a DecoratedText rather than a plain sequence, and it may be null.
   */
  LoyaltyActionButtonViewModelBuilder subtitleText(
      @Nullable DecoratedText subtitleText);

  /**
   * @param colorAttr theme color attribute resource ID
   */
  LoyaltyActionButtonViewModelBuilder actionIconColor(@AttrRes @Nullable Integer colorAttr);

  /**
   * @param number to display in badge
   */
  LoyaltyActionButtonViewModelBuilder badgeNumber(int number);

  /**
   * The click callback is a Kotlin no-argument function returning Unit and may be null.
   */
  LoyaltyActionButtonViewModelBuilder onClickListener(@Nullable Function0<Unit> onClickListener);

  /**
   * The id overloads accept several key shapes: a long, two longs, one or more char sequences, a
   * char sequence with a long, or a list of numbers.
   */
  LoyaltyActionButtonViewModelBuilder id(long id);

  LoyaltyActionButtonViewModelBuilder id(long id1, long id2);

  LoyaltyActionButtonViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyActionButtonViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  LoyaltyActionButtonViewModelBuilder id(@Nullable CharSequence key, long id);

  LoyaltyActionButtonViewModelBuilder id(@Nullable Number... ids);

  /**
   * The callback may be null.
   */
  LoyaltyActionButtonViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types carry the concrete model and view classes, so callbacks receive them
   * without casting.
   */
  LoyaltyActionButtonViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyActionButtonViewModel_, LoyaltyActionButtonView> listener);

  LoyaltyActionButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyActionButtonViewModel_, LoyaltyActionButtonView> listener);

  LoyaltyActionButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyActionButtonViewModel_, LoyaltyActionButtonView> listener);

  LoyaltyActionButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyActionButtonViewModel_, LoyaltyActionButtonView> listener);
}
