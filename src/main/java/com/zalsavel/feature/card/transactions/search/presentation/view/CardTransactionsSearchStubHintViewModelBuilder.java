package com.zalsavel.feature.card.transactions.search.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate
 * {@link CardTransactionsSearchStubHintViewModel_
 * }.
 */
public interface CardTransactionsSearchStubHintViewModelBuilder {
  /**
   * @param id the ID to use for the model
   */
  CardTransactionsSearchStubHintViewModelBuilder id(long id);

  /**
   * @param id1 the first part of the ID to use for the model
   * @param id2 the second part of the ID to use for the model
   */
  CardTransactionsSearchStubHintViewModelBuilder id(long id1, long id2);

  /**
   * @param key the key to use for the model
   */
  CardTransactionsSearchStubHintViewModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key the key to use for the model
   */
  CardTransactionsSearchStubHintViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param key the key to use for the model
   * @param otherKeys further keys to use for the model
   */
  CardTransactionsSearchStubHintViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * @param keys the keys to use for the model
   */
  CardTransactionsSearchStubHintViewModelBuilder id(@Nullable Number ...keys);

  /**
   * Setting spanSizeOverride prevents the default auto span size logic for this model
   * meaning that regardless of the spanCount and width, the span size specified in the override
   * callback will be used.
   */
  CardTransactionsSearchStubHintViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * You may clear the listener by passing a null value, or by resetting the model.
   */
  CardTransactionsSearchStubHintViewModelBuilder onBind(OnModelBoundListener<CardTransactionsSearchStubHintViewModel_, CardTransactionsSearchStubHintView> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * You may clear the listener by passing a null value, or by resetting the model.
   */
  CardTransactionsSearchStubHintViewModelBuilder onUnbind(OnModelUnboundListener<CardTransactionsSearchStubHintViewModel_, CardTransactionsSearchStubHintView> listener);

  /**
   * Register a listener that will be called when the visibility status of this model changes.
   * <p>
   * You may clear the listener by passing a null value, or by resetting the model.
   *
   * @see #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
   */
  CardTransactionsSearchStubHintViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardTransactionsSearchStubHintViewModel_, CardTransactionsSearchStubHintView> listener);

  /**
   * Register a listener that will be called when this visibility state of this model changes.
   * <p>
   * You may clear the listener by passing a null value, or by resetting the model.
   *
   * @see #onVisibilityChanged(OnModelVisibilityChangedListener)
   */
  CardTransactionsSearchStubHintViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardTransactionsSearchStubHintViewModel_, CardTransactionsSearchStubHintView> listener);
}
