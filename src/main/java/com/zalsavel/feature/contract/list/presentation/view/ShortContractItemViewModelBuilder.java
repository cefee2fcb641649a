/*
 * Declares the chainable setters for a ShortContractItemViewModel_: the item's display state, an
 * optional Kotlin click callback, and the same id, lifecycle-listener, visibility-listener and
 * span-size options that the stub model offers.
 */
package com.zalsavel.feature.contract.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.contract.list.presentation.entity.ShortContractItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to ease constructing a {@link ShortContractItemViewModel_}
 */
public interface ShortContractItemViewModelBuilder {
    /**
     * State is marked NotNull with the JetBrains annotation, so Kotlin callers must pass a value.
     */
    ShortContractItemViewModelBuilder state(@NotNull ShortContractItemViewState state);

    /**
     * A Kotlin function that takes no arguments and returns Unit. It is marked nullable, so
     * callers may pass null.
     */
    ShortContractItemViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

    ShortContractItemViewModelBuilder id(long id);

    ShortContractItemViewModelBuilder id(long id1, long id2);

    /**
     * The id overloads spell out androidx Nullable in full because the short name Nullable in this
     * file refers to the JetBrains annotation.
     */
    ShortContractItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ShortContractItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

    ShortContractItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... keys);

    ShortContractItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The listeners are typed to this model and ShortContractItemView, so each callback receives
     * the concrete model and view.
     */
    ShortContractItemViewModelBuilder onBind(OnModelBoundListener<ShortContractItemViewModel_, ShortContractItemView> listener);

    ShortContractItemViewModelBuilder onUnbind(OnModelUnboundListener<ShortContractItemViewModel_, ShortContractItemView> listener);

    ShortContractItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShortContractItemViewModel_, ShortContractItemView> listener);

    ShortContractItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShortContractItemViewModel_, ShortContractItemView> listener);

    ShortContractItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
