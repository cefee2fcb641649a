package com.zalsavel.feature.airback.history.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.airback.history.presentation.entity.HistoryCouponAirBackUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface generado por Epoxy para crear un modelo a partir de la clase {@link com.zalsavel.feature.airback.history.presentation.view.AirBackUsedCouponView}.
 * <p>
 * Nos permite crear un modelo epoxy aplicando una patrón builder.
 * <p>
 */
public interface AirBackUsedCouponViewModelBuilder {

    /**
     * Establece la información que mostrará la vista.
     * <p>
     * En este caso, estará compuesto por toda la información de cupón
     * necesaria para pintar esta vista.
     *
     * @param couponInfo la información específica que mostrará la vista
     */
    AirBackUsedCouponViewModelBuilder bind(@NotNull HistoryCouponAirBackUiEntity couponInfo);

    /**
     * Establece el comportamiento a ejecutar cuando el usuario interactue con esta vista.
     *
     * @param callback el comportamiento a ejecutar, o null para no tener ninguno.
     */
    AirBackUsedCouponViewModelBuilder couponClickListener(@Nullable Function0<Unit> callback);

    /**
     * Each id overload returns this builder so calls can be chained. All of them set the id of the
     * same base model, so one form per model is enough.
     */
    AirBackUsedCouponViewModelBuilder id(long id);

    AirBackUsedCouponViewModelBuilder id(long id, long secondaryId);

    AirBackUsedCouponViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    AirBackUsedCouponViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    AirBackUsedCouponViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long secondaryId);

    AirBackUsedCouponViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... secondaryIds);

    /**
     * The bound listener runs after the view is bound. Changing the model inside it fails the
     * post-bind state check.
     */
    AirBackUsedCouponViewModelBuilder onBind(OnModelBoundListener<AirBackUsedCouponViewModel_, AirBackUsedCouponView> listener);

    /**
     * The unbound listener runs after the base unbind. The click callback is then cleared from the
     * view.
     */
    AirBackUsedCouponViewModelBuilder onUnbind(OnModelUnboundListener<AirBackUsedCouponViewModel_, AirBackUsedCouponView> listener);

    AirBackUsedCouponViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AirBackUsedCouponViewModel_, AirBackUsedCouponView> listener);

    AirBackUsedCouponViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AirBackUsedCouponViewModel_, AirBackUsedCouponView> listener);

    /**
     * The callback is handed to the base model. getSpanSize here still returns the full span
     * count.
     */
    AirBackUsedCouponViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

}
