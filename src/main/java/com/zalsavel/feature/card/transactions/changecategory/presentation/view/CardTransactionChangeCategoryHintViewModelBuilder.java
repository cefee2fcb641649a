package com.zalsavel.feature.card.transactions.changecategory.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link CardTransactionChangeCategoryHintViewModel_} instances.
 */
public interface CardTransactionChangeCategoryHintViewModelBuilder {

  /**
   * Set the text property
   */
  CardTransactionChangeCategoryHintViewModelBuilder text(@StringRes int text);

  /**
   * Set the text property
   */
  CardTransactionChangeCategoryHintViewModelBuilder text(@StringRes int text, Object... formatArgs);

  /**
   * Set the text property
   *
   * @param text cannot be null
   */
  CardTransactionChangeCategoryHintViewModelBuilder text(@NonNull CharSequence text);

  /**
   * Set the text property
   */
  CardTransactionChangeCategoryHintViewModelBuilder textQuantityRes(@PluralsRes int quantityRes, int quantity, Object... formatArgs);

  /**
   * Ids identify the model across controller rebuilds. A null key is accepted.
   */
  CardTransactionChangeCategoryHintViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Combines a string key and a number into one model id.
   */
  CardTransactionChangeCategoryHintViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Folds several keys into a single id. Null entries are accepted.
   */
  CardTransactionChangeCategoryHintViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CardTransactionChangeCategoryHintViewModelBuilder id(long id);

  /**
   * Two numbers are combined into one id, for example a section and an item index.
   */
  CardTransactionChangeCategoryHintViewModelBuilder id(long id1, long id2);

  /**
   * Any count of numbers, each possibly null, are folded into one id.
   */
  CardTransactionChangeCategoryHintViewModelBuilder id(@Nullable Number... otherIds);

  /**
   * A null callback leaves the span size to the model, which fills the whole row.
   */
  CardTransactionChangeCategoryHintViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Register a callback to be called when an {@link EpoxyModel} is bound.
   *
   * @param listener A callback that will be triggered after model binding.
   */
  CardTransactionChangeCategoryHintViewModelBuilder onBind(
      OnModelBoundListener<CardTransactionChangeCategoryHintViewModel_, CardTransactionChangeCategoryHintView> listener);

  /**
   * Register a callback to be called when an {@link EpoxyModel} is unbound.
   *
   * @param listener A callback that will be triggered during model unbinding.
   */
  CardTransactionChangeCategoryHintViewModelBuilder onUnbind(
      OnModelUnboundListener<CardTransactionChangeCategoryHintViewModel_, CardTransactionChangeCategoryHintView> listener);

  /**
   * Register a callback that will be triggered when this model's visible area changes.
   *
   * @param listener A callback that will be triggered during model visibility change.
   */
  CardTransactionChangeCategoryHintViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardTransactionChangeCategoryHintViewModel_, CardTransactionChangeCategoryHintView> listener);

  /**
   * Register a callback that will be triggered when this model's visibility state changes.
   *
   * @param listener A callback that will be triggered when the visibility state changes.
   */
  CardTransactionChangeCategoryHintViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardTransactionChangeCategoryHintViewModel_, CardTransactionChangeCategoryHintView> listener);
}
