/*
 * Declares the chained setters that an Epoxy controller uses to configure a model for
 * AmountRangeLimitsView. AmountRangeLimitsViewModel_ implements it, and each call returns the
 * builder so settings can be chained in one expression. The seek bar state must be given before
 * the model is added to a controller, because the implementation throws at addTo when it is
 * missing. The amount listener is optional. The id, bind, visibility and span-size methods pass
 * straight through to EpoxyModel behaviour.
 */
package com.zalsavel.uicomponent.showcase.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AmountRangeLimitsViewModelBuilder {

    /**
     * @param amountListener Callback to notify when amount changes
     */
    public AmountRangeLimitsViewModelBuilder amountChangeListener(@Nullable Function1<? super Long, Unit> amountListener);

    /**
     * The id overloads turn numbers or character sequences into the model's Epoxy id. Each one
     * returns this builder rather than the base model type, so chaining can continue.
     */
    public AmountRangeLimitsViewModelBuilder id(long id);

    public AmountRangeLimitsViewModelBuilder id(long key1, long key2);

    public AmountRangeLimitsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    public AmountRangeLimitsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

    public AmountRangeLimitsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2Others);

    public AmountRangeLimitsViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The bound listener runs after the view is bound. The unbound listener runs when the view is
     * released.
     */
    public AmountRangeLimitsViewModelBuilder onBind(
            OnModelBoundListener<AmountRangeLimitsViewModel_, AmountRangeLimitsView> onModelBoundListener);

    public AmountRangeLimitsViewModelBuilder onUnbind(
            OnModelUnboundListener<AmountRangeLimitsViewModel_, AmountRangeLimitsView> onModelUnboundListener);

    public AmountRangeLimitsViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AmountRangeLimitsViewModel_, AmountRangeLimitsView> onModelVisibilityChangedListener);

    public AmountRangeLimitsViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AmountRangeLimitsViewModel_, AmountRangeLimitsView> onModelVisibilityStateChangedListener);

    /**
     * A null callback leaves the default span. The implementation's default is the full span
     * count.
     */
    public AmountRangeLimitsViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Change state
     * @param seekBarState The state to render.
     */
    public AmountRangeLimitsViewModelBuilder state(@NotNull AmountSeekBarState seekBarState);

}
