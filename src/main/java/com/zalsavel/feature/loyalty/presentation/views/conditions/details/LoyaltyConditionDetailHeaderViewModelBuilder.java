/*
 * Declares the chainable configuration calls for a LoyaltyConditionDetailHeaderViewModel_, and
 * each call returns the builder so that a chain can continue. It has four text slots: subTitle,
 * title, comment and description. Each slot accepts a CharSequence, a string resource, a string
 * resource with format arguments, or a plurals resource with a quantity. subTitle, comment and
 * description also take a visibility flag, while title has none. Ids, lifecycle and visibility
 * listeners and the span size override cover the base Epoxy model operations.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoyaltyConditionDetailHeaderViewModelBuilder {
  /**
   * These id overloads accept a number, a pair of numbers, keys, a key with a number, or several
   * numbers to identify the model across rebuilds.
   */
  LoyaltyConditionDetailHeaderViewModelBuilder id(long id);

  LoyaltyConditionDetailHeaderViewModelBuilder id(long id1, long id2);

  LoyaltyConditionDetailHeaderViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyConditionDetailHeaderViewModelBuilder id(
      @Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LoyaltyConditionDetailHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  LoyaltyConditionDetailHeaderViewModelBuilder id(@Nullable Number... ids);

  LoyaltyConditionDetailHeaderViewModelBuilder subTitle(@Nullable CharSequence subTitle);

  /**
   * Takes a string resource id rather than text, so the text can be resolved from resources.
   */
  LoyaltyConditionDetailHeaderViewModelBuilder subTitle(@StringRes int subTitleRes);

  LoyaltyConditionDetailHeaderViewModelBuilder subTitle(@StringRes int subTitleRes,
      Object... subTitleFormatArgs);

  /**
   * Takes a plurals resource, where the quantity selects the plural form and the trailing
   * arguments fill in its format.
   */
  LoyaltyConditionDetailHeaderViewModelBuilder subTitleQuantityRes(@PluralsRes int subTitleRes,
      int quantity, Object... subTitleQuantityFormatArgs);

  /**
   * subTitle has its own visibility flag, separate from its text, and comment and description work
   * the same way; title has no such flag.
   */
  LoyaltyConditionDetailHeaderViewModelBuilder subTitleVisible(boolean subTitleVisible);

  LoyaltyConditionDetailHeaderViewModelBuilder title(@Nullable CharSequence title);

  LoyaltyConditionDetailHeaderViewModelBuilder title(@StringRes int titleRes);

  LoyaltyConditionDetailHeaderViewModelBuilder title(@StringRes int titleRes,
      Object... titleFormatArgs);

  LoyaltyConditionDetailHeaderViewModelBuilder titleQuantityRes(@PluralsRes int titleRes,
      int quantity, Object... titleQuantityFormatArgs);

  LoyaltyConditionDetailHeaderViewModelBuilder comment(@Nullable CharSequence comment);

  LoyaltyConditionDetailHeaderViewModelBuilder comment(@StringRes int commentRes);

  LoyaltyConditionDetailHeaderViewModelBuilder comment(@StringRes int commentRes,
      Object... commentFormatArgs);

  LoyaltyConditionDetailHeaderViewModelBuilder commentQuantityRes(@PluralsRes int commentRes,
      int quantity, Object... commentQuantityFormatArgs);

  LoyaltyConditionDetailHeaderViewModelBuilder commentVisible(boolean commentVisible);

  LoyaltyConditionDetailHeaderViewModelBuilder description(@Nullable CharSequence description);

  LoyaltyConditionDetailHeaderViewModelBuilder description(@StringRes int descriptionRes);

  LoyaltyConditionDetailHeaderViewModelBuilder description(@StringRes int descriptionRes,
      Object... descriptionFormatArgs);

  LoyaltyConditionDetailHeaderViewModelBuilder descriptionQuantityRes(
      @PluralsRes int descriptionRes, int quantity, Object... descriptionQuantityFormatArgs);

  LoyaltyConditionDetailHeaderViewModelBuilder descriptionVisible(boolean descriptionVisible);

  /**
   * The listener types are bound to the concrete model and view classes, so callbacks receive them
   * without casting.
   */
  LoyaltyConditionDetailHeaderViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyConditionDetailHeaderViewModel_, LoyaltyConditionDetailHeaderView> listener);

  LoyaltyConditionDetailHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyConditionDetailHeaderViewModel_, LoyaltyConditionDetailHeaderView> listener);

  LoyaltyConditionDetailHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionDetailHeaderViewModel_, LoyaltyConditionDetailHeaderView> listener);

  LoyaltyConditionDetailHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionDetailHeaderViewModel_, LoyaltyConditionDetailHeaderView> listener);

  /**
   * A nullable callback lets the span size be chosen for each position instead of being fixed.
   */
  LoyaltyConditionDetailHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
