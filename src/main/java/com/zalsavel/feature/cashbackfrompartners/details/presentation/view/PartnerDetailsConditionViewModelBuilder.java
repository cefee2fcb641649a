package com.zalsavel.feature.cashbackfrompartners.details.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for {@link PartnerDetailsConditionViewModel_} that enables chaining.
 */
public interface PartnerDetailsConditionViewModelBuilder {

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsConditionViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsConditionViewModelBuilder id(long id);

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsConditionViewModelBuilder id(long id1, long id2);

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsConditionViewModelBuilder id(@Nullable CharSequence key,
      long id2);

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsConditionViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsConditionViewModelBuilder id(@Nullable Number... ids);

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsConditionViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Required attribute for the generated model.
   */
  PartnerDetailsConditionViewModelBuilder partner(@NotNull PartnerUiEntity partnerEntity);

  /**
   * Optional attribute for the generated model.
   */
  PartnerDetailsConditionViewModelBuilder onOpenLinkRequested(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onOpenLinkRequested);

  /**
   * Set a callback to listen to the various lifecycle events for this particular model.
   */
  PartnerDetailsConditionViewModelBuilder onBind(OnModelBoundListener<PartnerDetailsConditionViewModel_, PartnerDetailsConditionView> onModelBoundListener);

  /**
   * Set a callback to listen to the various lifecycle events for this particular model.
   */
  PartnerDetailsConditionViewModelBuilder onUnbind(OnModelUnboundListener<PartnerDetailsConditionViewModel_, PartnerDetailsConditionView> onModelUnboundListener);

  /**
   * Set a callback to listen to the various lifecycle events for this particular model.
   */
  PartnerDetailsConditionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PartnerDetailsConditionViewModel_, PartnerDetailsConditionView> onModelVisibilityStateChangedListener);

  /**
   * Set a callback to listen to the various lifecycle events for this particular model.
   */
  PartnerDetailsConditionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PartnerDetailsConditionViewModel_, PartnerDetailsConditionView> onModelVisibilityChangedListener);
}
