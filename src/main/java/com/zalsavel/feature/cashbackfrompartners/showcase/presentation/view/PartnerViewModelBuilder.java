package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity;
import com.zalsavel.uicomponent.model.ViewSpaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link PartnerViewModel_} instances.
 */
public interface PartnerViewModelBuilder {
  /**
   * Sets the id of the model.
   */
  PartnerViewModelBuilder id(long id);

  /**
   * Sets the id of the model.
   */
  PartnerViewModelBuilder id(long id1, long id2);

  /**
   * Sets the id of the model.
   */
  PartnerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * Sets the id of the model.
   */
  PartnerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

  /**
   * Sets the id of the model.
   */
  PartnerViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Sets the id of the model.
   */
  PartnerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id1);

  /**
   * Nullable. Null means no override callback is used for this model's span size.
   */
  PartnerViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Marked NotNull. The two click listeners below receive a PartnerUiEntity argument.
   */
  PartnerViewModelBuilder partnerProgram(@NotNull PartnerUiEntity partnerProgram);

  /**
   * Nullable ViewSpaces, so callers may leave the margin unset.
   */
  PartnerViewModelBuilder margin(@Nullable ViewSpaces margin);

  /**
   * A primitive boolean, so there is no null case. Unset, it is false.
   */
  PartnerViewModelBuilder activating(boolean activating);

  /**
   * Nullable. It is called with a PartnerUiEntity.
   */
  PartnerViewModelBuilder partnerProgramClickListener(
      @Nullable Function1<? super PartnerUiEntity, Unit> partnerProgramClickListener);

  /**
   * Nullable and called with a PartnerUiEntity. Callers use the method name
   * cashbackActivateClickListener; the parameter is spelled cashBackActivateClickListener.
   */
  PartnerViewModelBuilder cashbackActivateClickListener(
      @Nullable Function1<? super PartnerUiEntity, Unit> cashBackActivateClickListener);

  /**
   * Register a listener that will be called when this model is bound to a view. Signature: ` void onBind(PartnerViewModel_ model, PartnerView view, int position) `
   */
  PartnerViewModelBuilder onBind(
      OnModelBoundListener<PartnerViewModel_, PartnerView> listener
  );

  /**
   * Register a listener that will be called when this model is unbound from a view. Signature: ` void onUnbind(PartnerViewModel_ model, PartnerView view) `
   */
  PartnerViewModelBuilder onUnbind(
      OnModelUnboundListener<PartnerViewModel_, PartnerView> listener
  );

  /**
   * Register a listener that will be called when a model's visibility state changes. Signature: ` void onVisibilityStateChanged(PartnerViewModel_ model, PartnerView view, int visibilityState) `
   */
  PartnerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerViewModel_, PartnerView> listener
  );

  /**
   * Register a listener that will be called when a model's visibility changes. Signature: ` void onVisibilityChanged(PartnerViewModel_ model, PartnerView view, float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth) `
   */
  PartnerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerViewModel_, PartnerView> listener
  );
}
