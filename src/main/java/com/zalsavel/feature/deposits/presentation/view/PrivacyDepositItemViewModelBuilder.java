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
 * Fluent setters for a model that shows one DepositUiEntity.Single; each returns the builder so
 * calls chain. deposit takes a non-null entity. Unlike the multi-deposit builder there is a single
 * onClick and no action click listener, and onClick may be null. The contentDesc overloads all set
 * the same description, so the last call wins: plain text, a string resource, a formatted string
 * resource, or a plurals resource where quantity picks the plural form. The id overloads give the
 * model the key that matches it between builds, so it should be unique in one build. The bind,
 * unbind and visibility listeners receive the model and its PrivacyDepositItemView.
 * spanSizeOverride sets how many grid columns the item takes; null leaves the model's own span
 * size.
 */
public interface PrivacyDepositItemViewModelBuilder {

    /**
     * @param id The new id.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder id(long id);

    /**
     * @param id The new id.
     * @param hash The secondary id.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder id(long id, long hash);

    /**
     * @param id The new id.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder id(@Nullable CharSequence id);

    /**
     * @param id The new id.
     * @param hash The secondary ID.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder id(@Nullable CharSequence id, long hash);

    /**
     * @param id The new id.
     * @param hash The secondary ID.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... hash);

    /**
     * @param hash The id components.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder id(@Nullable Number... hash);

    /**
     * @param contentDesc The content description for this item.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder contentDesc(@androidx.annotation.Nullable CharSequence contentDesc);

    /**
     * @param contentDescStringRes The new contentDesc.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder contentDesc(@StringRes int contentDescStringRes);

    /**
     * @param contentDescStringRes The new contentDesc.
     * @param formatArgs The format arguments.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder contentDesc(
            @StringRes int contentDescStringRes,
            Object... formatArgs
    );

    /**
     * @param contentDescRes The new contentDesc.
     * @param quantity The quantity.
     * @param formatArgs The format arguments.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder contentDescQuantityRes(
            @PluralsRes int contentDescRes,
            int quantity,
            Object... formatArgs
    );

    /**
     * @param depositEntity the single deposit to show.
     */
    PrivacyDepositItemViewModelBuilder deposit(@NotNull DepositUiEntity.Single depositEntity);

    /**
     * @param clickListener The listener to invoke on click.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

    /**
     * @param onBind [OnModelBoundListener] to execute callbacks when this model is being bound.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder onBind(
            OnModelBoundListener<PrivacyDepositItemViewModel_, PrivacyDepositItemView> onBind
    );

    /**
     * @param onUnbind [OnModelUnboundListener] to execute callbacks when this model is being
     *                                          unbound.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder onUnbind(
            OnModelUnboundListener<PrivacyDepositItemViewModel_, PrivacyDepositItemView> onUnbind
    );

    /**
     * @param onVisibilityStateChanged [OnModelVisibilityStateChangedListener] to execute callbacks
     *                                                                        when this model's
     *                                                                        visibility state
     *                                                                        changes.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrivacyDepositItemViewModel_, PrivacyDepositItemView> onVisibilityStateChanged
    );

    /**
     * @param onVisibilityChanged [OnModelVisibilityChangedListener] to execute callbacks when this
     *                                                              model's visibility changes.
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PrivacyDepositItemViewModel_, PrivacyDepositItemView> onVisibilityChanged
    );

    /**
     * @param spanSizeOverride An override span size to be used for this model when displayed within a
     *              [GridLayoutManager].
     * @return This model for chaining.
     */
    PrivacyDepositItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
