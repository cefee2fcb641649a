/*
 * Declares the chainable setters that configure one privacy metal account list item: its identity,
 * its lifecycle and visibility listeners, the account data, two click callbacks that take a
 * String, and a span-size override. Each method returns the builder, so calls can be chained in
 * one expression, and PrivacyMetalAccountItemViewModel_ implements it by returning itself.
 */
package com.zalsavel.feature.metalaccounts.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.metalaccounts.presentation.entity.MetalAccountUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for {@link PrivacyMetalAccountItemViewModel_}.
 */
public interface PrivacyMetalAccountItemViewModelBuilder {

  /**
   * Each id overload builds the model's identity from a key, from numbers or from both. The
   * implementation hands each one straight to the base model.
   */
  PrivacyMetalAccountItemViewModelBuilder id(@Nullable CharSequence key);

  PrivacyMetalAccountItemViewModelBuilder id(@Nullable CharSequence key, long id);

  PrivacyMetalAccountItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  PrivacyMetalAccountItemViewModelBuilder id(@Nullable Number... ids);

  PrivacyMetalAccountItemViewModelBuilder id(long id);

  PrivacyMetalAccountItemViewModelBuilder id(long id1, long id2);

  PrivacyMetalAccountItemViewModelBuilder onBind(
      OnModelBoundListener<PrivacyMetalAccountItemViewModel_, PrivacyMetalAccountItemView> listener);

  PrivacyMetalAccountItemViewModelBuilder onUnbind(
      OnModelUnboundListener<PrivacyMetalAccountItemViewModel_, PrivacyMetalAccountItemView> listener);

  PrivacyMetalAccountItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrivacyMetalAccountItemViewModel_, PrivacyMetalAccountItemView> listener);

  PrivacyMetalAccountItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PrivacyMetalAccountItemViewModel_, PrivacyMetalAccountItemView> listener);

  /**
   * The account is the only value the implementation requires before the model is added to a
   * controller, and it rejects null with an IllegalArgumentException.
   */
  PrivacyMetalAccountItemViewModelBuilder metalAccount(@NotNull MetalAccountUiEntity metalAccount);

  /**
   * Both click callbacks may be null. The implementation passes them to the view on bind and
   * clears them from the view on unbind.
   */
  PrivacyMetalAccountItemViewModelBuilder onRefillClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onRefillClick);

  PrivacyMetalAccountItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onClick);

  /**
   * A null override leaves the span size to the model itself, which always fills the full row.
   */
  PrivacyMetalAccountItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
