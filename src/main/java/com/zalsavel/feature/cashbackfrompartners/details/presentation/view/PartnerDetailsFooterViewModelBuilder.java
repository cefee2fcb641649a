package com.zalsavel.feature.cashbackfrompartners.details.presentation.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for {@link PartnerDetailsFooterViewModel_} that enables chaining.
 */
public interface PartnerDetailsFooterViewModelBuilder {

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsFooterViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsFooterViewModelBuilder id(long id);

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsFooterViewModelBuilder id(long id1, long id2);

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsFooterViewModelBuilder id(@Nullable CharSequence key,
      long id2);

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsFooterViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsFooterViewModelBuilder id(@Nullable Number... ids);

  /**
   * Add an attribute to the generated model.
   */
  PartnerDetailsFooterViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Attribute for the generated model.
   */
  PartnerDetailsFooterViewModelBuilder onClickListener(@org.jetbrains.annotations.Nullable Function0<Unit> onClickListener);

  /**
   * Attribute for the generated model.
   */
  PartnerDetailsFooterViewModelBuilder actionText(@Nullable CharSequence actionText);

  /**
   * Attribute for the generated model.
   */
  PartnerDetailsFooterViewModelBuilder actionText(@StringRes int stringRes);

  /**
   * Attribute for the generated model.
   */
  PartnerDetailsFooterViewModelBuilder actionText(@StringRes int stringRes, Object... formatArgs);

  /**
   * Attribute for the generated model.
   */
  PartnerDetailsFooterViewModelBuilder actionTextQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... formatArgs);

  /**
   * Attribute for the generated model.
   */
  PartnerDetailsFooterViewModelBuilder actionIcon(@DrawableRes int actionIcon);

  /**
   * Set a callback to listen to the various lifecycle events for this particular model.
   */
  PartnerDetailsFooterViewModelBuilder onBind(OnModelBoundListener<PartnerDetailsFooterViewModel_, PartnerDetailsFooterView> onModelBoundListener);

  /**
   * Set a callback to listen to the various lifecycle events for this particular model.
   */
  PartnerDetailsFooterViewModelBuilder onUnbind(OnModelUnboundListener<PartnerDetailsFooterViewModel_, PartnerDetailsFooterView> onModelUnboundListener);

  /**
   * Set a callback to listen to the various lifecycle events for this particular model.
   */
  PartnerDetailsFooterViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PartnerDetailsFooterViewModel_, PartnerDetailsFooterView> onModelVisibilityStateChangedListener);

  /**
   * Set a callback to listen to the various lifecycle events for this particular model.
   */
  PartnerDetailsFooterViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PartnerDetailsFooterViewModel_, PartnerDetailsFooterView> onModelVisibilityChangedListener);
}
