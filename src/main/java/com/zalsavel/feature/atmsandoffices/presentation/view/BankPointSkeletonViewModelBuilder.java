package com.zalsavel.feature.atmsandoffices.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generated {@link com.airbnb.epoxy.EpoxyModel}s from {@link com.zalsavel.feature.atmsandoffices.presentation.view.BankPointSkeletonView}.
 */
public interface BankPointSkeletonViewModelBuilder {
  /**
   * Every method returns the builder so calls chain. The id overloads differ only in the key form
   * used to build the model id.
   */
  BankPointSkeletonViewModelBuilder id(long id);

  BankPointSkeletonViewModelBuilder id(long key1, long key2);

  BankPointSkeletonViewModelBuilder id(@Nullable CharSequence key);

  BankPointSkeletonViewModelBuilder id(@Nullable CharSequence key1, long key2);

  BankPointSkeletonViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  BankPointSkeletonViewModelBuilder id(@Nullable Number... ids);

  /**
   * A new listener replaces the previous one. In equals and hashCode, listeners count only by
   * whether they are set.
   */
  BankPointSkeletonViewModelBuilder onBind(
      OnModelBoundListener<BankPointSkeletonViewModel_, BankPointSkeletonView> listener);

  BankPointSkeletonViewModelBuilder onUnbind(
      OnModelUnboundListener<BankPointSkeletonViewModel_, BankPointSkeletonView> listener);

  /**
   * @param listener May be null for no listener. Any previous listener will be overwritten.
   */
  BankPointSkeletonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BankPointSkeletonViewModel_, BankPointSkeletonView> listener);

  /**
   * @param listener May be null for no listener. Any previous listener will be overwritten.
   */
  BankPointSkeletonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BankPointSkeletonViewModel_, BankPointSkeletonView> listener);

  /**
   * Null is accepted. The model's own getSpanSize returns the full span count.
   */
  BankPointSkeletonViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
