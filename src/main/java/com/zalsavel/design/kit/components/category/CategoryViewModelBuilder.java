/*
 * Declares the chainable setter contract for a category list item model. Each call returns the
 * builder, so the CategoryView properties, the model id, the lifecycle and visibility listeners
 * and the span size can all be set in one expression. CategoryViewModel_ implements it and narrows
 * each return type to itself. It also requires title, amount, percents and both click listeners
 * before it is added to a controller.
 */
package com.zalsavel.design.kit.components.category;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for a {@link CategoryView} model: the view's properties and the model's id, listeners
 * and span size.
 */
public interface CategoryViewModelBuilder {
  CategoryViewModelBuilder active(boolean active);

  CategoryViewModelBuilder amount(@NotNull String amount);

  CategoryViewModelBuilder categoryColor(@ColorInt int categoryColor);

  CategoryViewModelBuilder clearClickListener(@NotNull KeyedClickListener clearClickListener);

  CategoryViewModelBuilder clickListener(@NotNull KeyedClickListener clickListener);

  CategoryViewModelBuilder enabled(boolean enabled);

  /**
   * Every id overload sets the single model id from a different key form. CategoryViewModel_
   * forwards each one unchanged to the matching EpoxyModel overload.
   */
  CategoryViewModelBuilder id(long id);

  CategoryViewModelBuilder id(long id1, long id2);

  CategoryViewModelBuilder id(@Nullable CharSequence key);

  CategoryViewModelBuilder id(@Nullable CharSequence key, long id);

  CategoryViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  CategoryViewModelBuilder id(@Nullable Number... ids);

  CategoryViewModelBuilder onBind(OnModelBoundListener<CategoryViewModel_, CategoryView> listener);

  CategoryViewModelBuilder onUnbind(OnModelUnboundListener<CategoryViewModel_, CategoryView> listener);

  CategoryViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> listener);

  CategoryViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> listener);

  CategoryViewModelBuilder percents(@NotNull String percents);

  CategoryViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CategoryViewModelBuilder title(@NotNull String title);
}
