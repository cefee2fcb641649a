/*
 * Chainable builder contract for the header row of the partner details list; every method returns
 * the builder so calls can be chained. PartnerDetailsHeaderViewModel_ implements it. It covers
 * ids, bind and unbind listeners, visibility listeners, span sizing, the partner entity and a
 * link-click callback that receives a String.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface PartnerDetailsHeaderViewModelBuilder {
  PartnerDetailsHeaderViewModelBuilder id(long id);

  PartnerDetailsHeaderViewModelBuilder id(@Nullable CharSequence key);

  PartnerDetailsHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PartnerDetailsHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  PartnerDetailsHeaderViewModelBuilder id(@Nullable Number... ids);

  PartnerDetailsHeaderViewModelBuilder id(long id1, long id2);

  PartnerDetailsHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerDetailsHeaderViewModel_, PartnerDetailsHeaderView> listener);

  PartnerDetailsHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerDetailsHeaderViewModel_, PartnerDetailsHeaderView> listener);

  /**
   * Marked not-null. The implementing model throws IllegalArgumentException for null and requires
   * this call before the model is added to a controller.
   */
  PartnerDetailsHeaderViewModelBuilder partner(@NotNull PartnerUiEntity partner);

  /**
   * The callback receives a String and may be null, in which case the view is given no link
   * handler when bound.
   */
  PartnerDetailsHeaderViewModelBuilder onLinkClick(
      @org.jetbrains.annotations.Nullable Function1<? super String, kotlin.Unit> listener);

  PartnerDetailsHeaderViewModelBuilder onBind(
      OnModelBoundListener<PartnerDetailsHeaderViewModel_, PartnerDetailsHeaderView> listener);

  PartnerDetailsHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<PartnerDetailsHeaderViewModel_, PartnerDetailsHeaderView> listener);

  PartnerDetailsHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
