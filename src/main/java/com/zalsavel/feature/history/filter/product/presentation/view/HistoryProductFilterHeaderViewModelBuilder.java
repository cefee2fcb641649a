package com.zalsavel.feature.history.filter.product.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link HistoryProductFilterHeaderViewModel_} instances.
 */
public interface HistoryProductFilterHeaderViewModelBuilder {
  /**
   * When never called, the generated model keeps expanded as false.
   */
  HistoryProductFilterHeaderViewModelBuilder expanded(boolean expanded);

  /**
   * May be null; the generated model starts with no click listener.
   */
  HistoryProductFilterHeaderViewModelBuilder onClickListener(@org.jetbrains.annotations.Nullable
      KeyedClickListener clickListener);

  /**
   * title is the only required property. The generated model throws on null here, and throws from
   * addTo when it was never set.
   */
  HistoryProductFilterHeaderViewModelBuilder title(@NotNull
      String title);

  /**
   * The id overloads set the identity Epoxy uses to match models across rebuilds. Each returns the
   * builder so calls can be chained.
   */
  HistoryProductFilterHeaderViewModelBuilder id(long id);

  HistoryProductFilterHeaderViewModelBuilder id(long id, long secondaryId);

  HistoryProductFilterHeaderViewModelBuilder id(@Nullable CharSequence id, long secondaryId);

  HistoryProductFilterHeaderViewModelBuilder id(@Nullable CharSequence id);

  HistoryProductFilterHeaderViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  HistoryProductFilterHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Sets a listener invoked when this model is bound to a view.
   */
  HistoryProductFilterHeaderViewModelBuilder onBind(
      OnModelBoundListener<HistoryProductFilterHeaderViewModel_, HistoryProductFilterHeaderView>
          listener);

  /**
   * Sets a listener invoked when this model is unbound from a view.
   */
  HistoryProductFilterHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<HistoryProductFilterHeaderViewModel_, HistoryProductFilterHeaderView>
          listener);

  /**
   * Sets a listener called when the visibility state of this model's view changes.
   */
  HistoryProductFilterHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryProductFilterHeaderViewModel_, HistoryProductFilterHeaderView>
          listener);

  /**
   * Sets a listener called when the visibility of this model's view on screen changes.
   */
  HistoryProductFilterHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryProductFilterHeaderViewModel_, HistoryProductFilterHeaderView>
          listener);

  /**
   * May be null. The generated header model's own getSpanSize always returns the full span count.
   */
  HistoryProductFilterHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
