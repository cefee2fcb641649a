package com.zalsavel.feature.history.search.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.zalsavel.feature.history.search.presentation.view.HistorySearchStubHintViewModel_} instances.
 */
public interface HistorySearchStubHintViewModelBuilder {
  /**
   * @param id The stable id of this model.<br><br>Different id's enables better diff time in the EpoxyController, so make a best effort to make this unique.
   */
  HistorySearchStubHintViewModelBuilder id(long id);

  /**
   * Folds two long values into one model id, for items keyed by a pair.
   */
  HistorySearchStubHintViewModelBuilder id(long id1, long id2);

  /**
   * @param id The stable id of this model.<br><br>Different id's enables better diff time in the EpoxyController, so make a best effort to make this unique.
   */
  HistorySearchStubHintViewModelBuilder id(@Nullable CharSequence id);

  /**
   * Folds every given key into one model id; keep them the same on each build.
   */
  HistorySearchStubHintViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... other);

  /**
   * Folds a string key and a long into one model id.
   */
  HistorySearchStubHintViewModelBuilder id(@Nullable CharSequence key1, long key2);

  /**
   * @param ids Object hashCode values can be passed here so that different objects with the same hashCode are treated as the same model
   */
  HistorySearchStubHintViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener runs after each bind, with this model, the view and its adapter position.
   */
  HistorySearchStubHintViewModelBuilder onBind(
      OnModelBoundListener<HistorySearchStubHintViewModel_, HistorySearchStubHintView> listener);

  /**
   * The listener runs after the view is unbound, with this model and the view.
   */
  HistorySearchStubHintViewModelBuilder onUnbind(
      OnModelUnboundListener<HistorySearchStubHintViewModel_, HistorySearchStubHintView> listener);

  /**
   * The listener runs before the base class handles the visibility change.
   */
  HistorySearchStubHintViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistorySearchStubHintViewModel_, HistorySearchStubHintView> listener);

  /**
   * The listener runs before the base class handles the visibility state change.
   */
  HistorySearchStubHintViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistorySearchStubHintViewModel_, HistorySearchStubHintView> listener);

  /**
   * Set a custom span size callback for this model. This gives control over how many spans this model
   * takes up in a grid.<br>
   * If you aren't using a grid with more than one span then this is unused.
   */
  HistorySearchStubHintViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
