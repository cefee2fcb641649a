/*
 * Declares the chainable setters for the Epoxy model of InsurancesSkeletonView, each returning the
 * builder so calls can be strung together. It offers the same id overloads, lifecycle and
 * visibility listeners and span size callback as the insurance row builder. It adds an optional
 * margin but has no entity or click callback.
 */
package com.zalsavel.feature.insurance.showcase.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

/**
 * A builder interface to generate {@link InsurancesSkeletonViewModel_} objects.
 */
public interface InsurancesSkeletonViewModelBuilder {

  /**
   * These id overloads set the item's identity for list diffing, built from a key, from numbers or
   * from both.
   */
  InsurancesSkeletonViewModelBuilder id(
      @Nullable CharSequence key);

  /**
   * The listener types are tied to InsurancesSkeletonViewModel_ and InsurancesSkeletonView, so
   * callbacks receive the concrete model and view.
   */
  InsurancesSkeletonViewModelBuilder onBind(
      OnModelBoundListener<InsurancesSkeletonViewModel_, InsurancesSkeletonView> listener);

  InsurancesSkeletonViewModelBuilder onUnbind(
      OnModelUnboundListener<InsurancesSkeletonViewModel_, InsurancesSkeletonView> listener);

  InsurancesSkeletonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InsurancesSkeletonViewModel_, InsurancesSkeletonView> listener);

  InsurancesSkeletonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsurancesSkeletonViewModel_, InsurancesSkeletonView> listener);

  InsurancesSkeletonViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  InsurancesSkeletonViewModelBuilder id(
      long id);

  InsurancesSkeletonViewModelBuilder id(
      @Nullable CharSequence key, long id);

  InsurancesSkeletonViewModelBuilder id(
      @Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  InsurancesSkeletonViewModelBuilder id(
      long id1, long id2);

  InsurancesSkeletonViewModelBuilder id(
      @Nullable Number... ids);

  InsurancesSkeletonViewModelBuilder margin(
      @org.jetbrains.annotations.Nullable ViewSpaces margin);
}
