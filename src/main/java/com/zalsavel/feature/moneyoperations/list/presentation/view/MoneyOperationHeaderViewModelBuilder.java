/*
 * Declares the chained setters that configure a MoneyOperationHeaderViewModel_, each returning the
 * builder so calls can be linked. title is the one value the model requires before addTo, and that
 * implementation rejects null for it. The listener setters attach bind, unbind and visibility
 * callbacks typed to the model and its MoneyOperationHeaderView.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public interface MoneyOperationHeaderViewModelBuilder {
  /**
   * Must be called before the model is added to a controller, or addTo throws.
   */
  MoneyOperationHeaderViewModelBuilder title(@NotNull String title);

  MoneyOperationHeaderViewModelBuilder onBind(
      OnModelBoundListener<MoneyOperationHeaderViewModel_, MoneyOperationHeaderView> onModelBoundListener);

  MoneyOperationHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<MoneyOperationHeaderViewModel_, MoneyOperationHeaderView> onModelUnboundListener);

  MoneyOperationHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyOperationHeaderViewModel_, MoneyOperationHeaderView> onModelVisibilityStateChangedListener);

  MoneyOperationHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyOperationHeaderViewModel_, MoneyOperationHeaderView> onModelVisibilityChangedListener);

  MoneyOperationHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The id overloads give the model an identity built from numbers, strings or a mix, which Epoxy
   * uses to match rows across updates.
   */
  MoneyOperationHeaderViewModelBuilder id(long id);

  MoneyOperationHeaderViewModelBuilder id(long id1, long id2);

  MoneyOperationHeaderViewModelBuilder id(@Nullable CharSequence key);

  MoneyOperationHeaderViewModelBuilder id(@Nullable CharSequence key1, long id2);

  MoneyOperationHeaderViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  MoneyOperationHeaderViewModelBuilder id(@Nullable Number... ids);
}
