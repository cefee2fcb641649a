/*
 * Declares the chained setters a caller uses to configure this stub item for an Epoxy list: an id,
 * the required date, lifecycle and visibility listeners, and a span size. Each method returns the
 * builder so calls can be chained, and PaymentOperationsStubViewModel_ implements every one of
 * them.
 */
package com.zalsavel.feature.payments.operations.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.payments.operations.presentation.model.DateSelectionUi;

import org.jetbrains.annotations.NotNull;

public interface PaymentOperationsStubViewModelBuilder {

    /**
     * The id overloads pass to Epoxy's id methods; a stable id lets the list match this item
     * across rebuilds.
     */
    PaymentOperationsStubViewModelBuilder id(@Nullable CharSequence charSequence);

    PaymentOperationsStubViewModelBuilder id(@Nullable CharSequence charSequence, long j);

    PaymentOperationsStubViewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    PaymentOperationsStubViewModelBuilder id(@Nullable Number... numberArr);

    PaymentOperationsStubViewModelBuilder id(long j);

    PaymentOperationsStubViewModelBuilder id(long j, long j2);

    /**
     * The only data attribute; the implementing model rejects null and throws on addTo() until
     * this has been called.
     */
    PaymentOperationsStubViewModelBuilder date(@NotNull DateSelectionUi date);

    PaymentOperationsStubViewModelBuilder onBind(OnModelBoundListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelBoundListener);

    PaymentOperationsStubViewModelBuilder onUnbind(OnModelUnboundListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelUnboundListener);

    PaymentOperationsStubViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelVisibilityStateChangedListener);

    PaymentOperationsStubViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PaymentOperationsStubViewModel_, PaymentOperationsStubView> onModelVisibilityChangedListener);

    PaymentOperationsStubViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
