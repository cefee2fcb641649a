/*
 * Declares the chainable setters that configure a caption-message item in an Epoxy list. Each
 * method returns the builder itself so calls can be chained. The implementing model stores the
 * values and applies them to a CaptionMessage view when the item is bound.
 */
package com.zalsavel.uicomponent.decoration;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public interface CaptionMessageModelBuilder {

  /**
   * Each id overload reduces numbers or string keys to the model's id, which Epoxy uses to match
   * this item with its previous version when the list is diffed.
   */
  CaptionMessageModelBuilder id(long id);

  CaptionMessageModelBuilder id(long id1, long id2);

  CaptionMessageModelBuilder id(@Nullable CharSequence key);

  CaptionMessageModelBuilder id(@Nullable CharSequence key, long id);

  CaptionMessageModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CaptionMessageModelBuilder id(@Nullable Number... ids);

  CaptionMessageModelBuilder onBind(OnModelBoundListener<CaptionMessageModel_, CaptionMessage> listener);

  CaptionMessageModelBuilder onUnbind(
      OnModelUnboundListener<CaptionMessageModel_, CaptionMessage> listener);

  CaptionMessageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CaptionMessageModel_, CaptionMessage> listener);

  CaptionMessageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CaptionMessageModel_, CaptionMessage> listener);

  CaptionMessageModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * A null image resource is passed to the view unchanged when the item is bound.
   */
  CaptionMessageModelBuilder imageResId(@org.jetbrains.annotations.Nullable Integer imageResId);

  CaptionMessageModelBuilder iconGravity(@NotNull CaptionMessage.IconGravity iconGravity);

  /**
   * The message overloads all write into one shared value, so the last one called decides the text
   * shown; resource forms are resolved with the view's context at bind time.
   */
  CaptionMessageModelBuilder message(@StringRes int messageStringRes);

  CaptionMessageModelBuilder message(@StringRes int messageStringRes, Object... formatArgs);

  CaptionMessageModelBuilder messageQuantityRes(@PluralsRes int messagePluralStringRes, int quantity, Object... formatArgs);

  CaptionMessageModelBuilder message(@Nullable CharSequence message);
}
