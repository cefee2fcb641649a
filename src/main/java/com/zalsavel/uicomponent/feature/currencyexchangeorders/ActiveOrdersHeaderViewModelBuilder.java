package com.zalsavel.uicomponent.feature.currencyexchangeorders;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link ActiveOrdersHeaderViewModel_}, the {@link com.airbnb.epoxy.EpoxyModel} that
 * represents a {@link ActiveOrdersHeaderView}.
 *
 * <p>
 * This is an Epoxy generated interface.
 */
public interface ActiveOrdersHeaderViewModelBuilder {

  /**
   * Every model added to a controller needs an id, unique among that controller's models, so
   * diffing can match it to its earlier version across rebuilds.
   */
  ActiveOrdersHeaderViewModelBuilder id(long id);

  /**
   * The two longs are combined into a single id, so the pair as a whole must be unique.
   */
  ActiveOrdersHeaderViewModelBuilder id(long id1, long id2);

  /**
   * The text is turned into a numeric id, so equal strings give the same id.
   */
  ActiveOrdersHeaderViewModelBuilder id(@Nullable CharSequence id);

  ActiveOrdersHeaderViewModelBuilder id(@Nullable CharSequence id1, long id2);

  /**
   * The key and all other keys together form one id; changing their order or any one of them
   * changes the id.
   */
  ActiveOrdersHeaderViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * All numbers together form one id, in the order given.
   */
  ActiveOrdersHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Sets a listener which will be called when this model is bound to a view.
   *
   * @param listener The callback to notify after binding.
   */
  ActiveOrdersHeaderViewModelBuilder onBind(
      OnModelBoundListener<ActiveOrdersHeaderViewModel_, ActiveOrdersHeaderView> listener);

  /**
   * Sets a listener which will be called when this model is unbound from a view.
   *
   * @param  listener The callback to notify on unbinding.
   */
  ActiveOrdersHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<ActiveOrdersHeaderViewModel_, ActiveOrdersHeaderView> listener);

  /**
   * Sets a listener which will be called when this model's visibility changes.
   *
   * @param listener The callback to notify of visibility changes.
   */
  ActiveOrdersHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ActiveOrdersHeaderViewModel_, ActiveOrdersHeaderView> listener
      );

  /**
   * Sets a listener which will be called when this model's visibility state changes.
   *
   * @param listener The callback to notify of visibility state changes.
   */
  ActiveOrdersHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActiveOrdersHeaderViewModel_, ActiveOrdersHeaderView> listener
      );

  /**
   * <b>Required.</b>
   */
  ActiveOrdersHeaderViewModelBuilder state(@NotNull ActiveOrdersHeaderViewState state);

  /**
   * @param onHeaderClickListener A callback for when the header is clicked.
   */
  ActiveOrdersHeaderViewModelBuilder onHeaderClick(
      @org.jetbrains.annotations.Nullable Function0<Unit> onHeaderClickListener);

  /**
   * @param spanSizeCallback A callback used to override the span size of the generated Epoxy model.
   */
  ActiveOrdersHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
