package com.zalsavel.feature.deposits.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.deposits.presentation.entity.DepositUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Fluent setters for MultiDepositItemViewModel_; each returns the builder so calls can be chained.
 * multiDeposit is required: passing null throws IllegalArgumentException, and adding the model to
 * a controller without ever setting it throws IllegalStateException. The contentDesc overloads all
 * write one attribute, so the last call wins; a plain CharSequence, a string resource, a formatted
 * string resource and a plurals resource, where quantity picks the plural form, are the accepted
 * forms. onClick and onActionClick may be null. For diffing they count only as set or unset, so
 * handing in a new non-null listener in place of another does not mark the model as changed.
 * Without spanSizeOverride the item fills every column of a grid. The id overloads give the model
 * the key used to match it between builds, so it should be unique in one build.
 */
public interface MultiDepositItemViewModelBuilder {

    /**
     * @param id The new id.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder id(long id);

    /**
     * @param id The new id.
     * @param hash The secondary id.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder id(long id, long hash);

    /**
     * @param id The new id.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder id(@Nullable CharSequence id);

    /**
     * @param id The new id.
     * @param hash The secondary ID.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder id(@Nullable CharSequence id, long hash);

    /**
     * @param id The new id.
     * @param hash The secondary ID.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... hash);

    /**
     * @param hash The id components.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder id(@Nullable Number... hash);

    /**
     * @param multiDepositEntity the multi deposit to show.
     */
    MultiDepositItemViewModelBuilder multiDeposit(@NotNull DepositUiEntity.Multi multiDepositEntity);

    /**
     * @param contentDesc The content description for this item.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder contentDesc(@androidx.annotation.Nullable CharSequence contentDesc);

    /**
     * @param contentDescStringRes The new contentDesc.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder contentDesc(@StringRes int contentDescStringRes);

    /**
     * @param contentDescStringRes The new contentDesc.
     * @param formatArgs The format arguments.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder contentDesc(
            @StringRes int contentDescStringRes,
            Object... formatArgs
    );

    /**
     * @param contentDescRes The new contentDesc.
     * @param quantity The quantity.
     * @param formatArgs The format arguments.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder contentDescQuantityRes(
            @PluralsRes int contentDescRes,
            int quantity,
            Object... formatArgs
    );

    /**
     * @param clickListener The listener to invoke on click.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

    /**
     * @param clickListener The listener to invoke on an action click.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder onActionClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

    /**
     * @param onBind [OnModelBoundListener] to execute callbacks when this model is being bound.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder onBind(
            OnModelBoundListener<MultiDepositItemViewModel_, MultiDepositItemView> onBind
    );

    /**
     * @param onUnbind [OnModelUnboundListener] to execute callbacks when this model is being
     *                                          unbound.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder onUnbind(
            OnModelUnboundListener<MultiDepositItemViewModel_, MultiDepositItemView> onUnbind
    );

    /**
     * @param onVisibilityStateChanged [OnModelVisibilityStateChangedListener] to execute callbacks
     *                                                                        when this model's
     *                                                                        visibility state
     *                                                                        changes.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MultiDepositItemViewModel_, MultiDepositItemView> onVisibilityStateChanged
    );

    /**
     * @param onVisibilityChanged [OnModelVisibilityChangedListener] to execute callbacks when this
     *                                                              model's visibility changes.
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MultiDepositItemViewModel_, MultiDepositItemView> onVisibilityChanged
    );

    /**
     * @param spanSizeOverride An override span size to be used for this model when displayed within a
     *              [GridLayoutManager].
     * @return This model for chaining.
     */
    MultiDepositItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
