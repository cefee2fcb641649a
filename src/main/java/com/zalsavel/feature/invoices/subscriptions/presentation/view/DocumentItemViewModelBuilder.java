/*
 * Declares the chainable setters for the list-item model of one document row. Each method returns
 * the builder so calls can be chained, and DocumentItemViewModel_ implements them with its own
 * type as the return type. Callers set the document name and kind, which are both required before
 * the model is added, plus an optional click callback, an Epoxy id, lifecycle listeners typed to
 * DocumentItemViewModel_ and DocumentItemView, and a span-size override.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DocumentItemViewModelBuilder {

    /**
     * A null clickListener is allowed; the model then passes null to the view, and equals treats
     * it as different from any non-null callback.
     */
    DocumentItemViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

    DocumentItemViewModelBuilder documentKind(@NotNull String documentKind);

    DocumentItemViewModelBuilder documentName(@NotNull String documentName);

    DocumentItemViewModelBuilder id(long id);

    DocumentItemViewModelBuilder id(long id, long secondaryId);

    DocumentItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    DocumentItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long secondaryId);

    DocumentItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... otherIds);

    DocumentItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    DocumentItemViewModelBuilder onBind(OnModelBoundListener<DocumentItemViewModel_, DocumentItemView> listener);

    DocumentItemViewModelBuilder onUnbind(OnModelUnboundListener<DocumentItemViewModel_, DocumentItemView> listener);

    DocumentItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DocumentItemViewModel_, DocumentItemView> listener);

    DocumentItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DocumentItemViewModel_, DocumentItemView> listener);

    DocumentItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);
}
