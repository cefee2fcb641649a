/*
 * Declares the chained setters of a list-row model for an auto-payment date, each returning the
 * builder so calls can be strung together. A row is identified through several id overloads, holds
 * a day as an int and an optional onSelected callback that receives an Integer. Four lifecycle
 * listeners and a span-size override are typed against OpenAccumulationAutoPaymentDateViewModel_
 * and OpenAccumulationAutoPaymentDateView.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OpenAccumulationAutoPaymentDateViewModelBuilder {
  /**
   * The id overloads accept numbers, character sequences or a mix, giving several ways to form a
   * row's identity.
   */
  OpenAccumulationAutoPaymentDateViewModelBuilder id(long id);

  OpenAccumulationAutoPaymentDateViewModelBuilder id(long id1, long id2);

  OpenAccumulationAutoPaymentDateViewModelBuilder id(@Nullable CharSequence id);

  OpenAccumulationAutoPaymentDateViewModelBuilder id(@Nullable CharSequence id1, long id2);

  OpenAccumulationAutoPaymentDateViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2s);

  OpenAccumulationAutoPaymentDateViewModelBuilder id(@Nullable Number... ids);

  /**
   * Takes a plain int; nothing in this interface limits its range.
   */
  OpenAccumulationAutoPaymentDateViewModelBuilder day(int day);

  /**
   * Nullable: passing null means no callback is stored for a selection.
   */
  OpenAccumulationAutoPaymentDateViewModelBuilder onSelected(
      @org.jetbrains.annotations.Nullable Function1<? super Integer, Unit> onSelected);

  OpenAccumulationAutoPaymentDateViewModelBuilder onBind(
      OnModelBoundListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> listener);

  OpenAccumulationAutoPaymentDateViewModelBuilder onUnbind(
      OnModelUnboundListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> listener);

  OpenAccumulationAutoPaymentDateViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> listener);

  OpenAccumulationAutoPaymentDateViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenAccumulationAutoPaymentDateViewModel_, OpenAccumulationAutoPaymentDateView> listener);

  /**
   * Nullable callback that can override the number of grid spans this row takes.
   */
  OpenAccumulationAutoPaymentDateViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
