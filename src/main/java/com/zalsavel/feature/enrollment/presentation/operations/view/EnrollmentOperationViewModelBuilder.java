/*
 * Declares the chained setter calls for a list row model that shows one enrollment operation. It
 * mirrors the category row builder but takes a no-argument click callback and an operation value.
 * Each call returns the builder, so settings can be chained before the model is added to a
 * controller.
 */
package com.zalsavel.feature.enrollment.presentation.operations.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentOperationUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link EnrollmentOperationViewModel_}.
 */
public interface EnrollmentOperationViewModelBuilder {

    /**
     * The id overloads give Epoxy the identity it uses to match the row between list updates.
     */
    EnrollmentOperationViewModelBuilder id(long id, long id2);

    EnrollmentOperationViewModelBuilder id(@Nullable CharSequence key);

    EnrollmentOperationViewModelBuilder id(@Nullable CharSequence key, long id);

    EnrollmentOperationViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    EnrollmentOperationViewModelBuilder id(long id);

    EnrollmentOperationViewModelBuilder id(@Nullable Number... keys);
    EnrollmentOperationViewModelBuilder onBind(
            OnModelBoundListener<EnrollmentOperationViewModel_, EnrollmentOperationView> onModelBoundListener);
    EnrollmentOperationViewModelBuilder onUnbind(
            OnModelUnboundListener<EnrollmentOperationViewModel_, EnrollmentOperationView> onModelUnboundListener);
    EnrollmentOperationViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EnrollmentOperationViewModel_, EnrollmentOperationView> onModelVisibilityStateChangedListener);
    EnrollmentOperationViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<EnrollmentOperationViewModel_, EnrollmentOperationView> onModelVisibilityChangedListener);

    /**
     * Nullable callback that takes no arguments, unlike the category row's String callback.
     */
    EnrollmentOperationViewModelBuilder onClickListener(
        @org.jetbrains.annotations.Nullable Function0<Unit> onClickListener);

    /**
     * Takes the operation entity the row renders; the parameter is declared non-null.
     */
    EnrollmentOperationViewModelBuilder operation(
            @NotNull EnrollmentOperationUiEntity operation);
    /**
     * Supplies a callback whose span count replaces the model's default span.
     */
    EnrollmentOperationViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
