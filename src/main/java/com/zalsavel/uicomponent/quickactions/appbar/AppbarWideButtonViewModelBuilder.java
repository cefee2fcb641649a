/*
 * Declares the chainable setters for AppbarWideButtonViewModel_: a WideButtonViewState, an
 * optional click callback, lifecycle and visibility listeners, id overloads and a span override.
 * Each setter returns the builder, so a caller can configure the model in one chained expression
 * in any order. The click callback is a Function0, so it receives no argument, unlike the
 * String-taking callback of the item builder.
 */
package com.zalsavel.uicomponent.quickactions.appbar;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder of {@link AppbarWideButtonViewModel_} to be set as attributes of the generated EpoxyModel.
 * @see AppbarWideButtonView
 */
public interface AppbarWideButtonViewModelBuilder {

    AppbarWideButtonViewModelBuilder state(@NotNull WideButtonViewState viewState);

    /**
     * Function callback for a click action.
     * Optional
     */
    AppbarWideButtonViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> onClickAction);

    /**
     * The listener types are bound to AppbarWideButtonViewModel_ and AppbarWideButtonView, so a
     * callback receives the concrete model and view without casting.
     */
    AppbarWideButtonViewModelBuilder onBind(
            OnModelBoundListener<AppbarWideButtonViewModel_, AppbarWideButtonView> onModelBoundListener);

    AppbarWideButtonViewModelBuilder onUnbind(
            OnModelUnboundListener<AppbarWideButtonViewModel_, AppbarWideButtonView> onModelUnboundListener);

    AppbarWideButtonViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AppbarWideButtonViewModel_, AppbarWideButtonView> onModelVisibilityStateChangedListener);

    AppbarWideButtonViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AppbarWideButtonViewModel_, AppbarWideButtonView> onModelVisibilityChangedListener);

    /**
     * Every id overload gives the model its identity in the list through the matching EpoxyModel
     * id method.
     */
    AppbarWideButtonViewModelBuilder id(long id);

    AppbarWideButtonViewModelBuilder id(long id1, long id2);

    AppbarWideButtonViewModelBuilder id(@Nullable Number... ids);

    AppbarWideButtonViewModelBuilder id(@Nullable CharSequence key);

    /**
     * The first key and the remaining keys are combined into a single model id.
     */
    AppbarWideButtonViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    AppbarWideButtonViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * When set, this callback decides how many grid spans the button takes.
     */
    AppbarWideButtonViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
