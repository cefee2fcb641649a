/*
 * Declares the chainable setters of the Epoxy model for an InsuranceView row, each returning the
 * builder so calls can be strung together before the model is added to a controller. It covers the
 * entity to show, an optional margin, an optional click callback, lifecycle and visibility
 * listeners, span size and several ways to set the id.
 */
package com.zalsavel.feature.insurance.showcase.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.insurance.showcase.presentation.InsuranceUiEntity;
import com.zalsavel.uicomponent.model.ViewSpaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_} objects.
 */
public interface InsuranceViewModelBuilder {

  /**
   * The callback receives the clicked InsuranceUiEntity, and null is accepted.
   */
  InsuranceViewModelBuilder insuranceClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super InsuranceUiEntity, Unit> insuranceClickListener);

  InsuranceViewModelBuilder id(@Nullable CharSequence key);

  InsuranceViewModelBuilder onBind(
      OnModelBoundListener<InsuranceViewModel_, InsuranceView> listener);

  InsuranceViewModelBuilder onUnbind(
      OnModelUnboundListener<InsuranceViewModel_, InsuranceView> listener);

  InsuranceViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceViewModel_, InsuranceView> listener);

  InsuranceViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceViewModel_, InsuranceView> listener);

  InsuranceViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  InsuranceViewModelBuilder id(long id);

  InsuranceViewModelBuilder id(@Nullable CharSequence key,
      long id);

  /**
   * These id overloads give the row its identity for list diffing, built from a string key, from
   * numbers or from both.
   */
  InsuranceViewModelBuilder id(
      @Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  InsuranceViewModelBuilder id(long id1,
      long id2);

  InsuranceViewModelBuilder id(@Nullable Number... ids);

  /**
   * The entity is required: InsuranceViewModel_ rejects null here, and its addTo throws until this
   * has been called.
   */
  InsuranceViewModelBuilder insurance(
      @NotNull InsuranceUiEntity insurance);

  InsuranceViewModelBuilder margin(
      @org.jetbrains.annotations.Nullable ViewSpaces margin);
}
