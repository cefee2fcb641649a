package com.zalsavel.uicomponent.feature.nds;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.transfers.nds.NdsRate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link com.zalsavel.uicomponent.feature.nds.NdsViewModel_} instances.
 *
 * <p>This helps set attributes of the model in a chain of calls.
 *
 * @see com.zalsavel.uicomponent.feature.nds.NdsViewModel_
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public interface NdsViewModelBuilder {
  // Each id overload returns this builder so calls can be chained. The id identifies the model
  // when the list is diffed.
  NdsViewModelBuilder id(long id);

  NdsViewModelBuilder id(long id1, long id2);

  NdsViewModelBuilder id(@Nullable CharSequence id);

  NdsViewModelBuilder id(@Nullable CharSequence id1, long id2);

  NdsViewModelBuilder id(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds);

  // Accepts any number of numeric parts, which are combined into one id.
  NdsViewModelBuilder id(@Nullable Number... ids);

  /**
   * Sets a listener called when this model is bound to a view.
   */
  NdsViewModelBuilder onBind(
      OnModelBoundListener<NdsViewModel_, NdsView> listener);

  /**
   * Sets a listener called when this model is unbound from a view.
   */
  NdsViewModelBuilder onUnbind(
      OnModelUnboundListener<NdsViewModel_, NdsView> listener);

  /**
   * Sets a listener called when the visible part of the view changes.
   */
  NdsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NdsViewModel_, NdsView> listener);

  /**
   * Sets a listener called when the visibility state of the model changes.
   */
  NdsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NdsViewModel_, NdsView> listener);

  /**
   * Sets a callback that overrides the span size of this model in a grid.
   */
  NdsViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  // Required. The model throws IllegalStateException when added without a state, and
  // IllegalArgumentException on null.
  NdsViewModelBuilder state(@NotNull NdsViewState viewState);

  // Optional. Only whether a listener is set, not which one, affects model equality and rebinding.
  NdsViewModelBuilder listener(@Nullable Function1<? super NdsRate, Unit> mListener);

  // Optional. As with the rate listener, only its presence counts for equality, and it is cleared
  // from the view on unbind.
  NdsViewModelBuilder expandCollapseListener(@Nullable Function0<Unit> callback);
}
