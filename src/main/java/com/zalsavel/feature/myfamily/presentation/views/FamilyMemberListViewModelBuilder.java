package com.zalsavel.feature.myfamily.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Setters for the properties of {@link FamilyMemberListViewModel_}.
 */
public interface FamilyMemberListViewModelBuilder {

    /**
     * Each id overload sets the id Epoxy uses to match this model across rebuilds, so it should
     * stay stable for the same content.
     */
    FamilyMemberListViewModelBuilder id(long id);

    FamilyMemberListViewModelBuilder id(long id1, long id2);

    FamilyMemberListViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    FamilyMemberListViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    FamilyMemberListViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys);

    FamilyMemberListViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    /**
     * Add an optional callback that will be called after the model is bound.
     */
    FamilyMemberListViewModelBuilder onBind(
            OnModelBoundListener<FamilyMemberListViewModel_, FamilyMemberListView> listener
    );

    /**
     * Add an optional callback that will be called when the model is unbound.
     */
    FamilyMemberListViewModelBuilder onUnbind(
            OnModelUnboundListener<FamilyMemberListViewModel_, FamilyMemberListView> listener
    );

    /**
     * Add an optional callback that will be called during onVisibilityStateChanged().
     */
    FamilyMemberListViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FamilyMemberListViewModel_, FamilyMemberListView> listener
    );

    /**
     * Add an optional callback that will be called during onVisibilityChanged().
     */
    FamilyMemberListViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FamilyMemberListViewModel_, FamilyMemberListView> listener
    );

    /**
     * A non-null callback takes precedence over getSpanSize, which otherwise always spans the full
     * row.
     */
    FamilyMemberListViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param state must not be null
     */
    FamilyMemberListViewModelBuilder state(@NotNull List<FamilyMemberItemViewState> state);

    /**
     * The callback receives a Long and may be null; only whether one is set counts for model
     * equality.
     */
    FamilyMemberListViewModelBuilder clickListener(@Nullable Function1<? super Long, Unit> clickListener);

}
