package com.zalsavel.feature.cardconditions.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * Chained setters for a card-conditions header row. Every setter returns the builder, so calls can
 * be strung together before the model is added to a controller.
 */
public interface CardConditionHeaderViewModelBuilder {

    /**
     * @param id The id
     */
    CardConditionHeaderViewModelBuilder id(long id);

    /**
     * Builds the id from two longs. The pair together identifies the row, not either value alone.
     */
    CardConditionHeaderViewModelBuilder id(long id1, long id2);

    /**
     * @param id The id
     */
    CardConditionHeaderViewModelBuilder id(@Nullable CharSequence id);

    /**
     * @param id The id
     */
    CardConditionHeaderViewModelBuilder id(@Nullable CharSequence id, long id2);

    /**
     * @param id The id
     */
    CardConditionHeaderViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    /**
     * Builds the id from any number of numeric parts, and every part counts toward the id.
     */
    CardConditionHeaderViewModelBuilder id(@Nullable Number... ids);

    /**
     * Required. Null is rejected, and the model cannot be added to a controller until this has
     * been called.
     */
    CardConditionHeaderViewModelBuilder title(@org.jetbrains.annotations.NotNull String value);

    /**
     * Optional. The subtitle stays null if this is never called.
     */
    CardConditionHeaderViewModelBuilder subtitle(@org.jetbrains.annotations.Nullable String value);

    /**
     * @param listener Model attribute bind listener
     */
    CardConditionHeaderViewModelBuilder onBind(
            OnModelBoundListener<CardConditionHeaderViewModel_, CardConditionHeaderView> listener);

    /**
     * @param listener Model attribute unbind listener
     */
    CardConditionHeaderViewModelBuilder onUnbind(
            OnModelUnboundListener<CardConditionHeaderViewModel_, CardConditionHeaderView> listener);

    /**
     * @param listener Model attribute visibility change listener
     */
    CardConditionHeaderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CardConditionHeaderViewModel_, CardConditionHeaderView> listener);

    /**
     * @param listener Model attribute visibility state change listener
     */
    CardConditionHeaderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CardConditionHeaderViewModel_, CardConditionHeaderView> listener);

    /**
     * @param spanSizeOverride The override to use for span size
     */
    CardConditionHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
