/*
 * Declares the chainable setters that a placeholder model exposes: six id overloads, four Epoxy
 * lifecycle and visibility listeners and a span size override, each returning the builder so calls
 * can be strung together. CardPlaceholderViewModel_ implements it and returns its own type from
 * each method.
 */
package com.zalsavel.feature.cards.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CardPlaceholderViewModelBuilder {
  CardPlaceholderViewModelBuilder id(long id);

  CardPlaceholderViewModelBuilder id(long id1, long id2);

  CardPlaceholderViewModelBuilder id(@Nullable CharSequence key);

  CardPlaceholderViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CardPlaceholderViewModelBuilder id(@Nullable CharSequence key, long id);

  CardPlaceholderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener setters are typed to the placeholder model and view, so each callback receives both
   * the model instance and the bound view.
   */
  CardPlaceholderViewModelBuilder onBind(
      OnModelBoundListener<CardPlaceholderViewModel_, CardPlaceholderView> listener);

  CardPlaceholderViewModelBuilder onUnbind(
      OnModelUnboundListener<CardPlaceholderViewModel_, CardPlaceholderView> listener);

  CardPlaceholderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardPlaceholderViewModel_, CardPlaceholderView> listener);

  CardPlaceholderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardPlaceholderViewModel_, CardPlaceholderView> listener);

  CardPlaceholderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
