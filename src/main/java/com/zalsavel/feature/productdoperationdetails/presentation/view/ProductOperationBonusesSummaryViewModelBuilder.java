/*
 * Declares the chained calls a controller uses to set up a bonuses-summary row. They cover its id
 * overloads, the four lifecycle listeners, a span-size override, and the row's data: a click
 * callback, a toggle flag and a text. Every method returns the builder so calls chain, and
 * ProductOperationBonusesSummaryViewModel_ implements each one by returning itself.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductOperationBonusesSummaryViewModelBuilder {

  /**
   * The id can be given as one long, two longs, a key, a key with a long, several keys, or
   * numbers. The implementing model passes each form to the base model.
   */
  ProductOperationBonusesSummaryViewModelBuilder id(long id);

  ProductOperationBonusesSummaryViewModelBuilder id(long id1, long id2);

  ProductOperationBonusesSummaryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ProductOperationBonusesSummaryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long id);

  ProductOperationBonusesSummaryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  ProductOperationBonusesSummaryViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * A listener set here is later called with the concrete model and view types, not the builder.
   */
  ProductOperationBonusesSummaryViewModelBuilder onBind(
      OnModelBoundListener<ProductOperationBonusesSummaryViewModel_, ProductOperationBonusesSummaryView> listener);

  ProductOperationBonusesSummaryViewModelBuilder onUnbind(
      OnModelUnboundListener<ProductOperationBonusesSummaryViewModel_, ProductOperationBonusesSummaryView> listener);

  ProductOperationBonusesSummaryViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductOperationBonusesSummaryViewModel_, ProductOperationBonusesSummaryView> listener);

  ProductOperationBonusesSummaryViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductOperationBonusesSummaryViewModel_, ProductOperationBonusesSummaryView> listener);

  ProductOperationBonusesSummaryViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProductOperationBonusesSummaryViewModelBuilder clickListener(
      @Nullable Function0<Unit> clickListener);

  /**
   * This flag defaults to false and is passed to the view's toggle method on bind.
   */
  ProductOperationBonusesSummaryViewModelBuilder toggle(boolean toggle);

  /**
   * Text must be set: the implementing model rejects null here and refuses to be added to a
   * controller until text has been given.
   */
  ProductOperationBonusesSummaryViewModelBuilder text(@NotNull String text);
}
