/*
 * Declares the chainable setter contract for the metal showcase list model. Every method returns
 * the builder, so a caller can set the id, view state, both callbacks, lifecycle listeners and a
 * span override in one expression before the model is added to a controller.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface ShowCaseMetalViewModelBuilder {
  ShowCaseMetalViewModelBuilder id(long id);

  ShowCaseMetalViewModelBuilder id(long id1, long id2);

  ShowCaseMetalViewModelBuilder id(@Nullable CharSequence key);

  ShowCaseMetalViewModelBuilder id(@Nullable CharSequence key, long id);

  ShowCaseMetalViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  ShowCaseMetalViewModelBuilder id(@Nullable Number... ids);

  /**
   * State must be given before the model is added to a controller. The implementing model rejects
   * null here and throws on add if state was never set.
   */
  ShowCaseMetalViewModelBuilder state(@NotNull ShowCaseViewState state);

  /**
   * Both callbacks may be null. The implementing model clears them from the view when it is
   * unbound.
   */
  ShowCaseMetalViewModelBuilder onActionClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onActionClick);

  ShowCaseMetalViewModelBuilder onMetalChanged(@org.jetbrains.annotations.Nullable Function2<? super String, ? super Integer, Unit> onMetalChanged);

  ShowCaseMetalViewModelBuilder onBind(OnModelBoundListener<ShowCaseMetalViewModel_, ShowCaseMetalView> listener);

  ShowCaseMetalViewModelBuilder onUnbind(OnModelUnboundListener<ShowCaseMetalViewModel_, ShowCaseMetalView> listener);

  ShowCaseMetalViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShowCaseMetalViewModel_, ShowCaseMetalView> listener);

  ShowCaseMetalViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShowCaseMetalViewModel_, ShowCaseMetalView> listener);

  ShowCaseMetalViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
