package com.zalsavel.feature.openaccumulation.presentation.open.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.openaccumulation.presentation.open.entity.OpenAccumulationGoalUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for SelectedAccumulationGoalViewModel class.
 */

@SuppressWarnings({"unchecked", "WeakerAccess"})
public interface SelectedAccumulationGoalViewModelBuilder {
  /**
   * Add a model to this controller, or modify an existing model that has already been added.
   *
   * @param id a long identifier unique to other items in this controller
   */
  SelectedAccumulationGoalViewModelBuilder id(long id);

  /**
   * Add a model to this controller, or modify an existing model that has already been added.
   *
   * @param id an identifier unique to other items in this controller to retreive this model between rebuilds
   */
  SelectedAccumulationGoalViewModelBuilder id(@Nullable CharSequence id);

  /**
   * Add a model to this controller, or modify an existing model that has already been added.
   *
   * @param id an identifier unique to other items in this controller to retreive this model between rebuilds
   */
  SelectedAccumulationGoalViewModelBuilder id(@Nullable CharSequence id, long hash2);

  /**
   * Add a model to this controller, or modify an existing model that has already been added.
   *
   * @param id1 a long number component of the id
   * @param id2 a long number component of the id
   */
  SelectedAccumulationGoalViewModelBuilder id(long id1, long id2);

  /**
   * Add a model to this controller, or modify an existing model that has already been added.
   *
   * @param id an identifier unique to other items in this controller to retreive this model between rebuilds
   */
  SelectedAccumulationGoalViewModelBuilder id(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds);

  /**
   * Add a model to this controller, or modify an existing model that has already been added.
   *
   * @param ids identifiers unique to other items in this controller to retreive this model between rebuilds
   */
  SelectedAccumulationGoalViewModelBuilder id(@Nullable Number... ids);

  // The goal is marked not null.
  SelectedAccumulationGoalViewModelBuilder goal(@NotNull OpenAccumulationGoalUiEntity goal);

  // Takes a callback with no arguments, and null is allowed.
  SelectedAccumulationGoalViewModelBuilder onActionClick(@org.jetbrains.annotations.Nullable
      Function0<Unit> actionClickListener);

  // The callback receives the changed text as a String, and null is allowed.
  SelectedAccumulationGoalViewModelBuilder onChangedTextListener(@org.jetbrains.annotations.Nullable
      Function1<? super String, Unit> changedTextListener);

  // The listener is typed with the concrete model and view, so no cast is needed inside it.
  SelectedAccumulationGoalViewModelBuilder onBind(
      OnModelBoundListener<SelectedAccumulationGoalViewModel_, SelectedAccumulationGoalView> onModelBoundListener
  );

  // Typed with the concrete model and view, like the bound listener.
  SelectedAccumulationGoalViewModelBuilder onUnbind(
      OnModelUnboundListener<SelectedAccumulationGoalViewModel_, SelectedAccumulationGoalView> onModelUnboundListener
  );

  // Receives the concrete model and view together with the new visibility state.
  SelectedAccumulationGoalViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectedAccumulationGoalViewModel_, SelectedAccumulationGoalView> onModelVisibilityStateChangedListener
  );

  // Receives the concrete model and view together with the visible sizes.
  SelectedAccumulationGoalViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectedAccumulationGoalViewModel_, SelectedAccumulationGoalView> onModelVisibilityChangedListener
  );

  /**
   * Set an override callback if you want to override the span size of a model.
   *
   * @param spanSizeOverride A callback to determine the span size of this model.
   * Inside the callback you can reference other models in the controller to share sizes
   * between models.
   */
  SelectedAccumulationGoalViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
