/*
 * Declares the chainable setters a caller uses to configure one new-year report slide for an Epoxy
 * list: three optional no-argument callbacks, the required report, an identity, a span-size
 * override and bind, unbind and visibility listeners. Each method returns the builder so calls can
 * be chained, and NewYearReportViewModel_ implements it by storing each value for later binding
 * onto a NewYearReportView.
 */
package com.zalsavel.feature.newyear.report.presentation.slide;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface NewYearReportViewModelBuilder {
    /**
     * The parameter name differs from the method name; in the implementing model the value becomes
     * the view's slider-shown callback on bind.
     */
    NewYearReportViewModelBuilder onSliderShownListener(@org.jetbrains.annotations.Nullable Function0<Unit> onNewYearReportLiveEndListener);

    NewYearReportViewModelBuilder onReportClickListener(@org.jetbrains.annotations.Nullable Function0<Unit> onReportClickListener);

    NewYearReportViewModelBuilder onCloseReportListener(@org.jetbrains.annotations.Nullable Function0<Unit> onCloseReportClickListener);

    /**
     * Required: the implementing model rejects null here and throws when added to a controller
     * without it.
     */
    NewYearReportViewModelBuilder newYearReport(@NotNull NewYearReport newYearReport);

    /**
     * Every id overload feeds the same model identity, which Epoxy uses to match this model across
     * list rebuilds, so a caller should use one form consistently.
     */
    NewYearReportViewModelBuilder id(long id);

    NewYearReportViewModelBuilder id(@Nullable CharSequence key);

    NewYearReportViewModelBuilder id(@Nullable CharSequence key, long id);

    NewYearReportViewModelBuilder id(long id, long id2);

    NewYearReportViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... key2);

    NewYearReportViewModelBuilder id(@Nullable Number... ids);

    NewYearReportViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);

    /**
     * The listener receives the model, the view and the adapter position once binding has
     * finished.
     */
    NewYearReportViewModelBuilder onBind(OnModelBoundListener<NewYearReportViewModel_, NewYearReportView> listener);

    NewYearReportViewModelBuilder onUnbind(OnModelUnboundListener<NewYearReportViewModel_, NewYearReportView> listener);

    NewYearReportViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewYearReportViewModel_, NewYearReportView> listener);

    NewYearReportViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewYearReportViewModel_, NewYearReportView> listener);
}
