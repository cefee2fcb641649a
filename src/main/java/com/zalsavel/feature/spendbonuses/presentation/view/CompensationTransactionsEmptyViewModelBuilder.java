/*
 * A fluent builder contract for an Epoxy model of CompensationTransactionsEmptyView. Each method
 * returns the builder so that calls can be chained. The model's text fields, title and
 * description, can each be set in three ways: as literal text, as a string resource with optional
 * format arguments, or as a plurals resource with a quantity. It also has an integer bottom
 * offset. The remaining methods set the model's id, its lifecycle and visibility listeners, and
 * its span-size callback.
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

public interface CompensationTransactionsEmptyViewModelBuilder {
  /**
   * The id overloads accept numbers, text keys or a mix of both, which gives callers several ways
   * to build a stable identity for the item.
   */
  CompensationTransactionsEmptyViewModelBuilder id(long id);

  CompensationTransactionsEmptyViewModelBuilder id(long id1, long id2);

  CompensationTransactionsEmptyViewModelBuilder id(@Nullable CharSequence key);

  CompensationTransactionsEmptyViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CompensationTransactionsEmptyViewModelBuilder id(@Nullable CharSequence key, long id);

  CompensationTransactionsEmptyViewModelBuilder id(@Nullable Number... ids);

  CompensationTransactionsEmptyViewModelBuilder title(@Nullable CharSequence title);

  CompensationTransactionsEmptyViewModelBuilder title(@StringRes int title);

  CompensationTransactionsEmptyViewModelBuilder title(@StringRes int title,
      Object... titleFormatArgs);

  /**
   * The quantity selects the plural form of the resource, and titleFormatArgs fill that form's
   * placeholders.
   */
  CompensationTransactionsEmptyViewModelBuilder titleQuantityRes(@PluralsRes int titleRes,
      int quantity, Object... titleFormatArgs);

  CompensationTransactionsEmptyViewModelBuilder description(@Nullable CharSequence description);

  CompensationTransactionsEmptyViewModelBuilder description(@StringRes int description);

  CompensationTransactionsEmptyViewModelBuilder description(@StringRes int description,
      Object... formatArgs);

  /**
   * This works like titleQuantityRes but for the description: the quantity picks the plural form
   * and formatArgs fill it.
   */
  CompensationTransactionsEmptyViewModelBuilder descriptionQuantityRes(
      @PluralsRes int descriptionRes, int quantity, Object... formatArgs);

  CompensationTransactionsEmptyViewModelBuilder bottomOffset(int bottomOffset);

  /**
   * The listener types name the concrete model and view classes, so a callback receives those
   * classes rather than the builder.
   */
  CompensationTransactionsEmptyViewModelBuilder onBind(
      OnModelBoundListener<CompensationTransactionsEmptyViewModel_, CompensationTransactionsEmptyView> listener);

  CompensationTransactionsEmptyViewModelBuilder onUnbind(
      OnModelUnboundListener<CompensationTransactionsEmptyViewModel_, CompensationTransactionsEmptyView> listener);

  CompensationTransactionsEmptyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompensationTransactionsEmptyViewModel_, CompensationTransactionsEmptyView> listener);

  CompensationTransactionsEmptyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CompensationTransactionsEmptyViewModel_, CompensationTransactionsEmptyView> listener);

  CompensationTransactionsEmptyViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
