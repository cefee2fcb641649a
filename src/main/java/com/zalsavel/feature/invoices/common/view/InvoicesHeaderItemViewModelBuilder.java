/*
 * Chained builder interface for a header row model that holds an update date and a title. Each can
 * be set as text, as a string resource with optional format arguments, or as a plural resource
 * with a quantity. The id, lifecycle-listener and span-override methods match those of the invoice
 * item builder and return the builder for chaining.
 */
package com.zalsavel.feature.invoices.common.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface InvoicesHeaderItemViewModelBuilder {
  InvoicesHeaderItemViewModelBuilder updateDate(
      @Nullable
      CharSequence updateDate);

  InvoicesHeaderItemViewModelBuilder updateDate(@StringRes int updateDateStringRes);

  InvoicesHeaderItemViewModelBuilder updateDate(
      @StringRes int updateDateStringRes,
      Object... updateDateFormatArgs);

  /**
   * Takes a plural resource id plus the quantity that selects the plural form, followed by format
   * arguments. For example, quantities 1 and 5 can pick different forms of the same resource.
   */
  InvoicesHeaderItemViewModelBuilder updateDateQuantityRes(
      @PluralsRes int updateDatePluralRes,
      int updateDateQuantity,
      Object... updateDateFormatArgs);

  InvoicesHeaderItemViewModelBuilder title(@NonNull CharSequence title);

  InvoicesHeaderItemViewModelBuilder title(@StringRes int titleStringRes);

  InvoicesHeaderItemViewModelBuilder title(@StringRes int titleStringRes,
      Object... titleFormatArgs);

  InvoicesHeaderItemViewModelBuilder titleQuantityRes(@PluralsRes int titlePluralRes,
      int titleQuantity, Object... titleFormatArgs);

  /**
   * The id overloads set the row's stable identity, which Epoxy's diffing uses to match rows
   * between builds.
   */
  InvoicesHeaderItemViewModelBuilder id(long id);

  InvoicesHeaderItemViewModelBuilder id(long id0, long id1);

  InvoicesHeaderItemViewModelBuilder id(@Nullable CharSequence key);

  InvoicesHeaderItemViewModelBuilder id(@Nullable CharSequence key, long id);

  InvoicesHeaderItemViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  InvoicesHeaderItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener types are bound to InvoicesHeaderItemViewModel_ and InvoicesHeaderItemView, so
   * callbacks receive the concrete model and view.
   */
  InvoicesHeaderItemViewModelBuilder onBind(
      OnModelBoundListener<InvoicesHeaderItemViewModel_, InvoicesHeaderItemView> listener);

  InvoicesHeaderItemViewModelBuilder onUnbind(
      OnModelUnboundListener<InvoicesHeaderItemViewModel_, InvoicesHeaderItemView> listener);

  InvoicesHeaderItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvoicesHeaderItemViewModel_, InvoicesHeaderItemView> listener);

  InvoicesHeaderItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvoicesHeaderItemViewModel_, InvoicesHeaderItemView> listener);

  /**
   * Override the size of this model in a {@link GridLayoutManager}. The size represents the number of {@link GridLayoutManager}
   * spans the model will take up. By default it takes up the full span size (all available columns).
   */
  InvoicesHeaderItemViewModelBuilder spanSizeOverride(
      @Nullable
          EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
