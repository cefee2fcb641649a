/*
 * Lists the chainable setters for building an InfoMessageSlideViewModel_; every method returns the
 * builder so calls can be strung together before the model is added. The id overloads derive the
 * model id from longs, char sequences or numbers, infoMessage supplies the slide's content, and
 * the remaining methods attach lifecycle and visibility callbacks typed to the model and
 * InfoMessageSlideView.
 */
package com.zalsavel.feature.infomessages.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.legacy.domain.model.info_message.InfoMessage;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link InfoMessageSlideViewModel_}.
 */
public interface InfoMessageSlideViewModelBuilder {

  InfoMessageSlideViewModelBuilder id(long id);

  InfoMessageSlideViewModelBuilder id(long id1, long id2);

  InfoMessageSlideViewModelBuilder id(@Nullable CharSequence key);

  InfoMessageSlideViewModelBuilder id(@Nullable CharSequence key, long id);

  InfoMessageSlideViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  InfoMessageSlideViewModelBuilder id(@Nullable Number... others);

  /**
   * The implementing model rejects null here and refuses addTo until this has been called.
   */
  InfoMessageSlideViewModelBuilder infoMessage(@NotNull InfoMessage infoMessage);

  InfoMessageSlideViewModelBuilder onBind(
      OnModelBoundListener<InfoMessageSlideViewModel_, InfoMessageSlideView> listener
  );

  InfoMessageSlideViewModelBuilder onUnbind(
      OnModelUnboundListener<InfoMessageSlideViewModel_, InfoMessageSlideView> listener
  );

  /**
   * The implementing model calls this listener before its own superclass visibility handling.
   */
  InfoMessageSlideViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoMessageSlideViewModel_, InfoMessageSlideView> listener
  );

  InfoMessageSlideViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoMessageSlideViewModel_, InfoMessageSlideView> listener
  );

  InfoMessageSlideViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
  );
}
