/*
 * Declares the chained setters a controller uses to build a tab title item: ids, a title given as
 * a string resource, a count of new items, a selected flag, an optional click callback, and bound,
 * unbound and visibility listeners. Every method returns the builder, so the calls can be chained
 * in any order.
 */
package com.zalsavel.feature.products.quickActions.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface QuickActionsTabTitleViewModelBuilder {
  QuickActionsTabTitleViewModelBuilder id(long id);

  QuickActionsTabTitleViewModelBuilder id(long id1, long id2);

  QuickActionsTabTitleViewModelBuilder id(@Nullable CharSequence key);

  QuickActionsTabTitleViewModelBuilder id(@Nullable CharSequence key, long id);

  QuickActionsTabTitleViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  QuickActionsTabTitleViewModelBuilder id(@Nullable Number... keys);

  /**
   * Takes a string resource id, not the text itself.
   */
  QuickActionsTabTitleViewModelBuilder title(@StringRes int title);

  QuickActionsTabTitleViewModelBuilder newItems(int newItemsCount);

  QuickActionsTabTitleViewModelBuilder isSelected(boolean isSelected);

  /**
   * The callback may be null and takes no arguments.
   */
  QuickActionsTabTitleViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickCallback);

  QuickActionsTabTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QuickActionsTabTitleViewModel_, QuickActionsTabTitleView> onVisibilityChanged);

  QuickActionsTabTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QuickActionsTabTitleViewModel_, QuickActionsTabTitleView> onVisibilityStateChanged);

  QuickActionsTabTitleViewModelBuilder onBind(OnModelBoundListener<QuickActionsTabTitleViewModel_, QuickActionsTabTitleView> onModelBoundListener);

  QuickActionsTabTitleViewModelBuilder onUnbind(OnModelUnboundListener<QuickActionsTabTitleViewModel_, QuickActionsTabTitleView> onModelUnboundListener);

  /**
   * A null argument is allowed, as marked.
   */
  QuickActionsTabTitleViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
