package com.zalsavel.feature.investment.openaccount.showcase.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link TripleControlViewModel_} model instances.
 */
public interface TripleControlViewModelBuilder {
  /**
   * @param id The ID to use for the instance.
   */
  TripleControlViewModelBuilder id(long id);

  /**
   * @param id1 The ID to use for the instance.
   */
  TripleControlViewModelBuilder id(long id1, long id2);

  /**
   * @param key The key to use to generate an ID for the instance. Equals will be called on this key, so it must be a type that implements it (e.g. {@link String} or {@link Integer}).
   */
  TripleControlViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * @param key The key is used to make the ID of the model by appending the key to the current id. Equals
   * will be called on this key, so it must be a type that implements it (e.g. {@link String} or
   * {@link Integer}).
   */
  TripleControlViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

  /**
   * @param keys The keys are used to make the ID of the model by concatenating the keys. Equals will be called on the keys, so they must be types that implement it (e.g. {@link
   * String} or {@link Integer}).
   */
  TripleControlViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys);

  /**
   * @param keys The keys are used to make the ID of the model by concatenating the keys.
   * Equals will be called on the keys, so they must be types that implement it.
   */
  TripleControlViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

  /**
   * Sets a listener that will be notified when this model is bound.
   */
  TripleControlViewModelBuilder onBind(
      OnModelBoundListener<TripleControlViewModel_, TripleControlView> listener);

  /**
   * Sets a listener that will be notified when this model is unbound.
   */
  TripleControlViewModelBuilder onUnbind(
      OnModelUnboundListener<TripleControlViewModel_, TripleControlView> listener);

  /**
   * Sets a listener that will be notified when the model's view becomes visible.
   */
  TripleControlViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TripleControlViewModel_, TripleControlView> listener);

  /**
   * Sets a listener that will be notified when the model's view has its visibility changed.
   */
  TripleControlViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TripleControlViewModel_, TripleControlView> listener);

  /**
   * State for the view. Annotated NotNull, so pass a value. Like every method here, it returns the
   * builder so calls can be chained before the model is added.
   */
  TripleControlViewModelBuilder state(@NotNull TripleControlViewState state);

  /**
   * Callback receiving an Integer. Nullable, so passing null leaves the view without a click
   * listener.
   */
  TripleControlViewModelBuilder clickListener(
      @Nullable Function1<? super Integer, Unit> clickListener);

  /**
   * Set the override for {@link EpoxyModel#getSpanSize(int, int, int)}.
   */
  TripleControlViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
