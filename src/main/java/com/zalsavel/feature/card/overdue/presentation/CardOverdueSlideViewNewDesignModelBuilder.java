/*
 * Has the same shape as the builder for CardOverdueSlideView but targets
 * CardOverdueSlideViewNewDesign. It is a chain of setters that give the model an id, the
 * CardOverdueUiEntity to show and an optional click action, plus span and lifecycle callbacks.
 * Both builders take the same data type, so one entity can feed either layout.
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

public interface CardOverdueSlideViewNewDesignModelBuilder {
    CardOverdueSlideViewNewDesignModelBuilder id(long id);

    /**
     * Multi-part overloads fold every part into one id, so models whose first part matches can
     * still differ by the rest.
     */
    CardOverdueSlideViewNewDesignModelBuilder id(long id, long others);

    CardOverdueSlideViewNewDesignModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    CardOverdueSlideViewNewDesignModelBuilder id(@androidx.annotation.Nullable CharSequence id, long others);

    CardOverdueSlideViewNewDesignModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... others);

    CardOverdueSlideViewNewDesignModelBuilder id(@androidx.annotation.Nullable Number... others);

    CardOverdueSlideViewNewDesignModelBuilder card(@NotNull CardOverdueUiEntity card);

    CardOverdueSlideViewNewDesignModelBuilder onCardClick(@org.jetbrains.annotations.Nullable Function0<Unit> onCardClick);

    /**
     * A span size override matters only when the list uses a grid layout; the callback decides how
     * many columns this model spans.
     */
    CardOverdueSlideViewNewDesignModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Listeners here are typed to the new-design model and view, so handlers written for
     * CardOverdueSlideView do not fit these signatures.
     */
    CardOverdueSlideViewNewDesignModelBuilder onBind(OnModelBoundListener<CardOverdueSlideViewNewDesignModel_, CardOverdueSlideViewNewDesign> listener);

    CardOverdueSlideViewNewDesignModelBuilder onUnbind(OnModelUnboundListener<CardOverdueSlideViewNewDesignModel_, CardOverdueSlideViewNewDesign> listener);

    CardOverdueSlideViewNewDesignModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardOverdueSlideViewNewDesignModel_, CardOverdueSlideViewNewDesign> listener);

    CardOverdueSlideViewNewDesignModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardOverdueSlideViewNewDesignModel_, CardOverdueSlideViewNewDesign> listener);
}
