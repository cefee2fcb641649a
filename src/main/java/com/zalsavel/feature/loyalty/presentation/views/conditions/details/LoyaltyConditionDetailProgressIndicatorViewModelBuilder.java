/*
 * Declares the chainable setters a caller uses to set up a progress indicator row: ids, integer
 * progress and maximum, a progress label, lifecycle and visibility listeners, and a span override.
 * Each method returns the builder, so calls can be strung together before the model is added.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoyaltyConditionDetailProgressIndicatorViewModelBuilder {

    /**
     * The id forms accept a number, two numbers, a text key, a key with a number, several keys, or
     * a list of numbers.
     */
    LoyaltyConditionDetailProgressIndicatorViewModelBuilder id(long id);

    LoyaltyConditionDetailProgressIndicatorViewModelBuilder id(long id1, long id2);

    LoyaltyConditionDetailProgressIndicatorViewModelBuilder id(@Nullable CharSequence key);

    LoyaltyConditionDetailProgressIndicatorViewModelBuilder id(@Nullable CharSequence key, long id);

    LoyaltyConditionDetailProgressIndicatorViewModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    LoyaltyConditionDetailProgressIndicatorViewModelBuilder id(@Nullable Number... ids);

    /**
     * Progress and max are plain ints, and this interface declares no range or relation between
     * them.
     */
    LoyaltyConditionDetailProgressIndicatorViewModelBuilder progress(int progress);

    LoyaltyConditionDetailProgressIndicatorViewModelBuilder max(int max);

    /**
     * Progress text can be a string resource, a resource with format arguments, literal text, or a
     * plural resource chosen by quantity.
     */
    LoyaltyConditionDetailProgressIndicatorViewModelBuilder progressText(
            @StringRes int progressText_StringResId);

    LoyaltyConditionDetailProgressIndicatorViewModelBuilder progressText(
            @StringRes int progressText_StringResId, Object... progressText_StringFormatArgs);

    LoyaltyConditionDetailProgressIndicatorViewModelBuilder progressText(
            @NonNull CharSequence progressText_CharSequence);

    LoyaltyConditionDetailProgressIndicatorViewModelBuilder progressTextQuantityRes(
            @PluralsRes int progressText_StringResId, int quantity, Object... progressText_StringFormatArgs);

    /**
     * Listeners are typed on the concrete model and view, so callbacks receive both without casts.
     */
    LoyaltyConditionDetailProgressIndicatorViewModelBuilder onBind(
            OnModelBoundListener<LoyaltyConditionDetailProgressIndicatorViewModel_, LoyaltyConditionDetailProgressIndicatorView> listener);

    LoyaltyConditionDetailProgressIndicatorViewModelBuilder onUnbind(
            OnModelUnboundListener<LoyaltyConditionDetailProgressIndicatorViewModel_, LoyaltyConditionDetailProgressIndicatorView> listener);

    LoyaltyConditionDetailProgressIndicatorViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoyaltyConditionDetailProgressIndicatorViewModel_, LoyaltyConditionDetailProgressIndicatorView> listener);

    LoyaltyConditionDetailProgressIndicatorViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoyaltyConditionDetailProgressIndicatorViewModel_, LoyaltyConditionDetailProgressIndicatorView> listener);

    /**
     * A callback that may replace the model's own span size. The parameter is marked nullable.
     */
    LoyaltyConditionDetailProgressIndicatorViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
