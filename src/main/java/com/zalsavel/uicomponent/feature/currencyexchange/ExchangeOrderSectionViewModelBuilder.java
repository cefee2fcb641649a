/*
 * Declares the chained setter contract for a list-row model that shows a title, a description, an
 * image resource and an optional click callback. ExchangeOrderSectionViewModel_ implements it and
 * returns itself from every method here, so calls can be strung together before the model is added
 * to a controller.
 */
package com.zalsavel.uicomponent.feature.currencyexchange;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ExchangeOrderSectionViewModelBuilder {

    /**
     * Every id overload feeds the same model identity, which Epoxy uses to match this row with the
     * same row from an earlier build, so one stable form should be used across builds.
     */
    ExchangeOrderSectionViewModelBuilder id(long id);

    ExchangeOrderSectionViewModelBuilder id(long id1, long id2);

    ExchangeOrderSectionViewModelBuilder id(@Nullable CharSequence id);

    ExchangeOrderSectionViewModelBuilder id(
            @Nullable CharSequence id,
            long id2);

    ExchangeOrderSectionViewModelBuilder id(
            @Nullable CharSequence id,
            @Nullable CharSequence... ids);

    ExchangeOrderSectionViewModelBuilder id(@Nullable Number... ids);

    /**
     * The four listener setters receive the concrete model and view types, so a callback can read
     * the row's stored values without casting.
     */
    ExchangeOrderSectionViewModelBuilder onBind(
            OnModelBoundListener<ExchangeOrderSectionViewModel_, ExchangeOrderSectionView>
                    onModelBoundListener);

    ExchangeOrderSectionViewModelBuilder onUnbind(
            OnModelUnboundListener<ExchangeOrderSectionViewModel_, ExchangeOrderSectionView>
                    onModelUnboundListener);

    ExchangeOrderSectionViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ExchangeOrderSectionViewModel_, ExchangeOrderSectionView>
                    onModelVisibilityStateChangedListener);

    ExchangeOrderSectionViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ExchangeOrderSectionViewModel_, ExchangeOrderSectionView>
                    onModelVisibilityChangedListener);

    ExchangeOrderSectionViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * title and description are required: the implementing class refuses null here and throws
     * IllegalStateException from addTo if either was never set, while image and onClickListener
     * may be left at their defaults.
     */
    ExchangeOrderSectionViewModelBuilder title(@NotNull String titleString);

    ExchangeOrderSectionViewModelBuilder description(@NotNull String descriptionString);

    ExchangeOrderSectionViewModelBuilder image(@DrawableRes int imageInt);

    /**
     * Null is accepted and is also the default, in which case the row is bound with no click
     * callback.
     */
    ExchangeOrderSectionViewModelBuilder onClickListener(
            @org.jetbrains.annotations.Nullable Function0<Unit> onClickListener);
}
