package com.zalsavel.feature.stateemployee.presentation.statement.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chained setup for a StatementDateView row, implemented by StatementDateViewModel_. Every call
 * returns the builder. state is required and must be set before the model is added to a
 * controller. clickListener, the bind and visibility listeners, and the span override may stay
 * null. The id overloads give the model the identity used for diffing, from a number, a pair, keys
 * or a key with a number.
 */
public interface StatementDateViewModelBuilder {
  /**
   * Add a model to this builder
   *
   * @param id An optional ID for the model
   */
  StatementDateViewModelBuilder id(long id);

  /**
   * Add a model to this builder
   *
   * @param id1 An optional ID for the model
   */
  StatementDateViewModelBuilder id(long id1, long id2);

  /**
   * Add a model to this builder
   *
   * @param key An optional key for the model
   */
  StatementDateViewModelBuilder id(CharSequence key);

  /**
   * Add a model to this builder
   *
   * @param key An optional key for the model
   */
  StatementDateViewModelBuilder id(CharSequence key, long id);

  /**
   * Add a model to this builder
   *
   * @param key An optional key for the model
   */
  StatementDateViewModelBuilder id(CharSequence key, CharSequence
      ...keys);

  /**
   * Add a model to this builder
   *
   * @param ids An optional ID for the model
   */
  StatementDateViewModelBuilder id(Number... ids);

  /**
   * @param state State
   */
  StatementDateViewModelBuilder state(@NotNull StatementDateViewState state);

  /**
   * @param clickListener Click listener
   */
  StatementDateViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * @param onBind Listener to set on the model.
   */
  StatementDateViewModelBuilder onBind(OnModelBoundListener<StatementDateViewModel_,
      StatementDateView> onBind);

  /**
   * @param onUnbind Listener to set on the model.
   */
  StatementDateViewModelBuilder onUnbind(OnModelUnboundListener<StatementDateViewModel_,
      StatementDateView> onUnbind);

  /**
   * @param onVisibilityStateChanged Listener to set on the model.
   */
  StatementDateViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatementDateViewModel_, StatementDateView> onVisibilityStateChanged);

  /**
   * @param onVisibilityChanged Listener to set on the model.
   */
  StatementDateViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StatementDateViewModel_, StatementDateView> onVisibilityChanged);

  /**
   * @param spanSizeOverride Callback to set on the model.
   */
  StatementDateViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
