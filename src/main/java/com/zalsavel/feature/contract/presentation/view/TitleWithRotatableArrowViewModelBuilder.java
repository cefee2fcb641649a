package com.zalsavel.feature.contract.presentation.view;

import androidx.annotation.NonNull;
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
 * Builder for a view that has a title and a rotatable arrow.
 */
public interface TitleWithRotatableArrowViewModelBuilder {
  /**
   * Add a model to build
   *
   * @param id the first id to use
   */
  TitleWithRotatableArrowViewModelBuilder id(long id);

  /**
   * Add a model to build
   *
   * @param id1 the first id to use
   * @param id2 the second id to use
   */
  TitleWithRotatableArrowViewModelBuilder id(long id1, long id2);

  /**
   * Add a model to build.
   *
   * @param id an id to use
   */
  TitleWithRotatableArrowViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  /**
   * Add a model to build.
   *
   * @param key a key to use as the id
   */
  TitleWithRotatableArrowViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * Add a model to build.
   *
   * @param id1 the first id to use
   * @param id2 the second id to use
   */
  TitleWithRotatableArrowViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1, long id2);

  /**
   * Add a model to build.
   *
   * @param keys keys to use as the id
   */
  TitleWithRotatableArrowViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

  /**
   * Default: `false`
   * <br><br>
   * True if the view should be expanded.
   */
  TitleWithRotatableArrowViewModelBuilder expanded(boolean expanded);

  /**
   * Title that will be displayed by the view.
   *
   * @param titleRes Required.
   */
  TitleWithRotatableArrowViewModelBuilder title(@StringRes int titleRes);

  /**
   * Title that will be displayed by the view.
   *
   * @param titleRes Required.
   */
  TitleWithRotatableArrowViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

  /**
   * Title that will be displayed by the view.
   *
   * @param title Required.
   */
  TitleWithRotatableArrowViewModelBuilder title(@NonNull CharSequence title);

  /**
   * Title that will be displayed by the view.
   *
   * @param titleRes Required.
   */
  TitleWithRotatableArrowViewModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity,
      Object... formatArgs);

  /**
   * Default: `null`
   * <br><br>
   * Click listener that will be executed when clicking on the view.
   *
   * @param clickCallback Nullable.
   */
  TitleWithRotatableArrowViewModelBuilder clickListener(
      @Nullable Function0<Unit> clickCallback);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  TitleWithRotatableArrowViewModelBuilder onBind(
      OnModelBoundListener<TitleWithRotatableArrowViewModel_, TitleWithRotatableArrowView> listener
  );

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  TitleWithRotatableArrowViewModelBuilder onUnbind(
      OnModelUnboundListener<TitleWithRotatableArrowViewModel_, TitleWithRotatableArrowView> listener
  );

  /**
   * Register a listener that will be called when the visibility of this model's view changes.
   */
  TitleWithRotatableArrowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleWithRotatableArrowViewModel_, TitleWithRotatableArrowView> listener
  );

  /**
   * Register a listener that will be called when the visibility state of this model's view changes.
   */
  TitleWithRotatableArrowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleWithRotatableArrowViewModel_, TitleWithRotatableArrowView> listener
  );

  /**
   * Sets the span size callback which will be used if this model is added to a grid
   * layout.
   *
   * @param callback Returns the span size for this model in a grid layout given the total span
   * count for the grid.
   */
  TitleWithRotatableArrowViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
