package com.zalsavel.feature.loyalty.presentation.views.conditions.progress;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link LoyaltyConditionsProgressWarningViewModel_}.
 */
public interface LoyaltyConditionsProgressWarningViewModelBuilder {
  /**
   * @param id
   *          Stable, unique model id.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder id(long id);

  /**
   * @param key
   *          Stable, unique model id.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Composite ids: the parts together must stay stable and unique across rebuilds, as with the
   * single-value forms.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder id(@Nullable CharSequence key1, long key2);

  LoyaltyConditionsProgressWarningViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  /**
   * Any number of numeric parts can be combined into one id.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder id(@Nullable Number... keys);

  LoyaltyConditionsProgressWarningViewModelBuilder id(long id1, long id2);

  /**
   * @param onBind
   *          A {@link OnModelBoundListener} that will be called when the model is bound to a view.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder onBind(OnModelBoundListener<LoyaltyConditionsProgressWarningViewModel_, LoyaltyConditionsProgressWarningView> onBind);

  /**
   * @param onUnbind
   *          A {@link OnModelUnboundListener} that will be called when the model is unbound from a view.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder onUnbind(OnModelUnboundListener<LoyaltyConditionsProgressWarningViewModel_, LoyaltyConditionsProgressWarningView> onUnbind);

  /**
   * @param onVisibilityChanged
   *          A {@link OnModelVisibilityChangedListener} that will be called when the model's visibility
   *          has changed.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltyConditionsProgressWarningViewModel_, LoyaltyConditionsProgressWarningView> onVisibilityChanged);

  /**
   * @param onVisibilityStateChanged
   *          A {@link OnModelVisibilityStateChangedListener} that will be called when the model's
   *          visibility state has changed.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltyConditionsProgressWarningViewModel_, LoyaltyConditionsProgressWarningView> onVisibilityStateChanged);

  /**
   * @param spanSizeOverride
   *          A {@link EpoxyModel.SpanSizeOverrideCallback} to set.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a drawable resource id, not a Drawable.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder actionIcon(@DrawableRes int actionIcon);

  /**
   * Plain text; null is accepted.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder text(@Nullable CharSequence text);

  /**
   * quantity picks the plural form and args fill its placeholders, so quantity 1 and quantity 5
   * can yield different wording from one resource.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder textQuantityRes(@PluralsRes int textRes, int quantity,
      Object... args);

  LoyaltyConditionsProgressWarningViewModelBuilder text(@StringRes int textRes);

  /**
   * args fill the placeholders of the string resource.
   */
  LoyaltyConditionsProgressWarningViewModelBuilder text(@StringRes int textRes, Object... args);
}
