/*
 * Chainable setter contract for CreateAutopaymentWideButtonViewModel_. Every method returns the
 * builder, so a caller can set an id, the lifecycle and visibility listeners, span handling and
 * the click lambda in one expression.
 */
package com.zalsavel.feature.autopayments.list.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for {@link CreateAutopaymentWideButtonViewModel_} instances.
 */
public interface CreateAutopaymentWideButtonViewModelBuilder {
  /**
   * The id overloads build the model's id from numbers, strings or both; the caller picks
   * whichever form fits its keys.
   */
  CreateAutopaymentWideButtonViewModelBuilder id(long id);

  CreateAutopaymentWideButtonViewModelBuilder id(long id1, long id2);

  CreateAutopaymentWideButtonViewModelBuilder id(@Nullable CharSequence key);

  CreateAutopaymentWideButtonViewModelBuilder id(@Nullable CharSequence key, long id);

  CreateAutopaymentWideButtonViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  CreateAutopaymentWideButtonViewModelBuilder id(@Nullable Number... ids);

  CreateAutopaymentWideButtonViewModelBuilder onBind(
          OnModelBoundListener<CreateAutopaymentWideButtonViewModel_, CreateAutopaymentWideButtonView> listener);

  CreateAutopaymentWideButtonViewModelBuilder onUnbind(
          OnModelUnboundListener<CreateAutopaymentWideButtonViewModel_, CreateAutopaymentWideButtonView> listener);

  CreateAutopaymentWideButtonViewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<CreateAutopaymentWideButtonViewModel_, CreateAutopaymentWideButtonView> listener);

  CreateAutopaymentWideButtonViewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<CreateAutopaymentWideButtonViewModel_, CreateAutopaymentWideButtonView> listener);

  /**
   * The annotation allows a null callback.
   */
  CreateAutopaymentWideButtonViewModelBuilder spanSizeOverride(
          @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Stores the lambda the view receives on bind. Null is allowed and leaves the view without a
   * click handler.
   */
  CreateAutopaymentWideButtonViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);
}
