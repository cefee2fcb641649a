package com.zalsavel.uicomponent.feature.currencyexchangeorders;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link CurrencyExchangeOrderHeaderViewModel_}, the
 * {@link com.airbnb.epoxy.EpoxyModel} that represents a {@link CurrencyExchangeOrderHeaderView}.
 *
 * <p>
 * This is an Epoxy generated interface.
 */
public interface CurrencyExchangeOrderHeaderViewModelBuilder {

  /**
   * Every model added to a controller needs an id, unique among that controller's models, so
   * diffing can match it to its earlier version across rebuilds.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder id(long id);

  /**
   * The two longs are combined into a single id, so the pair as a whole must be unique.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder id(long id1, long id2);

  /**
   * The text is turned into a numeric id, so equal strings give the same id.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder id(@Nullable CharSequence id);

  CurrencyExchangeOrderHeaderViewModelBuilder id(@Nullable CharSequence id1, long id2);

  /**
   * The key and all other keys together form one id; changing their order or any one of them
   * changes the id.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * All numbers together form one id, in the order given.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Sets a listener which will be called when this model is bound to a view.
   *
   * @param listener The callback to notify after binding.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder onBind(
      OnModelBoundListener<CurrencyExchangeOrderHeaderViewModel_, CurrencyExchangeOrderHeaderView> listener);

  /**
   * Sets a listener which will be called when this model is unbound from a view.
   *
   * @param  listener The callback to notify on unbinding.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<CurrencyExchangeOrderHeaderViewModel_, CurrencyExchangeOrderHeaderView> listener);

  /**
   * Sets a listener which will be called when this model's visibility changes.
   *
   * @param listener The callback to notify of visibility changes.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrencyExchangeOrderHeaderViewModel_, CurrencyExchangeOrderHeaderView> listener
      );

  /**
   * Sets a listener which will be called when this model's visibility state changes.
   *
   * @param listener The callback to notify of visibility state changes.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrencyExchangeOrderHeaderViewModel_, CurrencyExchangeOrderHeaderView> listener
      );

  /**
   * Sets the header title.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder title(@Nullable CharSequence title);

  /**
   * Sets the header title from a formatted string resource.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder title(@StringRes int titleStringRes, Object... args);

  /**
   * Sets the header title from a string resource.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder title(@StringRes int titleStringRes);

  /**
   * Sets the header title from a plurals resource.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder titleQuantityRes(@PluralsRes int titleStringPluralRes,
      int quantity, Object... args);

  /**
   * @param spanSizeCallback A callback used to override the span size of the generated Epoxy model.
   */
  CurrencyExchangeOrderHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
