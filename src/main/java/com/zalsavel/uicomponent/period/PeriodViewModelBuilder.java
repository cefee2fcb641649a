/*
 * Declares the chainable setters for a PeriodView list item: identity, lifecycle and visibility
 * listeners, span size, the required PeriodViewState, an elevation dimension resource and two
 * Integer-taking listeners. PeriodViewModel_ implements each one and returns itself so calls
 * chain.
 */
package com.zalsavel.uicomponent.period;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface PeriodViewModelBuilder {

  /**
   * Each id overload sets the identity the controller uses to tell items apart across rebuilds.
   */
  PeriodViewModelBuilder id(long id);

  PeriodViewModelBuilder id(long id1, long id2);

  PeriodViewModelBuilder id(@Nullable CharSequence key);

  PeriodViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PeriodViewModelBuilder id(@Nullable CharSequence key, long id);

  PeriodViewModelBuilder id(@Nullable Number... ids);

  PeriodViewModelBuilder onBind(OnModelBoundListener<PeriodViewModel_, PeriodView> listener);

  PeriodViewModelBuilder onUnbind(OnModelUnboundListener<PeriodViewModel_, PeriodView> listener);

  PeriodViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PeriodViewModel_, PeriodView> listener);

  PeriodViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PeriodViewModel_, PeriodView> listener);

  PeriodViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Required and non-null: the implementing model throws on null here, and addTo throws if this
   * was never called.
   */
  PeriodViewModelBuilder state(@NotNull PeriodViewState state);

  /**
   * Takes a dimension resource id; the model's default is 0.
   */
  PeriodViewModelBuilder elevationResource(@DimenRes int elevationResource);

  /**
   * Both listeners take an Integer and may be null; the view gets them on bind and loses them on
   * unbind.
   */
  PeriodViewModelBuilder periodChangedListener(@org.jetbrains.annotations.Nullable Function1<? super Integer, Unit> periodChangedListener);

  PeriodViewModelBuilder periodSelectedListener(@org.jetbrains.annotations.Nullable Function1<? super Integer, Unit> periodSelectedListener);
}
