/*
 * Declares the chained setters through which controller code configures a
 * CreateAutopaymentButtonViewModel_, which implements this interface. The setters cover ids,
 * lifecycle and visibility listeners, a click callback and a span-size override. Every method
 * returns the builder so calls can be chained.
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

public interface CreateAutopaymentButtonViewModelBuilder {
  /**
   * The id overloads give the model its identity for diffing. Numbers, character keys or mixes of
   * the two are all turned into that id.
   */
  CreateAutopaymentButtonViewModelBuilder id(long id);

  CreateAutopaymentButtonViewModelBuilder id(long id1, long id2);

  CreateAutopaymentButtonViewModelBuilder id(@Nullable CharSequence key);

  CreateAutopaymentButtonViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  CreateAutopaymentButtonViewModelBuilder id(@Nullable CharSequence key, long id);

  CreateAutopaymentButtonViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener parameters are typed to the concrete model and view, so a callback receives both
   * without casting.
   */
  CreateAutopaymentButtonViewModelBuilder onBind(
      OnModelBoundListener<CreateAutopaymentButtonViewModel_, CreateAutopaymentButtonView> onBindListener);

  CreateAutopaymentButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<CreateAutopaymentButtonViewModel_, CreateAutopaymentButtonView> onUnbindListener);

  CreateAutopaymentButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateAutopaymentButtonViewModel_, CreateAutopaymentButtonView> onVisibilityStateChangedListener);

  CreateAutopaymentButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateAutopaymentButtonViewModel_, CreateAutopaymentButtonView> onVisibilityChangedListener);

  /**
   * Stores the click callback, which the model passes to the view on bind. Null is allowed.
   */
  CreateAutopaymentButtonViewModelBuilder onClick(@Nullable
      Function0<Unit> clickListener);

  /**
   * Optional callback that replaces the model's own span size. Null removes it.
   */
  CreateAutopaymentButtonViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
