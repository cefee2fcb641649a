package com.zalsavel.feature.credits.presentation;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.credits.presentation.model.CreditUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for {@link ArchivedCreditItemViewModel_}.
 */
public interface ArchivedCreditItemViewModelBuilder {

    /**
     * @param id A stable, unique ID for this model. Default behavior assigns IDs automatically based
     * on the order the models are added.
     * <p>
     * If a model with the same ID is added or removed from a list the previous model and the new
     * model that replaced it will mismatch, resulting in lost state and possibly crashes.
     * <p>
     * If the model's ID changes {@link #onBind} will be called again with the new model.
     */
    ArchivedCreditItemViewModelBuilder id(long id);

    /**
     * @see #id(long)
     */
    ArchivedCreditItemViewModelBuilder id(long id, long idKey2);

    /**
     * @see #id(long)
     */
    ArchivedCreditItemViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @see #id(long)
     */
    ArchivedCreditItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    /**
     * @see #id(long)
     */
    ArchivedCreditItemViewModelBuilder id(@Nullable Number... keys);

    /**
     * @see #id(long)
     */
    ArchivedCreditItemViewModelBuilder id(@Nullable CharSequence id);

    /**
     * Required. The model throws IllegalArgumentException for null here, and IllegalStateException
     * in addTo when this was never called. The entity's equals decides whether a rebind updates
     * the view.
     */
    ArchivedCreditItemViewModelBuilder credit(@NotNull CreditUiEntity credit);

    /**
     * Optional description text. This setter and the three overloads below share one value, so the
     * last call replaces any earlier one.
     */
    ArchivedCreditItemViewModelBuilder contentDesc(@Nullable CharSequence content);

    /**
     * The resource and its format arguments are stored and resolved only at bind time, using the
     * view's context.
     */
    ArchivedCreditItemViewModelBuilder contentDesc(
            @StringRes int stringRes,
            Object... formatArgs
    );

    ArchivedCreditItemViewModelBuilder contentDesc(@StringRes int stringRes);

    /**
     * The plural form is chosen by quantity, and formatArgs fill its placeholders.
     */
    ArchivedCreditItemViewModelBuilder contentDescQuantityRes(
            @PluralsRes int quantityRes,
            int quantity,
            Object... formatArgs
    );

    /**
     * Null is allowed, and null is also what unbinding sets on the view. Only whether a listener
     * is present affects model equality and partial rebinds.
     */
    ArchivedCreditItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> listener);

    /**
     * @param listener The callback that will be run when binding this model to a view.
     */
    ArchivedCreditItemViewModelBuilder onBind(
            OnModelBoundListener<ArchivedCreditItemViewModel_, ArchivedCreditItemView> listener
    );

    /**
     * @param listener The callback that will be run when unbinding this model from a view.
     */
    ArchivedCreditItemViewModelBuilder onUnbind(
            OnModelUnboundListener<ArchivedCreditItemViewModel_, ArchivedCreditItemView> listener
    );

    /**
     * @param listener The callback that will be run when this model's visibility changes.
     */
    ArchivedCreditItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ArchivedCreditItemViewModel_,
                    ArchivedCreditItemView> listener
    );

    /**
     * @param listener The callback that will be run when this model's visibility state changes.
     */
    ArchivedCreditItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ArchivedCreditItemViewModel_,
                    ArchivedCreditItemView> listener
    );

    /**
     * @param spanSizeCallback Callback that overrides the span size of this model.
     */
    ArchivedCreditItemViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );
}
