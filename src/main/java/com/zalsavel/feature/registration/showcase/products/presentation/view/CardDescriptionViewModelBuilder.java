/*
 * Declares the chainable setters used to configure a CardDescriptionViewModel_ for an Epoxy list:
 * ids, a keyed click listener, the design URL, title and description text, lifecycle listeners and
 * a span-size callback. Each method returns the builder so calls can be strung together.
 * CardDescriptionViewModel_ implements each one by storing the value and returning itself.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view;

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
 * A builder interface to generate {@link CardDescriptionViewModel_} models.
 */
public interface CardDescriptionViewModelBuilder {

  /**
   * The id overloads give Epoxy a stable identity for diffing. Two numbers, a string with extra
   * keys, a string plus a number, or a list of numbers are each reduced by EpoxyModel to one id.
   */
  CardDescriptionViewModelBuilder id(long id);

  CardDescriptionViewModelBuilder id(long key1, long key2);

  CardDescriptionViewModelBuilder id(@Nullable CharSequence key);

  CardDescriptionViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  CardDescriptionViewModelBuilder id(@Nullable CharSequence key, long id);

  CardDescriptionViewModelBuilder id(@Nullable Number... ids);

  CardDescriptionViewModelBuilder onClickListener(
      @org.jetbrains.annotations.Nullable KeyedClickListener onClickListener);

  /**
   * designUrl is the only required attribute. The implementing model throws on null here and
   * throws from addTo if it was never set.
   */
  CardDescriptionViewModelBuilder designUrl(@NotNull String designUrl);

  /**
   * Title and description each accept a string resource, a resource with format arguments, a
   * literal CharSequence, or a plural resource with a quantity. A later call replaces an earlier
   * one.
   */
  CardDescriptionViewModelBuilder title(@StringRes int titleRes);

  CardDescriptionViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

  CardDescriptionViewModelBuilder title(@Nullable CharSequence title);

  CardDescriptionViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  CardDescriptionViewModelBuilder description(@StringRes int descriptionRes);

  CardDescriptionViewModelBuilder description(@StringRes int descriptionRes, Object... formatArgs);

  CardDescriptionViewModelBuilder description(@Nullable CharSequence description);

  CardDescriptionViewModelBuilder descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Each listener receives the model and the view on bind, unbind and visibility events.
   */
  CardDescriptionViewModelBuilder onBind(
      OnModelBoundListener<CardDescriptionViewModel_, CardDescriptionView> listener);

  CardDescriptionViewModelBuilder onUnbind(
      OnModelUnboundListener<CardDescriptionViewModel_, CardDescriptionView> listener);

  CardDescriptionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardDescriptionViewModel_, CardDescriptionView> listener);

  CardDescriptionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardDescriptionViewModel_, CardDescriptionView> listener);

  CardDescriptionViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
