/*
 * Declares the chainable setter contract for an Epoxy model that shows the available-deposits view
 * inside a RecyclerView controller. The model class in this package implements it, and each setter
 * returns the builder so calls can be chained before the model is added. Identity, view state,
 * resource ids, callbacks and lifecycle listeners all go through this one fluent surface.
 */
package com.zalsavel.feature.opendeposit.presentation.open.view.availabledeposits;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OpenDepositAvailableDepositsViewModelBuilder {
  /**
   * The id overloads give the model a stable identity so Epoxy diffing can pair it with the model
   * from the previous build; the implementation passes each form to the base class unchanged.
   */
  OpenDepositAvailableDepositsViewModelBuilder id(long id);

  OpenDepositAvailableDepositsViewModelBuilder id(long id, long others);

  OpenDepositAvailableDepositsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  OpenDepositAvailableDepositsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long others);

  OpenDepositAvailableDepositsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... others);

  OpenDepositAvailableDepositsViewModelBuilder id(@androidx.annotation.Nullable Number... others);

  /**
   * State is mandatory: the implementation rejects null with IllegalArgumentException and refuses
   * to be added to a controller until this has been called.
   */
  OpenDepositAvailableDepositsViewModelBuilder state(
      @NotNull OpenDepositAvailableDepositsViewState state);

  /**
   * Takes a dimension resource id, not a pixel value; the implementation defaults it to 0 when
   * never set.
   */
  OpenDepositAvailableDepositsViewModelBuilder elevationResource(
      @DimenRes int elevationResourceId);

  OpenDepositAvailableDepositsViewModelBuilder backgroundResource(
      @DrawableRes int backgroundResourceId);

  /**
   * For equality the implementation compares only whether this callback is null, so replacing one
   * non-null lambda with another does not count as a model change.
   */
  OpenDepositAvailableDepositsViewModelBuilder retryListener(
      @Nullable Function0<Unit> retryListener);

  /**
   * The callback receives an Integer argument and, like the retry callback, counts only by
   * nullness when models are compared.
   */
  OpenDepositAvailableDepositsViewModelBuilder depositPositionChangeListener(
      @Nullable Function1<? super java.lang.Integer, Unit> depositPositionListener);

  /**
   * @param spanSizeCallback a callback to determine how many spans this model takes up.
   */
  OpenDepositAvailableDepositsViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Lifecycle hooks are stored on the model and invoked at bind, unbind and visibility events with
   * the model, the view and event data.
   */
  OpenDepositAvailableDepositsViewModelBuilder onBind(
      OnModelBoundListener<OpenDepositAvailableDepositsViewModel_, OpenDepositAvailableDepositsView> listener
  );

  OpenDepositAvailableDepositsViewModelBuilder onUnbind(
      OnModelUnboundListener<OpenDepositAvailableDepositsViewModel_, OpenDepositAvailableDepositsView> listener
  );

  OpenDepositAvailableDepositsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenDepositAvailableDepositsViewModel_, OpenDepositAvailableDepositsView> listener
  );

  OpenDepositAvailableDepositsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenDepositAvailableDepositsViewModel_, OpenDepositAvailableDepositsView> listener
  );
}
