/*
 * Declares the chainable setters for a credit item row in an Epoxy list: ids, bind, unbind and
 * visibility listeners, the required credit entity, an optional insurance entity, a content
 * description and three click callbacks. Every method returns the builder, so settings can be
 * chained before the row is added to a controller.
 */
package com.zalsavel.feature.credits.presentation;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.credits.presentation.model.CreditUiEntity;
import com.zalsavel.feature.credits.presentation.model.InsuranceUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * A interface that defines the methods the model's generated subclass will have.
 */
public interface CreditItemViewModelBuilder {
  /**
   * The id overloads give the row its identity for diffing; the varargs forms combine several
   * numbers or strings into one id.
   */
  CreditItemViewModelBuilder id(@Nullable Number... number);

  CreditItemViewModelBuilder id(long l);

  CreditItemViewModelBuilder id(@Nullable CharSequence charSequence);

  CreditItemViewModelBuilder id(@Nullable CharSequence charSequence, long l);

  CreditItemViewModelBuilder id(@Nullable CharSequence charSequence,
      @Nullable CharSequence... others);

  CreditItemViewModelBuilder id(long id1, long id2);

  CreditItemViewModelBuilder onBind(
      OnModelBoundListener<CreditItemViewModel_, CreditItemView> epoxyModelBuilderCallback);

  CreditItemViewModelBuilder onUnbind(
      OnModelUnboundListener<CreditItemViewModel_, CreditItemView> epoxyModelUnboundCallback);

  CreditItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditItemViewModel_, CreditItemView> epoxyModelVisibilityStateChangedCallback);

  CreditItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditItemViewModel_, CreditItemView> epoxyModelVisibilityChangedCallback);

  /**
   * The credit is marked not null while the insurance may be null, so a row can be built without
   * insurance but not without a credit.
   */
  CreditItemViewModelBuilder credit(@NotNull CreditUiEntity credit);

  /**
   * The four contentDesc forms take text directly, a string resource, a string resource with
   * format arguments, or a plurals resource chosen by quantity; for example, quantity 1 and
   * quantity 3 can pick different wording from the same plurals resource.
   */
  CreditItemViewModelBuilder contentDesc(@Nullable CharSequence contentDesc);

  CreditItemViewModelBuilder contentDesc(@StringRes int stringRes);

  CreditItemViewModelBuilder contentDesc(@StringRes int stringRes, Object... formatArgs);

  CreditItemViewModelBuilder contentDescQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs);

  CreditItemViewModelBuilder insurance(@org.jetbrains.annotations.Nullable InsuranceUiEntity insurance);

  /**
   * onClick receives one String and the two insurance callbacks receive two each; all three may be
   * null.
   */
  CreditItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onClick);

  CreditItemViewModelBuilder onInsuranceClick(@org.jetbrains.annotations.Nullable Function2<? super String, ? super String, Unit> onInsuranceClick);

  CreditItemViewModelBuilder onInsuranceCloseClick(@org.jetbrains.annotations.Nullable Function2<? super String, ? super String, Unit> onInsuranceCloseClick);

  CreditItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
