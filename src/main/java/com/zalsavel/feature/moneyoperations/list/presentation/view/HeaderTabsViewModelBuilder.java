/*
 * Declares the chainable setters a controller uses to configure a HeaderTabsViewModel_, each
 * returning the builder so calls can be strung together. Besides the usual id overloads, listener
 * hooks and span override, it exposes three item attributes: an int selectedTab, an int
 * newInvoicesCount and a nullable click callback.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for configuring {@link HeaderTabsViewModel_} models of {@link HeaderTabsView}.
 */
public interface HeaderTabsViewModelBuilder {

  /**
   * The six id overloads accept a number, two numbers, a key, a key with a numeric suffix, a key
   * with further keys, or several numbers.
   */
  HeaderTabsViewModelBuilder id(long id);

  HeaderTabsViewModelBuilder id(long id1, long id2);

  HeaderTabsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  HeaderTabsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  HeaderTabsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... others);

  HeaderTabsViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  HeaderTabsViewModelBuilder onBind(
      OnModelBoundListener<HeaderTabsViewModel_, com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderTabsView> listener);

  HeaderTabsViewModelBuilder onUnbind(
      OnModelUnboundListener<HeaderTabsViewModel_, com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderTabsView> listener);

  HeaderTabsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderTabsViewModel_, com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderTabsView> listener);

  HeaderTabsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderTabsViewModel_, com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderTabsView> listener);

  HeaderTabsViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  HeaderTabsViewModelBuilder selectedTab(int selectedTab);

  HeaderTabsViewModelBuilder newInvoicesCount(int newInvoicesCount);

  /**
   * May be null; the callback receives an Integer and returns Unit.
   */
  HeaderTabsViewModelBuilder clickListener(
      @Nullable Function1<? super Integer, Unit> clickListener);
}
