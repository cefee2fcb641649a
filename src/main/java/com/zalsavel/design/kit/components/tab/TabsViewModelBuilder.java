/*
 * Declares the chainable setters for a tab-strip list model. Every method returns the builder, so
 * calls such as id, titles and selectedPosition can be strung together. TabsViewModel_ in this
 * package implements each one by storing the value and returning itself, and the listener types
 * hand callbacks that model and a TabsView.
 */
package com.zalsavel.design.kit.components.tab;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface TabsViewModelBuilder {
  TabsViewModelBuilder id(long id);

  TabsViewModelBuilder id(long id1, long id2);

  TabsViewModelBuilder id(@Nullable CharSequence key);

  TabsViewModelBuilder id(@Nullable CharSequence key, long id);

  TabsViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TabsViewModelBuilder id(@Nullable Number... ids);

  TabsViewModelBuilder onBind(OnModelBoundListener<TabsViewModel_, TabsView> onModelBoundListener);

  TabsViewModelBuilder onUnbind(OnModelUnboundListener<TabsViewModel_, TabsView> onModelUnboundListener);

  TabsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TabsViewModel_, TabsView> onModelVisibilityChangedListener);

  TabsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TabsViewModel_, TabsView> onModelVisibilityStateChangedListener);

  TabsViewModelBuilder selectedPosition(int selectedPosition);

  /**
   * The callback receives the tab position as an Integer; null is accepted, and the implementing
   * model then passes that null to the view when it binds.
   */
  TabsViewModelBuilder tabSelectedListener(
      @org.jetbrains.annotations.Nullable Function1<? super Integer, Unit> tabSelectedListener);

  /**
   * Titles is the one required value: the implementing model throws on null here, and its addTo
   * fails if this was never called.
   */
  TabsViewModelBuilder titles(@NotNull List<String> titles);

  TabsViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
