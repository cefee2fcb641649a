package com.zalsavel.uicomponent.feature.nds;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.transfers.nds.NdsRate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link com.zalsavel.uicomponent.feature.nds.NdsItemViewModel_} instances.
 *
 * <p>This helps set attributes of the model in a chain of calls.
 *
 * @see com.zalsavel.uicomponent.feature.nds.NdsItemViewModel_
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public interface NdsItemViewModelBuilder {
  // Each id overload returns this builder so calls can be chained. The id identifies the model
  // when the list is diffed.
  NdsItemViewModelBuilder id(long id);

  NdsItemViewModelBuilder id(long id1, long id2);

  NdsItemViewModelBuilder id(@Nullable CharSequence id);

  NdsItemViewModelBuilder id(@Nullable CharSequence id1, long id2);

  NdsItemViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  // Accepts any number of numeric parts, which are combined into one id.
  NdsItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Sets a listener called when this model is bound to a view.
   */
  NdsItemViewModelBuilder onBind(OnModelBoundListener<NdsItemViewModel_, NdsItemView> listener);

  /**
   * Sets a listener called when this model is unbound from a view.
   */
  NdsItemViewModelBuilder onUnbind(OnModelUnboundListener<NdsItemViewModel_, NdsItemView> listener);

  /**
   * Sets a listener called when the visible part of the view changes.
   */
  NdsItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NdsItemViewModel_, NdsItemView> listener);

  /**
   * Sets a listener called when the visibility state of the model changes.
   */
  NdsItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NdsItemViewModel_, NdsItemView> listener);

  /**
   * Sets a callback that overrides the span size of this model in a grid.
   */
  NdsItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  // Required. The model throws IllegalStateException when added without a state, and
  // IllegalArgumentException on null.
  NdsItemViewModelBuilder state(@NotNull NdsItemViewState viewState);

  // Optional. Only whether a listener is set, not which one, affects model equality and rebinding.
  NdsItemViewModelBuilder listener(@Nullable Function1<? super NdsRate, Unit> listener);
}
