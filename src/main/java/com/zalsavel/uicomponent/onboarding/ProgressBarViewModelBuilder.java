/*
 * Declares the chainable setters a caller uses to configure a progress-bar list item before it is
 * added to an Epoxy controller. Each setter returns the builder so calls can be strung together,
 * and ProgressBarViewModel_ implements them with its own type as the return.
 */
package com.zalsavel.uicomponent.onboarding;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProgressBarViewModelBuilder {

  /**
   * Each id overload sets the identity the controller uses to tell items apart across rebuilds.
   */
  ProgressBarViewModelBuilder id(long id);

  ProgressBarViewModelBuilder id(long id1, long id2);

  ProgressBarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ProgressBarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  ProgressBarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  ProgressBarViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ProgressBarViewModelBuilder onBind(OnModelBoundListener<ProgressBarViewModel_, ProgressBarView> listener);

  ProgressBarViewModelBuilder onUnbind(OnModelUnboundListener<ProgressBarViewModel_, ProgressBarView> listener);

  ProgressBarViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProgressBarViewModel_, ProgressBarView> listener);

  ProgressBarViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProgressBarViewModel_, ProgressBarView> listener);

  ProgressBarViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Required and non-null: the implementing model throws on null here, and addTo throws if this
   * was never called.
   */
  ProgressBarViewModelBuilder state(@NotNull ContainerProgressViewState state);

  /**
   * May be null; the view receives it on bind and has it cleared on unbind.
   */
  ProgressBarViewModelBuilder endAnimationCallback(@Nullable Function0<Unit> endAnimationCallback);
}
