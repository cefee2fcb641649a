package com.zalsavel.uicomponent.feature.payment.provider;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface that is used to set properties on a model from a generated view.
 * <p>
 * This class is generated for the {@link com.zalsavel.uicomponent.feature.payment.provider.PaymentProviderView} view. This will be used by the generated {@link com.zalsavel.uicomponent.feature.payment.provider.PaymentProviderViewModel_} model.
 */
public interface PaymentProviderViewModelBuilder {
  /**
   * Set the value for this property
   */
  PaymentProviderViewModelBuilder id(long id);

  /**
   * Set the value for this property
   */
  PaymentProviderViewModelBuilder id(long id1, long id2);

  /**
   * Set the value for this property
   */
  PaymentProviderViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Set the value for this property
   */
  PaymentProviderViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set the value for this property
   */
  PaymentProviderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Set the value for this property
   */
  PaymentProviderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Set the value for this property
   */
  PaymentProviderViewModelBuilder onBind(OnModelBoundListener<PaymentProviderViewModel_, PaymentProviderView> listener);

  /**
   * Set the value for this property
   */
  PaymentProviderViewModelBuilder onUnbind(OnModelUnboundListener<PaymentProviderViewModel_, PaymentProviderView> listener);

  /**
   * Set the value for this property
   */
  PaymentProviderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentProviderViewModel_, PaymentProviderView> listener);

  /**
   * Set the value for this property
   */
  PaymentProviderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PaymentProviderViewModel_, PaymentProviderView> listener);

  /**
   * Set the value for this property
   */
  PaymentProviderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set the value for this property
   */
  PaymentProviderViewModelBuilder state(@org.jetbrains.annotations.Nullable PaymentProviderViewState viewState);
}
