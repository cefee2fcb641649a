/*
 * Defines the fluent setup contract for a list model that shows a StatementEmployeeDateView, and
 * StatementEmployeeDateViewModel_ implements it. Every method returns the builder, so calls chain:
 * one of the id overloads sets identity, state supplies the view's data, and the other methods
 * attach optional click, lifecycle, visibility and span callbacks.
 */
package com.zalsavel.feature.stateemployee.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StatementEmployeeDateViewModelBuilder {
  /**
   * The id overloads are alternative ways to give the model its key, built from text, numbers or a
   * mix of both.
   */
  StatementEmployeeDateViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  StatementEmployeeDateViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

  StatementEmployeeDateViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  StatementEmployeeDateViewModelBuilder id(long id);

  StatementEmployeeDateViewModelBuilder id(long id1, long id2);

  StatementEmployeeDateViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * state is declared not null, and the implementing model refuses to be added to a controller
   * until it has been set.
   */
  StatementEmployeeDateViewModelBuilder state(@NotNull StatementEmployeeDateViewState state);

  /**
   * Null is allowed here and means the view gets no click handler.
   */
  StatementEmployeeDateViewModelBuilder clickListener(@Nullable Function0<Unit>
      clickCallback);

  StatementEmployeeDateViewModelBuilder onBind(
      OnModelBoundListener<StatementEmployeeDateViewModel_, StatementEmployeeDateView> listener);

  StatementEmployeeDateViewModelBuilder onUnbind(
      OnModelUnboundListener<StatementEmployeeDateViewModel_, StatementEmployeeDateView> listener);

  StatementEmployeeDateViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatementEmployeeDateViewModel_, StatementEmployeeDateView> listener);

  StatementEmployeeDateViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StatementEmployeeDateViewModel_, StatementEmployeeDateView> listener);

  StatementEmployeeDateViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
