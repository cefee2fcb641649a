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
 * This class is generated for the {@link com.zalsavel.uicomponent.feature.payment.provider.TransferProviderView} view. This will be used by the generated {@link com.zalsavel.uicomponent.feature.payment.provider.TransferProviderViewModel_} model.
 */
public interface TransferProviderViewModelBuilder {
  /**
   * Set the value for this property
   */
  TransferProviderViewModelBuilder id(long id);

  /**
   * Set the value for this property
   */
  TransferProviderViewModelBuilder id(long id1, long id2);

  /**
   * Set the value for this property
   */
  TransferProviderViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Set the value for this property
   */
  TransferProviderViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set the value for this property
   */
  TransferProviderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Set the value for this property
   */
  TransferProviderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Set the value for this property
   */
  TransferProviderViewModelBuilder onBind(OnModelBoundListener<TransferProviderViewModel_, TransferProviderView> listener);

  /**
   * Set the value for this property
   */
  TransferProviderViewModelBuilder onUnbind(OnModelUnboundListener<TransferProviderViewModel_, TransferProviderView> listener);

  /**
   * Set the value for this property
   */
  TransferProviderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TransferProviderViewModel_, TransferProviderView> listener);

  /**
   * Set the value for this property
   */
  TransferProviderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TransferProviderViewModel_, TransferProviderView> listener);

  /**
   * Set the value for this property
   */
  TransferProviderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set the value for this property
   */
  TransferProviderViewModelBuilder state(@org.jetbrains.annotations.Nullable PaymentProviderViewState viewState);
}
