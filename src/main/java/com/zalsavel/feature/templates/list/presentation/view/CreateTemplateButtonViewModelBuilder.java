package com.zalsavel.feature.templates.list.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link CreateTemplateButtonViewModel_} instances.
 */
public interface CreateTemplateButtonViewModelBuilder {

  /**
   * The id must be unique among the models in one controller build, because Epoxy matches models
   * across builds by id when diffing.
   */
  CreateTemplateButtonViewModelBuilder id(long id);

  /**
   * @param id The first of 2 numbers that uniquely identify this model if more than a long
   * is needed for uniqueness.
   * @param id2 The second of 2 numbers that uniquely identify this model if more than a long
   * is needed for uniqueness.
   */
  CreateTemplateButtonViewModelBuilder id(long id, long id2);

  /**
   * @param id The first of 2 items from which this model's id will be generated.
   * @param id2 The second of 2 items from which this model's id will be generated.
   */
  CreateTemplateButtonViewModelBuilder id(@Nullable CharSequence id, long id2);

  /**
   * @param id The first of n items from which this model's id will be generated. All
   * of the input items' ids are combined to create this model's id.
   * @param otherIds Other objects to incorporate into this model's generated id.
   */
  CreateTemplateButtonViewModelBuilder id(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds);

  /**
   * @param ids IDs will be generated based on the hashcode of each of the input items. All
   * of the input items are combined to create this model's id.
   */
  CreateTemplateButtonViewModelBuilder id(@Nullable Number... ids);

  /**
   * The id is a hash of the text, so equal texts always give equal ids. Use keys that differ among
   * the models of one list; two models with the same key clash when they are added together.
   */
  CreateTemplateButtonViewModelBuilder id(@Nullable CharSequence id);

  /**
   * Set a click listener that will be attached to the model view in {@link
   * EpoxyModel#bind(Object)}
   */
  CreateTemplateButtonViewModelBuilder onClick(
      @org.jetbrains.annotations.Nullable Function0<Unit> onClick);

  /**
   * Sets an {@code OnModelBoundListener} that will be called when the model is bound.
   */
  CreateTemplateButtonViewModelBuilder onBind(
      OnModelBoundListener<CreateTemplateButtonViewModel_, CreateTemplateButtonView> listener);

  /**
   * Sets an {@code OnModelUnboundListener} that will be called when the model is unbound.
   */
  CreateTemplateButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<CreateTemplateButtonViewModel_, CreateTemplateButtonView> listener);

  /**
   * Sets an {@code OnModelVisibilityStateChangedListener} that will be called when the model's
   * visibility state changes.
   */
  CreateTemplateButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateTemplateButtonViewModel_, CreateTemplateButtonView> listener);

  /**
   * Sets an {@code OnModelVisibilityChangedListener} that will be called when the model's visibility
   * percentage changes on the screen.
   */
  CreateTemplateButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateTemplateButtonViewModel_, CreateTemplateButtonView> listener);

  /**
   * Provide a custom span size override callback.
   *
   * @see EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)
   */
  CreateTemplateButtonViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
