/*
 * Declares the chainable setters for a list item that shows a description string and can carry an
 * optional info-click callback. Each setter returns the builder, so one expression can set the id,
 * the required description and the listeners. The bind, unbind and visibility listeners are typed
 * to the concrete model and its view, so a callback receives both without casting.
 */
package com.zalsavel.feature.opencard.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface TextWithLeftTopPinnedIconViewModelBuilder {

  /**
   * The id overloads give different ways to supply one stable identity. A caller should pass the
   * same values on every rebuild so the item is recognised across updates.
   */
  TextWithLeftTopPinnedIconViewModelBuilder id(long id);

  TextWithLeftTopPinnedIconViewModelBuilder id(long id, long id2);

  TextWithLeftTopPinnedIconViewModelBuilder id(@Nullable CharSequence key);

  TextWithLeftTopPinnedIconViewModelBuilder id(@Nullable CharSequence key, long id);

  TextWithLeftTopPinnedIconViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TextWithLeftTopPinnedIconViewModelBuilder id(@Nullable Number... ids);

  /**
   * The description is the one value the model requires before it is added to a controller, and it
   * must not be null.
   */
  TextWithLeftTopPinnedIconViewModelBuilder description(@NotNull String description);

  /**
   * Passing null leaves the item with no info handler. A Kotlin lambda returning Unit can be
   * passed directly.
   */
  TextWithLeftTopPinnedIconViewModelBuilder infoClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> infoClickListener);

  TextWithLeftTopPinnedIconViewModelBuilder onBind(
      OnModelBoundListener<TextWithLeftTopPinnedIconViewModel_, TextWithLeftTopPinnedIconView> listener);

  TextWithLeftTopPinnedIconViewModelBuilder onUnbind(
      OnModelUnboundListener<TextWithLeftTopPinnedIconViewModel_, TextWithLeftTopPinnedIconView> listener);

  TextWithLeftTopPinnedIconViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextWithLeftTopPinnedIconViewModel_, TextWithLeftTopPinnedIconView> listener);

  TextWithLeftTopPinnedIconViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextWithLeftTopPinnedIconViewModel_, TextWithLeftTopPinnedIconView> listener);

  TextWithLeftTopPinnedIconViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
