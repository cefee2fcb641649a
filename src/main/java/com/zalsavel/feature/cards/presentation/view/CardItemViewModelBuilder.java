package com.zalsavel.feature.cards.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link CardItemViewModel_} models.
 */
public interface CardItemViewModelBuilder {

	CardItemViewModelBuilder card(@NotNull CardItemUiEntity card);

	/**
	 * Optional handler; null is accepted and clears it.
	 */
	CardItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

	/**
	 * Kept separate from onClick, so the description link can react differently from the whole
	 * item. Null is accepted.
	 */
	CardItemViewModelBuilder onDescriptionLinkClick(@org.jetbrains.annotations.Nullable Function0<Unit> descriptionLinkClickListener);

	/**
	 * Optional handler for the item's action, independent of the other two handlers. Null is
	 * accepted.
	 */
	CardItemViewModelBuilder onActionClick(@org.jetbrains.annotations.Nullable Function0<Unit> actionClickListener);

	/**
	 * Set the id of the corresponding model.
	 */
	CardItemViewModelBuilder id(long id);

	/**
	 * Set the id of the corresponding model.
	 *
	 * @param key    A string to generate the id from.
	 * @param suffix An additional number to help ensure uniqueness.
	 */
	CardItemViewModelBuilder id(@Nullable CharSequence key, long suffix);

	/**
	 * Set the id of the corresponding model.
	 *
	 * @param key A string to generate the id from.
	 */
	CardItemViewModelBuilder id(@Nullable CharSequence key);

	/**
	 * Set the id of the corresponding model from two numbers.
	 */
	CardItemViewModelBuilder id(long id1, long id2);

	/**
	 * Set the id of the corresponding model.
	 *
	 * @param key         A string to generate the id from.
	 * @param keySuffixes An additional set of strings to help ensure uniqueness.
	 */
	CardItemViewModelBuilder id(@Nullable CharSequence key,
                                @Nullable CharSequence... keySuffixes);

	/**
	 * Set the id of the corresponding model from a set of numbers.
	 */
	CardItemViewModelBuilder id(@Nullable Number... ids);

	/**
	 * Set a listener that will be called with the bound view when this model's view is bound.
	 */
	CardItemViewModelBuilder onBind(
			OnModelBoundListener<CardItemViewModel_, CardItemView> listener);

	/**
	 * Set a listener that will be called with the view when this model's view is unbound.
	 */
	CardItemViewModelBuilder onUnbind(
			OnModelUnboundListener<CardItemViewModel_, CardItemView> listener);

	/**
	 * Set a listener that will be called when the visibility state of this model's view changes.
	 */
	CardItemViewModelBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<CardItemViewModel_, CardItemView> listener);

	/**
	 * Set a listener that will be called when the visible part of this model's view changes.
	 */
	CardItemViewModelBuilder onVisibilityChanged(
			OnModelVisibilityChangedListener<CardItemViewModel_, CardItemView> listener);

	/**
	 * Override the size of this model within the span count of the recyclerview.
	 */
	CardItemViewModelBuilder spanSizeOverride(
			@Nullable EpoxyModel.SpanSizeOverrideCallback override);

	/**
	 * Set the content description of this view from a string resource.
	 *
	 * @param contentDescRes The resource id of the text to use.
	 * @return This builder for chaining.
	 */
	CardItemViewModelBuilder contentDesc(@StringRes int contentDescRes);

	/**
	 * Set the content description of this view from a formatted string resource.
	 *
	 * @param contentDescRes The resource id of the text to use.
	 * @param formatArgs     The arguments to format the string resource with.
	 * @return This builder for chaining.
	 */
	CardItemViewModelBuilder contentDesc(@StringRes int contentDescRes, Object... formatArgs);

	/**
	 * Set the content description of this view from a plurals resource.
	 *
	 * @param contentDescRes The resource id of the plurals to use.
	 * @param quantity       The number that selects the plural form.
	 * @param formatArgs     The arguments to format the string resource with.
	 * @return This builder for chaining.
	 */
	CardItemViewModelBuilder contentDescQuantityRes(@PluralsRes int contentDescRes, int quantity,
                                                    Object... formatArgs);

	/**
	 * Set the text to be used for content description of this view.
	 *
	 * @param contentDesc The text to use.
	 * @return This builder for chaining.
	 */
	CardItemViewModelBuilder contentDesc(@Nullable CharSequence contentDesc);
}
