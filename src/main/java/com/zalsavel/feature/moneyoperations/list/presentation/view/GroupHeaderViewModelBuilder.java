package com.zalsavel.feature.moneyoperations.list.presentation.view;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link GroupHeaderViewModel_} models.
 */
public interface GroupHeaderViewModelBuilder {

  /**
   * Sets a stable, unique identifier for the model that is used to match the same model between
   * states. It doesn't have to be unique between different types of models, but it should be unique
   * within a specific model type.
   * <p>
   * For a repeatable id suitable for database objects, see {@link #id(long)}.
   */
  GroupHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * Sets a stable, unique identifier for the model that is used to match the same model between
   * states. It doesn't have to be unique between different types of models, but it should be unique
   * within a specific model type.
   * <p>
   * For a repeatable String id, see {@link #id(CharSequence)}.
   */
  GroupHeaderViewModelBuilder id(long id);

  /**
   * Sets a stable, unique identifier for the model that is used to match the same model between
   * states. It doesn't have to be unique between different types of models, but it should be unique
   * within a specific model type.
   * <p>
   * For a repeatable String id, see {@link #id(CharSequence)}.
   */
  GroupHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * Sets a stable, unique identifier for the model that is used to match the same model between
   * states. It doesn't have to be unique between different types of models, but it should be unique
   * within a specific model type.
   * <p>
   * For a repeatable String id, see {@link #id(CharSequence)}.
   */
  GroupHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  /**
   * Sets a stable, unique identifier for the model that is used to match the same model between
   * states. It doesn't have to be unique between different types of models, but it should be unique
   * within a specific model type.
   * <p>
   * For a repeatable String id, see {@link #id(CharSequence)}.
   */
  GroupHeaderViewModelBuilder id(long id1, long id2);

  /**
   * Sets a stable, unique identifier for the model that is used to match the same model between
   * states. It doesn't have to be unique between different types of models, but it should be unique
   * within a specific model type.
   * <p>
   * For a repeatable String id, see {@link #id(CharSequence)}.
   */
  GroupHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Set the value of the model property named title.
   */
  GroupHeaderViewModelBuilder title(@StringRes int title);

  /**
   * Set the value of the model property named buttonText.
   */
  GroupHeaderViewModelBuilder buttonText(@StringRes int buttonText);

  /**
   * Set the value of the model property named clickListener.
   */
  GroupHeaderViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * Set the value of the model property named contentDesc.
   */
  GroupHeaderViewModelBuilder contentDesc(@androidx.annotation.Nullable CharSequence contentDesc);

  /**
   * Set the value of the model property named contentDesc.
   */
  GroupHeaderViewModelBuilder contentDesc(@StringRes int contentDesc);

  /**
   * Set the value of the model property named contentDesc.
   */
  GroupHeaderViewModelBuilder contentDescQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... contentDescFormatArgs);

  /**
   * Set the value of the model property named contentDesc.
   */
  GroupHeaderViewModelBuilder contentDesc(@StringRes int resStringId, Object... contentDescFormatArgs);

  /**
   * Set the callback which will be called when the model is bound to a view.
   */
  GroupHeaderViewModelBuilder onBind(
      OnModelBoundListener<GroupHeaderViewModel_, GroupHeaderView> onModelBound);

  /**
   * Set the callback which will be called when the model is unbound from a view.
   */
  GroupHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<GroupHeaderViewModel_, GroupHeaderView> onModelUnbound);

  /**
   * Set the callback which will be called when the model's visibility state changes.
   */
  GroupHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupHeaderViewModel_, GroupHeaderView> onModelVisibilityStateChanged);

  /**
   * Set the callback which will be called when the model's visibility changes.
   */
  GroupHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupHeaderViewModel_, GroupHeaderView> onModelVisibilityChanged);

  /**
   * Set the override which determines how many spans this model takes up in a grid layout
   */
  GroupHeaderViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
