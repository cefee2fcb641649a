/*
 * Builder contract that CreditInsuranceSlideViewModel_ implements: each method sets one attribute
 * and returns the builder so calls can be chained. state is the only attribute that must be given,
 * since the implementing model throws from addTo while it is unset. The id overloads, listeners,
 * span override and click handlers are all optional.
 */
package com.zalsavel.feature.credit.insurance.presentation;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.credit.insurance.presentation.entity.InsuranceSlideUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link CreditInsuranceSlideViewModel_} instances.
 */
public interface CreditInsuranceSlideViewModelBuilder {
    /**
     * The id overloads offer several ways to supply the identity the list uses to match models
     * across updates, from a single long up to a key with extra parts.
     */
    CreditInsuranceSlideViewModelBuilder id(long id);

    CreditInsuranceSlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CreditInsuranceSlideViewModelBuilder id(long id1, long id2);

    CreditInsuranceSlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CreditInsuranceSlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... others);

    CreditInsuranceSlideViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The listener hooks are typed to the concrete model and CreditInsuranceSlideView, so
     * callbacks receive both without casting.
     */
    CreditInsuranceSlideViewModelBuilder onBind(OnModelBoundListener<CreditInsuranceSlideViewModel_, CreditInsuranceSlideView> listener);

    CreditInsuranceSlideViewModelBuilder onUnbind(OnModelUnboundListener<CreditInsuranceSlideViewModel_, CreditInsuranceSlideView> listener);

    CreditInsuranceSlideViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CreditInsuranceSlideViewModel_, CreditInsuranceSlideView> listener);

    CreditInsuranceSlideViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreditInsuranceSlideViewModel_, CreditInsuranceSlideView> listener);

    CreditInsuranceSlideViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Both click handlers receive two String arguments and may be null.
     */
    CreditInsuranceSlideViewModelBuilder detailClickListener(@Nullable Function2<? super String, ? super String, Unit> detailClickHandler);

    CreditInsuranceSlideViewModelBuilder hideClickListener(@Nullable Function2<? super String, ? super String, Unit> hideClickHandler);

    CreditInsuranceSlideViewModelBuilder state(@NotNull InsuranceSlideUiEntity state);
}
