/*
 * Declares the chainable setters used to configure the what-to-do row model: ids, an optional
 * click callback, lifecycle and visibility listeners, and span size. Each setter returns the
 * builder so calls can be chained.
 */
package com.zalsavel.feature.insurance.details.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface InsuranceWhatToDoViewModelBuilder {
  /**
   * Every id overload sets the one identity Epoxy uses to match this row across list updates.
   */
  InsuranceWhatToDoViewModelBuilder id(@Nullable Number... ids);

  /**
   * Null is allowed; the model then hands null to the view on bind.
   */
  InsuranceWhatToDoViewModelBuilder whatToDoClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> whatToDoClickListener);

  InsuranceWhatToDoViewModelBuilder id(@Nullable CharSequence key, long id);

  InsuranceWhatToDoViewModelBuilder id(long id);

  InsuranceWhatToDoViewModelBuilder id(long id, long id2);

  InsuranceWhatToDoViewModelBuilder id(@Nullable CharSequence key);

  InsuranceWhatToDoViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  /**
   * Listeners are typed to the concrete model and view, so callbacks receive both without casting.
   */
  InsuranceWhatToDoViewModelBuilder onBind(
      OnModelBoundListener<InsuranceWhatToDoViewModel_, InsuranceWhatToDoView> listener);

  InsuranceWhatToDoViewModelBuilder onUnbind(
      OnModelUnboundListener<InsuranceWhatToDoViewModel_, InsuranceWhatToDoView> listener);

  InsuranceWhatToDoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceWhatToDoViewModel_, InsuranceWhatToDoView> listener);

  InsuranceWhatToDoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceWhatToDoViewModel_, InsuranceWhatToDoView> listener);

  InsuranceWhatToDoViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
