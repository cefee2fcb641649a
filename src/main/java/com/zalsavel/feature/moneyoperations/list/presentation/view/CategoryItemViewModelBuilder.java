package com.zalsavel.feature.moneyoperations.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link CategoryItemViewModel_} models.
 */
public interface CategoryItemViewModelBuilder {

  /**
   * Sets a stable, unique identifier for the model that is used to match the same model between
   * states. It doesn't have to be unique between different types of models, but it should be unique
   * within a specific model type.
   * <p>
   * For a repeatable id suitable for database objects, see {@link #id(long)}.
   */
  CategoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * Sets a stable, unique identifier for the model that is used to match the same model between
   * states. It doesn't have to be unique between different types of models, but it should be unique
   * within a specific model type.
   * <p>
   * For a repeatable String id, see {@link #id(CharSequence)}.
   */
  CategoryItemViewModelBuilder id(long id);

  /**
   * Sets a stable, unique identifier for the model that is used to match the same model between
   * states. It doesn't have to be unique between different types of models, but it should be unique
   * within a specific model type.
   * <p>
   * For a repeatable String id, see {@link #id(CharSequence)}.
   */
  CategoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * Sets a stable, unique identifier for the model that is used to match the same model between
   * states. It doesn't have to be unique between different types of models, but it should be unique
   * within a specific model type.
   * <p>
   * For a repeatable String id, see {@link #id(CharSequence)}.
   */
  CategoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  /**
   * Sets a stable, unique identifier for the model that is used to match the same model between
   * states. It doesn't have to be unique between different types of models, but it should be unique
   * within a specific model type.
   * <p>
   * For a repeatable String id, see {@link #id(CharSequence)}.
   */
  CategoryItemViewModelBuilder id(long id1, long id2);

  /**
   * Sets a stable, unique identifier for the model that is used to match the same model between
   * states. It doesn't have to be unique between different types of models, but it should be unique
   * within a specific model type.
   * <p>
   * For a repeatable String id, see {@link #id(CharSequence)}.
   */
  CategoryItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Set the value of the model property named category.
   */
  CategoryItemViewModelBuilder category(@NotNull ServiceCategoryUiEntity.Payment category);

  /**
   * Set the value of the model property named clickListener.
   */
  CategoryItemViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * Set the callback which will be called when the model is bound to a view.
   */
  CategoryItemViewModelBuilder onBind(
      OnModelBoundListener<CategoryItemViewModel_, CategoryItemView> onModelBound);

  /**
   * Set the callback which will be called when the model is unbound from a view.
   */
  CategoryItemViewModelBuilder onUnbind(
      OnModelUnboundListener<CategoryItemViewModel_, CategoryItemView> onModelUnbound);

  /**
   * Set the callback which will be called when the model's visibility state changes.
   */
  CategoryItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryItemViewModel_, CategoryItemView> onModelVisibilityStateChanged);

  /**
   * Set the callback which will be called when the model's visibility changes.
   */
  CategoryItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryItemViewModel_, CategoryItemView> onModelVisibilityChanged);

  /**
   * Set the override which determines how many spans this model takes up in a grid layout
   */
  CategoryItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
