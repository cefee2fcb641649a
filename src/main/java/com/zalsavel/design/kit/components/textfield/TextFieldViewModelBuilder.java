/*
 * Fluent builder contract for configuring a text-field Epoxy model: each call sets one property
 * and returns the builder so calls can chain. It covers ids, text content, link clicks, colour,
 * text appearance, bullets and bind or visibility listeners.
 */
package com.zalsavel.design.kit.components.textfield;

import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener;
import com.zalsavel.library.resources.TextResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TextFieldViewModelBuilder {

  TextFieldViewModelBuilder id(long id);

  TextFieldViewModelBuilder id(long id, long id2);

  TextFieldViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TextFieldViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * Combines one key with any number of further keys to form a single model id.
   */
  TextFieldViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TextFieldViewModelBuilder id(@androidx.annotation.Nullable Number... hashes);

  TextFieldViewModelBuilder textContent(@NotNull TextResource textContent);

  /**
   * Takes a `KeyedLinkClickListener`, which may be null.
   */
  TextFieldViewModelBuilder linkClickListener(
      @Nullable KeyedLinkClickListener linkClickListener);

  TextFieldViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a theme attribute resource id, not a colour value, and it may be null.
   */
  TextFieldViewModelBuilder colorAttr(@AttrRes @Nullable Integer value);

  TextFieldViewModelBuilder onBind(
      OnModelBoundListener<TextFieldViewModel_, TextFieldView> listener);

  TextFieldViewModelBuilder onUnbind(
      OnModelUnboundListener<TextFieldViewModel_, TextFieldView> listener);

  TextFieldViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextFieldViewModel_, TextFieldView> listener);

  TextFieldViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextFieldViewModel_, TextFieldView> listener);

  TextFieldViewModelBuilder textAppearance(@StyleRes int style);

  TextFieldViewModelBuilder showBullet(boolean showBullet);
}
