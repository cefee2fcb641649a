package com.zalsavel.feature.card.friend.invite.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.card.friend.invite.presentation.CardViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link com.zalsavel.feature.card.friend.invite.presentation.views.CardShowcaseViewModel_} instances.
 */
public interface CardShowcaseViewModelBuilder {
  /**
   * Set an id to be used for the model.
   */
  CardShowcaseViewModelBuilder id(CharSequence param0);

  /**
   * Set an id to be used for the model.
   */
  CardShowcaseViewModelBuilder id(CharSequence param0, CharSequence... param1);

  /**
   * Set an id to be used for the model.
   */
  CardShowcaseViewModelBuilder id(CharSequence param0, long param1);

  /**
   * Set an id to be used for the model.
   */
  CardShowcaseViewModelBuilder id(long param0);

  /**
   * Set an id to be used for the model.
   */
  CardShowcaseViewModelBuilder id(long param0, long param1);

  /**
   * Set an id to be used for the model.
   */
  CardShowcaseViewModelBuilder id(Number... param0);

  /**
   * List of CardViewState
   */
  CardShowcaseViewModelBuilder stateList(@NotNull List<CardViewState> param0);

  /**
   * Listener for the click.
   */
  CardShowcaseViewModelBuilder cardListener(@Nullable Function1<? super String, Unit> param0);

  /**
   * Register a callback to listen for when this model is bound to a view.
   * <p>
   * Note that this only applies to regular binding, not diff payload binding.
   */
  CardShowcaseViewModelBuilder onBind(OnModelBoundListener<CardShowcaseViewModel_, CardShowcaseView> callback);

  /**
   * Register a callback to listen for when this model is unbound from a view.
   * <p>
   * Note that this only applies to regular unbinding, not diff payload unbinding.
   */
  CardShowcaseViewModelBuilder onUnbind(OnModelUnboundListener<CardShowcaseViewModel_, CardShowcaseView> callback);

  /**
   * Register a callback to listen for when the visibility state of this model changes.
   */
  CardShowcaseViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardShowcaseViewModel_, CardShowcaseView> callback);

  /**
   * Register a callback to listen for when this model's visibility changes.
   */
  CardShowcaseViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardShowcaseViewModel_, CardShowcaseView> callback);

  /**
   * Set a custom span size callback for the model.
   */
  CardShowcaseViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
