/*
 * Declares the chainable setters for one card-number row in an Epoxy list: the required view
 * state, four optional callbacks, identity keys, lifecycle listeners and span sizing. Every method
 * returns the builder so calls can be chained, and CardNumberModel_ implements it, throwing from
 * addTo when state was never set.
 */
package com.zalsavel.uicomponent.feature.transfer.cardnumber;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for {@link CardNumberModel_}.
 */
public interface CardNumberModelBuilder {
    /**
     * <b>Required value</b> The state of the number view
     */
    CardNumberModelBuilder state(@NotNull CardNumberViewState state);

    /**
     * Called when the numberView currentState has changed
     */
    CardNumberModelBuilder numberChangedListener(@Nullable Function1<? super String, Unit> validationCallback);

    /**
     * Called when the numberView is not in focus
     */
    CardNumberModelBuilder numberUnfocusedListener(@Nullable Function0<Unit> validationCallback);

    /**
     * Called when the numberView is in focus
     */
    CardNumberModelBuilder numberFocusedListener(@Nullable Function0<Unit> validationCallback);

    /**
     * Callback to the button click
     */
    CardNumberModelBuilder actionIconClickListener(@Nullable Function0<Unit> clickListener);

    /**
     * Each id overload sets the identity Epoxy uses to match this row across rebuilds, whether
     * from a char sequence alone, a char sequence with more keys or a long, or from numbers.
     */
    CardNumberModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CardNumberModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    CardNumberModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    CardNumberModelBuilder id(@androidx.annotation.Nullable Number... keys);

    CardNumberModelBuilder id(long id);

    CardNumberModelBuilder id(long id1, long id2);

    /**
     * The lifecycle hooks receive the concrete model and its CardNumber view; in the
     * implementation only whether each is set, not which listener it is, affects equality.
     */
    CardNumberModelBuilder onBind(OnModelBoundListener<CardNumberModel_, CardNumber> listener);

    CardNumberModelBuilder onUnbind(OnModelUnboundListener<CardNumberModel_, CardNumber> listener);

    CardNumberModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardNumberModel_, CardNumber> listener);

    CardNumberModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardNumberModel_, CardNumber> listener);

    /**
     * Without an override, span sizing falls to getSpanSize, which in the implementation always
     * takes the whole row.
     */
    CardNumberModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
