package com.zalsavel.feature.card.transactions.changecategory.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from {@link CardTransactionChangeCategoryItemView}.
 */
public interface CardTransactionChangeCategoryItemViewModelBuilder {
  /**
   * @param id The id for this model.
   */
  CardTransactionChangeCategoryItemViewModelBuilder id(long id);

  /**
   * @param ids The ids for this model.
   */
  CardTransactionChangeCategoryItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * @param id The first id for this model.
   * @param id2 The second id for this model.
   */
  CardTransactionChangeCategoryItemViewModelBuilder id(long id, long id2);

  /**
   * @param key The id for this model.
   */
  CardTransactionChangeCategoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * @param key The key part of the id for this model.
   * @param id The numeric part of the id for this model.
   */
  CardTransactionChangeCategoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * @param key The first key of the id for this model.
   * @param others The further keys of the id for this model.
   */
  CardTransactionChangeCategoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... others);

  /**
   * @param listener A {@link OnModelBoundListener} to call when CardTransactionChangeCategoryItemView is bound.
   */
  CardTransactionChangeCategoryItemViewModelBuilder onBind(
      OnModelBoundListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> listener);

  /**
   * @param listener A {@link OnModelUnboundListener} to call when CardTransactionChangeCategoryItemView is unbound.
   */
  CardTransactionChangeCategoryItemViewModelBuilder onUnbind(
      OnModelUnboundListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> listener);

  /**
   * @param listener A {@link OnModelVisibilityStateChangedListener} to call when CardTransactionChangeCategoryItemView visibility state is changed.
   */
  CardTransactionChangeCategoryItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> listener);

  /**
   * @param listener A {@link OnModelVisibilityChangedListener} to call when CardTransactionChangeCategoryItemView visibility is changed.
   */
  CardTransactionChangeCategoryItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardTransactionChangeCategoryItemViewModel_, CardTransactionChangeCategoryItemView> listener);

  /**
   * Defaults to false, and reset() restores false.
   */
  CardTransactionChangeCategoryItemViewModelBuilder checkIconVisible(boolean checkIconVisible);

  /**
   * Null is accepted. The model compares click listeners only by whether they are null, so
   * replacing one non-null listener with another does not count as a change.
   */
  CardTransactionChangeCategoryItemViewModelBuilder clickListener(
      @Nullable Function0<Unit> clickListener);

  /**
   * Each text overload marks the required text as set. If none of them is called, addTo throws
   * IllegalStateException.
   */
  CardTransactionChangeCategoryItemViewModelBuilder text(@StringRes int textRes);

  /**
   * formatArgs are kept with the resource id and applied only when the string is resolved against
   * the view's Context at bind time.
   */
  CardTransactionChangeCategoryItemViewModelBuilder text(@StringRes int textRes,
      Object... formatArgs);

  /**
   * Null throws IllegalArgumentException, but only after the required-text flag has already been
   * set.
   */
  CardTransactionChangeCategoryItemViewModelBuilder text(@NonNull CharSequence text);

  /**
   * quantity picks the plural form, and formatArgs fill that form's placeholders.
   */
  CardTransactionChangeCategoryItemViewModelBuilder textQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  /**
   * @param spanSizeCallback Callback for how many spans the generated view uses in a
       {@link GridLayoutManager}. See {@link EpoxyModel#getSpanSize(int, int, int)}
   */
  CardTransactionChangeCategoryItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
