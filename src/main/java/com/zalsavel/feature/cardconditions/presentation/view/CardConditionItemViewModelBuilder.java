package com.zalsavel.feature.cardconditions.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardshowcase.presentation.entities.CardConditionUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Chained setters for a single card-condition row. Every setter returns the builder so calls can
 * be strung together. The card condition must be set before the model is added to a controller,
 * and null is rejected.
 */
public interface CardConditionItemViewModelBuilder {

    /**
     * @param id The id
     */
    CardConditionItemViewModelBuilder id(long id);

    /**
     * Builds the id from two longs. The pair together identifies the row, not either value alone.
     */
    CardConditionItemViewModelBuilder id(long id1, long id2);

    /**
     * @param id The id
     */
    CardConditionItemViewModelBuilder id(@Nullable CharSequence id);

    /**
     * @param id The id
     */
    CardConditionItemViewModelBuilder id(@Nullable CharSequence id, long id2);

    /**
     * @param id The id
     */
    CardConditionItemViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    /**
     * Builds the id from any number of numeric parts, and every part counts toward the id.
     */
    CardConditionItemViewModelBuilder id(@Nullable Number... ids);

    /**
     * @param value Card condition to display
     */
    CardConditionItemViewModelBuilder cardCondition(@org.jetbrains.annotations.NotNull CardConditionUiEntity value);

    /**
     * @param listener Model attribute bind listener
     */
    CardConditionItemViewModelBuilder onBind(
            OnModelBoundListener<CardConditionItemViewModel_, CardConditionItemView> listener);

    /**
     * @param listener Model attribute unbind listener
     */
    CardConditionItemViewModelBuilder onUnbind(
            OnModelUnboundListener<CardConditionItemViewModel_, CardConditionItemView> listener);

    /**
     * @param listener Model attribute visibility change listener
     */
    CardConditionItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CardConditionItemViewModel_, CardConditionItemView> listener);

    /**
     * @param listener Model attribute visibility state change listener
     */
    CardConditionItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CardConditionItemViewModel_, CardConditionItemView> listener);

    /**
     * @param spanSizeOverride The override to use for span size
     */
    CardConditionItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
