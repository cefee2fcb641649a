package com.zalsavel.feature.cards.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cards.presentation.entity.CardDeliveryUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link CardDeliveryInfoViewModel_} models.
 */
public interface CardDeliveryInfoViewModelBuilder {

	/**
	 * Required before the model is added to a controller. The model rejects null at runtime. It
	 * compares states with equals(), so rebinding an equal entity skips setState.
	 */
	CardDeliveryInfoViewModelBuilder state(@NotNull CardDeliveryUiEntity state);

	/**
	 * Optional, and null clears the handler. Only whether a handler is present counts as a change,
	 * so swapping one non-null handler for another is not seen as one.
	 */
	CardDeliveryInfoViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

	/**
	 * Set the id of the corresponding model.
	 */
	CardDeliveryInfoViewModelBuilder id(long id);

	/**
	 * Set the id of the corresponding model.
	 *
	 * @param key    A string to generate the id from.
	 * @param suffix An additional number to help ensure uniqueness.
	 */
	CardDeliveryInfoViewModelBuilder id(@Nullable CharSequence key, long suffix);

	/**
	 * Set the id of the corresponding model.
	 *
	 * @param key A string to generate the id from.
	 */
	CardDeliveryInfoViewModelBuilder id(@Nullable CharSequence key);

	/**
	 * Set the id of the corresponding model from two numbers.
	 */
	CardDeliveryInfoViewModelBuilder id(long id1, long id2);

	/**
	 * Set the id of the corresponding model.
	 *
	 * @param key         A string to generate the id from.
	 * @param keySuffixes An additional set of strings to help ensure uniqueness.
	 */
	CardDeliveryInfoViewModelBuilder id(@Nullable CharSequence key,
                                        @Nullable CharSequence... keySuffixes);

	/**
	 * Set the id of the corresponding model from a set of numbers.
	 */
	CardDeliveryInfoViewModelBuilder id(@Nullable Number... ids);

	/**
	 * Set a listener that will be called with the bound view when this model's view is bound.
	 */
	CardDeliveryInfoViewModelBuilder onBind(
			OnModelBoundListener<CardDeliveryInfoViewModel_, CardDeliveryInfoView> listener);

	/**
	 * Set a listener that will be called with the view when this model's view is unbound.
	 */
	CardDeliveryInfoViewModelBuilder onUnbind(
			OnModelUnboundListener<CardDeliveryInfoViewModel_, CardDeliveryInfoView> listener);

	/**
	 * Set a listener that will be called when the visibility state of this model's view changes.
	 */
	CardDeliveryInfoViewModelBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<CardDeliveryInfoViewModel_, CardDeliveryInfoView> listener);

	/**
	 * Set a listener that will be called when the visible part of this model's view changes.
	 */
	CardDeliveryInfoViewModelBuilder onVisibilityChanged(
			OnModelVisibilityChangedListener<CardDeliveryInfoViewModel_, CardDeliveryInfoView> listener);

	/**
	 * Override the size of this model within the span count of the recyclerview.
	 */
	CardDeliveryInfoViewModelBuilder spanSizeOverride(
			@Nullable EpoxyModel.SpanSizeOverrideCallback override);
}
