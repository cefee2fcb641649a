/*
 * Lists the chainable setters for building an InfoMessageSlideViewNewDesignModel_, each returning
 * the builder so calls can be strung together. The id overloads take longs, char sequences or
 * numbers to form the model id, infoMessage supplies the content shown, and the listener methods
 * attach bind, unbind and visibility callbacks typed to that model and
 * InfoMessageSlideViewNewDesign.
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
 * Builder for {@link InfoMessageSlideViewNewDesignModel_}.
 */
public interface InfoMessageSlideViewNewDesignModelBuilder {

  InfoMessageSlideViewNewDesignModelBuilder id(long id);

  InfoMessageSlideViewNewDesignModelBuilder id(long id1, long id2);

  InfoMessageSlideViewNewDesignModelBuilder id(@Nullable CharSequence key);

  InfoMessageSlideViewNewDesignModelBuilder id(@Nullable CharSequence key, long id);

  InfoMessageSlideViewNewDesignModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... others);

  InfoMessageSlideViewNewDesignModelBuilder id(@Nullable Number... others);

  InfoMessageSlideViewNewDesignModelBuilder infoMessage(@NotNull InfoMessage infoMessage);

  InfoMessageSlideViewNewDesignModelBuilder onBind(
      OnModelBoundListener<InfoMessageSlideViewNewDesignModel_, InfoMessageSlideViewNewDesign> listener
  );

  InfoMessageSlideViewNewDesignModelBuilder onUnbind(
      OnModelUnboundListener<InfoMessageSlideViewNewDesignModel_, InfoMessageSlideViewNewDesign> listener
  );

  InfoMessageSlideViewNewDesignModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoMessageSlideViewNewDesignModel_, InfoMessageSlideViewNewDesign> listener
  );

  InfoMessageSlideViewNewDesignModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoMessageSlideViewNewDesignModel_, InfoMessageSlideViewNewDesign> listener
  );

  InfoMessageSlideViewNewDesignModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
  );
}
