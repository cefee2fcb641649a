package com.zalsavel.feature.airback.balance.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksDetailsUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to aid in building a EpoxyModel for the view <code>com.zalsavel.feature.airback.balance.presentation.view.AvailableAirBacksDetailsView</code>.
 */
public interface AvailableAirBacksDetailsViewModelBuilder {
  /**
   * <i>Optional:</i> One or more strings that identify this model.
   *
   * @param key1 id
   * @param keys more ids
   */
  AvailableAirBacksDetailsViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  /**
   * <i>Optional:</i> A long that identifies this model.
   *
   * @param id id
   */
  AvailableAirBacksDetailsViewModelBuilder id(long id);

  /**
   * <i>Optional:</i> Two longs that together identify this model.
   *
   * @param key1 id
   * @param key2 id
   */
  AvailableAirBacksDetailsViewModelBuilder id(long key1, long key2);

  /**
   * <i>Optional:</i> A string that identifies this model.
   *
   * @param key id
   */
  AvailableAirBacksDetailsViewModelBuilder id(@Nullable CharSequence key);

  /**
   * <i>Optional:</i> A string and a long that together identify this model.
   *
   * @param key id
   * @param id id
   */
  AvailableAirBacksDetailsViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * <i>Optional:</i> Numbers that identify this model.
   *
   * @param keys ids
   */
  AvailableAirBacksDetailsViewModelBuilder id(@Nullable Number... keys);

  /**
   * <i>Optional:</i> Listener to change spans of this model.
   *
   * @param spanSizeCallback listener
   */
  AvailableAirBacksDetailsViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * <i>Optional:</i> Listener called when this model is bound.
   *
   * @param boundListener OnModelBoundListener to call
   */
  AvailableAirBacksDetailsViewModelBuilder onBind(
      OnModelBoundListener<AvailableAirBacksDetailsViewModel_, AvailableAirBacksDetailsView> boundListener);

  /**
   * <i>Optional:</i> Listener called when this model is unbound.
   *
   * @param unbindListener OnModelUnboundListener to call
   */
  AvailableAirBacksDetailsViewModelBuilder onUnbind(
      OnModelUnboundListener<AvailableAirBacksDetailsViewModel_, AvailableAirBacksDetailsView> unbindListener);

  /**
   * <i>Optional:</i> Listener called when the visibility state of this model changes.
   *
   * @param visibilityStateChangedListener OnModelVisibilityStateChangedListener to call
   */
  AvailableAirBacksDetailsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvailableAirBacksDetailsViewModel_, AvailableAirBacksDetailsView> visibilityStateChangedListener);

  /**
   * <i>Optional:</i> Listener called when the visibility of this model changes.
   *
   * @param visibilityChangedListener OnModelVisibilityChangedListener to call
   */
  AvailableAirBacksDetailsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AvailableAirBacksDetailsViewModel_, AvailableAirBacksDetailsView> visibilityChangedListener);

  /**
   * Required: this must be called before the model is added to a controller, or addTo throws
   * IllegalStateException. A null entity throws IllegalArgumentException. The entity is compared
   * with equals against the previous model's entity, so an equal entity is not bound to the view
   * again.
   */
  AvailableAirBacksDetailsViewModelBuilder bind(@NotNull AvailableAirBacksDetailsUiEntity param1);
}
