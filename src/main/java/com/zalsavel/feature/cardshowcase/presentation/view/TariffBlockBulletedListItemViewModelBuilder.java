/*
 * Declares a chainable setter interface for a bulleted list item row, whose listener types name
 * TariffBlockBulletedListItemViewModel_ and TariffBlockBulletedListItemView. Each method returns
 * the builder, so ids, listeners and properties can be set in one expression before the model is
 * added to a controller.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface TariffBlockBulletedListItemViewModelBuilder {
  /**
   * The id overloads accept numbers, strings or mixed keys, giving the model a stable identity for
   * list diffing.
   */
  TariffBlockBulletedListItemViewModelBuilder id(long id);

  TariffBlockBulletedListItemViewModelBuilder id(@androidx.annotation.Nullable Number... number);

  TariffBlockBulletedListItemViewModelBuilder id(long id, long secondId);

  TariffBlockBulletedListItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence idStr);

  TariffBlockBulletedListItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence idStr,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TariffBlockBulletedListItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence idStr, long secondaryKey);

  /**
   * Listeners receive the concrete model and view types, so callers get typed access without
   * casts.
   */
  TariffBlockBulletedListItemViewModelBuilder onBind(
      OnModelBoundListener<TariffBlockBulletedListItemViewModel_, TariffBlockBulletedListItemView> onModelBoundListener);

  TariffBlockBulletedListItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TariffBlockBulletedListItemViewModel_, TariffBlockBulletedListItemView> onModelUnboundListener);

  TariffBlockBulletedListItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffBlockBulletedListItemViewModel_, TariffBlockBulletedListItemView> onModelVisibilityStateChangedListener);

  TariffBlockBulletedListItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffBlockBulletedListItemViewModel_, TariffBlockBulletedListItemView> onModelVisibilityChangedListener);

  /**
   * text is marked non-null, unlike iconUrl, so a missing text must not be passed as null.
   */
  TariffBlockBulletedListItemViewModelBuilder text(@NonNull String text);

  TariffBlockBulletedListItemViewModelBuilder iconUrl(@Nullable String iconUrl);

  /**
   * Takes a plain boolean, so this property has no unset state.
   */
  TariffBlockBulletedListItemViewModelBuilder hasPaddingBottom(boolean hasPaddingBottom);

  TariffBlockBulletedListItemViewModelBuilder textColor(@ColorInt int textColor);

  TariffBlockBulletedListItemViewModelBuilder containerBackgroundColor(
      @ColorInt int containerBackgroundColor);

  TariffBlockBulletedListItemViewModelBuilder onMinimalConditionsClick(
      @Nullable Function0<Unit> onMinimalConditionsClick);

  /**
   * Takes a callback that can replace the default span size with one chosen per position; null is
   * accepted.
   */
  TariffBlockBulletedListItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
