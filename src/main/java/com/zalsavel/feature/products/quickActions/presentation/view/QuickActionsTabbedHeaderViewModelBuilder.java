/*
 * Declares the chained setters used to configure a tabbed header model before it is added to an
 * Epoxy controller. Every method returns the builder so calls can be chained, and
 * QuickActionsTabbedHeaderViewModel_ implements it, narrowing each return type to itself.
 */
package com.zalsavel.feature.products.quickActions.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.products.presentation.QuickActionsState;
import com.zalsavel.feature.products.presentation.TabType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface QuickActionsTabbedHeaderViewModelBuilder {
  /**
   * The id overloads turn numbers or text keys into the model's identity, which the list uses to
   * match this model across rebuilds.
   */
  QuickActionsTabbedHeaderViewModelBuilder id(long id);

  QuickActionsTabbedHeaderViewModelBuilder id(long id1, long id2);

  QuickActionsTabbedHeaderViewModelBuilder id(@Nullable CharSequence key);

  QuickActionsTabbedHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  QuickActionsTabbedHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  QuickActionsTabbedHeaderViewModelBuilder id(@Nullable Number... keys);

  /**
   * Listeners are typed to the concrete model and view, so callbacks receive both without casts.
   */
  QuickActionsTabbedHeaderViewModelBuilder onBind(
      OnModelBoundListener<QuickActionsTabbedHeaderViewModel_, QuickActionsTabbedHeaderView> listener);

  QuickActionsTabbedHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<QuickActionsTabbedHeaderViewModel_, QuickActionsTabbedHeaderView> listener);

  QuickActionsTabbedHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QuickActionsTabbedHeaderViewModel_, QuickActionsTabbedHeaderView> listener);

  QuickActionsTabbedHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuickActionsTabbedHeaderViewModel_, QuickActionsTabbedHeaderView> listener);

  /**
   * A null callback is accepted here, as the annotation allows.
   */
  QuickActionsTabbedHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The state which has all the values for this view
   */
  QuickActionsTabbedHeaderViewModelBuilder state(@NotNull QuickActionsState state);

  /**
   * Called when user clicks in a tab
   */
  QuickActionsTabbedHeaderViewModelBuilder clickListener(
      @Nullable Function1<? super TabType, Unit> clickListener);
}
