/*
 * Declares the chainable setters for SupportDetailViewModel_, which shows a SupportDetailView.
 * Each method returns the builder so calls can be chained. It covers ids, the required state, an
 * optional phone click callback, lifecycle and visibility listeners and span sizing.
 */
package com.zalsavel.uicomponent.feature.premium;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.premium.entity.SupportDetailViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SupportDetailViewModelBuilder {
  SupportDetailViewModelBuilder id(@Nullable CharSequence key);

  SupportDetailViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  SupportDetailViewModelBuilder id(long id);

  SupportDetailViewModelBuilder id(@Nullable CharSequence key, long id);

  SupportDetailViewModelBuilder id(long id1, long id2);

  SupportDetailViewModelBuilder id(@Nullable Number... others);

  /**
   * The state is annotated as not null and is the view's main data.
   */
  SupportDetailViewModelBuilder state(@NotNull SupportDetailViewState value);

  /**
   * Takes a callback that receives a String, or null to set none.
   */
  SupportDetailViewModelBuilder supportPhoneClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super String, Unit> value);

  SupportDetailViewModelBuilder onBind(
      OnModelBoundListener<SupportDetailViewModel_, SupportDetailView> listener);

  SupportDetailViewModelBuilder onUnbind(
      OnModelUnboundListener<SupportDetailViewModel_, SupportDetailView> listener);

  SupportDetailViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SupportDetailViewModel_, SupportDetailView> listener);

  SupportDetailViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SupportDetailViewModel_, SupportDetailView> listener);

  /**
   * Passing null to spanSizeOverride removes any override.
   */
  SupportDetailViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
