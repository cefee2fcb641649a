package com.zalsavel.feature.loyaltyselection.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link com.zalsavel.feature.loyaltyselection.presentation.view.LoyaltySelectionBodySkeletonViewModel_}.
 */
public interface LoyaltySelectionBodySkeletonViewModelBuilder {

  /**
   * @param id The id to set on this model.
   */
  LoyaltySelectionBodySkeletonViewModelBuilder id(long id);

  /**
   * @param key The key from which the id of this model is derived.
   */
  LoyaltySelectionBodySkeletonViewModelBuilder id(@Nullable CharSequence key);

  /**
   * @param id The numbers from which the id of this model is derived.
   */
  LoyaltySelectionBodySkeletonViewModelBuilder id(@Nullable Number... id);

  /**
   * @param id1 The first value from which the id of this model is derived.
   * @param id2 The second value from which the id of this model is derived.
   */
  LoyaltySelectionBodySkeletonViewModelBuilder id(long id1, long id2);

  /**
   * @param key       The first key from which the id of this model is derived.
   * @param otherKeys Further keys from which the id of this model is derived.
   */
  LoyaltySelectionBodySkeletonViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * @param key The key from which the id of this model is derived.
   * @param id  The number combined with the key to derive the id of this model.
   */
  LoyaltySelectionBodySkeletonViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param spanSizeCallback Called when the <a
   *                 href="https://developer.android.com/reference/android/support/v7/widget/GridLayoutManager.SpanSizeLookup.html#getSpanSize(int)">span
   *                 size lookup</a> is queried for this model.
   */
  LoyaltySelectionBodySkeletonViewModelBuilder spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param listener Called when the model is bound to a view, just before View.onAttachedToWindow
   */
  LoyaltySelectionBodySkeletonViewModelBuilder onBind(
      OnModelBoundListener<LoyaltySelectionBodySkeletonViewModel_, LoyaltySelectionBodySkeletonView> listener
  );

  /**
   * @param listener Called when the model is unbound from a view, just before View.onDetachedFromWindow
   */
  LoyaltySelectionBodySkeletonViewModelBuilder onUnbind(OnModelUnboundListener<LoyaltySelectionBodySkeletonViewModel_, LoyaltySelectionBodySkeletonView> listener
  );

  /**
   * @param listener Called when the visibility of the model on screen changes.
   */
  LoyaltySelectionBodySkeletonViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltySelectionBodySkeletonViewModel_, LoyaltySelectionBodySkeletonView> listener
  );

  /**
   * @param listener Called when the visibility state of the model changes.
   */
  LoyaltySelectionBodySkeletonViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltySelectionBodySkeletonViewModel_, LoyaltySelectionBodySkeletonView> listener
  );
}
