/*
 * Declares the chainable setup calls for the dotted text row model: ids, lifecycle listeners, a
 * span-size override, the required text and optional padding. Each call returns the builder, so a
 * row is configured in one expression. AirBackTextWithDotViewModel_ implements them all and
 * returns itself.
 */
package com.zalsavel.feature.airback.root.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

import org.jetbrains.annotations.NotNull;

// @formatter:off
/**
 * A builder interface to wrap the generated class.
 */
public interface AirBackTextWithDotViewModelBuilder {

    /**
     * Each id overload gives the row a stable identity. The implementing model passes the
     * arguments to the matching EpoxyModel id method, so keys only have to be unique among the
     * controller's models.
     */
    AirBackTextWithDotViewModelBuilder id(long id);

    AirBackTextWithDotViewModelBuilder id(@Nullable Number... ids);

    AirBackTextWithDotViewModelBuilder id(long id, long id2);

    AirBackTextWithDotViewModelBuilder id(@Nullable CharSequence key);

    AirBackTextWithDotViewModelBuilder id(@Nullable CharSequence key, long id);

    AirBackTextWithDotViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    AirBackTextWithDotViewModelBuilder onBind(
        OnModelBoundListener<AirBackTextWithDotViewModel_, AirBackTextWithDotView> listener
    );

    AirBackTextWithDotViewModelBuilder onUnbind(
        OnModelUnboundListener<AirBackTextWithDotViewModel_, AirBackTextWithDotView> listener
    );

    AirBackTextWithDotViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<AirBackTextWithDotViewModel_, AirBackTextWithDotView> listener
    );

    AirBackTextWithDotViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AirBackTextWithDotViewModel_, AirBackTextWithDotView> listener
    );

    AirBackTextWithDotViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Required. The implementation throws on null, and addTo fails if this is never set.
     */
    AirBackTextWithDotViewModelBuilder text(@NotNull String text);

    /**
     * Optional. Null is accepted and is passed through to the view unchanged when binding.
     */
    AirBackTextWithDotViewModelBuilder padding(@org.jetbrains.annotations.Nullable ViewSpaces padding);

}
// @formatter:on
