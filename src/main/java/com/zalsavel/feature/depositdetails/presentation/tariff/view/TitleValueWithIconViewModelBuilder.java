/*
 * Declares the chainable setters for a list model that shows a TitleValueWithIconView. Each method
 * returns the builder, so an item can be configured in one chained expression. Identity comes from
 * the id overloads, and optional listeners attach to bind, unbind and visibility events for the
 * concrete model and view. Title and text take a string resource, a formatted resource, a literal
 * or a plurals resource with a quantity. An extra callback handles taps on an info icon.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.view;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TitleValueWithIconViewModelBuilder {
  TitleValueWithIconViewModelBuilder id(long id);

  TitleValueWithIconViewModelBuilder id(long id1, long id2);

  TitleValueWithIconViewModelBuilder id(@Nullable CharSequence key);

  TitleValueWithIconViewModelBuilder id(@Nullable CharSequence key1, long id2);

  TitleValueWithIconViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  TitleValueWithIconViewModelBuilder id(@Nullable Number... keys);

  TitleValueWithIconViewModelBuilder onBind(
      OnModelBoundListener<TitleValueWithIconViewModel_, TitleValueWithIconView> listener);

  TitleValueWithIconViewModelBuilder onUnbind(
      OnModelUnboundListener<TitleValueWithIconViewModel_, TitleValueWithIconView> listener);

  TitleValueWithIconViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleValueWithIconViewModel_, TitleValueWithIconView> listener);

  TitleValueWithIconViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleValueWithIconViewModel_, TitleValueWithIconView> listener);

  TitleValueWithIconViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Expects a dimension resource id rather than a raw pixel amount.
   */
  TitleValueWithIconViewModelBuilder elevationResource(@DimenRes int elevationResource);

  TitleValueWithIconViewModelBuilder title(@StringRes int titleRes);

  /**
   * formatArgs are applied to the resource text once it is resolved against a Context.
   */
  TitleValueWithIconViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

  TitleValueWithIconViewModelBuilder title(@Nullable CharSequence title);

  TitleValueWithIconViewModelBuilder text(@StringRes int textRes);

  TitleValueWithIconViewModelBuilder text(@StringRes int textRes, Object... formatArgs);

  TitleValueWithIconViewModelBuilder text(@Nullable CharSequence text);

  /**
   * Takes a Kotlin no-argument callback returning Unit; the annotation allows null.
   */
  TitleValueWithIconViewModelBuilder infoIconClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> infoIconClickListener);

  TitleValueWithIconViewModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity, Object... formatArgs);

  /**
   * quantity selects which plural form of textRes is used before formatArgs fill its placeholders;
   * for example, quantity 1 picks the singular form.
   */
  TitleValueWithIconViewModelBuilder textQuantityRes(@PluralsRes int textRes, int quantity, Object... formatArgs);
}
