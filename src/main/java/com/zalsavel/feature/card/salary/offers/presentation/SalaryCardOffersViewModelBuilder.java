/*
 * Lists the chainable setters for the salary card offers model: id variants, lifecycle and
 * visibility listeners typed on SalaryCardOffersViewModel_ and SalaryCardOffersView, the view
 * state, two click callbacks and a span size override. SalaryCardOffersViewModel_ implements it,
 * and each method returns the builder so calls chain.
 */
package com.zalsavel.feature.card.salary.offers.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.card.salary.offers.presentation.entities.SalaryCardOffersViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to set Epoxy data for a view.
 */
public interface SalaryCardOffersViewModelBuilder {
  /**
   * The six id overloads are alternative ways to derive one model id from longs, pairs, char
   * sequences or numbers. The implementation forwards each to EpoxyModel's matching id method.
   */
  SalaryCardOffersViewModelBuilder id(long id);

  SalaryCardOffersViewModelBuilder id(long id1, long id2);

  SalaryCardOffersViewModelBuilder id(@Nullable CharSequence id);

  SalaryCardOffersViewModelBuilder id(@Nullable CharSequence id1, long id2);

  SalaryCardOffersViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  SalaryCardOffersViewModelBuilder id(@Nullable Number... ids);

  SalaryCardOffersViewModelBuilder onBind(
      OnModelBoundListener<SalaryCardOffersViewModel_, SalaryCardOffersView> listener);

  SalaryCardOffersViewModelBuilder onUnbind(
      OnModelUnboundListener<SalaryCardOffersViewModel_, SalaryCardOffersView> listener);

  SalaryCardOffersViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SalaryCardOffersViewModel_, SalaryCardOffersView> listener);

  SalaryCardOffersViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SalaryCardOffersViewModel_, SalaryCardOffersView> listener);

  /**
   * This is the only value the implementation requires. It throws IllegalArgumentException on null
   * here and IllegalStateException in addTo if it was never set.
   */
  SalaryCardOffersViewModelBuilder state(@NotNull SalaryCardOffersViewState state);

  /**
   * Both click callbacks may be null. In the implementation only whether each one is null takes
   * part in equality, never which function it is.
   */
  SalaryCardOffersViewModelBuilder onNegativeActionClick(
      @org.jetbrains.annotations.Nullable Function0<Unit> negativeActionClick);

  SalaryCardOffersViewModelBuilder onPositiveActionClick(
      @org.jetbrains.annotations.Nullable Function0<Unit> positiveActionClick);

  SalaryCardOffersViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
