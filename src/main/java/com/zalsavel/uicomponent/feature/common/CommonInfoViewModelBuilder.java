/*
 * Declares the chained setup calls for a CommonInfoViewModel_, which implements every one by
 * returning itself so calls can be chained. The id overloads set the model's identity from numbers
 * or text keys. The on... methods attach bind, unbind and visibility callbacks. state(...)
 * supplies the one value that has to be set before the model is added to a controller.
 */
package com.zalsavel.uicomponent.feature.common;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for {@link CommonInfoViewModel_}.
 */
public interface CommonInfoViewModelBuilder {

  CommonInfoViewModelBuilder id(long id);

  CommonInfoViewModelBuilder id(long id1, long id2);

  CommonInfoViewModelBuilder id(@Nullable CharSequence key);

  CommonInfoViewModelBuilder id(@Nullable CharSequence key, long id);

  CommonInfoViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CommonInfoViewModelBuilder id(@Nullable Number... ids);

  CommonInfoViewModelBuilder onBind(
      OnModelBoundListener<CommonInfoViewModel_, CommonInfoView> listener);

  CommonInfoViewModelBuilder onUnbind(
      OnModelUnboundListener<CommonInfoViewModel_, CommonInfoView> listener);

  CommonInfoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommonInfoViewModel_, CommonInfoView> listener);

  CommonInfoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommonInfoViewModel_, CommonInfoView> listener);

  CommonInfoViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Must be called before addTo, which throws an IllegalStateException otherwise; passing null
   * throws at once.
   */
  CommonInfoViewModelBuilder state(@NotNull CommonInfoViewState state);

}
