package com.zalsavel.feature.templates.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link CreateTemplateListButtonViewModel_} instances.
 */
public interface CreateTemplateListButtonViewModelBuilder {

  /**
   * Builder for the list-variant button model. Its click setter is clickListener, unlike the
   * onClick of CreateTemplateButtonViewModelBuilder. The id must be unique among the models in one
   * controller build, because Epoxy pairs models between builds by id to decide what to rebind,
   * move or remove.
   */
  CreateTemplateListButtonViewModelBuilder id(long id);

  /**
   * @param id The first of 2 numbers that uniquely identify this model if more than a long
   * is needed for uniqueness.
   * @param id2 The second of 2 numbers that uniquely identify this model if more than a long
   * is needed for uniqueness.
   */
  CreateTemplateListButtonViewModelBuilder id(long id, long id2);

  /**
   * @param id The first of 2 items from which this model's id will be generated.
   * @param id2 The second of 2 items from which this model's id will be generated.
   */
  CreateTemplateListButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long id2);

  /**
   * @param id The first of n items from which this model's id will be generated. All
   * of the input items' ids are combined to create this model's id.
   * @param otherIds Other objects to incorporate into this model's generated id.
   */
  CreateTemplateListButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... otherIds);

  /**
   * @param ids IDs will be generated based on the hashcode of each of the input items. All
   * of the input items are combined to create this model's id.
   */
  CreateTemplateListButtonViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The id is a hash of the text, so the same text always gives the same id. Two models added to
   * one list with equal keys clash. Use keys that stay distinct and stable between builds, so the
   * button keeps its identity across rebuilds.
   */
  CreateTemplateListButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  /**
   * Set a click listener for the model view.
   */
  CreateTemplateListButtonViewModelBuilder clickListener(
      @Nullable Function0<Unit> clickListener);

  /**
   * Sets an {@code OnModelBoundListener} that will be called when the model is bound.
   */
  CreateTemplateListButtonViewModelBuilder onBind(
      OnModelBoundListener<CreateTemplateListButtonViewModel_, CreateTemplateListButtonView> listener);

  /**
   * Sets an {@code OnModelUnboundListener} that will be called when the model is unbound.
   */
  CreateTemplateListButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<CreateTemplateListButtonViewModel_, CreateTemplateListButtonView> listener);

  /**
   * Sets an {@code OnModelVisibilityStateChangedListener} that will be called when the model's
   * visibility state changes.
   */
  CreateTemplateListButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateTemplateListButtonViewModel_, CreateTemplateListButtonView> listener);

  /**
   * Sets an {@code OnModelVisibilityChangedListener} that will be called when the model's visibility
   * percentage changes on the screen.
   */
  CreateTemplateListButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateTemplateListButtonViewModel_, CreateTemplateListButtonView> listener);

  /**
   * Provide a custom span size override callback.
   *
   * @see EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)
   */
  CreateTemplateListButtonViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
