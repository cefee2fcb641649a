package com.zalsavel.feature.contacts.presentation.uicomponent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.contacts.presentation.entity.ContactUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for configuring a {@link ContactViewModel_}.
 */
public interface ContactViewModelBuilder {
  /**
   * Each id overload sets the identity Epoxy uses to match this model across builds, so it should
   * stay stable for the same contact.
   */
  ContactViewModelBuilder id(long id);

  ContactViewModelBuilder id(long id1, long id2);

  ContactViewModelBuilder id(@Nullable CharSequence key);

  ContactViewModelBuilder id(@Nullable CharSequence key1, long id2);

  ContactViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ContactViewModelBuilder id(@Nullable Number... ids);

  /**
   * Defaults to false when never set.
   */
  ContactViewModelBuilder isFavorite(boolean isFavorite);

  /**
   * Null is allowed; the bound view then receives a null selection callback.
   */
  ContactViewModelBuilder selectionListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> selectionListener);

  /**
   * Required: adding the model to a controller before this is set throws IllegalStateException.
   * Null is rejected with IllegalArgumentException.
   */
  ContactViewModelBuilder contact(@NotNull ContactUiEntity contact);

  /** Register a listener that will be called when this model is bound to a view. */
  ContactViewModelBuilder onBind(
      OnModelBoundListener<ContactViewModel_, ContactView> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view. See {@link
   * EpoxyModel#unbind(Object)}.
   */
  ContactViewModelBuilder onUnbind(
      OnModelUnboundListener<ContactViewModel_, ContactView> listener);

  /**
   * Register a listener that will be called when this model's visibility state on screen has
   * changed. See {@link EpoxyModel#onVisibilityStateChanged(int, Object)}.
   */
  ContactViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactViewModel_, ContactView> listener);

  /**
   * Register a listener that will be called when this model's view visibility on screen has changed.
   * See {@link EpoxyModel#onVisibilityChanged(float, float, int, int, Object)}.
   */
  ContactViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactViewModel_, ContactView> listener);

  /** Sets a callback that decides how many grid spans this model occupies. */
  ContactViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
