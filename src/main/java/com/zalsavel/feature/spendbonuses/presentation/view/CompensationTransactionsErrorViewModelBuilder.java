/*
 * Declares the chainable setters for a CompensationTransactionsErrorViewModel_. Each call returns
 * the builder, so an id, bottom offset, title, description, button text, button callback and
 * lifecycle listeners can all be set in one expression. Compared with the empty-state model, it
 * adds button text in the same four forms as the title, plus a Kotlin no-argument callback for the
 * error button.
 */
package com.zalsavel.feature.spendbonuses.presentation.view;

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

/**
 * Builder for {@link CompensationTransactionsErrorViewModel_}.
 */
public interface CompensationTransactionsErrorViewModelBuilder {
  /**
   * The id overloads accept numbers, text keys, or a key paired with a number, such as id("row",
   * 2), as different ways to form the row's identity.
   */
  CompensationTransactionsErrorViewModelBuilder id(long key);

  CompensationTransactionsErrorViewModelBuilder id(@Nullable CharSequence key);

  CompensationTransactionsErrorViewModelBuilder id(long key1, long key2);

  CompensationTransactionsErrorViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys);

  CompensationTransactionsErrorViewModelBuilder id(@Nullable CharSequence key, long id);

  CompensationTransactionsErrorViewModelBuilder id(@Nullable Number... ids);

  CompensationTransactionsErrorViewModelBuilder bottomOffset(int bottomOffset);

  /**
   * The title can be plain text, a string resource, a string resource with format arguments, or a
   * plurals resource with a quantity. The description and button text setters below take the same
   * four forms.
   */
  CompensationTransactionsErrorViewModelBuilder title(@Nullable CharSequence value);

  CompensationTransactionsErrorViewModelBuilder title(@StringRes int value);

  CompensationTransactionsErrorViewModelBuilder title(@StringRes int value, Object... formatArgs);

  CompensationTransactionsErrorViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  CompensationTransactionsErrorViewModelBuilder description(@Nullable CharSequence value);

  CompensationTransactionsErrorViewModelBuilder description(@StringRes int value);

  CompensationTransactionsErrorViewModelBuilder description(@StringRes int value,
      Object... formatArgs);

  CompensationTransactionsErrorViewModelBuilder descriptionQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  CompensationTransactionsErrorViewModelBuilder buttonText(@Nullable CharSequence value);

  CompensationTransactionsErrorViewModelBuilder buttonText(@StringRes int buttonTextStringRes);

  CompensationTransactionsErrorViewModelBuilder buttonText(@StringRes int buttonTextStringRes,
      Object... buttonTextFormatArgs);

  CompensationTransactionsErrorViewModelBuilder buttonTextQuantityRes(
      @PluralsRes int buttonTextPluralRes, int quantity, Object... buttonTextFormatArgs);

  /**
   * Takes a Kotlin Function0 returning Unit, so Kotlin callers can pass a plain lambda. The
   * parameter is annotated nullable, which allows setting no callback.
   */
  CompensationTransactionsErrorViewModelBuilder errorButtonListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> value);

  /**
   * The listener types are tied to the error model and its view, so each callback receives both
   * already typed and needs no casts.
   */
  CompensationTransactionsErrorViewModelBuilder onBind(
      OnModelBoundListener<CompensationTransactionsErrorViewModel_, CompensationTransactionsErrorView> listener);

  CompensationTransactionsErrorViewModelBuilder onUnbind(
      OnModelUnboundListener<CompensationTransactionsErrorViewModel_, CompensationTransactionsErrorView> listener);

  CompensationTransactionsErrorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompensationTransactionsErrorViewModel_, CompensationTransactionsErrorView> listener);

  CompensationTransactionsErrorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CompensationTransactionsErrorViewModel_, CompensationTransactionsErrorView> listener);

  /**
   * Accepts a nullable callback for choosing this row's span size in a grid.
   */
  CompensationTransactionsErrorViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
