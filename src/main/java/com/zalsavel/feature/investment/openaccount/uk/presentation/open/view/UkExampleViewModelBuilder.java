/*
 * Declares the chained setters that configure a UkExampleViewModel_ before it is added to an Epoxy
 * controller. They cover identity through the id overloads, lifecycle and visibility listeners,
 * the required view state, two optional callbacks and a span size override. Every method returns
 * the builder, so the calls can be chained in any order.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link UkExampleViewModel_} instances.
 */
public interface UkExampleViewModelBuilder {

  UkExampleViewModelBuilder id(long id);

  UkExampleViewModelBuilder id(long id, long idSuffix);

  UkExampleViewModelBuilder id(@Nullable CharSequence id);

  UkExampleViewModelBuilder id(@Nullable CharSequence id, long idSuffix);

  /**
   * Combines a first key with any number of further keys into a single id. The trailing varargs
   * may be empty.
   */
  UkExampleViewModelBuilder id(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds);

  UkExampleViewModelBuilder id(@Nullable Number... ids);

  UkExampleViewModelBuilder onBind(
      OnModelBoundListener<UkExampleViewModel_, UkExampleView> listener
  );

  UkExampleViewModelBuilder onUnbind(
      OnModelUnboundListener<UkExampleViewModel_, UkExampleView> listener
  );

  UkExampleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UkExampleViewModel_, UkExampleView> listener
  );

  UkExampleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UkExampleViewModel_, UkExampleView> listener
  );

  /**
   * This is the one value that must be set. UkExampleViewModel_.addTo throws IllegalStateException
   * if state was never given, and passing null throws IllegalArgumentException.
   */
  UkExampleViewModelBuilder state(
      @NotNull UkExampleViewState state
  );

  UkExampleViewModelBuilder showAboutIia(
      @org.jetbrains.annotations.Nullable Function0<Unit> showAboutIiaCallback
  );

  UkExampleViewModelBuilder showDescription(
      @org.jetbrains.annotations.Nullable Function1<? super InvestmentDetailsItem, Unit> showDescriptionCallback
  );

  UkExampleViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
  );
}
