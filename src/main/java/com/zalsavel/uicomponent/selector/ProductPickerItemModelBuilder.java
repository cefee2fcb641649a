/*
 * Fluent builder contract for a product picker item row model. It covers the id, the lifecycle
 * listeners and span sizing, plus the item's view state and a click callback. Each method returns
 * the builder so calls can be chained. The generic parameters tie every listener to
 * ProductPickerItemModel_ and the ProductPickerItem view.
 */
package com.zalsavel.uicomponent.selector;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface ProductPickerItemModelBuilder {

  ProductPickerItemModelBuilder id(long id);

  ProductPickerItemModelBuilder id(long id1, long id2);

  ProductPickerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ProductPickerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * The varargs form builds one id from a first key plus any number of further keys; both parts
   * are annotated as nullable.
   */
  ProductPickerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  ProductPickerItemModelBuilder id(@androidx.annotation.Nullable Number... id);

  ProductPickerItemModelBuilder onBind(
      OnModelBoundListener<ProductPickerItemModel_, ProductPickerItem> bindListener);

  ProductPickerItemModelBuilder onUnbind(
      OnModelUnboundListener<ProductPickerItemModel_, ProductPickerItem> unbindListener);

  ProductPickerItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductPickerItemModel_, ProductPickerItem> visibilityListener);

  ProductPickerItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductPickerItemModel_, ProductPickerItem> visibilityStateListener);

  ProductPickerItemModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The state uses the JetBrains Nullable annotation, while the id and span methods use the
   * AndroidX one; both mark null as allowed.
   */
  ProductPickerItemModelBuilder state(@Nullable ProductPickerItemViewState viewState);

  /**
   * The click callback takes no arguments and returns Unit, so a Kotlin lambda fits; it may be
   * null.
   */
  ProductPickerItemModelBuilder clickListener(@Nullable Function0<Unit> clickListener);
}
