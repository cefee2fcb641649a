/*
 * Declares the chainable setters that configure a TriplePopularSecuritiesViewModel_: id keys, span
 * size override, the required state and four lifecycle listeners. Each method returns the builder,
 * and TriplePopularSecuritiesViewModel_ refuses to be added to a controller until state has been
 * given.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public interface TriplePopularSecuritiesViewModelBuilder {
  /**
   * These overloads accept ids as numbers, char sequences or a mix of both, and all of them
   * identify the model for diffing.
   */
  TriplePopularSecuritiesViewModelBuilder id(long id);

  TriplePopularSecuritiesViewModelBuilder id(long id1, long id2);

  TriplePopularSecuritiesViewModelBuilder id(@Nullable CharSequence key);

  TriplePopularSecuritiesViewModelBuilder id(@Nullable CharSequence key, long id);

  TriplePopularSecuritiesViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  TriplePopularSecuritiesViewModelBuilder id(@Nullable Number... ids);

  TriplePopularSecuritiesViewModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Required state.
   */
  TriplePopularSecuritiesViewModelBuilder state(@NotNull TriplePopularSecuritiesViewState state);

  /**
   * Listener types name the concrete model and view, so callbacks receive
   * TriplePopularSecuritiesViewModel_ and TriplePopularSecuritiesView without casting.
   */
  TriplePopularSecuritiesViewModelBuilder onBind(
      OnModelBoundListener<TriplePopularSecuritiesViewModel_, TriplePopularSecuritiesView> onModelBoundListener);

  TriplePopularSecuritiesViewModelBuilder onUnbind(
      OnModelUnboundListener<TriplePopularSecuritiesViewModel_, TriplePopularSecuritiesView> onModelUnboundListener);

  TriplePopularSecuritiesViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TriplePopularSecuritiesViewModel_, TriplePopularSecuritiesView> onModelVisibilityStateChangedListener);

  TriplePopularSecuritiesViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TriplePopularSecuritiesViewModel_, TriplePopularSecuritiesView> onModelVisibilityChangedListener);
}
