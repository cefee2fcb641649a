package com.zalsavel.uicomponent.quickactions.appbar;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chainable setters for an AppbarCreateTemplateButtonView item. It has no title setter, so the
 * item is configured only by its click callback, listeners, span override and id. Every call
 * returns the builder, so calls can be chained before the model is added to a controller.
 */
public interface AppbarCreateTemplateButtonViewModelBuilder {

    /**
     * Set a callback to be invoked when clicking the item
     */
    AppbarCreateTemplateButtonViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

    /**
     * Add a {@link com.airbnb.epoxy.OnModelBoundListener} that will be called when the data for the
     * model has been bound to a view. This call is deferred and will be called shortly after the
     * model has been bound.
     */
    AppbarCreateTemplateButtonViewModelBuilder onBind(
            OnModelBoundListener<AppbarCreateTemplateButtonViewModel_, AppbarCreateTemplateButtonView> listener);

    /**
     * Add a {@link com.airbnb.epoxy.OnModelUnboundListener} that will be called when the data for the
     * model has been unbound from its view. This call is deferred and will be called shortly after
     * the model has been unbound.
     */
    AppbarCreateTemplateButtonViewModelBuilder onUnbind(
            OnModelUnboundListener<AppbarCreateTemplateButtonViewModel_, AppbarCreateTemplateButtonView> listener);

    /**
     * Add a {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that will be called when
     * the model is visibility state has been changed after being bound (visible, fully visible,
     * or invisible). This call is deferred and will be called shortly after the model's view has been
     * attached or detached.
     */
    AppbarCreateTemplateButtonViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AppbarCreateTemplateButtonViewModel_, AppbarCreateTemplateButtonView> listener);

    /**
     * Add a {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} that will be called when the
     * model is visibility has been changed after being bound. This call is deferred and will be
     * called shortly after the model's view has been attached or detached.
     */
    AppbarCreateTemplateButtonViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AppbarCreateTemplateButtonViewModel_, AppbarCreateTemplateButtonView> listener);

    /**
     * Set an override for the span size of this model when it is used in a grid layout.
     */
    AppbarCreateTemplateButtonViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    /**
     * The id identifies this item across list rebuilds. Keep it the same for the same button so
     * the rebuilt list matches the existing item.
     */
    AppbarCreateTemplateButtonViewModelBuilder id(long id);

    AppbarCreateTemplateButtonViewModelBuilder id(long id1, long id2);

    AppbarCreateTemplateButtonViewModelBuilder id(@Nullable CharSequence key);

    AppbarCreateTemplateButtonViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Null keys are accepted, as the annotations allow.
     */
    AppbarCreateTemplateButtonViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AppbarCreateTemplateButtonViewModelBuilder id(@Nullable Number... ids);

}
