package com.zalsavel.feature.notifications.history.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for {@link NotificationHistoryActivationViewModel_} instances for Epoxy.
 */
public interface NotificationHistoryActivationViewModelBuilder {

    /**
     * Sets the click listener passed to the view.
     *
     * @param listener Click callback listener, or null to clear it.
     * @return builder.
     */
    NotificationHistoryActivationViewModelBuilder clickListener(@Nullable Function0<Unit> listener);


    /**
     * Sets a listener called after the model is bound to a view.
     *
     * @param listener called when model is bound.
     */
    NotificationHistoryActivationViewModelBuilder onBind(
            OnModelBoundListener<NotificationHistoryActivationViewModel_, NotificationHistoryActivationView> listener);
    /**
     * Sets a listener called after the model is unbound from a view.
     *
     * @param listener called when model is unbound.
     */
    NotificationHistoryActivationViewModelBuilder onUnbind(
            OnModelUnboundListener<NotificationHistoryActivationViewModel_, NotificationHistoryActivationView>
                    listener);

    /**
     * Sets a listener called when the visible part of the view changes.
     *
     * @param listener called on visibility changes.
     */
    NotificationHistoryActivationViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<
                    NotificationHistoryActivationViewModel_, NotificationHistoryActivationView>
                    listener);

    /**
     * Sets a listener called when the visibility state of the view changes.
     *
     * @param listener called on visibility state changes.
     */
    NotificationHistoryActivationViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<
                    NotificationHistoryActivationViewModel_, NotificationHistoryActivationView>
                    listener);

    /**
     * Set a span size override callback. See {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback}
     * for more details.
     *
     * @param spanSizeOverride Implement the override callback to set a custom span size for this
     *     model. Set to null to clear the override.
     */
    NotificationHistoryActivationViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The id tells Epoxy which item a model stands for from one build to the next. It must not
     * repeat among models added in the same build.
     */
    NotificationHistoryActivationViewModelBuilder id(long id);
    /**
     * Two longs are combined into one id, for example a section number and a row number.
     */
    NotificationHistoryActivationViewModelBuilder id(long id1, long id2);
    /**
     * A string key is handy when rows are identified by text rather than a number.
     */
    NotificationHistoryActivationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    NotificationHistoryActivationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);
    /**
     * The first key and every following key all feed into the single id.
     */
    NotificationHistoryActivationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2);
    /**
     * All the numbers given contribute to the one id.
     */
    NotificationHistoryActivationViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
}
