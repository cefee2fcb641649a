/*
 * Declares the fluent setters for an Epoxy model that shows one metal account in a
 * MetalAccountItemView. Callers chain an id, the account data, a content description, click
 * callbacks and lifecycle listeners. Each method returns the builder, so the calls can be chained
 * before the model is added.
 */
package com.zalsavel.feature.metalaccounts.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.metalaccounts.presentation.entity.MetalAccountUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate a model with a fluent API.
 *
 */
public interface MetalAccountItemViewModelBuilder {

  /**
   * Each id overload feeds a single model id, which must be stable and unique among the models in
   * the same list so Epoxy can diff changes.
   */
  MetalAccountItemViewModelBuilder id(long id);

  MetalAccountItemViewModelBuilder id(long id1, long id2);

  MetalAccountItemViewModelBuilder id(@Nullable CharSequence key);

  MetalAccountItemViewModelBuilder id(@Nullable CharSequence key1, long id2);

  MetalAccountItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  MetalAccountItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Required and non-null, since this is the data the row binds.
   */
  MetalAccountItemViewModelBuilder metalAccount(@NotNull MetalAccountUiEntity metalAccount);

  /**
   * Every contentDesc variant sets the same attribute, so the last call wins; the format arguments
   * and the plural count are applied when the text is resolved.
   */
  MetalAccountItemViewModelBuilder contentDesc(@StringRes int contentDescStringRes, Object... contentDescFormatArgs);

  MetalAccountItemViewModelBuilder contentDescQuantityRes(@PluralsRes int contentDescPluralRes, int count, Object... contentDescFormatArgs);

  MetalAccountItemViewModelBuilder contentDesc(@StringRes int contentDescStringRes);

  MetalAccountItemViewModelBuilder contentDesc(@Nullable CharSequence contentDesc);

  /**
   * Accepts null; the callback takes a String and returns Unit.
   */
  MetalAccountItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onClick);

  MetalAccountItemViewModelBuilder onRefillClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onRefillClick);

  MetalAccountItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MetalAccountItemViewModelBuilder onBind(OnModelBoundListener<MetalAccountItemViewModel_, MetalAccountItemView> listener);

  MetalAccountItemViewModelBuilder onUnbind(OnModelUnboundListener<MetalAccountItemViewModel_, MetalAccountItemView> listener);

  MetalAccountItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MetalAccountItemViewModel_, MetalAccountItemView> listener);

  /**
   * Visibility callbacks fire only when an Epoxy visibility tracker is attached to the
   * RecyclerView.
   */
  MetalAccountItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MetalAccountItemViewModel_, MetalAccountItemView> listener);

}
