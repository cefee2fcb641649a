package com.zalsavel.feature.airback.balance.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.airback.balance.presentation.entity.CouponAirBackUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link com.zalsavel.feature.airback.balance.presentation.view.AirBackCouponViewModel_} instances.
 */
public interface AirBackCouponViewModelBuilder {

    /**
     * Add a model listener that will be called when this model is bound to the view.
     */
    AirBackCouponViewModelBuilder onBind(
            OnModelBoundListener<AirBackCouponViewModel_, AirBackCouponView> listener
    );

    /**
     * Add a model listener that will be called when this model is unbound from the view.
     */
    AirBackCouponViewModelBuilder onUnbind(OnModelUnboundListener<AirBackCouponViewModel_, AirBackCouponView> listener);

    /**
     * Add a model listener that will be called when the visibility state of this model is changed.
     */
    AirBackCouponViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AirBackCouponViewModel_, AirBackCouponView> listener
    );

    /**
     * Add a model listener that will be called when the visibility of this model changes.
     */
    AirBackCouponViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AirBackCouponViewModel_, AirBackCouponView> listener
    );

    /**
     * Set an override for {@link com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)}.
     */
    AirBackCouponViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Sets the custom property '{@code clickListener}'.
     */
    AirBackCouponViewModelBuilder clickListener(@Nullable Function1<? super String, Unit> clickListener);

    /**
     * Sets the coupon entity to bind.
     */
    AirBackCouponViewModelBuilder bind(@NotNull CouponAirBackUiEntity coupon);

    /**
     * The androidx Nullable is written out in full because the imported Nullable is the JetBrains
     * one used by clickListener. Each id overload sets this coupon model's identity, which must be
     * unique within one controller.
     */
    AirBackCouponViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * The first key and any extra keys are folded into one id. Null keys are accepted.
     */
    AirBackCouponViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * A text key and a number are combined into a single id.
     */
    AirBackCouponViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    AirBackCouponViewModelBuilder id(long id);

    /**
     * The two longs are merged into one id.
     */
    AirBackCouponViewModelBuilder id(long id1, long id2);

    /**
     * Every given number contributes to the single resulting id.
     */
    AirBackCouponViewModelBuilder id(@androidx.annotation.Nullable Number... otherIds);
}
