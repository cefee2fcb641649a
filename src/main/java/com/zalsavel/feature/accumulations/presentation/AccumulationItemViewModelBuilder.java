package com.zalsavel.feature.accumulations.presentation;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from
 * {@link com.zalsavel.feature.accumulations.presentation.AccumulationItemView}.
 */
@SuppressWarnings({"unused", "UnusedReturnValue", "NullableProblems"})
public interface AccumulationItemViewModelBuilder {

    /**
     * Sets the required accumulation shown by the view.
     *
     * @param p0 Accumulation to show.
     */
    AccumulationItemViewModelBuilder accumulation(
            @NotNull AccumulationUiEntity p0);

    // Sets the content description from a string resource. It is resolved with the view's own
    // context each time the view is fully bound, not when this is called.
    AccumulationItemViewModelBuilder contentDesc(
            @StringRes int p0);

    // Same as the resource form, but p1 are format arguments applied to the string resource when
    // it is resolved at bind time.
    AccumulationItemViewModelBuilder contentDesc(
            @StringRes int p0, Object... p1);

    // Sets the content description as plain text. All contentDesc overloads and
    // contentDescQuantityRes write the same single attribute, so whichever is called last replaces
    // the others.
    AccumulationItemViewModelBuilder contentDesc(
            @Nullable java.lang.CharSequence p0);

    // Sets the content description from a plurals resource: p1 is the quantity that picks the
    // plural form and p2 are its format arguments. For example, quantity 1 selects the "one" form
    // and 5 the "other" form in English.
    AccumulationItemViewModelBuilder contentDescQuantityRes(
            @PluralsRes int p0, int p1, Object... p2);

    /**
     * Set a stable and unique id for this model
     *
     * @param p0 Default id to use.
     */
    AccumulationItemViewModelBuilder id(long p0);

    /**
     * Set a stable and unique id for this model
     *
     * @param p0 Default id to use.
     * @param p1 Second id to use if the first is already taken.
     */
    AccumulationItemViewModelBuilder id(long p0, long p1);

    /**
     * Set a stable and unique id for this model
     *
     * @param p0 A string that will be used to generate an id.
     */
    AccumulationItemViewModelBuilder id(@Nullable java.lang.CharSequence p0);

    /**
     * Set a stable and unique id for this model
     *
     * @param p0 A string that will be used to generate an id.
     * @param p1 Default id to use if the string returns 0.
     */
    AccumulationItemViewModelBuilder id(@Nullable java.lang.CharSequence p0,
            long p1);

    /**
     * Set a stable and unique id for this model
     *
     * @param p0 A string that will be used to generate an id.
     * @param p1 A string that will be used to help generate a hash for the id.
     */
    AccumulationItemViewModelBuilder id(@Nullable java.lang.CharSequence p0,
            @Nullable java.lang.CharSequence... p1);

    /**
     * Set a stable and unique id for this model
     *
     * @param p0 A collection of longs to use to generate a unique id for this model compared to
     * models of other types If there are no collisions within a list of models then each model only
     * needs to provide an id that is unique within the list.
     */
    AccumulationItemViewModelBuilder id(@Nullable java.lang.Number... p0);

    /**
     * Listener that will be called when this model is bound to a view.
     * <p>
     * <b>Note:</b> Recycled views hold on to the last bound model so the model passed to this
     * listener may be different the next time it is invoked. This makes state checking inside your
     * callback important.
     *
     * @param p0 Listener to be called when bound.
     * @return this builder for chaining.
     */
    AccumulationItemViewModelBuilder onBind(
            com.airbnb.epoxy.OnModelBoundListener<AccumulationItemViewModel_, com.zalsavel.feature.accumulations.presentation.AccumulationItemView> p0);

    /**
     * Click delegate to provide to the view through the {@link
     * AccumulationItemView#setOnClick(kotlin.jvm.functions.Function1)} method.
     *
     * @param p0 OnClick argument provided to view's method.
     * @return this builder for chaining.
     */
    AccumulationItemViewModelBuilder onClick(
            @org.jetbrains.annotations.Nullable kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> p0);

    /**
     * Click delegate to provide to the view through the {@link
     * AccumulationItemView#setOnRefillClick(kotlin.jvm.functions.Function1)} method.
     *
     * @param p0 OnRefillClick argument provided to view's method.
     * @return this builder for chaining.
     */
    AccumulationItemViewModelBuilder onRefillClick(
            @org.jetbrains.annotations.Nullable kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> p0);

    /**
     * Listener that will be called when this model is unbound from a view.
     * <p>
     * <b>Note:</b> Recycled views hold on to the last bound model so the model passed to this
     * listener may be different the next time it is invoked. This makes state checking inside your
     * callback important.
     *
     * @param p0 Listener to be called when unbound.
     * @return this builder for chaining.
     */
    AccumulationItemViewModelBuilder onUnbind(
            com.airbnb.epoxy.OnModelUnboundListener<AccumulationItemViewModel_, com.zalsavel.feature.accumulations.presentation.AccumulationItemView> p0);

    /**
     * Listener that will be called whenever this model's corresponding view changes visibility or
     * whenever, the model's visibility is changed. When implementing callbacks you must be careful
     * to ensure that the view is not null, see {@link #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}.
     *
     * @param p0 Listener to be called when visibility changes.
     * @return this builder for chaining.
     */
    AccumulationItemViewModelBuilder onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<AccumulationItemViewModel_, com.zalsavel.feature.accumulations.presentation.AccumulationItemView> p0);

    /**
     * Listener that will be called when this model's visibility state changes.
     *
     * @param p0 Listener to be called when visibility state changes.
     * @return this builder for chaining.
     */
    AccumulationItemViewModelBuilder onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<AccumulationItemViewModel_, com.zalsavel.feature.accumulations.presentation.AccumulationItemView> p0);

    // Sets a callback that decides how many grid spans this item takes, replacing the model's own
    // span size. Pass null to drop a previous callback and fall back to the full-row width that
    // the model returns by default.
    AccumulationItemViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback p0);
}
