package com.zalsavel.feature.history.search.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.zalsavel.feature.history.search.presentation.view.HistorySearchHeaderViewModel_} instances.
 */
public interface HistorySearchHeaderViewModelBuilder {
  /**
   * @param id The stable id of this model.<br><br>Different id's enables better diff time in the EpoxyController, so make a best effort to make this unique.
   */
  HistorySearchHeaderViewModelBuilder id(long id);

  /**
   * Folds two long values into one model id, for items keyed by a pair.
   */
  HistorySearchHeaderViewModelBuilder id(long id1, long id2);

  /**
   * @param id The stable id of this model.<br><br>Different id's enables better diff time in the EpoxyController, so make a best effort to make this unique.
   */
  HistorySearchHeaderViewModelBuilder id(@Nullable CharSequence id);

  /**
   * Folds every given key into one model id; keep them the same on each build or the item is
   * treated as new.
   */
  HistorySearchHeaderViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... other);

  /**
   * Folds a string key and a long into one model id.
   */
  HistorySearchHeaderViewModelBuilder id(@Nullable CharSequence key1, long key2);

  /**
   * @param ids Object hashCode values can be passed here so that different objects with the same hashCode are treated as the same model
   */
  HistorySearchHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener runs after each bind, with this model, the view and its adapter position.
   */
  HistorySearchHeaderViewModelBuilder onBind(
      OnModelBoundListener<HistorySearchHeaderViewModel_, HistorySearchHeaderView> listener);

  /**
   * The listener runs after the view is unbound, with this model and the view.
   */
  HistorySearchHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<HistorySearchHeaderViewModel_, HistorySearchHeaderView> listener);

  /**
   * The listener runs before the base class handles the visibility change.
   */
  HistorySearchHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistorySearchHeaderViewModel_, HistorySearchHeaderView> listener);

  HistorySearchHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistorySearchHeaderViewModel_, HistorySearchHeaderView> listener);

  /**
   * All title setters write the same single value, so the last call wins.
   */
  HistorySearchHeaderViewModelBuilder title(@StringRes int arg);

  HistorySearchHeaderViewModelBuilder title(@StringRes int arg, Object... formatArgs);

  HistorySearchHeaderViewModelBuilder title(@Nullable CharSequence arg);

  /**
   * Picks the plural form from the quantity in arg1, then fills formatArgs into it.
   */
  HistorySearchHeaderViewModelBuilder titleQuantityRes(@PluralsRes int arg, int arg1, Object... formatArgs);

  /**
   * Set a custom span size callback for this model. This gives control over how many spans this model
   * takes up in a grid.<br>
   * If you aren't using a grid with more than one span then this is unused.
   */
  HistorySearchHeaderViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
