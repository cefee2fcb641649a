/*
 * Declares the chainable setters for the buy-fund checkbox list model: the three content
 * properties, the id overloads, the bind, unbind and visibility listener hooks and a span size
 * callback. Each method returns the builder so calls can be chained, and BuyFundCheckBoxModel_
 * implements every one of them.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.buy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BuyFundCheckBoxModelBuilder {

  /**
   * Required before the model is added to a controller; the implementation rejects null with
   * IllegalArgumentException.
   */
  BuyFundCheckBoxModelBuilder textWithHtmlLinks(@NotNull String textWithHtmlLinks);

  BuyFundCheckBoxModelBuilder checkedByDefault(boolean checkedByDefault);

  /**
   * Takes a Boolean argument and returns Unit; null is allowed and clears the callback.
   */
  BuyFundCheckBoxModelBuilder checkClickListener(
      @Nullable Function1<? super Boolean, Unit> checkClickListener);

  /**
   * The id overloads identify the model to Epoxy, and each one forwards to the matching EpoxyModel
   * id method.
   */
  BuyFundCheckBoxModelBuilder id(long id);

  BuyFundCheckBoxModelBuilder id(long id1, long id2);

  BuyFundCheckBoxModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  BuyFundCheckBoxModelBuilder id(@androidx.annotation.Nullable CharSequence id1,
      long id2);

  BuyFundCheckBoxModelBuilder id(@androidx.annotation.Nullable CharSequence id1,
      @androidx.annotation.Nullable CharSequence... ids);

  BuyFundCheckBoxModelBuilder id(@androidx.annotation.Nullable Number... ids);

  BuyFundCheckBoxModelBuilder onBind(
      OnModelBoundListener<BuyFundCheckBoxModel_, BuyFundCheckBox> onModelBoundListener);

  BuyFundCheckBoxModelBuilder onUnbind(
      OnModelUnboundListener<BuyFundCheckBoxModel_, BuyFundCheckBox> onModelUnboundListener);

  BuyFundCheckBoxModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BuyFundCheckBoxModel_, BuyFundCheckBox> onModelVisibilityStateChangedListener);

  BuyFundCheckBoxModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BuyFundCheckBoxModel_, BuyFundCheckBox> onModelVisibilityChangedListener);

  BuyFundCheckBoxModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
