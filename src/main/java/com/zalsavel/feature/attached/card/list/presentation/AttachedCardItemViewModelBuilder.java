/*
 * Declares chained setters for an Epoxy model that renders AttachedCardItemView: the card entity,
 * id overloads, content descriptions, lifecycle and visibility listeners, span sizing and two
 * String callbacks. Each method returns the builder, so the calls can be chained in one
 * expression.
 */
package com.zalsavel.feature.attached.card.list.presentation;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for the epoxy model of {@link AttachedCardItemView}.
 */
public interface AttachedCardItemViewModelBuilder {
    AttachedCardItemViewModelBuilder attached(@NotNull AttachCardUiEntity attached);

    /**
     * Epoxy matches rows between model lists by this id, so it must stay stable for one card and
     * differ from other rows. The multi-part overloads below combine their parts into a single id.
     */
    AttachedCardItemViewModelBuilder id(long id);

    AttachedCardItemViewModelBuilder id(long id1, long id2);

    AttachedCardItemViewModelBuilder id(@Nullable CharSequence id);

    AttachedCardItemViewModelBuilder id(@Nullable CharSequence id1, long id2);

    AttachedCardItemViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

    AttachedCardItemViewModelBuilder id(@Nullable Number... ids);

    /**
     * These overloads set the content description from a string resource, a plurals resource with
     * a quantity, a literal, or a formatted resource.
     */
    AttachedCardItemViewModelBuilder contentDesc(@StringRes int contentDescRes);

    AttachedCardItemViewModelBuilder contentDescQuantityRes(@PluralsRes int contentDescRes, int quantity, Object... formatArgs);

    AttachedCardItemViewModelBuilder contentDesc(@Nullable CharSequence contentDesc);

    AttachedCardItemViewModelBuilder contentDesc(@StringRes int contentDescRes, Object... formatArgs);

    AttachedCardItemViewModelBuilder onBind(OnModelBoundListener<AttachedCardItemViewModel_, AttachedCardItemView> onModelBoundListener);

    AttachedCardItemViewModelBuilder onUnbind(OnModelUnboundListener<AttachedCardItemViewModel_, AttachedCardItemView> onModelUnboundListener);

    AttachedCardItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AttachedCardItemViewModel_, AttachedCardItemView> onModelVisibilityStateChangedListener);

    AttachedCardItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AttachedCardItemViewModel_, AttachedCardItemView> onModelVisibilityChangedListener);

    /**
     * Consulted only when the model appears in a grid layout that divides rows into spans.
     */
    AttachedCardItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a Kotlin function of one String and may be null, as may onTransfer.
     */
    AttachedCardItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onClick);

    AttachedCardItemViewModelBuilder onTransfer(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onTransfer);
}
