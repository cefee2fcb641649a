package com.zalsavel.design.kit.components.sum;

import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.currency.CurrencyViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A type safe builder for InputSumViewModel.
 */
public interface InputSumViewModelBuilder {

    /**
     * @param id The id assigned to the model.
     */
    InputSumViewModelBuilder id(long id);

    /**
     * @param id1 The first part of the id assigned to the model.
     * @param id2 The second part of the id assigned to the model.
     */
    InputSumViewModelBuilder id(long id1, long id2);

    /**
     * @param key Only String, Number or null are supported types for keys.
     */
    InputSumViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * @param key1 Only String, Number or null are supported types for keys.
     */
    InputSumViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

    /**
     * @param key1 Only String, Number or null are supported for keys.
     */
    InputSumViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2);

    /**
     * @param keys Only String, Number or null are supported for keys.
     */
    InputSumViewModelBuilder id(@androidx.annotation.Nullable Number... keys);

    /**
     * Required. The generated model throws on a null state, and adding it to a controller without
     * a state fails.
     */
    InputSumViewModelBuilder state(@NotNull InputSumViewState state);

    /**
     * @param amountTextStyle Integer which specifies the android style resource to apply to the
     * input text.
     */
    InputSumViewModelBuilder amountTextStyle(@Nullable @StyleRes Integer amountTextStyle);

    /**
     * The bound listener runs after the view is bound. Changing the model inside it fails the
     * post-bind check.
     */
    InputSumViewModelBuilder onBind(OnModelBoundListener<InputSumViewModel_, InputSumView> listener);

    InputSumViewModelBuilder onUnbind(OnModelUnboundListener<InputSumViewModel_, InputSumView> listener);

    InputSumViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InputSumViewModel_, InputSumView> listener);

    InputSumViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InputSumViewModel_, InputSumView> listener);

    InputSumViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Listeners are compared only by whether they are null. Replacing one non-null listener with
     * another does not count as a change, so a diffed rebind can leave the old listener on the
     * view.
     */
    InputSumViewModelBuilder changeAmountListener(@Nullable Function1<? super Long, Unit> listener);

    InputSumViewModelBuilder increaseAmountListener(@Nullable Function1<? super Long, Unit> listener);

    /**
     * Passing null, or unbinding the view, detaches this callback from the view.
     */
    InputSumViewModelBuilder unfocusedListener(@Nullable Function0<Unit> listener);

    InputSumViewModelBuilder focusedListener(@Nullable Function0<Unit> listener);

    InputSumViewModelBuilder currencyChanged(@Nullable Function1<? super CurrencyViewState, Unit> listener);

    InputSumViewModelBuilder captionListener(@Nullable Function0<Unit> listener);

}
