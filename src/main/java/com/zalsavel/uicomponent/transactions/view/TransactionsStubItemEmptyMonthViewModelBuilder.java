/*
 * Declares the chained setters for a month stub list item model: ids, a span override, a month
 * name given as a non-null String, a month description given only as a string resource id, and
 * four lifecycle listeners. The listeners are typed to TransactionsStubItemEmptyMonthViewModel_
 * and TransactionsStubItemEmptyMonthView. Every method returns the builder so calls can be
 * chained.
 */
package com.zalsavel.uicomponent.transactions.view;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to override for a custom Epoxy model implementation.
 */
public interface TransactionsStubItemEmptyMonthViewModelBuilder {

  TransactionsStubItemEmptyMonthViewModelBuilder id(long id);

  TransactionsStubItemEmptyMonthViewModelBuilder id(long id1, long id2);

  TransactionsStubItemEmptyMonthViewModelBuilder id(@Nullable CharSequence key);

  TransactionsStubItemEmptyMonthViewModelBuilder id(@Nullable CharSequence key1, long id2);

  TransactionsStubItemEmptyMonthViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  TransactionsStubItemEmptyMonthViewModelBuilder id(@Nullable Number... _keys);

  TransactionsStubItemEmptyMonthViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback override);

  TransactionsStubItemEmptyMonthViewModelBuilder monthName(@NotNull String monthName);

  /**
   * Only a string resource id is accepted here, with no format args, plural or CharSequence form.
   */
  TransactionsStubItemEmptyMonthViewModelBuilder monthDescription(
      @StringRes int monthDescriptionRes);

  TransactionsStubItemEmptyMonthViewModelBuilder onBind(
      OnModelBoundListener<TransactionsStubItemEmptyMonthViewModel_, TransactionsStubItemEmptyMonthView> listener);

  TransactionsStubItemEmptyMonthViewModelBuilder onUnbind(
      OnModelUnboundListener<TransactionsStubItemEmptyMonthViewModel_, TransactionsStubItemEmptyMonthView> listener);

  TransactionsStubItemEmptyMonthViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransactionsStubItemEmptyMonthViewModel_, TransactionsStubItemEmptyMonthView> listener);

  TransactionsStubItemEmptyMonthViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransactionsStubItemEmptyMonthViewModel_, TransactionsStubItemEmptyMonthView> listener);
}
