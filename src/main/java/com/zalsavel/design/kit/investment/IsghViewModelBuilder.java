package com.zalsavel.design.kit.investment;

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
 * A builder interface to build {@link IsghViewModel_}.
 */
public interface IsghViewModelBuilder {

    /**
     * @param listener A callback to be invoked when the visibility of a model changes from appearing on screen to disappearing off screen, or vice versa.
     */
    IsghViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<IsghViewModel_, IsghView> listener);

    /**
     * @param listener A callback to be invoked when a model is fully bound and will be presented on screen.
     */
    IsghViewModelBuilder onBind(OnModelBoundListener<IsghViewModel_, IsghView> listener);

    /**
     * @param listener A callback to be invoked when a model is unbound and removed from the screen.
     */
    IsghViewModelBuilder onUnbind(OnModelUnboundListener<IsghViewModel_, IsghView> listener);

    /**
     * @param listener A callback to be invoked when the visibility of a model changes. This callback will be called frequently in response to scrolling; avoid expensive operations
     *                 in this method.
     */
    IsghViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<IsghViewModel_, IsghView> listener);

    /**
     * @param id an ID for the model that should uniquely identify it among adjacent models
     */
    IsghViewModelBuilder id(long id);

    /**
     * @param id1 first ID part
     * @param id2 second ID part
     */
    IsghViewModelBuilder id(long id1, long id2);

    /**
     * @param key a CharSequence Key for the model that should uniquely identify it among adjacent models
     */
    IsghViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key           a CharSequence Key for the model that should uniquely identify it among adjacent models
     * @param secondaryKeys optional additional keys to uniquely identify this model among adjacent models
     */
    IsghViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... secondaryKeys);

    /**
     * @param key a CharSequence Key for the model that should uniquely identify it among adjacent models
     * @param id  an additional ID to further identify this model among adjacent models
     */
    IsghViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param idPart      one int or layout resource id to be spread along with additional ids to generate class based id
     */
    IsghViewModelBuilder id(@Nullable Number... idPart);

    /**
     * Required: IsghViewModel_ rejects null here and throws on addTo if this was never called.
     * Each call replaces the previous state, and it must be set again after reset.
     */
    IsghViewModelBuilder state(@NotNull IsghViewState state);

    /**
     * May be null. Equality and diffing look only at whether a listener is present, so swapping
     * one non-null listener for another does not count as a change.
     */
    IsghViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

    /**
     * @param spanSizeCallback A callback that will return the span size for this model in a {@link com.airbnb.epoxy
     *                         .EpoxyModelGroup} that uses a {@link androidx.recyclerview.widget.GridLayoutManager} as their layout manager. If you do not use the {@link
     *                         androidx.recyclerview.widget.GridLayoutManager}, this callback will not be used.
     */
    IsghViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
