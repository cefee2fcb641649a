package com.zalsavel.feature.accountslist.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.accountslist.presentation.entity.AccountUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for configuring a {@link PrivacyAccountItemViewModel_}.
 */
public interface PrivacyAccountItemViewModelBuilder {

  /**
   * Sets the account shown by the view.
   */
  PrivacyAccountItemViewModelBuilder account(@NotNull AccountUiEntity account);

  /**
   * Sets the click callback passed to the view.
   */
  PrivacyAccountItemViewModelBuilder onClick(
      @org.jetbrains.annotations.Nullable Function1<? super String, Unit> onClick);

  /**
   * Ids identify this item to the controller across model rebuilds; each overload below turns its
   * numbers or keys into that single id.
   */
  PrivacyAccountItemViewModelBuilder id(@Nullable Number... ids);

  PrivacyAccountItemViewModelBuilder id(long id);

  PrivacyAccountItemViewModelBuilder id(long id1, long id2);

  /**
   * Accepts a text key in place of a number, for items whose identity is a string.
   */
  PrivacyAccountItemViewModelBuilder id(@Nullable CharSequence key);

  PrivacyAccountItemViewModelBuilder id(@Nullable CharSequence key, long id);

  PrivacyAccountItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Sets a listener called when this model is bound to a view.
   */
  PrivacyAccountItemViewModelBuilder onBind(
      OnModelBoundListener<PrivacyAccountItemViewModel_, PrivacyAccountItemView> listener);

  /**
   * Sets a listener called when this model is unbound from a view.
   */
  PrivacyAccountItemViewModelBuilder onUnbind(
      OnModelUnboundListener<PrivacyAccountItemViewModel_, PrivacyAccountItemView> listener);

  /**
   * Sets a listener called when this model's visibility state changes.
   */
  PrivacyAccountItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrivacyAccountItemViewModel_, PrivacyAccountItemView> listener);

  /**
   * Sets a listener called when this model's visibility changes.
   */
  PrivacyAccountItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PrivacyAccountItemViewModel_, PrivacyAccountItemView> listener);

  /**
   * Null is allowed and means no callback, so the model's own getSpanSize decides the width.
   */
  PrivacyAccountItemViewModelBuilder spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
