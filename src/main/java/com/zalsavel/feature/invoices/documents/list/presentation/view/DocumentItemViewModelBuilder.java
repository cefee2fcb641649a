/*
 * Declares the chainable setters that describe one DocumentItemView row: the DocumentUi it shows,
 * an optional click callback, an id, lifecycle listeners and span sizing. Each call returns the
 * builder, so a row can be configured in one chain, and DocumentItemViewModel_ is the model type
 * passed to the listeners.
 */
package com.zalsavel.feature.invoices.documents.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.invoices.documents.list.presentation.entity.DocumentUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate an epoxy model for {@link DocumentItemView}
 */
public interface DocumentItemViewModelBuilder {
  /**
   * Set the data using an instance of {@link DocumentUi}
   *
   * @param document an instance of {@link DocumentUi}
   *
   * @return this builder to support chaining configurations
   */
  DocumentItemViewModelBuilder document(@NotNull DocumentUi document);

  /**
   * Nullable, so a row can be built without any click handling.
   */
  DocumentItemViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * The id overloads accept a number, a pair, keys, or a key with a number; a stable id for each
   * document lets Epoxy match rows across rebuilds.
   */
  DocumentItemViewModelBuilder id(long id);

  DocumentItemViewModelBuilder id(long id1, long id2);

  DocumentItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  DocumentItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  DocumentItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                  @androidx.annotation.Nullable CharSequence... otherKeys);

  DocumentItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The listener types are bound to DocumentItemViewModel_ and DocumentItemView, so callbacks
   * receive the concrete model and view.
   */
  DocumentItemViewModelBuilder onBind(
      OnModelBoundListener<DocumentItemViewModel_, DocumentItemView> listener
  );

  DocumentItemViewModelBuilder onUnbind(
      OnModelUnboundListener<DocumentItemViewModel_, DocumentItemView> listener
  );

  DocumentItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DocumentItemViewModel_, DocumentItemView> listener
  );

  DocumentItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DocumentItemViewModel_, DocumentItemView> listener
  );

  DocumentItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
