/*
 * A chainable builder interface for a ProductPicker Epoxy model; every method returns the builder
 * so calls can be strung together. It covers the model id in several key forms, elevation, content
 * description, a non-null view state, three optional callbacks, lifecycle and visibility
 * listeners, and a span-size override.
 */
package com.zalsavel.uicomponent.selector;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ProductPickerModelBuilder {
  /**
   * Each id overload gives a different way of building the model's identity key from numbers or
   * text.
   */
  ProductPickerModelBuilder id(long id);

  ProductPickerModelBuilder id(long id1, long id2);

  ProductPickerModelBuilder id(@Nullable CharSequence key);

  ProductPickerModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  ProductPickerModelBuilder id(@Nullable CharSequence key, long id);

  ProductPickerModelBuilder id(@Nullable Number... ids);

  ProductPickerModelBuilder elevationResource(@DimenRes int elevationRes);

  ProductPickerModelBuilder contentDesc(@Nullable CharSequence contentDesc);

  /**
   * Content description can be given as text, a string resource, a formatted string resource or a
   * plurals resource chosen by quantity.
   */
  ProductPickerModelBuilder contentDesc(@StringRes int contentDescRes);

  ProductPickerModelBuilder contentDesc(@StringRes int contentDescRes, Object... contentDescFormatArgs);

  ProductPickerModelBuilder contentDescQuantityRes(@PluralsRes int contentDescRes, int quantity, Object... contentDescFormatArgs);

  /**
   * Unlike the callbacks below, the view state is marked not null.
   */
  ProductPickerModelBuilder state(@NotNull ProductPickerViewState viewState);

  ProductPickerModelBuilder reloadListener(@org.jetbrains.annotations.Nullable Function0<Unit> reloadListener);

  /**
   * The select callback receives a String argument, while the reload and toggle callbacks take
   * none.
   */
  ProductPickerModelBuilder selectListener(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> selectListener);

  ProductPickerModelBuilder toggleListener(@org.jetbrains.annotations.Nullable Function0<Unit> toggleListener);

  ProductPickerModelBuilder onBind(OnModelBoundListener<ProductPickerModel_, ProductPicker> listener);

  ProductPickerModelBuilder onUnbind(OnModelUnboundListener<ProductPickerModel_, ProductPicker> listener);

  ProductPickerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductPickerModel_, ProductPicker> listener);

  ProductPickerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductPickerModel_, ProductPicker> listener);

  ProductPickerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
