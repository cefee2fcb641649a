package com.zalsavel.design.kit.components.balance;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.library.resources.DrawableResource;
import com.zalsavel.library.resources.TextResource;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for {@link com.zalsavel.design.kit.components.balance.BalanceViewModel_}.
 */
public interface BalanceViewModelBuilder {

    /**
     * @param title A model property of type {@link com.zalsavel.library.resources.TextResource}.
     */
    BalanceViewModelBuilder title(@NotNull TextResource title);

    /**
     * @param balance A model property of type {@link com.zalsavel.library.resources.TextResource}.
     */
    BalanceViewModelBuilder balance(@NotNull TextResource balance);

    /**
     * @param currency A model property of type {@link com.zalsavel.library.resources.DrawableResource}.
     */
    BalanceViewModelBuilder currency(@NotNull DrawableResource currency);

    /**
     * @param contentMode A model property of type {@link com.zalsavel.design.kit.components.balance.ContentMode}.
     */
    BalanceViewModelBuilder contentMode(@NotNull ContentMode contentMode);

    /**
     * Add a model binding listener, which is called when the model is bound to its view.
     */
    BalanceViewModelBuilder onBind(
            OnModelBoundListener<BalanceViewModel_, BalanceView> listener
    );

    /**
     * Add a model unbinding listener, which is called when {@link EpoxyModel#unbind(Object)}
     * is called.
     */
    BalanceViewModelBuilder onUnbind(
            OnModelUnboundListener<BalanceViewModel_, BalanceView> listener
    );

    /**
     * Set a listener to get notified when a change occurs in the visibility state of this item.
     */
    BalanceViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<com.zalsavel.design.kit.components.balance.BalanceViewModel_, com.zalsavel.design.kit.components.balance.BalanceView> listener
    );

    /**
     * Set a listener to get notified when this item's visibility changes.
     */
    BalanceViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BalanceViewModel_, BalanceView> listener
    );

    /**
     * Set a {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback} on this model to override its span size.
     */
    BalanceViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Set a custom unique identifier for this model.
     */
    BalanceViewModelBuilder id(long id);

    /**
     * Set a custom unique identifier for this model.
     */
    BalanceViewModelBuilder id(long id1, long id2);

    /**
     * Set a custom unique identifier for this model.
     */
    BalanceViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Set a custom unique identifier for this model.
     */
    BalanceViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Set a custom unique identifier for this model.
     */
    BalanceViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Set a custom unique identifier for this model.
     */
    BalanceViewModelBuilder id(@Nullable Number... ids);
}
