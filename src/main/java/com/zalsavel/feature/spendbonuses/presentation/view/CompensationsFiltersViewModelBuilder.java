package com.zalsavel.feature.spendbonuses.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory;
import com.zalsavel.feature.spendbonuses.presentation.CategoriesState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link CompensationsFiltersViewModel_}.
 */
public interface CompensationsFiltersViewModelBuilder {
  /**
   * Chainable setters for CompensationsFiltersViewModel_. All of them return the builder, and the
   * id overloads combine numbers and keys into one stable model id.
   */
  CompensationsFiltersViewModelBuilder id(long id);

  CompensationsFiltersViewModelBuilder id(long id1, long id2);

  CompensationsFiltersViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CompensationsFiltersViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  CompensationsFiltersViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

  CompensationsFiltersViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Called with the category the user picked. Null means no callback is attached.
   */
  CompensationsFiltersViewModelBuilder filterClickListener(
      @Nullable Function1<? super CompensationTransactionsCategory, Unit> listener);

  /**
   * Null means no callback is attached for the sort action.
   */
  CompensationsFiltersViewModelBuilder sortClickListener(
      @Nullable Function0<Unit> listener);

  /**
   * Must not be null. It carries the category data the filters view shows.
   */
  CompensationsFiltersViewModelBuilder categoriesState(
      @NotNull CategoriesState value);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  CompensationsFiltersViewModelBuilder onBind(
      OnModelBoundListener<CompensationsFiltersViewModel_, CompensationsFiltersView> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  CompensationsFiltersViewModelBuilder onUnbind(
      OnModelUnboundListener<CompensationsFiltersViewModel_, CompensationsFiltersView> listener);

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  CompensationsFiltersViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompensationsFiltersViewModel_, CompensationsFiltersView> listener);

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  CompensationsFiltersViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CompensationsFiltersViewModel_, CompensationsFiltersView> listener);

  /**
   * Set an override for {@link EpoxyModel#getSpanSize(int, int, int)}.
   */
  CompensationsFiltersViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
