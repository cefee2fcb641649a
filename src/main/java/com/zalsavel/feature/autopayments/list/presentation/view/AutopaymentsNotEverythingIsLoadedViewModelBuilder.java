/*
 * Chained setters for configuring the model of the view that shows not everything is loaded: id
 * overloads, bind and unbind listeners, two visibility listeners, a click callback and a span-size
 * override. Each method returns this builder, so a caller can chain setup in one expression. The
 * callback setter is named clickListener, not onClick as on the button builder, so callers of the
 * two rows use different method names.
 */
package com.zalsavel.feature.autopayments.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify! 
 */
public interface AutopaymentsNotEverythingIsLoadedViewModelBuilder {

  /**
   * The id overloads give the model its identity for Epoxy's diffing, taken from longs, character
   * keys or numbers.
   */
  AutopaymentsNotEverythingIsLoadedViewModelBuilder id(long id);

  AutopaymentsNotEverythingIsLoadedViewModelBuilder id(long id1, long id2);

  AutopaymentsNotEverythingIsLoadedViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  AutopaymentsNotEverythingIsLoadedViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  AutopaymentsNotEverythingIsLoadedViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  AutopaymentsNotEverythingIsLoadedViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Listeners are typed to the matching model and view, so a callback gets this row's model and
   * view without casts.
   */
  AutopaymentsNotEverythingIsLoadedViewModelBuilder onBind(
      OnModelBoundListener<AutopaymentsNotEverythingIsLoadedViewModel_, AutopaymentsNotEverythingIsLoadedView> listener);

  AutopaymentsNotEverythingIsLoadedViewModelBuilder onUnbind(
      OnModelUnboundListener<AutopaymentsNotEverythingIsLoadedViewModel_, AutopaymentsNotEverythingIsLoadedView> listener);

  AutopaymentsNotEverythingIsLoadedViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutopaymentsNotEverythingIsLoadedViewModel_, AutopaymentsNotEverythingIsLoadedView> listener);

  AutopaymentsNotEverythingIsLoadedViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutopaymentsNotEverythingIsLoadedViewModel_, AutopaymentsNotEverythingIsLoadedView> listener);

  /**
   * Takes a callback with no arguments that may be null; passing null leaves the row without a
   * click action.
   */
  AutopaymentsNotEverythingIsLoadedViewModelBuilder clickListener(
      @Nullable Function0<Unit> clickListener);

  AutopaymentsNotEverythingIsLoadedViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
