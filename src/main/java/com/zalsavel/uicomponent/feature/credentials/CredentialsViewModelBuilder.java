package com.zalsavel.uicomponent.feature.credentials;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for methods of CredentialsViewModel_.
 */
public interface CredentialsViewModelBuilder {

  /**
   * Each id overload sets the item's stable ID and returns the builder so calls can be chained.
   * Two models with the same ID are treated as the same item across list updates.
   */
  CredentialsViewModelBuilder id(long id);

  /**
   * Two longs are combined into one ID, for items keyed by a pair of numbers.
   */
  CredentialsViewModelBuilder id(long id1, long id2);

  /**
   * A text key is turned into the numeric ID, so equal keys give equal IDs.
   */
  CredentialsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CredentialsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * All the text parts together form the key. A null entry is allowed by the annotations.
   */
  CredentialsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... other);

  /**
   * All the numbers together form the key.
   */
  CredentialsViewModelBuilder id(@androidx.annotation.Nullable Number... id);

  /**
   * Add a model observer on the model to get a callback when the model is bound, unbound or it's view becomes visible or hidden.
   */
  CredentialsViewModelBuilder onBind(
      OnModelBoundListener<CredentialsViewModel_, CredentialsView> listener);

  /**
   * Add a model observer on the model to get a callback when the model is bound, unbound or it's view becomes visible or hidden.
   */
  CredentialsViewModelBuilder onUnbind(
      OnModelUnboundListener<CredentialsViewModel_, CredentialsView> listener);

  /**
   * Add a model observer on the model to get a callback when the model is bound, unbound or it's view becomes visible or hidden.
   */
  CredentialsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CredentialsViewModel_, CredentialsView> listener);

  /**
   * Add a model observer on the model to get a callback when the model is bound, unbound or it's view becomes visible or hidden.
   */
  CredentialsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CredentialsViewModel_, CredentialsView> listener);

  /**
   * @param state The {@link CredentialsViewState} object representing the overall state of this CredentialsView.
   */
  CredentialsViewModelBuilder state(@NotNull CredentialsViewState state);

  /**
   * @param reloadListener Optional listener to be called when a reload is requested.
   */
  CredentialsViewModelBuilder reloadListener(@Nullable Function0<Unit> reloadListener);

  /**
   * @param errorInfoListener Optional listener to be called when error info is requested.
   */
  CredentialsViewModelBuilder errorInfoListener(@Nullable Function0<Unit> errorInfoListener);

  /**
   * @param spanSizeCallback A callback that will return the span size for the model when it's bound to a com.airbnb.epoxy.GridLayoutManager.
   */
  CredentialsViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
