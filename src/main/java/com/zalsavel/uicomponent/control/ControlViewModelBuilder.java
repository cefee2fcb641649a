package com.zalsavel.uicomponent.control;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for a control row. Every setter returns the builder for chaining. state has no default
 * and must be set before the model is added to a controller. clickListener is optional and starts
 * as null.
 */
public interface ControlViewModelBuilder {

    ControlViewModelBuilder id(long id);

    ControlViewModelBuilder id(long id, long id2);

    ControlViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ControlViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

    /**
     * The first key plus any extra keys make up the id. Any of them may be null.
     */
    ControlViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2);

    ControlViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Register a listener to invoke when this model gets bound to a view. The parameters are the
     * model, its bound view, and the position in the adapter.
     * <p>
     * If you clear a model then the listener will be cleared as well.
     */
    ControlViewModelBuilder onBind(
            OnModelBoundListener<ControlViewModel_, ControlView> listener);

    /**
     * Register a listener to invoke when this model gets unbound from a view. The parameters are the
     * model and its bound view.
     * <p>
     * If you clear a model then the listener will be cleared as well.
     */
    ControlViewModelBuilder onUnbind(
            OnModelUnboundListener<ControlViewModel_, ControlView> listener);

    /**
     * Register a listener to invoke whenever a visibility state of this model changes. The
     * parameters are the model, its bound view, and the state that changed.
     * <p>
     * If you clear a model then the listener will be cleared as well.
     */
    ControlViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ControlViewModel_, ControlView> listener);

    /**
     * Register a listener to invoke when this model is visible.
     * <p>
     * If you clear a model then the listener will be cleared as well.
     */
    ControlViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ControlViewModel_, ControlView> listener);

    /**
     * With a null callback the model decides its own span size.
     */
    ControlViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * This is required. Passing null fails immediately.
     */
    ControlViewModelBuilder state(
            @NotNull ControlViewState state);

    /**
     * Null leaves the row without a click handler. A new value replaces any earlier one.
     */
    ControlViewModelBuilder clickListener(
            @Nullable Function0<Unit> clickListener);
}
