package com.zalsavel.uicomponent.quickactions.appbar;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chainable setters for an AppbarButtonView item. Every method returns the builder itself, so
 * calls such as title(...).onClick(...).id(...) can be strung together before the model is added
 * to a controller.
 */
public interface AppbarButtonViewModelBuilder {

    /**
     * Set the string resource used as the title.
     */
    AppbarButtonViewModelBuilder title(@StringRes int titleRes);

    /**
     * Set a callback to be invoked when clicking the item
     */
    AppbarButtonViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

    /**
     * Add a {@link com.airbnb.epoxy.OnModelBoundListener} that will be called when the data for the
     * model has been bound to a view. This call is deferred and will be called shortly after the
     * model has been bound.
     */
    AppbarButtonViewModelBuilder onBind(
            OnModelBoundListener<AppbarButtonViewModel_, AppbarButtonView> listener);

    /**
     * Add a {@link com.airbnb.epoxy.OnModelUnboundListener} that will be called when the data for the
     * model has been unbound from its view. This call is deferred and will be called shortly after
     * the model has been unbound.
     */
    AppbarButtonViewModelBuilder onUnbind(
            OnModelUnboundListener<AppbarButtonViewModel_, AppbarButtonView> listener);

    /**
     * Add a {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that will be called when
     * the model is visibility state has been changed after being bound (visible, fully visible,
     * or invisible). This call is deferred and will be called shortly after the model's view has been
     * attached or detached.
     */
    AppbarButtonViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AppbarButtonViewModel_, AppbarButtonView> listener);

    /**
     * Add a {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} that will be called when the
     * model is visibility has been changed after being bound. This call is deferred and will be
     * called shortly after the model's view has been attached or detached.
     */
    AppbarButtonViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AppbarButtonViewModel_, AppbarButtonView> listener);

    /**
     * Set an override for the span size of this model when it is used in a grid layout.
     */
    AppbarButtonViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    /**
     * The id overloads give the item its identity across list updates. Use one that stays stable
     * for the same button, so a rebuilt list matches the old item instead of replacing it.
     */
    AppbarButtonViewModelBuilder id(long id);

    AppbarButtonViewModelBuilder id(long id1, long id2);

    AppbarButtonViewModelBuilder id(@Nullable CharSequence key);

    AppbarButtonViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Keys may be null, as the annotations allow.
     */
    AppbarButtonViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AppbarButtonViewModelBuilder id(@Nullable Number... ids);

}
