package com.zalsavel.feature.myfamily.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.library.resources.TextResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Setters for the properties of {@link FamilyMemberViewModel_}.
 */
public interface FamilyMemberViewModelBuilder {

    /**
     * Each id overload sets the id Epoxy uses to match this model across rebuilds.
     */
    FamilyMemberViewModelBuilder id(long id);

    FamilyMemberViewModelBuilder id(long id1, long id2);

    FamilyMemberViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    FamilyMemberViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    FamilyMemberViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);

    FamilyMemberViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    /**
     * Add an optional callback that will be called after the model is bound.
     */
    FamilyMemberViewModelBuilder onBind(
            OnModelBoundListener<FamilyMemberViewModel_, FamilyMemberView> listener
    );

    /**
     * Add an optional callback that will be called when the model is unbound.
     */
    FamilyMemberViewModelBuilder onUnbind(
            OnModelUnboundListener<FamilyMemberViewModel_, FamilyMemberView> listener
    );

    /**
     * Add an optional callback that will be called during onVisibilityStateChanged().
     */
    FamilyMemberViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FamilyMemberViewModel_, FamilyMemberView> listener
    );

    /**
     * Add an optional callback that will be called during onVisibilityChanged().
     */
    FamilyMemberViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FamilyMemberViewModel_, FamilyMemberView> listener
    );

    /**
     * A non-null callback takes precedence over the model's own span size.
     */
    FamilyMemberViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Must not be null.
     */
    FamilyMemberViewModelBuilder name(@NotNull TextResource name);

    /**
     * May be null.
     */
    FamilyMemberViewModelBuilder image(@Nullable FamilyMemberViewState.Image image);

    FamilyMemberViewModelBuilder loading(boolean isLoading);

    FamilyMemberViewModelBuilder allEnabled(boolean allEnabled);

    /**
     * Takes no argument, unlike the list model's callback, which receives a Long; null is allowed.
     */
    FamilyMemberViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

    FamilyMemberViewModelBuilder marginEnd(int marginEnd);

}
