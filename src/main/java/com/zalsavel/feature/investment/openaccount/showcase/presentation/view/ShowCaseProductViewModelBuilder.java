package com.zalsavel.feature.investment.openaccount.showcase.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link ShowCaseProductViewModel_} model instances.
 */
public interface ShowCaseProductViewModelBuilder {
    /**
     * @param id The ID to use for the instance.
     */
    ShowCaseProductViewModelBuilder id(long id);

    /**
     * @param id1 The ID to use for the instance.
     */
    ShowCaseProductViewModelBuilder id(long id1, long id2);

    /**
     * @param key The key to use to generate an ID for the instance. Equals will be called on this key, so it must be a type that implements it (e.g. {@link String} or {@link Integer}).
     */
    ShowCaseProductViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key The key is used to make the ID of the model by appending the key to the current id. Equals
     * will be called on this key, so it must be a type that implements it (e.g. {@link String} or
     * {@link Integer}).
     */
    ShowCaseProductViewModelBuilder id(@Nullable CharSequence key, long id2);

    /**
     * @param keys The keys are used to make the ID of the model by concatenating the keys. Equals will be called on the keys, so they must be types that implement it (e.g. {@link
     * String} or {@link Integer}).
     */
    ShowCaseProductViewModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... keys);

    /**
     * @param keys The keys are used to make the ID of the model by concatenating the keys.
     * Equals will be called on the keys, so they must be types that implement it.
     */
    ShowCaseProductViewModelBuilder id(@Nullable Number... keys);

    /**
     * Sets a listener that will be notified when this model is bound.
     */
    ShowCaseProductViewModelBuilder onBind(
            OnModelBoundListener<ShowCaseProductViewModel_, ShowCaseProductView> listener);

    /**
     * Sets a listener that will be notified when this model is unbound.
     */
    ShowCaseProductViewModelBuilder onUnbind(
            OnModelUnboundListener<ShowCaseProductViewModel_, ShowCaseProductView> listener);

    /**
     * Sets a listener that will be notified when the model's view becomes visible.
     */
    ShowCaseProductViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShowCaseProductViewModel_, ShowCaseProductView>
                    listener);

    /**
     * Sets a listener that will be notified when the model's view has its visibility changed.
     */
    ShowCaseProductViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ShowCaseProductViewModel_, ShowCaseProductView>
                    listener);

    /**
     * Required. ShowCaseProductViewModel_ throws IllegalArgumentException when given null here,
     * and throws IllegalStateException from addTo if this was never called.
     */
    ShowCaseProductViewModelBuilder state(@NotNull ShowCaseProductViewState state);

    /**
     * Receives a String when the action is clicked. May be null. The model compares only whether
     * this callback is null, not which function it is. So replacing one non-null callback with
     * another neither changes equality nor rebinds the view.
     */
    ShowCaseProductViewModelBuilder onActionClick(
            @org.jetbrains.annotations.Nullable Function1<? super String, Unit> actionClickCallback);

    /**
     * Receives a String when the product changes. Same null-only comparison as onActionClick. The
     * view's callback is cleared to null on unbind.
     */
    ShowCaseProductViewModelBuilder onProductChanged(
            @org.jetbrains.annotations.Nullable Function1<? super String, Unit> productChangedCallback);

    /**
     * Set the override for {@link EpoxyModel#getSpanSize(int, int, int)}.
     */
    ShowCaseProductViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
