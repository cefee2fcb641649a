/*
 * Defines the chainable setter contract for LabledSwitchModel_: identity, span override, a
 * required view state, an optional click callback and the lifecycle listeners. Each method returns
 * the builder so calls chain in an Epoxy controller.
 */
package com.zalsavel.uicomponent.decoration;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LabledSwitchModelBuilder {
  LabledSwitchModelBuilder id(long id);

  LabledSwitchModelBuilder id(long id1, long id2);

  LabledSwitchModelBuilder id(@Nullable CharSequence key);

  LabledSwitchModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LabledSwitchModelBuilder id(@Nullable CharSequence key, long id);

  LabledSwitchModelBuilder id(@Nullable Number... ids);

  /**
   * Set a flag to override the default span size lookup that Epoxy sets up for grid layout
   * managers.
   */
  LabledSwitchModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The state is marked NotNull, unlike the other reference parameters here, so callers must
   * always supply a LabledSwitchViewState.
   */
  LabledSwitchModelBuilder state(@NotNull LabledSwitchViewState state);

  /**
   * Takes a nullable Kotlin no-argument function for clicks.
   */
  LabledSwitchModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * The lifecycle listeners are typed to LabledSwitchModel_ and LabledSwitch, which is what they
   * receive when called.
   */
  LabledSwitchModelBuilder onBind(
      OnModelBoundListener<LabledSwitchModel_, LabledSwitch> listener);

  LabledSwitchModelBuilder onUnbind(
      OnModelUnboundListener<LabledSwitchModel_, LabledSwitch> listener);

  LabledSwitchModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabledSwitchModel_, LabledSwitch> listener);

  LabledSwitchModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LabledSwitchModel_, LabledSwitch> listener);
}
