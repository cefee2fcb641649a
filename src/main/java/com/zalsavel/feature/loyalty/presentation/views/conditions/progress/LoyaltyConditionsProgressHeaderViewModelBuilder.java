package com.zalsavel.feature.loyalty.presentation.views.conditions.progress;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate Epoxy model classes.
 */
public interface LoyaltyConditionsProgressHeaderViewModelBuilder {

  /**
   * @param id Model ID
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder id(long id);

  /**
   * @param id1 Model ID
   * @param id2 Model ID
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder id(long id1, long id2);

  /**
   * @param key Model ID
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder id(
      @Nullable CharSequence key);

  /**
   * @param key Model ID
   * @param id Model ID
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder id(
      @Nullable CharSequence key, long id);

  /**
   * @param key Model ID
   * @param otherKeys Model ID's.
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder id(
      @Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * @param ids Model ID's.
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Perform some layout logic on the view if needed. Avoid doing any sort of logic in the
   * LoyaltyConditionsProgressHeaderView itself as it will be shared if reused and then your listener would be called, or
   * use a subclass of {@link OnModelBoundListener}.
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyConditionsProgressHeaderViewModel_, LoyaltyConditionsProgressHeaderView>
          listener
  );

  /**
   * Set a callback that will trigger when this model is unbound from a view.
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyConditionsProgressHeaderViewModel_, LoyaltyConditionsProgressHeaderView>
          listener
  );

  /**
   * Set a callback that will trigger when this model's visibility changes.
   * <p>
   * Note: On layouts where items can be recycled, initial visibility callbacks may be inconsistent.
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionsProgressHeaderViewModel_,
          LoyaltyConditionsProgressHeaderView> listener
  );

  /**
   * Set a callback that will trigger when this model's visibility changes.
   *
   * <p>
   * Note: On layouts where items can be recycled, initial visibility callbacks may be inconsistent.
   *
   * <p>
   * Note: To receive visibility events for this model the EpoxyController must be
   * set to visibility tracking mode.
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionsProgressHeaderViewModel_,
          LoyaltyConditionsProgressHeaderView> listener
  );

  /**
   * @param text A CharSequence value.
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder text(@Nullable CharSequence text);

  /**
   * @param textRes Set this resource to a formatted string after substituting the format arguments with varargs
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder text(@StringRes int textRes,
      Object... text_);

  /**
   * @param textRes Set this resource to a string value (Spanned for rich text)
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder text(@StringRes int textRes);

  /**
   * Plural form of the text setters: pluralRes names a plurals resource, quantity selects which of
   * its forms is used, and the trailing values fill that form's format arguments.
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder textQuantityRes(@PluralsRes
      int pluralRes, int quantity, Object... text);

  /**
   * Specify a custom SpanSize value for this model. It can also be overridden in {@link
   * EpoxyModel#getSpanSize(int, int, int)}.
   *
   * @see EpoxyModel#getSpanSize(int, int, int)
   */
  LoyaltyConditionsProgressHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
  );
}
