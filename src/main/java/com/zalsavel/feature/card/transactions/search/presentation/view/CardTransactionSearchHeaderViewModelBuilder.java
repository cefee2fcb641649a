package com.zalsavel.feature.card.transactions.search.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate
 * {@link CardTransactionSearchHeaderViewModel_
 * }.
 */
public interface CardTransactionSearchHeaderViewModelBuilder {
  /**
   * @param id the ID to use for the model
   */
  CardTransactionSearchHeaderViewModelBuilder id(long id);

  /**
   * @param id1 the first part of the ID to use for the model
   * @param id2 the second part of the ID to use for the model
   */
  CardTransactionSearchHeaderViewModelBuilder id(long id1, long id2);

  /**
   * @param key the key to use for the model
   */
  CardTransactionSearchHeaderViewModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key the key to use for the model
   */
  CardTransactionSearchHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param key the key to use for the model
   * @param otherKeys further keys to use for the model
   */
  CardTransactionSearchHeaderViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * @param keys the keys to use for the model
   */
  CardTransactionSearchHeaderViewModelBuilder id(@Nullable Number ...keys);

  /**
   * The title setters share one value. Whichever is called last decides the text: raw text, a
   * string resource, a formatted resource or a plural.
   */
  CardTransactionSearchHeaderViewModelBuilder title(@Nullable CharSequence title);

  /**
   * A resource id is stored as is and only turned into text at bind time, using the view's
   * context.
   */
  CardTransactionSearchHeaderViewModelBuilder title(@StringRes int titleStringRes);

  CardTransactionSearchHeaderViewModelBuilder title(@StringRes int titleStringRes, Object... formatArgs);

  /**
   * The quantity only picks the plural form. The format args fill the placeholders. To show "3
   * results", for example, pass quantity 3 and a format arg of 3, so the number is passed twice.
   */
  CardTransactionSearchHeaderViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  /**
   * Setting spanSizeOverride prevents the default auto span size logic for this model
   * meaning that regardless of the spanCount and width, the span size specified in the override
   * callback will be used.
   */
  CardTransactionSearchHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * You may clear the listener by passing a null value, or by resetting the model.
   */
  CardTransactionSearchHeaderViewModelBuilder onBind(OnModelBoundListener<CardTransactionSearchHeaderViewModel_, CardTransactionSearchHeaderView> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * You may clear the listener by passing a null value, or by resetting the model.
   */
  CardTransactionSearchHeaderViewModelBuilder onUnbind(OnModelUnboundListener<CardTransactionSearchHeaderViewModel_, CardTransactionSearchHeaderView> listener);

  /**
   * Register a listener that will be called when the visibility status of this model changes.
   * <p>
   * You may clear the listener by passing a null value, or by resetting the model.
   *
   * @see #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
   */
  CardTransactionSearchHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardTransactionSearchHeaderViewModel_, CardTransactionSearchHeaderView> listener);

  /**
   * Register a listener that will be called when this visibility state of this model changes.
   * <p>
   * You may clear the listener by passing a null value, or by resetting the model.
   *
   * @see #onVisibilityChanged(OnModelVisibilityChangedListener)
   */
  CardTransactionSearchHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardTransactionSearchHeaderViewModel_, CardTransactionSearchHeaderView> listener);
}
