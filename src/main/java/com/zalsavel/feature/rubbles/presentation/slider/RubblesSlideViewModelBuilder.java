package com.zalsavel.feature.rubbles.presentation.slider;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.rubbles.domain.entity.RubblesOfferBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel} instances for the
 * com.zalsavel.feature.rubbles.presentation.slider.RubblesSlideView.
 */
public interface RubblesSlideViewModelBuilder {
  /**
   * Overloads
   *
   * @param id a stable id for the model
   */
  RubblesSlideViewModelBuilder id(long id);

  /**
   * Overloads
   *
   * @param id a stable id for the model
   * @param idDependency another valid dependency to create an id.
   */
  RubblesSlideViewModelBuilder id(long id, long idDependency);

  /**
   * Overloads
   *
   * @param key a key used as an argument to generate an id.
   */
  RubblesSlideViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Overloads
   *
   * @param key a key used as an argument to generate an id.
   * @param keys other keys used as arguments for id generation
   */
  RubblesSlideViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  /**
   * Overloads
   *
   * @param key a key used as an argument to generate an id.
   * @param id another valid dependency to create an id.
   */
  RubblesSlideViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Overloads
   *
   * @param ids id numbers used to generate an id.
   */
  RubblesSlideViewModelBuilder id(@Nullable Number... ids);

  /**
   * @param spanSizeCallback callback that overrides the span size of this model.
   */
  RubblesSlideViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param listener callback passed to the view.
   */
  RubblesSlideViewModelBuilder listener(@org.jetbrains.annotations.Nullable Function0<Unit> listener);

  /**
   * @param rubblesOffer the offer shown by the view.
   */
  RubblesSlideViewModelBuilder rubblesOffer(@NotNull RubblesOfferBody rubblesOffer);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  RubblesSlideViewModelBuilder onBind(
      OnModelBoundListener<RubblesSlideViewModel_, RubblesSlideView> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  RubblesSlideViewModelBuilder onUnbind(
      OnModelUnboundListener<RubblesSlideViewModel_, RubblesSlideView> listener);

  /**
   * Register a listener that will be called when this model's visible area on screen changes.
   */
  RubblesSlideViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RubblesSlideViewModel_, RubblesSlideView> listener);

  /**
   * Register a listener that will be called when this model's visibility on screen changes.
   */
  RubblesSlideViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RubblesSlideViewModel_, RubblesSlideView> listener);
}
