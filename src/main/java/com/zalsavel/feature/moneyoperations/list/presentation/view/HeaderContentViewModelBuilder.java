/*
 * Declares the chainable setters that configure a HeaderContentViewModel_ row, each returning the
 * builder so that calls can be strung together. It covers the bound, unbound and visibility
 * listeners, the MoneyOperationsViewState shown by the row, and callbacks for the actions the row
 * can report. The callbacks either take no argument or receive a String or Integer from the view.
 * The id and span-size methods mirror the EpoxyModel options so they stay chainable on this type.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.moneyoperations.list.presentation.MoneyOperationsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface HeaderContentViewModelBuilder {

  HeaderContentViewModelBuilder onBind(OnModelBoundListener<HeaderContentViewModel_, HeaderContentView> listener);

  HeaderContentViewModelBuilder onUnbind(OnModelUnboundListener<HeaderContentViewModel_, HeaderContentView> listener);

  HeaderContentViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderContentViewModel_, HeaderContentView> listener);

  HeaderContentViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderContentViewModel_, HeaderContentView> listener);

  /**
   * Must not be null; it carries the screen state that the row displays.
   */
  HeaderContentViewModelBuilder state(@NotNull MoneyOperationsViewState state);

  /**
   * This and the other Function0 setters are nullable and take no argument; passing null leaves
   * that action without a handler.
   */
  HeaderContentViewModelBuilder allInvoicesRequested(@org.jetbrains.annotations.Nullable Function0<Unit> allInvoicesCallback);

  HeaderContentViewModelBuilder allTemplatesRequested(@org.jetbrains.annotations.Nullable Function0<Unit> allTemplatesCallback);

  HeaderContentViewModelBuilder allAutopaymentsRequested(@org.jetbrains.annotations.Nullable Function0<Unit> allAutopaymentsCallback);

  HeaderContentViewModelBuilder refreshInvoicesRequested(@org.jetbrains.annotations.Nullable Function0<Unit> refreshInvoicesCallback);

  HeaderContentViewModelBuilder refreshTemplatesRequested(@org.jetbrains.annotations.Nullable Function0<Unit> refreshTemplatesCallback);

  HeaderContentViewModelBuilder refreshAutopaymentsRequested(@org.jetbrains.annotations.Nullable Function0<Unit> refreshAutopaymentsCallback);

  /**
   * This and the next two setters take a Function1 that receives a String supplied by the view
   * when the action is triggered.
   */
  HeaderContentViewModelBuilder invoicePaymentRequested(
      @org.jetbrains.annotations.Nullable Function1<? super String, Unit> invoicePaymentCallback);

  HeaderContentViewModelBuilder templatePaymentRequested(
      @org.jetbrains.annotations.Nullable Function1<? super String, Unit> templatePaymentCallback);

  HeaderContentViewModelBuilder editAutopaymentRequested(
      @org.jetbrains.annotations.Nullable Function1<? super String, Unit> editAutopaymentCallback);

  HeaderContentViewModelBuilder createTemplateRequested(@org.jetbrains.annotations.Nullable Function0<Unit> createTemplateCallback);

  HeaderContentViewModelBuilder createAutopaymentRequested(
      @org.jetbrains.annotations.Nullable Function0<Unit> createAutopaymentCallback);

  HeaderContentViewModelBuilder saveFirstVisibleItemPositionRequested(
      @org.jetbrains.annotations.Nullable Function1<? super Integer, Unit> callback);

  /**
   * The id overloads accept numbers, strings or a string with a secondary number, so the row can
   * be given a stable identity.
   */
  HeaderContentViewModelBuilder id(long id);

  HeaderContentViewModelBuilder id(long id1, long id2);

  HeaderContentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  HeaderContentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  HeaderContentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

  HeaderContentViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * A null callback leaves the span size to the model's own rule.
   */
  HeaderContentViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
