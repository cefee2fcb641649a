/*
 * Declares the chainable setters for the Epoxy model that shows one overdue card slide in a
 * CardOverdueSlideView. Callers give the model an id, the CardOverdueUiEntity to display and an
 * optional click action, and may attach span and lifecycle callbacks. Every method returns the
 * builder, so calls can be chained in one expression.
 */
package com.zalsavel.feature.card.overdue.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface CardOverdueSlideViewModelBuilder {
    /**
     * Epoxy uses the id to diff models between list updates, so it should stay stable for the same
     * card and unique within one list; these overloads turn numbers or text into that id.
     */
    CardOverdueSlideViewModelBuilder id(long id);

    CardOverdueSlideViewModelBuilder id(long id, long others);

    CardOverdueSlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    CardOverdueSlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long others);

    CardOverdueSlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... others);

    CardOverdueSlideViewModelBuilder id(@androidx.annotation.Nullable Number... others);

    /**
     * The card is declared non-null, while the click handler below is declared nullable.
     */
    CardOverdueSlideViewModelBuilder card(@NotNull CardOverdueUiEntity card);

    CardOverdueSlideViewModelBuilder onCardClick(@org.jetbrains.annotations.Nullable Function0<Unit> onCardClick);

    CardOverdueSlideViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Bind, unbind and visibility listeners are typed to the concrete model and to
     * CardOverdueSlideView, so handlers get both without casting.
     */
    CardOverdueSlideViewModelBuilder onBind(OnModelBoundListener<CardOverdueSlideViewModel_, CardOverdueSlideView> listener);

    CardOverdueSlideViewModelBuilder onUnbind(OnModelUnboundListener<CardOverdueSlideViewModel_, CardOverdueSlideView> listener);

    CardOverdueSlideViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardOverdueSlideViewModel_, CardOverdueSlideView> listener);

    CardOverdueSlideViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardOverdueSlideViewModel_, CardOverdueSlideView> listener);
}
