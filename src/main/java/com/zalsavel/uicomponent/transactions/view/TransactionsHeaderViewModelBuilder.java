/*
 * Declares the chained setters for a header list item model: an id, a span override, a title and a
 * content description, and four lifecycle listeners. Each text value can come from a string
 * resource, a string resource with format args, a plural resource with a quantity, or a plain
 * CharSequence. Every method returns the builder, so calls can be chained.
 * TransactionsHeaderViewModel_ in this package implements it and returns itself from each call.
 */
package com.zalsavel.uicomponent.transactions.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to override for a custom Epoxy model implementation.
 */
public interface TransactionsHeaderViewModelBuilder {

  TransactionsHeaderViewModelBuilder id(long id);

  TransactionsHeaderViewModelBuilder id(long id1, long id2);

  TransactionsHeaderViewModelBuilder id(@Nullable CharSequence key);

  TransactionsHeaderViewModelBuilder id(@Nullable CharSequence key1, long id2);

  TransactionsHeaderViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  /**
   * Composite id built from any number of numeric keys; the keys together identify the item when
   * the list is rebuilt.
   */
  TransactionsHeaderViewModelBuilder id(@Nullable Number... _keys);

  TransactionsHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);

  TransactionsHeaderViewModelBuilder title(@StringRes int titleRes);

  TransactionsHeaderViewModelBuilder title(@StringRes int titleRes, Object... titleArgs);

  TransactionsHeaderViewModelBuilder title(@Nullable CharSequence title);

  /**
   * The quantity only picks the plural form of the resource, which is then formatted with
   * titleArgs; to show the number in the text, pass it again in titleArgs.
   */
  TransactionsHeaderViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... titleArgs);

  TransactionsHeaderViewModelBuilder contentDesc(@StringRes int contentDescRes);

  TransactionsHeaderViewModelBuilder contentDesc(@StringRes int contentDescRes,
      Object... contentDescArgs);

  TransactionsHeaderViewModelBuilder contentDesc(@Nullable CharSequence contentDesc);

  TransactionsHeaderViewModelBuilder contentDescQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... contentDescArgs);

  /**
   * The listener receives the model, the view and the adapter position after the view's values
   * have been set.
   */
  TransactionsHeaderViewModelBuilder onBind(
      OnModelBoundListener<TransactionsHeaderViewModel_, TransactionsHeaderView> listener);

  TransactionsHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<TransactionsHeaderViewModel_, TransactionsHeaderView> listener);

  TransactionsHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransactionsHeaderViewModel_, TransactionsHeaderView> listener);

  TransactionsHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransactionsHeaderViewModel_, TransactionsHeaderView> listener);
}
