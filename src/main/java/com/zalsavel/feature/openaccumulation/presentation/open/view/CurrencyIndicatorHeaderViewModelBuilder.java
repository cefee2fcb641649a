package com.zalsavel.feature.openaccumulation.presentation.open.view;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.money.Money;
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for CurrencyIndicatorHeaderViewModel class.
 */

@SuppressWarnings({"unchecked", "WeakerAccess"})
public interface CurrencyIndicatorHeaderViewModelBuilder {
  /**
   * Add a model to this controller, or modify an existing model that has already been added.
   *
   * @param id a long identifier unique to other items in this controller
   */
  CurrencyIndicatorHeaderViewModelBuilder id(long id);

  /**
   * Add a model to this controller, or modify an existing model that has already been added.
   *
   * @param id an identifier unique to other items in this controller to retreive this model between rebuilds
   */
  CurrencyIndicatorHeaderViewModelBuilder id(@Nullable CharSequence id);

  /**
   * Add a model to this controller, or modify an existing model that has already been added.
   *
   * @param id an identifier unique to other items in this controller to retreive this model between rebuilds
   */
  CurrencyIndicatorHeaderViewModelBuilder id(@Nullable CharSequence id, long hash2);

  /**
   * Add a model to this controller, or modify an existing model that has already been added.
   *
   * @param id1 a long number component of the id
   * @param id2 a long number component of the id
   */
  CurrencyIndicatorHeaderViewModelBuilder id(long id1, long id2);

  /**
   * Add a model to this controller, or modify an existing model that has already been added.
   *
   * @param id an identifier unique to other items in this controller to retreive this model between rebuilds
   */
  CurrencyIndicatorHeaderViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  /**
   * Add a model to this controller, or modify an existing model that has already been added.
   *
   * @param ids identifiers unique to other items in this controller to retreive this model between rebuilds
   */
  CurrencyIndicatorHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Required.
   *
   * @param currencyIndicatorState Argument for #setCurrencyIndicatorState
   */

  CurrencyIndicatorHeaderViewModelBuilder currencyIndicatorState(@NotNull
      CurrencyIndicatorState currencyIndicatorState);

  /**
   * @param elevationResource Argument for #setElevationResource
   */

  CurrencyIndicatorHeaderViewModelBuilder elevationResource(@DimenRes int elevationResource);

  /**
   * @param onChangeCurrencyListener Argument for #setOnChangeCurrencyListener
   */

  CurrencyIndicatorHeaderViewModelBuilder onChangeCurrencyListener(@org.jetbrains.annotations.Nullable
      Function1<? super Money.Currency, Unit> onChangeCurrencyListener);

  // The listener runs after the view is bound and gets the model, the view and the adapter
  // position. The model is checked again afterwards, so a change made inside the listener is
  // reported. Only whether a listener is set counts toward model equality, so swapping one
  // listener for another does not cause a rebind.
  CurrencyIndicatorHeaderViewModelBuilder onBind(
      OnModelBoundListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> onModelBoundListener
  );

  // Runs on unbind before the change-currency listener is cleared from the view, so the view still
  // holds that listener during this callback.
  CurrencyIndicatorHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> onModelUnboundListener
  );

  // Called with the new visibility state before the base class handles it.
  CurrencyIndicatorHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> onModelVisibilityStateChangedListener
  );

  // Receives the visible height and width both as percentages and as pixel sizes, and is called
  // before the base class handling.
  CurrencyIndicatorHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrencyIndicatorHeaderViewModel_, CurrencyIndicatorHeaderView> onModelVisibilityChangedListener
  );

  /**
   * Set an override callback if you want to override the span size of a model.
   *
   * @param spanSizeOverride A callback to determine the span size of this model.
   * Inside the callback you can reference other models in the controller to share sizes
   * between models.
   */
  CurrencyIndicatorHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
