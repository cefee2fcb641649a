/*
 * Declares the chainable setters that configure a list item showing a selected accumulation plan.
 * These set its identity, its lifecycle and visibility listeners, a more-click callback, the plan
 * state and a span-size override. Each setter returns the builder, so a whole item can be
 * configured in one expression. SelectedAccumulationPlanInfoViewModel_ implements it.
 */
package com.zalsavel.uicomponent.feature.accumulation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface SelectedAccumulationPlanInfoViewModelBuilder {

    /**
     * Every id overload sets the item's identity. The pairs and varargs forms combine several
     * numbers or strings into that one id.
     */
    SelectedAccumulationPlanInfoViewModelBuilder id(long p0);

    SelectedAccumulationPlanInfoViewModelBuilder id(long p0, long p1);

    SelectedAccumulationPlanInfoViewModelBuilder id(@Nullable CharSequence p0);

    SelectedAccumulationPlanInfoViewModelBuilder id(@Nullable CharSequence p0,
                                                    long p1);

    SelectedAccumulationPlanInfoViewModelBuilder id(@Nullable CharSequence p0,
                                                    @Nullable CharSequence... p1);

    SelectedAccumulationPlanInfoViewModelBuilder id(@Nullable Number... p0);

    SelectedAccumulationPlanInfoViewModelBuilder onBind(OnModelBoundListener<SelectedAccumulationPlanInfoViewModel_, SelectedAccumulationPlanInfoView> p0);

    /**
     * Null is accepted here and leaves the item with no more-click action.
     */
    SelectedAccumulationPlanInfoViewModelBuilder onMoreClick(@org.jetbrains.annotations.Nullable Function0<Unit> p0);

    SelectedAccumulationPlanInfoViewModelBuilder onUnbind(OnModelUnboundListener<SelectedAccumulationPlanInfoViewModel_, SelectedAccumulationPlanInfoView> p0);

    SelectedAccumulationPlanInfoViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectedAccumulationPlanInfoViewModel_, SelectedAccumulationPlanInfoView> p0);

    SelectedAccumulationPlanInfoViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectedAccumulationPlanInfoViewModel_, SelectedAccumulationPlanInfoView> p0);

    /**
     * Must be called before the model is added to a controller, because the implementation's addTo
     * refuses a model without it. Null is rejected.
     */
    SelectedAccumulationPlanInfoViewModelBuilder planInfo(@NotNull SelectedAccumulationPlanInfoState p0);

    /**
     * A null callback is allowed by the annotation.
     */
    SelectedAccumulationPlanInfoViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);
}
