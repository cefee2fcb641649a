/*
 * Declares the chainable setup calls for the no-content row model. Each call returns the builder,
 * so ids, lifecycle listeners, a span-size override and the required view state can be set in one
 * expression. AirBackNoContentViewModel_ implements every method and returns itself, so the
 * concrete model type stays available after chaining.
 */
package com.zalsavel.feature.airback.root.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

// @formatter:off
/**
 * A builder interface to wrap the generated class.
 */
public interface AirBackNoContentViewModelBuilder {

    /**
     * Each id overload gives the row a stable identity. The implementing model passes the
     * arguments to the matching EpoxyModel id method, so the key only has to be unique among the
     * controller's models.
     */
    AirBackNoContentViewModelBuilder id(long id);

    AirBackNoContentViewModelBuilder id(@Nullable Number... ids);

    AirBackNoContentViewModelBuilder id(long id, long id2);

    AirBackNoContentViewModelBuilder id(@Nullable CharSequence key);

    AirBackNoContentViewModelBuilder id(@Nullable CharSequence key, long id);

    AirBackNoContentViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    AirBackNoContentViewModelBuilder onBind(
        OnModelBoundListener<AirBackNoContentViewModel_, AirBackNoContentView> listener
    );

    AirBackNoContentViewModelBuilder onUnbind(
        OnModelUnboundListener<AirBackNoContentViewModel_, AirBackNoContentView> listener
    );

    AirBackNoContentViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<AirBackNoContentViewModel_, AirBackNoContentView> listener
    );

    AirBackNoContentViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AirBackNoContentViewModel_, AirBackNoContentView> listener
    );

    AirBackNoContentViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Supplies the state the view renders. The implementation rejects null, and addTo fails if
     * this is never called.
     */
    AirBackNoContentViewModelBuilder bind(@NotNull AirBackNoContentViewState bind);

}
// @formatter:on
