package com.zalsavel.feature.accountslist.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.accountslist.presentation.entity.AccountUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to set up a model in a single chain.
 */
public interface AccountItemViewModelBuilder {

    /**
     * Required. Sets the account shown by this item.
     */
    AccountItemViewModelBuilder account(@NotNull AccountUiEntity uiModel);

    /**
     * Sets the content description of this item.
     */
    AccountItemViewModelBuilder contentDesc(@Nullable CharSequence contentDesc);

    /**
     * Sets the content description of this item as a string resource.
     */
    AccountItemViewModelBuilder contentDesc(@StringRes int stringRes);

    /**
     * Sets the content description of this item as a string resource with args.
     */
    AccountItemViewModelBuilder contentDesc(@StringRes int stringRes, Object... args);

    /**
     * Sets the content description of this item as a quantity string resource with args.
     */
    AccountItemViewModelBuilder contentDescQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args);

    /**
     * Sets the row tap callback, which receives a String. The model compares callbacks only by
     * whether one is set. Replacing one non-null callback with another therefore does not count as
     * a change, and a partial bind keeps the view's earlier callback. Passing null clears it.
     */
    AccountItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> clickListener);

    /**
     * Sets the callback for the row's action. It follows the same rules as onClick: equality and
     * partial binding only notice a change between set and unset. On unbind the view gets null
     * regardless of what was set here.
     */
    AccountItemViewModelBuilder onActionClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> clickListener);

    /**
     * Add a model to this list.
     *
     * @param id the new model's id
     */
    AccountItemViewModelBuilder id(long id);

    /**
     * Add a model to this list.
     *
     * @param id        the new model's id
     * @param secondaryId the new model's secondaryId
     */
    AccountItemViewModelBuilder id(long id, long secondaryId);

    /**
     * Add a model to this list.
     *
     * @param key the new model's key
     */
    AccountItemViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Add a model to this list.
     *
     * @param key  the new model's key
     * @param seed a number to be used to hash the key string
     */
    AccountItemViewModelBuilder id(@Nullable CharSequence key, long seed);

    /**
     * Add a model to this list.
     *
     * @param key  the first part of the new model's key
     * @param args further parts of the new model's key
     */
    AccountItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... args);

    /**
     * Add a model to this list.
     *
     * @param id numbers that make up the new model's id
     */
    AccountItemViewModelBuilder id(@Nullable Number... id);

    /**
     * This will be called when a model is bound to a view.
     *
     * @param listener a callback that will be triggered when a model is bound to a view.
     */
    AccountItemViewModelBuilder onBind(OnModelBoundListener<AccountItemViewModel_, AccountItemView> listener);

    /**
     * This will be called when a model is unbound from a view.
     *
     * @param listener a callback that will be triggered when a model is unbound from a view.
     */
    AccountItemViewModelBuilder onUnbind(OnModelUnboundListener<AccountItemViewModel_, AccountItemView> listener);

    /**
     * Called when {@link EpoxyModel#onVisibilityStateChanged(int, Object)} is called for this model.
     */
    AccountItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountItemViewModel_, AccountItemView> listener);

    /**
     * Called when {@link EpoxyModel#onVisibilityChanged(float, float, int, int, Object)} is called for this
     * model.
     */
    AccountItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountItemViewModel_, AccountItemView> listener);

    /**
     * Override the default span size for this model.
     *
     * @see EpoxyModel#getSpanSize(int, int, int)
     */
    AccountItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
