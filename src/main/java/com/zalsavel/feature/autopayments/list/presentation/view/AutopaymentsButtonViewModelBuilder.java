/*
 * Chained setters for configuring the button model: id overloads, bind and unbind listeners, two
 * visibility listeners, a click callback with no arguments and a span-size override. Each method
 * returns the builder, so calls can be chained in one expression. Unlike the quick-action row, no
 * setter here is required before the model is added.
 */
package com.zalsavel.feature.autopayments.list.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! 
 */
public interface AutopaymentsButtonViewModelBuilder {

  /**
   * The id overloads give the model its identity for Epoxy's diffing, from longs, character keys
   * or numbers.
   */
  AutopaymentsButtonViewModelBuilder id(long id);

  AutopaymentsButtonViewModelBuilder id(long id1, long id2);

  AutopaymentsButtonViewModelBuilder id(@Nullable CharSequence key);

  AutopaymentsButtonViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AutopaymentsButtonViewModelBuilder id(@Nullable CharSequence key, long id);

  AutopaymentsButtonViewModelBuilder id(@Nullable Number... ids);

  AutopaymentsButtonViewModelBuilder onBind(
      OnModelBoundListener<AutopaymentsButtonViewModel_, AutopaymentsButtonView> listener);

  AutopaymentsButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<AutopaymentsButtonViewModel_, AutopaymentsButtonView> listener);

  AutopaymentsButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutopaymentsButtonViewModel_, AutopaymentsButtonView> listener);

  AutopaymentsButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutopaymentsButtonViewModel_, AutopaymentsButtonView> listener);

  /**
   * The callback takes no arguments and may be null. The model compares it only by whether it is
   * null.
   */
  AutopaymentsButtonViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> listener);

  AutopaymentsButtonViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
