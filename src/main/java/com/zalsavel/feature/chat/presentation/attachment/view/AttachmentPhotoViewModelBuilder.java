/*
 * Declares the chainable setters through which a caller configures an AttachmentPhotoViewModel_: a
 * required image path, an optional click callback, one of several id forms, lifecycle and
 * visibility listeners, and a span-size override. Every method returns the builder so that calls
 * can follow one another.
 */
package com.zalsavel.feature.chat.presentation.attachment.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface AttachmentPhotoViewModelBuilder {

  /**
   * The callback is a Kotlin function with no arguments and may be null.
   */
  AttachmentPhotoViewModelBuilder onClickListener(@org.jetbrains.annotations.Nullable Function0<Unit> onClickListener);

  /**
   * Must be non-null; the model rejects null, and a model without a path cannot be added to a
   * controller.
   */
  AttachmentPhotoViewModelBuilder path(@NotNull String path);

  /**
   * The id overloads accept a long, two longs, a CharSequence, a CharSequence with a long, several
   * CharSequences, or several Numbers as the item's key.
   */
  AttachmentPhotoViewModelBuilder id(long id);

  AttachmentPhotoViewModelBuilder id(long id, long id2);

  AttachmentPhotoViewModelBuilder id(@Nullable CharSequence id);

  AttachmentPhotoViewModelBuilder id(@Nullable CharSequence id, long id2);

  AttachmentPhotoViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  AttachmentPhotoViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listeners receive the concrete model and view types, so a callback can read the path or
   * callback values directly.
   */
  AttachmentPhotoViewModelBuilder onBind(
      OnModelBoundListener<AttachmentPhotoViewModel_, AttachmentPhotoView> listener);

  AttachmentPhotoViewModelBuilder onUnbind(
      OnModelUnboundListener<AttachmentPhotoViewModel_, AttachmentPhotoView> listener);

  AttachmentPhotoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachmentPhotoViewModel_, AttachmentPhotoView> listener);

  AttachmentPhotoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachmentPhotoViewModel_, AttachmentPhotoView> listener);

  AttachmentPhotoViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
