/*
 * Declares the chainable setters for a list model that shows a tappable icon with a title. Each
 * method returns the builder so calls can be chained. The title can come from raw text, a string
 * resource, a string resource with format arguments or a plurals resource with a quantity. The
 * icon is a drawable resource id and its tint an optional theme attribute. The listener setters
 * are typed to TapIconViewModel_ and TapIconView.
 */
package com.zalsavel.design.kit.components.tapicon;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface TapIconViewModelBuilder {
  TapIconViewModelBuilder id(long id);

  TapIconViewModelBuilder id(long id1, long id2);

  TapIconViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TapIconViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  TapIconViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TapIconViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  TapIconViewModelBuilder onBind(OnModelBoundListener<TapIconViewModel_, TapIconView> onModelBoundListener);

  TapIconViewModelBuilder onUnbind(OnModelUnboundListener<TapIconViewModel_, TapIconView> onModelUnboundListener);

  TapIconViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TapIconViewModel_, TapIconView> onModelVisibilityChangedListener);

  TapIconViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TapIconViewModel_, TapIconView> onModelVisibilityStateChangedListener);

  /**
   * These title overloads differ only in the source of the text; raw text is marked non-null, so
   * it cannot be used to clear the title.
   */
  TapIconViewModelBuilder title(@NonNull CharSequence text);

  TapIconViewModelBuilder title(@StringRes int stringRes);

  TapIconViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

  /**
   * Sets the title from a plurals resource.
   *
   * @param pluralQuantity - quantity argument for PluralsRes
   * @param formatArgs
   */
  TapIconViewModelBuilder titleQuantityRes(@PluralsRes int stringRes, int pluralQuantity,
      Object... formatArgs);

  TapIconViewModelBuilder icon(@DrawableRes int icon);

  /**
   * A boxed Integer lets null be passed to mean no color attribute, unlike icon, which takes a
   * plain int.
   */
  TapIconViewModelBuilder iconColorAttr(@AttrRes @Nullable Integer colorAttr);

  /**
   * The listener takes no arguments and returns Unit, so it reports only that a tap happened; null
   * is accepted.
   */
  TapIconViewModelBuilder clickListener(
      @Nullable Function0<Unit> clickListener);

  TapIconViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
