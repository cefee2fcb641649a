/*
 * Declares the chainable setters that configure a UkConditionItem row for an Epoxy controller, and
 * each setter returns the builder so calls can be chained. State is marked non-null, while the
 * click callback, the id keys and the span override are nullable.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to be implemented by the  equivalent generated model so it can be referenced
 * before it has been built.
 */
public interface UkConditionItemModelBuilder {

  /**
   * Takes an optional no-argument callback, with the same shape as the asset title builder's
   * clickListener setter.
   */
  UkConditionItemModelBuilder clickListener(@Nullable Function0<Unit> clickHandler);

  /**
   * The id overloads set the stable identity Epoxy uses to recognise the row between updates,
   * built from longs, strings, a string with a long, or numbers.
   */
  UkConditionItemModelBuilder id(long id);

  UkConditionItemModelBuilder id(long id1, long id2);

  UkConditionItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  UkConditionItemModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

  UkConditionItemModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  UkConditionItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The listener types name UkConditionItemModel_ and UkConditionItem, so callbacks receive the
   * concrete model and view.
   */
  UkConditionItemModelBuilder onBind(
      OnModelBoundListener<UkConditionItemModel_, UkConditionItem>
          listener);

  UkConditionItemModelBuilder onUnbind(
      OnModelUnboundListener<UkConditionItemModel_, UkConditionItem>
          listener);

  UkConditionItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UkConditionItemModel_, UkConditionItem>
          listener);

  UkConditionItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UkConditionItemModel_, UkConditionItem>
          listener);

  UkConditionItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  UkConditionItemModelBuilder state(@NotNull UkConditionItemViewState state);
}
