package com.zalsavel.feature.accumulations.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from
 * {@link com.zalsavel.feature.accumulations.presentation.PrivacyAccumulationItemView}.
 */
@SuppressWarnings({"unused", "UnusedReturnValue", "NullableProblems"})
public interface PrivacyAccumulationItemViewModelBuilder {

    /**
     * Sets the accumulation shown by the view.
     *
     * @param p0 Accumulation to show.
     */
    PrivacyAccumulationItemViewModelBuilder accumulation(
            @NotNull AccumulationUiEntity p0);

    /**
     * Set a stable and unique id for this model
     *
     * @param p0 Default id to use.
     */
    PrivacyAccumulationItemViewModelBuilder id(long p0);

    /**
     * Set a stable and unique id for this model
     *
     * @param p0 Default id to use.
     * @param p1 Second id to use if the first is already taken.
     */
    PrivacyAccumulationItemViewModelBuilder id(long p0, long p1);

    /**
     * Set a stable and unique id for this model
     *
     * @param p0 A string that will be used to generate an id.
     */
    PrivacyAccumulationItemViewModelBuilder id(@Nullable java.lang.CharSequence p0);

    /**
     * Set a stable and unique id for this model
     *
     * @param p0 A string that will be used to generate an id.
     * @param p1 Default id to use if the string returns 0.
     */
    PrivacyAccumulationItemViewModelBuilder id(@Nullable java.lang.CharSequence p0,
            long p1);

    /**
     * Set a stable and unique id for this model
     *
     * @param p0 A string that will be used to generate an id.
     * @param p1 A string that will be used to help generate a hash for the id.
     */
    PrivacyAccumulationItemViewModelBuilder id(@Nullable java.lang.CharSequence p0,
            @Nullable java.lang.CharSequence... p1);

    /**
     * Set a stable and unique id for this model
     *
     * @param p0 A collection of longs to use to generate a unique id for this model compared to
     * models of other types If there are no collisions within a list of models then each model only
     * needs to provide an id that is unique within the list.
     */
    PrivacyAccumulationItemViewModelBuilder id(@Nullable java.lang.Number... p0);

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
    PrivacyAccumulationItemViewModelBuilder onBind(
            com.airbnb.epoxy.OnModelBoundListener<PrivacyAccumulationItemViewModel_, com.zalsavel.feature.accumulations.presentation.PrivacyAccumulationItemView> p0);

    /**
     * Click delegate to provide to the view through the {@link
     * PrivacyAccumulationItemView#setOnClick(kotlin.jvm.functions.Function1)} method.
     *
     * @param p0 OnClick argument provided to view's method.
     * @return this builder for chaining.
     */
    PrivacyAccumulationItemViewModelBuilder onClick(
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
    PrivacyAccumulationItemViewModelBuilder onUnbind(
            com.airbnb.epoxy.OnModelUnboundListener<PrivacyAccumulationItemViewModel_, com.zalsavel.feature.accumulations.presentation.PrivacyAccumulationItemView> p0);

    /**
     * Listener that will be called whenever this model's corresponding view changes visibility or
     * whenever, the model's visibility is changed. When implementing callbacks you must be careful
     * to ensure that the view is not null, see {@link #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}.
     *
     * @param p0 Listener to be called when visibility changes.
     * @return this builder for chaining.
     */
    PrivacyAccumulationItemViewModelBuilder onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<PrivacyAccumulationItemViewModel_, com.zalsavel.feature.accumulations.presentation.PrivacyAccumulationItemView> p0);

    /**
     * Listener that will be called when this model's visibility state changes.
     *
     * @param p0 Listener to be called when visibility state changes.
     * @return this builder for chaining.
     */
    PrivacyAccumulationItemViewModelBuilder onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<PrivacyAccumulationItemViewModel_, com.zalsavel.feature.accumulations.presentation.PrivacyAccumulationItemView> p0);
    // Sets a callback that decides how many grid spans this item takes; pass null to clear it.
    // Like every setter here, it returns this builder so calls chain. Beyond accumulation(...)
    // this builder offers only onClick for content, so a privacy item carries no content
    // description or refill callback.
    PrivacyAccumulationItemViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback p0);
}
