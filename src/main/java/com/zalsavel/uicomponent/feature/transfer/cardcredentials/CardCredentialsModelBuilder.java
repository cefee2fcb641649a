package com.zalsavel.uicomponent.feature.transfer.cardcredentials;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to ease the construction of CardCredentials.
 */
public interface CardCredentialsModelBuilder {

    /**
     * Each id overload returns this builder so calls can be chained; the id is what the controller
     * uses to match this model across builds.
     */
    CardCredentialsModelBuilder id(long id);

    CardCredentialsModelBuilder id(long id1, long id2);

    CardCredentialsModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    CardCredentialsModelBuilder id(
            @androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Combines one or more keys into a single id, for rows keyed by several values at once.
     */
    CardCredentialsModelBuilder id(
            @androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    /**
     * Combines several numbers into a single id.
     */
    CardCredentialsModelBuilder id(@androidx.annotation.Nullable java.lang.Number... ids);

    /**
     * State to CardCredentials
     *
     * @param viewState state rendered by the view
     */
    CardCredentialsModelBuilder state(@NotNull CardCredentialsViewState viewState);

    /**
     * Listener for field changes
     *
     * @param numberChangedListener CardNumber field changed callback
     */
    CardCredentialsModelBuilder numberChangedListener(
            @Nullable Function1<? super String, Unit> numberChangedListener);

    /**
     * Listener for focused card number field
     *
     * @param numberFocusedListener Callback to be called when the card number field is focused
     */
    CardCredentialsModelBuilder numberFocusedListener(@Nullable Function0<Unit> numberFocusedListener);

    /**
     * Listener for un-focused card number field
     *
     * @param numberUnfocusedListener Callback to be called when the card number field is
     * un-focused
     */
    CardCredentialsModelBuilder numberUnfocusedListener(
            @Nullable Function0<Unit> numberUnfocusedListener);

    /**
     * Listener for field changes
     *
     * @param dateChangedListener Date field changed callback
     */
    CardCredentialsModelBuilder dateChangedListener(
            @Nullable Function2<? super String, ? super Boolean, Unit> dateChangedListener);

    /**
     * Listener for field changes
     *
     * @param cvcChangedListener Card verification code changed callback
     */
    CardCredentialsModelBuilder cvcChangedListener(
            @Nullable Function2<? super String, ? super Boolean, Unit> cvcChangedListener);

    /**
     * Listener for clicks on the action icon
     *
     * @param actionIconClickListener Callback to be called when the action icon is clicked
     */
    CardCredentialsModelBuilder actionIconClickListener(
            @Nullable Function0<Unit> actionIconClickListener);

    /**
     * Listener for clicks on the cvv information icon
     *
     * @param cvvInfoClickListener Callback to be called when cvv information icon is clicked
     */
    CardCredentialsModelBuilder cvvInfoClickListener(@Nullable Function0<Unit> cvvInfoClickListener);

    /**
     * Runs after the view is bound, with the model, the view and its position. Equality notes only
     * whether a listener is set, not which one.
     */
    CardCredentialsModelBuilder onBind(
            com.airbnb.epoxy.OnModelBoundListener<CardCredentialsModel_, CardCredentials> listener);

    /**
     * Runs after the superclass unbind but before the view's field and click callbacks are
     * cleared.
     */
    CardCredentialsModelBuilder onUnbind(
            com.airbnb.epoxy.OnModelUnboundListener<CardCredentialsModel_, CardCredentials>
                    listener);

    /**
     * Runs before the superclass handles the visibility state change.
     */
    CardCredentialsModelBuilder onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CardCredentialsModel_, CardCredentials>
                    listener);

    /**
     * Runs before the superclass handles the change in visible size.
     */
    CardCredentialsModelBuilder onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<CardCredentialsModel_, CardCredentials>
                    listener);

    /**
     * Without a callback this model takes the full row width.
     */
    CardCredentialsModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);
}
