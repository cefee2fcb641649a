/*
 * Declares the chainable setters used to configure an InsuranceInfoItemViewModel_ inside an Epoxy
 * controller. Each method returns the builder, so calls can be strung together, for example
 * state(entity).id(key).onInfoClick(listener). state is the one required attribute, and the
 * implementing model throws when it is added without it. The remaining methods set an optional
 * click callback, lifecycle and visibility listeners, a span override and the item's Epoxy id.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation.list;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface InsuranceInfoItemViewModelBuilder {

  /**
   * The callback receives two strings from the view when its info action fires. It may be null,
   * which leaves the view with no click handler.
   */
  InsuranceInfoItemViewModelBuilder onInfoClick(@org.jetbrains.annotations.Nullable Function2<? super String, ? super String, Unit> infoClickListener);

  /**
   * The data the view should render.
   *
   * @param state Required attribute.
   */
  InsuranceInfoItemViewModelBuilder state(@NotNull InsuranceInfoUiEntity state);

  InsuranceInfoItemViewModelBuilder onBind(OnModelBoundListener<InsuranceInfoItemViewModel_, InsuranceInfoItemView> listener);

  InsuranceInfoItemViewModelBuilder onUnbind(OnModelUnboundListener<InsuranceInfoItemViewModel_, InsuranceInfoItemView> listener);

  InsuranceInfoItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InsuranceInfoItemViewModel_, InsuranceInfoItemView> listener);

  InsuranceInfoItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InsuranceInfoItemViewModel_, InsuranceInfoItemView> listener);

  /**
   * A nullable callback that Epoxy can consult for the item's grid span.
   */
  InsuranceInfoItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The id overloads each produce the one identifier Epoxy uses to match this item across
   * rebuilds. Two models with the same id are treated as the same row when the list is diffed.
   */
  InsuranceInfoItemViewModelBuilder id(long id);

  InsuranceInfoItemViewModelBuilder id(long id1, long id2);

  InsuranceInfoItemViewModelBuilder id(@Nullable CharSequence key);

  /**
   * The varargs form combines the first key with any further keys into a single id.
   */
  InsuranceInfoItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  InsuranceInfoItemViewModelBuilder id(@Nullable CharSequence key, long id);

  InsuranceInfoItemViewModelBuilder id(@Nullable Number... ids);
}
