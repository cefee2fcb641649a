package com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import org.jetbrains.annotations.NotNull;

/**
 * Chainable setters for the progress item element model: each call returns the builder so
 * attributes can be set in one expression. The id overloads give the model its stable identity
 * across rebuilds. title and description each accept a string resource, a resource with format
 * arguments, a literal CharSequence, or a plural resource, where quantity picks the plural form,
 * for example 1 versus 4 items. indicatorStatus must not be null, while onClick and the listeners
 * may be null to leave that behaviour unset.
 */
public interface LoyaltyConditionProgressItemElementViewModelBuilder {
  /**
   * @param key The key to use to give this model a stable identity. See {@link
   * EpoxyModel#id(CharSequence)}.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key A key to identify and bind the view with. See {@link
   * EpoxyModel#id(CharSequence)}.
   * @param otherKeys Additional keys to prevent conflicts with other groups that may be generated
   * from this model.
   * {@link EpoxyModel#id(CharSequence, CharSequence...)}.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * @param id Set a stable id for this model. See {@link
   * EpoxyModel#id(long)}.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder id(long id);

  /**
   * @param key A key to identify and bind the view with. See {@link
   * EpoxyModel#id(CharSequence)}.
   * @param id Set a stable id for this model. See {@link
   * EpoxyModel#id(long)}.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param id1 Set a stable id for this model. See {@link
   * EpoxyModel#id(long)}.
   * @param id2 Set a stable id for this model. See {@link
   * EpoxyModel#id(long)}.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder id(long id1, long id2);

  /**
   * @param ids Set a stable id for this model. See {@link
   * EpoxyModel#id(long)}.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder id(@Nullable Number... ids);

  /**
   * @param title Set the main title of the list item.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder title(@StringRes int title);

  /**
   * @param title Set the main title of the list item.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder title(@StringRes int title,
      Object... titleFormatArgs);

  /**
   * @param title Set the main title of the list item.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder title(@Nullable CharSequence title);

  /**
   * @param pluralRes Set the main title of the list item.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  /**
   * @param description Set the main description of the list item.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder description(@StringRes int description);

  /**
   * @param description Set the main description of the list item.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder description(@StringRes int description,
      Object... descriptionFormatArgs);

  /**
   * @param description Set the main description of the list item.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder description(
      @Nullable CharSequence description);

  /**
   * @param pluralRes Set the main description of the list item.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder descriptionQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * @param indicatorStatus Set the status indicator of the list item.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder indicatorStatus(
      @NotNull LoyaltyConditionProgressItemElementStatus indicatorStatus);

  /**
   * @param onClick keyed click listener.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder onClick(
      @org.jetbrains.annotations.Nullable KeyedClickListener onClick);

  /**
   * @param listener The eventListener that will be called when the model is bound to a view. See
   * {@link EpoxyModel#onBind(OnModelBoundListener)} for more info.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyConditionProgressItemElementViewModel_, LoyaltyConditionProgressItemElementView> listener
  );

  /**
   * @param listener The eventListener that will be called when the model is unbound from a view.
   * See {@link EpoxyModel#onUnbind(OnModelUnboundListener)} for more info.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyConditionProgressItemElementViewModel_, LoyaltyConditionProgressItemElementView> listener
  );

  /**
   * @param listener The eventListener that will be called when the model's visibility state changes.
   * See {@link EpoxyModel#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)} for more
   * info.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionProgressItemElementViewModel_, LoyaltyConditionProgressItemElementView> listener
  );

  /**
   * @param listener The eventListener that will be called when the model's visibility changes.
   * See {@link EpoxyModel#onVisibilityChanged(OnModelVisibilityChangedListener)} for more info.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionProgressItemElementViewModel_, LoyaltyConditionProgressItemElementView> listener
  );

  /**
   * @param callback A callback that will be used when calculating how much space a model takes in a
   * grid row. See {@link EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)} for more
   * info.
   */
  LoyaltyConditionProgressItemElementViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
