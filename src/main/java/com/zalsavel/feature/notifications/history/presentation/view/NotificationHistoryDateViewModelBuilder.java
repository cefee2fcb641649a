package com.zalsavel.feature.notifications.history.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for {@link NotificationHistoryDateViewModel_} instances for Epoxy.
 */
public interface NotificationHistoryDateViewModelBuilder {

    /**
     * Set the date text to be shown in the view.
     *
     * @param text date to be shown.
     */
    NotificationHistoryDateViewModelBuilder dateText(@NotNull CharSequence text);

    /**
     * Sets a listener called after the model is bound to a view.
     *
     * @param listener called when model is bound.
     */
    NotificationHistoryDateViewModelBuilder onBind(
            OnModelBoundListener<NotificationHistoryDateViewModel_, NotificationHistoryDateView> listener);
    /**
     * Sets a listener called after the model is unbound from a view.
     *
     * @param listener called when model is unbound.
     */
    NotificationHistoryDateViewModelBuilder onUnbind(
            OnModelUnboundListener<NotificationHistoryDateViewModel_, NotificationHistoryDateView>
                    listener);

    /**
     * Sets a listener called when the visible part of the view changes.
     *
     * @param listener called on visibility changes.
     */
    NotificationHistoryDateViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<
                    NotificationHistoryDateViewModel_, NotificationHistoryDateView>
                    listener);

    /**
     * Sets a listener called when the visibility state of the view changes.
     *
     * @param listener called on visibility state changes.
     */
    NotificationHistoryDateViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<
                    NotificationHistoryDateViewModel_, NotificationHistoryDateView>
                    listener);

    /**
     * Set a span size override callback. See {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback}
     * for more details.
     *
     * @param spanSizeOverride Implement the override callback to set a custom span size for this
     *     model. Set to null to clear the override.
     */
    NotificationHistoryDateViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The id must not repeat among models in one build. If a date header shares an id with another
     * item, Epoxy cannot tell the two apart during diffing.
     */
    NotificationHistoryDateViewModelBuilder id(long id);
    /**
     * Two longs are combined into one id, for example a year and a day-of-year number.
     */
    NotificationHistoryDateViewModelBuilder id(long id1, long id2);
    /**
     * A text key, such as the date text shown, gives a stable id as long as no other model in the
     * list uses the same key.
     */
    NotificationHistoryDateViewModelBuilder id(@Nullable CharSequence key);
    /**
     * A key plus a long, for example a fixed label with a day number, separates headers that share
     * the label.
     */
    NotificationHistoryDateViewModelBuilder id(@Nullable CharSequence key1, long id2);
    NotificationHistoryDateViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);
    /**
     * All the numbers given contribute to the one id.
     */
    NotificationHistoryDateViewModelBuilder id(@Nullable Number... ids);
}
