package com.zalsavel.feature.myfamily.presentation.views;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link ErrorNoCardViewModel_} instances.
 */
public interface ErrorNoCardViewModelBuilder {
  /**
   * Set an ID for this model
   *
   * @param ids IDs to assign
   */
  ErrorNoCardViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Set an ID for this model
   *
   * @param id ID to assign
   */
  ErrorNoCardViewModelBuilder id(long id);

  /**
   * Set an ID for this model
   *
   * @param id1 First ID to assign
   * @param id2 Second ID to assign
   */
  ErrorNoCardViewModelBuilder id(long id1, long id2);

  /**
   * Set an ID for this model
   *
   * @param key Key for ID to assign
   */
  ErrorNoCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * Set an ID for this model
   *
   * @param key1 First key for ID to assign
   * @param key2 Further keys for ID to assign
   */
  ErrorNoCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  /**
   * Set an ID for this model
   *
   * @param key Key for ID to assign
   * @param id2 Second ID to assign
   */
  ErrorNoCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  ErrorNoCardViewModelBuilder onBind(OnModelBoundListener<ErrorNoCardViewModel_, ErrorNoCardView> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  ErrorNoCardViewModelBuilder onUnbind(OnModelUnboundListener<ErrorNoCardViewModel_, ErrorNoCardView> listener);

  /**
   * Register a listener that will be called when the model's visibility state changes.
   *
   * @param listener Your implementation of {@link OnModelVisibilityStateChangedListener}
   */
  ErrorNoCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ErrorNoCardViewModel_, ErrorNoCardView> listener);

  /**
   * Register a listener that will be called when the model's visibility changes.
   *
   * @param listener Your implementation of {@link OnModelVisibilityChangedListener}
   */
  ErrorNoCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ErrorNoCardViewModel_, ErrorNoCardView> listener);

  /**
   * Sets text on a textView
   *
   * @param resId The text to be set on the generated view.
   */
  ErrorNoCardViewModelBuilder text(@StringRes int resId);

  /**
   * Sets text on a textView
   *
   * @param resId The text to be set on the generated view.
   * @param formatArgs Format arguments used to populate the text
   */
  ErrorNoCardViewModelBuilder text(@StringRes int resId, Object... formatArgs);

  /**
   * Sets plural text
   *
   * @param resId The plural text to be set on the generated view.
   * @param quantity The quantity used to select the plural form
   * @param formatArgs Optional format arguments used to populate the plural text
   */
  ErrorNoCardViewModelBuilder textQuantityRes(@PluralsRes int resId, int quantity,
      Object... formatArgs);

  /**
   * Sets text on a textView
   *
   * @param text The text to be set on the generated view.
   */
  ErrorNoCardViewModelBuilder text(@NonNull CharSequence text);

  /**
   * Set a click listener on the model view.
   */
  ErrorNoCardViewModelBuilder clickListener(@Nullable KeyedClickListener clickListener);

  /**
   * Allows you to set a custom span size for this model for when it is displayed in a grid.
   */
  ErrorNoCardViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
