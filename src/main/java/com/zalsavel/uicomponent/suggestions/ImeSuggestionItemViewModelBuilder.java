/*
 * Declares the chained setters for an ImeSuggestionItemViewModel_, the Epoxy model tied to an
 * ImeSuggestionItemView and an ImeSuggestion. A caller sets an id, the required suggestion state
 * and an optional click action, then may attach bind and visibility listeners. Every method
 * returns the builder, so the calls chain in one expression.
 */
package com.zalsavel.uicomponent.suggestions;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for generated Epoxy model {@link ImeSuggestionItemViewModel_}
 */
public interface ImeSuggestionItemViewModelBuilder {

  ImeSuggestionItemViewModelBuilder id(long id);

  ImeSuggestionItemViewModelBuilder id(long id1, long id2);

  ImeSuggestionItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ImeSuggestionItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  ImeSuggestionItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  ImeSuggestionItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ImeSuggestionItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  ImeSuggestionItemViewModelBuilder state(@NotNull ImeSuggestion state);

  /**
   * Takes a Kotlin no-argument lambda returning Unit; unlike state, the annotation permits null
   * here.
   */
  ImeSuggestionItemViewModelBuilder clickListener(
      @Nullable Function0<Unit> clickListener);

  /**
   * Bind listeners receive both the model and the ImeSuggestionItemView, so per-view setup can
   * read the model's fields.
   */
  ImeSuggestionItemViewModelBuilder onBind(
      OnModelBoundListener<ImeSuggestionItemViewModel_, ImeSuggestionItemView> listener);

  ImeSuggestionItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ImeSuggestionItemViewModel_, ImeSuggestionItemView> listener);

  /**
   * Visibility callbacks fire only when an EpoxyVisibilityTracker is attached to the RecyclerView
   * that shows this model.
   */
  ImeSuggestionItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImeSuggestionItemViewModel_, ImeSuggestionItemView> listener);

  ImeSuggestionItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ImeSuggestionItemViewModel_, ImeSuggestionItemView> listener);
}
