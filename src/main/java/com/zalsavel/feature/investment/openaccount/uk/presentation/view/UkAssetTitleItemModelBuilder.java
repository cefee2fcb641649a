/*
 * Declares the chainable setters that configure a UkAssetTitleItem row before it is added to an
 * Epoxy controller. UkAssetTitleItemModel_ implements it and returns itself from each setter, so
 * calls can be strung together. A value for state must be supplied before the model is added,
 * while the click callback and the listeners are optional.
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
public interface UkAssetTitleItemModelBuilder {

  UkAssetTitleItemModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * The id overloads give Epoxy the stable identity it uses to match this row across list updates,
   * and each returns the builder for further calls.
   */
  UkAssetTitleItemModelBuilder id(long id);

  UkAssetTitleItemModelBuilder id(long id1, long id2);

  UkAssetTitleItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  UkAssetTitleItemModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

  UkAssetTitleItemModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  UkAssetTitleItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The listener types name the concrete model and view, so callbacks can read state without
   * casting.
   */
  UkAssetTitleItemModelBuilder onBind(
      OnModelBoundListener<UkAssetTitleItemModel_, UkAssetTitleItem>
          listener);

  UkAssetTitleItemModelBuilder onUnbind(
      OnModelUnboundListener<UkAssetTitleItemModel_, UkAssetTitleItem>
          listener);

  UkAssetTitleItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UkAssetTitleItemModel_, UkAssetTitleItem>
          listener);

  UkAssetTitleItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UkAssetTitleItemModel_, UkAssetTitleItem>
          listener);

  UkAssetTitleItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  UkAssetTitleItemModelBuilder state(@NotNull UkAssetTitleItemViewState state);
}
