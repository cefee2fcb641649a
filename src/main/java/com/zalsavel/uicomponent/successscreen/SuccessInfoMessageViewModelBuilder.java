/*
 * Declares the chained setters a caller uses to configure a SuccessInfoMessageViewModel_ before
 * adding it to an Epoxy controller. Each method returns the builder, so an id, the two non-null
 * text values and any lifecycle listeners can be set in one expression. The listeners receive both
 * the model and the bound SuccessInfoMessageView.
 */
package com.zalsavel.uicomponent.successscreen;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for generated Epoxy model {@link SuccessInfoMessageViewModel_}
 */
public interface SuccessInfoMessageViewModelBuilder {

  /**
   * Each id overload sets the key Epoxy uses to match this model to its earlier instance when
   * diffing. The CharSequence and multi-part forms are reduced to one long, so distinct items need
   * distinct keys.
   */
  SuccessInfoMessageViewModelBuilder id(long id);

  SuccessInfoMessageViewModelBuilder id(long id1, long id2);

  SuccessInfoMessageViewModelBuilder id(@Nullable CharSequence key);

  SuccessInfoMessageViewModelBuilder id(@Nullable CharSequence key, long id);

  SuccessInfoMessageViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  SuccessInfoMessageViewModelBuilder id(@Nullable Number... ids);

  SuccessInfoMessageViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  SuccessInfoMessageViewModelBuilder number(@NotNull String number);

  SuccessInfoMessageViewModelBuilder infoMessage(@NotNull String infoMessage);

  SuccessInfoMessageViewModelBuilder onBind(
      OnModelBoundListener<SuccessInfoMessageViewModel_, SuccessInfoMessageView> listener);

  SuccessInfoMessageViewModelBuilder onUnbind(
      OnModelUnboundListener<SuccessInfoMessageViewModel_, SuccessInfoMessageView> listener);

  SuccessInfoMessageViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuccessInfoMessageViewModel_, SuccessInfoMessageView> listener);

  SuccessInfoMessageViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SuccessInfoMessageViewModel_, SuccessInfoMessageView> listener);
}
