package com.zalsavel.feature.chat.presentation.attachment.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the Epoxy model {@link AttachmentLoadingViewModel_} of a {@link AttachmentLoadingView}.
 */
public interface AttachmentLoadingViewModelBuilder {
  /**
   * Set a hardcoded ID for this Model.
   * @param id A stable id that overrides the default unique id
   */
  AttachmentLoadingViewModelBuilder id(long id);

  /**
   * Set a hardcoded ID for this Model.
   * @param id A stable id that overrides the default unique id
   * @param viewTypes A second value combined with {@code id}
   */
  AttachmentLoadingViewModelBuilder id(long id, long viewTypes);

  /**
   * Set a hardcoded ID for this Model.
   * @param key A string representation of an id.
   */
  AttachmentLoadingViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Set a hardcoded ID for this Model.
   * @param key A string representation of an id.
   * @param viewTypes A value combined with {@code key}
   */
  AttachmentLoadingViewModelBuilder id(@Nullable CharSequence key, long viewTypes);

  /**
   * Set a hardcoded ID for this Model.
   * @param key A string representation of an id.
   * @param keys Further keys combined with {@code key}
   */
  AttachmentLoadingViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence ... keys);

  /**
   * Set a hardcoded ID for this Model.
   * @param ids Values the id is computed from.
   */
  AttachmentLoadingViewModelBuilder id(@Nullable Number ... ids);

  /**
   * A listener that will be called when a view is bound to this model.
   */
  AttachmentLoadingViewModelBuilder onBind(
      OnModelBoundListener<AttachmentLoadingViewModel_, AttachmentLoadingView> listener);

  /**
   * A listener that will be called when a view is unbound from this model.
   */
  AttachmentLoadingViewModelBuilder onUnbind(
      OnModelUnboundListener<AttachmentLoadingViewModel_, AttachmentLoadingView> listener);

  /**
   * A listener that will be notified when the visibility state of this model's view changes.
   * @see OnModelVisibilityStateChangedListener
   */
  AttachmentLoadingViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttachmentLoadingViewModel_, AttachmentLoadingView> listener);

  /**
   * A listener that will be notified when the visible part of this model's view changes.
   * @see OnModelVisibilityChangedListener
   */
  AttachmentLoadingViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AttachmentLoadingViewModel_, AttachmentLoadingView> listener);

  /**
   * The span size to use when a Model is added to an EpoxyController that uses a GridLayoutManager.
   * @param spanSizeCallback A callback to specify the span size.
   */
  AttachmentLoadingViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
