package com.zalsavel.feature.cardlimits.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to configure {@link CardLimitForbiddanceViewModel_} objects.
 */
public interface CardLimitForbiddanceViewModelBuilder {
    /**
     * @param id The stable id to apply to the model. It's recommended to use an id based on your item's unique
     * identifier. Use one of the {@code id()} methods to do this.
     * <p>
     * Epoxy will only rebind dirty models, so this id allows Epoxy to identify which model is being
     * rebound when new data is added, in order to identify whether the new model is in fact dirty.
     * Without stable ids, it's possible to have graphical glitches when data is added to the adapter.
     * <p>
     * <b>No two models can have the same id</b>, and an id cannot be 0.
     *
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder id(long id);

    /**
     * @param id1 The first part of the stable id to apply to the model.
     * @param id2 The second part of the stable id to apply to the model.
     * <p>
     * <b>No two models can have the same id</b>, and an id cannot be 0.
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder id(long id1, long id2);

    /**
     * @param key A string key that will be used to generate the stable Id for this model. The object's
     * {@link Object#toString()} method will be used to generate the string.
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key    A string key that will be used to generate the stable Id for this model. The object's
     * {@link Object#toString()} method will be used to generate the string.
     * @param suffix A number combined with the key to generate the stable Id.
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder id(@Nullable CharSequence key, long suffix);

    /**
     * @param key  The first string key used to generate the stable Id for this model.
     * @param keys Further string keys. Each object's {@link Object#toString()} method will be used to
     * generate the string used for the key.
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    /**
     * @param ids    An array of Numbers that will be used to generate the stable Id for this model. It's
     * recommended to use this only if you are really sure of what you're doing, as generating
     * stable ids yourself may result conflicting ids if you're mixing them with the default
     * ones generated internally.
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder id(@Nullable Number... ids);

    /**
     * @param title The title text.
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder title(@NonNull CharSequence title);

    /**
     * @param titleRes A string resource for the title.
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder title(@StringRes int titleRes);

    /**
     * @param titleRes   A string resource for the title.
     * @param formatArgs Parameters for formatting.
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

    /**
     * @param stringRes  A plurals resource for the title.
     * @param quantity   The quantity used to select the plural form.
     * @param formatArgs Parameters for formatting.
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder titleQuantityRes(@PluralsRes int stringRes, int quantity,
            Object... formatArgs);

    /**
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder checked(boolean checked);

    /**
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder modifiable(boolean modifiable);

    /**
     * @param onCheckedChangeListener A callback receiving the new checked state.
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder onCheckedChangeListener(@org.jetbrains.annotations.Nullable Function1<? super Boolean, Unit> onCheckedChangeListener);

    /**
     * Set a hook that will be called when this model is bound to a view.
     * <p>
     * These bind/unbind listeners can be used to execute some logic automatically when the view is
     * bound and unbound. For a similar hook when the view visibility changes, see
     * {@link #onVisibilityChanged(OnModelVisibilityChangedListener)}
     *
     * @param listener will be registered on this model. The parameters are the model and the view, in
     * that order. You probably want to null check the view before using it.
     */
    CardLimitForbiddanceViewModelBuilder onBind(
            OnModelBoundListener<CardLimitForbiddanceViewModel_, CardLimitForbiddanceView> listener
    );

    /**
     * Set a hook that will be called when this model is unbound from a view.
     * <p>
     * These bind/unbind listeners can be used to execute some logic automatically when the view is
     * bound and unbound. For a similar hook when the view visibility changes, see
     * {@link #onVisibilityChanged(OnModelVisibilityChangedListener)}
     *
     * @param listener will be registered on this model. The parameters are the model and the view, in
     * that order. You probably want to null check the view before using it.
     */
    CardLimitForbiddanceViewModelBuilder onUnbind(
            OnModelUnboundListener<CardLimitForbiddanceViewModel_, CardLimitForbiddanceView> listener
    );

    /**
     * Set a hook that will be called when the view's visibility state changes.
     * <p>
     * If you are tracking the visibility of the RecyclerView, you can use this to track which models
     * become visible or invisible as the user scrolls.
     *
     * @param listener will be registered on this model.
     */
    CardLimitForbiddanceViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CardLimitForbiddanceViewModel_,
            CardLimitForbiddanceView> listener
    );

    /**
     * Set a hook that will be called when the view's visibility changes.
     * <p>
     * If you are tracking the visibility of the RecyclerView, you can use this to track which models
     * become visible or invisible as the user scrolls.
     *
     * @param listener will be registered on this model. The parameters are the model, the view, the
     * percent of the view that is visible, and the top and bottom offsets of the view in pixels
     * relative to the top and the bottom of the recycler view, in that order.
     */
    CardLimitForbiddanceViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CardLimitForbiddanceViewModel_,
            CardLimitForbiddanceView> listener
    );

    /**
     * @param callback A callback to determine the span size of this model.
     * @return this builder for chaining.
     */
    CardLimitForbiddanceViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback callback
    );
}
