/*
 * Declares the chained setter calls for a list row model that shows one enrollment category:
 * identity overloads, bind and visibility listeners, a click callback, the required category value
 * and a span override. Every method returns the builder, so calls can be strung together before
 * the model is added to a controller.
 */
package com.zalsavel.feature.enrollment.presentation.operations.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentCategoryUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link com.zalsavel.feature.enrollment.presentation.operations.view.EnrollmentCategoryViewModel_}.
 */
public interface EnrollmentCategoryViewModelBuilder {

    /**
     * The id overloads give Epoxy the stable identity it uses to match this row across list
     * updates.
     */
    EnrollmentCategoryViewModelBuilder id(long id, long id2);

    EnrollmentCategoryViewModelBuilder id(@Nullable CharSequence key);

    EnrollmentCategoryViewModelBuilder id(@Nullable CharSequence key, long id);

    EnrollmentCategoryViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    EnrollmentCategoryViewModelBuilder id(long id);

    EnrollmentCategoryViewModelBuilder id(@Nullable Number... keys);
    EnrollmentCategoryViewModelBuilder onBind(
            OnModelBoundListener<EnrollmentCategoryViewModel_, EnrollmentCategoryView> onModelBoundListener);
    EnrollmentCategoryViewModelBuilder onUnbind(
            OnModelUnboundListener<EnrollmentCategoryViewModel_, EnrollmentCategoryView> onModelUnboundListener);
    EnrollmentCategoryViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EnrollmentCategoryViewModel_, EnrollmentCategoryView> onModelVisibilityStateChangedListener);
    EnrollmentCategoryViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<EnrollmentCategoryViewModel_, EnrollmentCategoryView> onModelVisibilityChangedListener);

    /**
     * Nullable click callback that receives a String argument when invoked.
     */
    EnrollmentCategoryViewModelBuilder onClickListener(
        @org.jetbrains.annotations.Nullable Function1<? super String, Unit> onClickListener
    );

    /**
     * Must be given a non-null category before the model is added, or the implementing model
     * throws.
     */
    EnrollmentCategoryViewModelBuilder category(
            @NotNull EnrollmentCategoryUiEntity category);
    /**
     * Supplies a callback whose span count is used in place of the model's own full-row span.
     */
    EnrollmentCategoryViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
