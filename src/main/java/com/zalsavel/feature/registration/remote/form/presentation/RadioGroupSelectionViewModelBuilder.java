/*
 * Declares the chainable setters for RadioGroupSelectionViewModel_, and every method returns the
 * builder so calls can be strung together. They cover the Epoxy ids, the bind, unbind and
 * visibility listeners, the view state, the two view callbacks and span sizing.
 */
package com.zalsavel.feature.registration.remote.form.presentation;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public interface RadioGroupSelectionViewModelBuilder {

  /**
   * The id overloads offer different ways to form the model id from numbers or char sequences, and
   * the model class forwards each one to EpoxyModel.id.
   */
  RadioGroupSelectionViewModelBuilder id(long id);

  RadioGroupSelectionViewModelBuilder id(long id1, long id2);

  RadioGroupSelectionViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  RadioGroupSelectionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  RadioGroupSelectionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  RadioGroupSelectionViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

  RadioGroupSelectionViewModelBuilder onBind(
      OnModelBoundListener<RadioGroupSelectionViewModel_, RadioGroupSelectionView> listener);

  RadioGroupSelectionViewModelBuilder onUnbind(
      OnModelUnboundListener<RadioGroupSelectionViewModel_, RadioGroupSelectionView> listener);

  RadioGroupSelectionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioGroupSelectionViewModel_, RadioGroupSelectionView> listener);

  RadioGroupSelectionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioGroupSelectionViewModel_, RadioGroupSelectionView> listener);

  /**
   * Null is accepted, and the view receives whatever is set here when the model binds.
   */
  RadioGroupSelectionViewModelBuilder state(@Nullable RadioGroupSelectionViewState state);

  /**
   * Called by the view with a Hint when help is requested, and null is allowed.
   */
  RadioGroupSelectionViewModelBuilder helpClickListener(
      @Nullable Function1<? super RadioGroupSelectionViewState.Hint, Unit> helpClickListener);

  /**
   * Receives an Integer from the view when the checked item changes. A null value is passed to the
   * view on bind, so the view then has no callback.
   */
  RadioGroupSelectionViewModelBuilder checkedChangeListener(
      @Nullable Function1<? super Integer, Unit> checkedChangeListener);

  RadioGroupSelectionViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
