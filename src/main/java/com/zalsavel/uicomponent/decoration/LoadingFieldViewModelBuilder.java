/*
 * Declares the chainable setters for LoadingFieldViewModel_, covering elevation, three alternative
 * background options, span size, the id overloads and the bind, unbind and visibility listener
 * hooks. Each setter returns the builder, so a caller can configure an item in one chained
 * expression inside an Epoxy controller.
 */
package com.zalsavel.uicomponent.decoration;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoadingFieldViewModelBuilder {
  /**
   * Takes a dimension resource id, which the model passes to the view on bind.
   */
  LoadingFieldViewModelBuilder elevationResource(@DimenRes int res);

  /**
   * The three background setters are alternatives: in LoadingFieldViewModel_, calling one discards
   * whatever the other two had set.
   */
  LoadingFieldViewModelBuilder backgroundColor(@ColorInt int backgroundColor);

  LoadingFieldViewModelBuilder backgroundResource(@DrawableRes int backgroundResource);

  LoadingFieldViewModelBuilder backgroundColorRes(@ColorRes int backgroundColorRes);

  /**
   * A null callback is accepted here.
   */
  LoadingFieldViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  LoadingFieldViewModelBuilder id(long id);

  LoadingFieldViewModelBuilder id(long id1, long id2);

  LoadingFieldViewModelBuilder id(@Nullable CharSequence key);

  LoadingFieldViewModelBuilder id(@Nullable CharSequence key1, long key2);

  LoadingFieldViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  LoadingFieldViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener types are tied to LoadingFieldViewModel_ and LoadingFieldView, so callbacks
   * receive the concrete model and view.
   */
  LoadingFieldViewModelBuilder onBind(
      OnModelBoundListener<LoadingFieldViewModel_, LoadingFieldView> listener);

  LoadingFieldViewModelBuilder onUnbind(
      OnModelUnboundListener<LoadingFieldViewModel_, LoadingFieldView> listener);

  LoadingFieldViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingFieldViewModel_, LoadingFieldView> listener);

  LoadingFieldViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingFieldViewModel_, LoadingFieldView> listener);
}
