/*
 * Declares the chained setup calls for a ConversionViewModel_, which implements each one by
 * returning itself so calls can be chained. Beyond the id overloads and the bind, unbind and
 * visibility callbacks, it adds the view's own inputs. These are the required state, an optional
 * ConversionViewListener, a color attribute and an elevation dimension resource.
 */
package com.zalsavel.uicomponent.feature.conversion;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for {@link ConversionViewModel_}.
 */
public interface ConversionViewModelBuilder {

  ConversionViewModelBuilder id(long id);

  ConversionViewModelBuilder id(long id1, long id2);

  ConversionViewModelBuilder id(@Nullable CharSequence key);

  ConversionViewModelBuilder id(@Nullable CharSequence key, long id);

  ConversionViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ConversionViewModelBuilder id(@Nullable Number... ids);

  ConversionViewModelBuilder onBind(
      OnModelBoundListener<ConversionViewModel_, ConversionView> listener);

  ConversionViewModelBuilder onUnbind(
      OnModelUnboundListener<ConversionViewModel_, ConversionView> listener);

  ConversionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ConversionViewModel_, ConversionView> listener);

  ConversionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConversionViewModel_, ConversionView> listener);

  ConversionViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Required: addTo throws an IllegalStateException when this was never called, and null throws
   * immediately.
   */
  ConversionViewModelBuilder state(@NotNull ConversionViewState state);

  ConversionViewModelBuilder listener(@org.jetbrains.annotations.Nullable ConversionViewListener listener);

  /**
   * Takes a theme attribute id, not a color value; the model holds 0 until this is called.
   */
  ConversionViewModelBuilder colorAttr(@AttrRes int colorAttr);

  /**
   * Takes a dimension resource id, not a size in pixels; the model holds 0 until this is called.
   */
  ConversionViewModelBuilder elevationResource(@DimenRes int elevationResource);

}
