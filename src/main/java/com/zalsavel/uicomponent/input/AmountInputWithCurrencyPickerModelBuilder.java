package com.zalsavel.uicomponent.input;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for {@link AmountInputWithCurrencyPickerModel_}.
 */
public interface AmountInputWithCurrencyPickerModelBuilder {
  /**
   * The amount input composite view's elevation resource.
   * 
   * @param elevationResId The elevation resource identifier for the amount input.
   */
  AmountInputWithCurrencyPickerModelBuilder elevationResource(@DimenRes int elevationResId);

  /**
   * The amount input composite view's state.
   * 
   * @param viewState The amount input composite view's state.
   */
  AmountInputWithCurrencyPickerModelBuilder state(@NotNull AmountInputWithPickerViewState viewState);

  /**
   * The amount input composite view's change amount listener.
   * 
   * @param changeAmountListener The listener to be called when an amount is changed.
   */
  AmountInputWithCurrencyPickerModelBuilder changeAmountListener(
      @Nullable Function1<? super Long, Unit> changeAmountListener);

  /**
   * The amount input composite view's currency picker click listener.
   * 
   * @param currencyPickerClickListener The listener to be called upon a click on the currency picker.
   */
  AmountInputWithCurrencyPickerModelBuilder currencyPickerClickListener(
      @Nullable Function0<Unit> currencyPickerClickListener);

  /**
   * The amount input composite view's info click listener.
   * 
   * @param infoClickListener The listener to be called upon a click on the information icon.
   */
  AmountInputWithCurrencyPickerModelBuilder infoClickListener(
      @Nullable Function0<Unit> infoClickListener);

  /**
   * The amount input composite view's unfocused listener.
   * 
   * @param unfocusedListener The listener to be called upon losing focus.
   */
  AmountInputWithCurrencyPickerModelBuilder unfocusedListener(
      @Nullable Function0<Unit> unfocusedListener);

  /**
   * The amount input composite view's focused listener.
   * 
   * @param focusedListener The listener to be called upon receiving focus.
   */
  AmountInputWithCurrencyPickerModelBuilder focusedListener(
      @Nullable Function0<Unit> focusedListener);

  /**
   * The amount input composite view's title.
   * 
   * @param titleRes The amount input composite view's title resource identifier.
   */
  AmountInputWithCurrencyPickerModelBuilder titleRes(@StringRes int titleRes);

  /**
   * Ids are how diffing matches models between builds, so each model in one controller needs a
   * distinct id. Every method here returns the builder so calls can chain.
   */
  AmountInputWithCurrencyPickerModelBuilder id(long id);

  /**
   * Both numbers are combined into one model id.
   */
  AmountInputWithCurrencyPickerModelBuilder id(long id1, long id2);

  /**
   * The key is reduced to a numeric model id.
   */
  AmountInputWithCurrencyPickerModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * The first key and all further keys are combined into a single id.
   */
  AmountInputWithCurrencyPickerModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * A text key and a number together form one id.
   */
  AmountInputWithCurrencyPickerModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * All numbers are combined into one id.
   */
  AmountInputWithCurrencyPickerModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Called after the view is bound, with the model, the view and its position.
   */
  AmountInputWithCurrencyPickerModelBuilder onBind(
      OnModelBoundListener<AmountInputWithCurrencyPickerModel_, AmountInputWithCurrencyPicker> listener
  );

  /**
   * Called when the model is unbound from its view, before that view is reused.
   */
  AmountInputWithCurrencyPickerModelBuilder onUnbind(
      OnModelUnboundListener<AmountInputWithCurrencyPickerModel_, AmountInputWithCurrencyPicker> listener
  );

  /**
   * Receives visibility state changes for the model's view.
   */
  AmountInputWithCurrencyPickerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmountInputWithCurrencyPickerModel_, AmountInputWithCurrencyPicker> listener
  );

  /**
   * Receives changes in the visible portion of the view, as percentages and pixel sizes.
   */
  AmountInputWithCurrencyPickerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AmountInputWithCurrencyPickerModel_, AmountInputWithCurrencyPicker> listener
  );

  /**
   * When set, this callback decides the span size instead of the model's own value.
   */
  AmountInputWithCurrencyPickerModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
