package com.zalsavel.feature.chat.presentation.attachment.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the Epoxy model {@link AttachmentMessageViewModel_} of a {@link AttachmentMessageView}.
 */
public interface AttachmentMessageViewModelBuilder {
  /**
   * Set a hardcoded ID for this Model.
   * @param id A stable id that overrides the default unique id
   */
  AttachmentMessageViewModelBuilder id(long id);

  /**
   * Set a hardcoded ID for this Model.
   * @param id A stable id that overrides the default unique id
   * @param viewTypes A second value combined with {@code id}
   */
  AttachmentMessageViewModelBuilder id(long id, long viewTypes);

  /**
   * Set a hardcoded ID for this Model.
   * @param key A string representation of an id.
   */
  AttachmentMessageViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Set a hardcoded ID for this Model.
   * @param key A string representation of an id.
   * @param viewTypes A value combined with {@code key}
   */
  AttachmentMessageViewModelBuilder id(@Nullable CharSequence key, long viewTypes);

  /**
   * Set a hardcoded ID for this Model.
   * @param key A string representation of an id.
   * @param keys Further keys combined with {@code key}
   */
  AttachmentMessageViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence ... keys);

  /**
   * Set a hardcoded ID for this Model.
   * @param ids Values the id is computed from.
   */
  AttachmentMessageViewModelBuilder id(@Nullable Number ... ids);

  /**
   * Sets the message text as given. The int overloads resolve text from a string resource instead.
   * messageQuantityRes picks the plural form from quantity and fills placeholders from formatArgs.
   * message(int, Object...) formats the string resource with its arguments.
   */
  AttachmentMessageViewModelBuilder message(@NonNull CharSequence message);

  /**
   * Sets the message from a string resource.
   *
   * @param messageRes Message resource.
   */
  AttachmentMessageViewModelBuilder message(@StringRes int messageRes);

  /**
   * Sets the message from a plurals resource.
   */
  AttachmentMessageViewModelBuilder messageQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * @param messageRes Message resource.
   * @param formatArgs Format arguments.
   */
  AttachmentMessageViewModelBuilder message(@StringRes int messageRes, Object... formatArgs);

  /**
   * A listener that will be called when a view is bound to this model.
   */
  AttachmentMessageViewModelBuilder onBind(
      OnModelBoundListener<AttachmentMessageViewModel_, AttachmentMessageView> listener);

  /**
   * A listener that will be called when a view is unbound from this model.
   */
  AttachmentMessageViewModelBuilder onUnbind(
      OnModelUnboundListener<AttachmentMessageViewModel_, AttachmentMessageView> listener);

  /**
   * A listener that will be notified when the visibility state of this model's view changes.
   * @see OnModelVisibilityStateChangedListener
   */
  AttachmentMessageViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachmentMessageViewModel_, AttachmentMessageView> listener);

  /**
   * A listener that will be notified when the visible part of this model's view changes.
   * @see OnModelVisibilityChangedListener
   */
  AttachmentMessageViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachmentMessageViewModel_, AttachmentMessageView> listener);

  /**
   * The span size to use when a Model is added to an EpoxyController that uses a GridLayoutManager.
   * @param spanSizeCallback A callback to specify the span size.
   */
  AttachmentMessageViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
