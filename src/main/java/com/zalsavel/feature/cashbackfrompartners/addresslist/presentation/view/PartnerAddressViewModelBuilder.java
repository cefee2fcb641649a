/*
 * Describes, as chained setters, how a caller configures one RecyclerView row that shows a partner
 * address. Each call returns the builder, so a row can be set up in a single expression.
 * PartnerAddressViewModel_ implements it and narrows every return type to itself. The address is
 * the one value such a row cannot be added without.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerAddressUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for the Epoxy model that represents a partner address.
 */
public interface PartnerAddressViewModelBuilder {
  /**
   * The id overloads give the row the stable identity Epoxy uses to match it with its earlier
   * version when diffing, so rows shown together need different ids.
   */
  PartnerAddressViewModelBuilder id(long id);

  PartnerAddressViewModelBuilder id(long id1, long id2);

  PartnerAddressViewModelBuilder id(@Nullable CharSequence key);

  PartnerAddressViewModelBuilder id(@Nullable CharSequence key, long id);

  PartnerAddressViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PartnerAddressViewModelBuilder id(@Nullable Number... ids);

  /**
   * Required: the implementing model rejects null here and throws when added to a controller
   * before this was called.
   */
  PartnerAddressViewModelBuilder address(@NotNull PartnerAddressUiEntity address);

  /**
   * Null is accepted and handed to the view as is when the model binds.
   */
  PartnerAddressViewModelBuilder onClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super PartnerAddressUiEntity, Unit> clickListener);

  PartnerAddressViewModelBuilder onBind(
      OnModelBoundListener<PartnerAddressViewModel_, PartnerAddressView> boundListener);

  PartnerAddressViewModelBuilder onUnbind(
      OnModelUnboundListener<PartnerAddressViewModel_, PartnerAddressView> unboundListener);

  PartnerAddressViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerAddressViewModel_, PartnerAddressView> visibilityStateListener);

  PartnerAddressViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerAddressViewModel_, PartnerAddressView> visibilityListener);

  /**
   * With null, the model's own getSpanSize decides the width instead.
   */
  PartnerAddressViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
