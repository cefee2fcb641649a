/*
 * Declares the chained-setter contract for an AmountInput row model: each method sets one id,
 * callback or property and returns the builder so calls can be strung together. It covers ids,
 * bind and visibility callbacks typed to AmountInputModel_ and AmountInput, span sizing,
 * elevation, a @NotNull state, and the amount, reload and focus listeners.
 */
package com.zalsavel.uicomponent.input;

import androidx.annotation.DimenRes;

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

public interface AmountInputModelBuilder {
    AmountInputModelBuilder id(long id);

    AmountInputModelBuilder id(long id1, long id2);

    AmountInputModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    AmountInputModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    AmountInputModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * The id overloads take longs, character sequences or numbers, so a model can be keyed by
     * whichever form the caller has.
     */
    AmountInputModelBuilder id(@androidx.annotation.Nullable Number... ids);

    AmountInputModelBuilder onBind(OnModelBoundListener<AmountInputModel_, AmountInput> listener);

    AmountInputModelBuilder onUnbind(OnModelUnboundListener<AmountInputModel_, AmountInput> listener);

    AmountInputModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AmountInputModel_, AmountInput> listener);

    AmountInputModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AmountInputModel_, AmountInput> listener);

    AmountInputModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    AmountInputModelBuilder elevationResource(@DimenRes int resId);

    AmountInputModelBuilder state(@NotNull AmountInputViewState state);

    /**
     * Amount listeners receive a boxed Long because Function1 takes an object parameter.
     */
    AmountInputModelBuilder changeAmountListener(@Nullable Function1<? super Long, Unit> listener);

    AmountInputModelBuilder increaseAmountListener(@Nullable Function1<? super Long, Unit> listener);

    /**
     * This contract has a reload callback and no title setter, unlike the setters of
     * AmountInfoInputModel_.
     */
    AmountInputModelBuilder reloadListener(@Nullable Function0<Unit> listener);

    AmountInputModelBuilder unfocusedListener(@Nullable Function0<Unit> listener);

    AmountInputModelBuilder focusedListener(@Nullable Function0<Unit> listener);
}
