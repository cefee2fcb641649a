package com.zalsavel.feature.credit.presentation.paymentsschedule;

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
 * A Builder for a {@link SchedulePaymentViewModel_}.
 */
@SuppressWarnings("NullableProblems")
public interface SchedulePaymentViewModelBuilder {

    /**
     * Every setter returns the builder so calls can chain. State is marked non-null, while the
     * header click below may be null.
     */
    SchedulePaymentViewModelBuilder state(@NotNull PaymentViewState state);

    SchedulePaymentViewModelBuilder onHeaderClick(@org.jetbrains.annotations.Nullable Function0<Unit> click);

    /**
     * @param id      an effectively unique id
     * @param idHash2 a second optional id, in product terms this is often a "type"
     */
    SchedulePaymentViewModelBuilder id(long id, long idHash2);

    /**
     * Bind and unbind listeners receive both the generated model and its SchedulePaymentView.
     */
    SchedulePaymentViewModelBuilder onBind(
            OnModelBoundListener<SchedulePaymentViewModel_, SchedulePaymentView> listener
    );

    SchedulePaymentViewModelBuilder onUnbind(
            OnModelUnboundListener<SchedulePaymentViewModel_, SchedulePaymentView> listener
    );

    /**
     * Visibility listeners take the same model and view types as the bind listeners.
     */
    SchedulePaymentViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SchedulePaymentViewModel_, SchedulePaymentView> listener
    );

    SchedulePaymentViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SchedulePaymentViewModel_, SchedulePaymentView> listener
    );

    /**
     * Add a key to the model to distinguish it from other similar models.
     *
     * @param key The key will be hashed to avoid collisions with models with different keys.
     */
    SchedulePaymentViewModelBuilder id(@Nullable CharSequence key);

    /**
     * Add a key and an integer identifier to the model to distinguish it from other similar models.
     *
     * @param key The key will be hashed to avoid collisions with models with different keys.
     * @param id  A second id to disambiguate the model further.
     */
    SchedulePaymentViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Will be used as both the id, and the key to disambiguate when the id hash collides with
     * another model.
     */
    SchedulePaymentViewModelBuilder id(long id);

    /**
     * Add multiple CharSequences, which will be used to generate an id. The String representation
     * of the CharSequences will be used.
     */
    SchedulePaymentViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Add multiple integers, which will be used to generate an id.
     */
    SchedulePaymentViewModelBuilder id(@Nullable Number... ids);

    /**
     * A null callback leaves the span size to the model's default.
     */
    SchedulePaymentViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );
}
