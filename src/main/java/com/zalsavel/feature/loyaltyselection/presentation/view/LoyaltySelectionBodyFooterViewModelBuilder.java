package com.zalsavel.feature.loyaltyselection.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link com.zalsavel.feature.loyaltyselection.presentation.view.LoyaltySelectionBodyFooterViewModel_}.
 */
public interface LoyaltySelectionBodyFooterViewModelBuilder {

  /**
   * @param id The id to set on this model.
   */
  LoyaltySelectionBodyFooterViewModelBuilder id(long id);

  /**
   * @param key The key from which the id of this model is derived.
   */
  LoyaltySelectionBodyFooterViewModelBuilder id(@Nullable CharSequence key);

  /**
   * @param id The numbers from which the id of this model is derived.
   */
  LoyaltySelectionBodyFooterViewModelBuilder id(@Nullable Number... id);

  /**
   * @param id1 The first value from which the id of this model is derived.
   * @param id2 The second value from which the id of this model is derived.
   */
  LoyaltySelectionBodyFooterViewModelBuilder id(long id1, long id2);

  /**
   * @param key       The first key from which the id of this model is derived.
   * @param otherKeys Further keys from which the id of this model is derived.
   */
  LoyaltySelectionBodyFooterViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * @param key The key from which the id of this model is derived.
   * @param id  The number combined with the key to derive the id of this model.
   */
  LoyaltySelectionBodyFooterViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param minCompensationAmount Value passed to the view's setMinCompensationAmount when the model is bound.
   */
  LoyaltySelectionBodyFooterViewModelBuilder minCompensationAmount(long minCompensationAmount);

  /**
   * @param spanSizeCallback Called when the <a
   *                 href="https://developer.android.com/reference/android/support/v7/widget/GridLayoutManager.SpanSizeLookup.html#getSpanSize(int)">span
   *                 size lookup</a> is queried for this model.
   */
  LoyaltySelectionBodyFooterViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param listener Called when the model is bound to a view, just before View.onAttachedToWindow
   */
  LoyaltySelectionBodyFooterViewModelBuilder onBind(
      OnModelBoundListener<LoyaltySelectionBodyFooterViewModel_, LoyaltySelectionBodyFooterView> listener
  );

  /**
   * @param listener Called when the model is unbound from a view, just before View.onDetachedFromWindow
   */
  LoyaltySelectionBodyFooterViewModelBuilder onUnbind(OnModelUnboundListener<LoyaltySelectionBodyFooterViewModel_, LoyaltySelectionBodyFooterView> listener
  );

  /**
   * @param listener Called when the visibility of the model on screen changes.
   */
  LoyaltySelectionBodyFooterViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltySelectionBodyFooterViewModel_, LoyaltySelectionBodyFooterView> listener
  );

  /**
   * @param listener Called when the visibility state of the model changes.
   */
  LoyaltySelectionBodyFooterViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltySelectionBodyFooterViewModel_, LoyaltySelectionBodyFooterView> listener
  );
}
