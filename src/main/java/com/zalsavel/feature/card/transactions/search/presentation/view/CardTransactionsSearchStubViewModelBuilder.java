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
 * Chained setters for CardTransactionsSearchStubViewModel_, which implements each one with its own
 * return type. The int, CharSequence, format and plural forms of title all write the same title
 * slot, so the last call wins; subtitle works the same way. Each setter changes the model, so it
 * must be called before the model is added to a controller.
 */
public interface CardTransactionsSearchStubViewModelBuilder {
  /**
   * @param key
   * The attribute for this view
   */
  CardTransactionsSearchStubViewModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key
   * The attribute for this view
   * @param others
   * Other attributes for this view
   */
  CardTransactionsSearchStubViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... others);

  /**
   * @param key
   * The attribute for this view
   * @param id
   * A view id used for this view
   */
  CardTransactionsSearchStubViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param id
   * A view id used for this view
   */
  CardTransactionsSearchStubViewModelBuilder id(long id);

  /**
   * @param id
   * A view id used for this view
   * @param viewId
   * Another view id used for this view
   */
  CardTransactionsSearchStubViewModelBuilder id(long id, long viewId);

  /**
   * @param ids
   * Numbers the id of this view is built from
   */
  CardTransactionsSearchStubViewModelBuilder id(@Nullable Number... ids);

  /**
   * @param title
   * Set the title of the view
   */
  @SuppressWarnings("MissingStringAnnotation")
  CardTransactionsSearchStubViewModelBuilder title(@StringRes int title);

  /**
   * @param title
   * Set the title of the view
   */
  CardTransactionsSearchStubViewModelBuilder title(@Nullable CharSequence title);

  /**
   * @param title
   * Set the title of the view
   */
  CardTransactionsSearchStubViewModelBuilder title(@StringRes int title, Object... formatArgs);

  /**
   * @param titleRes
   * Set the title as a quantity string with plural styling.
   * @param quantity
   * The quantity to use for plural styling.
   * @param formatArgs
   * Optional format arguments to be applied to the string with String.format.
   */
  CardTransactionsSearchStubViewModelBuilder titleQuantityRes(@PluralsRes int titleRes,
      int quantity, Object... formatArgs);

  /**
   * @param subtitle
   * Set the subtitle of the view
   */
  @SuppressWarnings("MissingStringAnnotation")
  CardTransactionsSearchStubViewModelBuilder subtitle(@StringRes int subtitle);

  /**
   * @param subtitle
   * Set the subtitle of the view
   */
  CardTransactionsSearchStubViewModelBuilder subtitle(@Nullable CharSequence subtitle);

  /**
   * @param subtitle
   * Set the subtitle of the view
   */
  CardTransactionsSearchStubViewModelBuilder subtitle(@StringRes int subtitle, Object... formatArgs);

  /**
   * @param subtitleRes
   * Set the subtitle as a quantity string with plural styling.
   * @param quantity
   * The quantity to use for plural styling.
   * @param formatArgs
   * Optional format arguments to be applied to the string with String.format.
   */
  CardTransactionsSearchStubViewModelBuilder subtitleQuantityRes(@PluralsRes int subtitleRes,
      int quantity, Object... formatArgs);

  /**
   * @param listener The callback will be invoked when the model's visibility changes between
   * the limits of the parent RecyclerView (when it is scrolled on or off screen). That is,
   * if it was visible and becomes non visible because it is scrolled off screen,
   * or if it was non visible and becomes visible by being scrolled on screen.
   */
  CardTransactionsSearchStubViewModelBuilder onVisibilityStateChanged(
      @Nullable OnModelVisibilityStateChangedListener<CardTransactionsSearchStubViewModel_, CardTransactionsSearchStubView> listener);

  /**
   * @param listener The callback will be invoked when the visible part of the view changes.
   */
  CardTransactionsSearchStubViewModelBuilder onVisibilityChanged(
      @Nullable OnModelVisibilityChangedListener<CardTransactionsSearchStubViewModel_, CardTransactionsSearchStubView> listener);

  /**
   * The callback may be null. Without one, the model's getSpanSize makes the item span the full
   * row. The visibility listeners above also accept null; onBind and onUnbind below only matter by
   * whether a listener is set, since equality ignores which one.
   */
  CardTransactionsSearchStubViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * @param listener The callback will be invoked when the model has been bound to the
   * view as it's added to the window.
   */
  CardTransactionsSearchStubViewModelBuilder onBind(
      OnModelBoundListener<CardTransactionsSearchStubViewModel_, CardTransactionsSearchStubView> listener);

  /**
   * @param listener The callback will be invoked when the model has been unbound from the
   * view as it's removed from the window.
   */
  CardTransactionsSearchStubViewModelBuilder onUnbind(
      OnModelUnboundListener<CardTransactionsSearchStubViewModel_, CardTransactionsSearchStubView> listener);
}
