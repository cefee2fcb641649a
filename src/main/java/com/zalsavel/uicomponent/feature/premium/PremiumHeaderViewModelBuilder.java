/*
 * Declares the chained setters that callers use to configure a header row model; each one returns
 * the builder, so calls can be strung together. They cover row identity, bind, unbind and
 * visibility listeners, a non-null view state, span sizing, and the title and its layout: gravity,
 * drawables given by resource, drawable padding and overall padding.
 */
package com.zalsavel.uicomponent.feature.premium;

import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.premium.entity.PremiumViewState;
import com.zalsavel.uicomponent.model.ViewSpaces;

import org.jetbrains.annotations.NotNull;

public interface PremiumHeaderViewModelBuilder {
  /**
   * The id overloads accept numeric keys, text keys, or a text key combined with a number or with
   * further text keys.
   */
  PremiumHeaderViewModelBuilder id(long id);

  PremiumHeaderViewModelBuilder id(long id1, long id2);

  PremiumHeaderViewModelBuilder id(@Nullable CharSequence key);

  PremiumHeaderViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  PremiumHeaderViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  PremiumHeaderViewModelBuilder id(@Nullable Number... keys);

  PremiumHeaderViewModelBuilder onBind(
      OnModelBoundListener<PremiumHeaderViewModel_, PremiumHeaderView> listener);

  PremiumHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<PremiumHeaderViewModel_, PremiumHeaderView> listener);

  PremiumHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PremiumHeaderViewModel_, PremiumHeaderView> listener);

  PremiumHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PremiumHeaderViewModel_, PremiumHeaderView> listener);

  /**
   * viewState is the only setter marked NotNull, so callers must not pass null for it.
   */
  PremiumHeaderViewModelBuilder viewState(@NotNull PremiumViewState viewState);

  PremiumHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Four overloads take the title as plain text, a string resource, a string resource with format
   * arguments, or a plural resource with a quantity and format arguments.
   */
  PremiumHeaderViewModelBuilder title(@Nullable CharSequence title);

  PremiumHeaderViewModelBuilder title(@StringRes int titleStringRes);

  PremiumHeaderViewModelBuilder title(@StringRes int titleStringRes, Object... titleFormatArgs);

  PremiumHeaderViewModelBuilder titleQuantityRes(@PluralsRes int titleQuantityRes, int quantity,
      Object... titleFormatArgs);

  PremiumHeaderViewModelBuilder gravity(int gravity);

  /**
   * Drawables are passed as resource ids, while drawablePadding takes a Dimension-marked int and
   * padding takes a nullable ViewSpaces object.
   */
  PremiumHeaderViewModelBuilder drawableLeft(@DrawableRes int drawableLeft);

  PremiumHeaderViewModelBuilder drawableTop(@DrawableRes int drawableTop);

  PremiumHeaderViewModelBuilder drawablePadding(@Dimension int drawablePadding);

  PremiumHeaderViewModelBuilder padding(@org.jetbrains.annotations.Nullable
      ViewSpaces padding);
}
