package com.zalsavel.feature.airback.balance.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.zalsavel.feature.airback.balance.presentation.view.AirBackBalanceSkeletonViewModel_} instances.
 */
public interface AirBackBalanceSkeletonViewModelBuilder {

    /**
     * Add a model listener that will be called when this model is bound to the view.
     */
    AirBackBalanceSkeletonViewModelBuilder onBind(
            OnModelBoundListener<AirBackBalanceSkeletonViewModel_, AirBackBalanceSkeletonView> listener
    );

    /**
     * Add a model listener that will be called when this model is unbound from the view.
     */
    AirBackBalanceSkeletonViewModelBuilder onUnbind(OnModelUnboundListener<AirBackBalanceSkeletonViewModel_, AirBackBalanceSkeletonView> listener);

    /**
     * Add a model listener that will be called when the visibility state of this model is changed.
     */
    AirBackBalanceSkeletonViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AirBackBalanceSkeletonViewModel_, AirBackBalanceSkeletonView> listener
    );

    /**
     * Add a model listener that will be called when the visibility of this model changes.
     */
    AirBackBalanceSkeletonViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AirBackBalanceSkeletonViewModel_, AirBackBalanceSkeletonView> listener
    );

    /**
     * Set an override for {@link com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)}.
     */
    AirBackBalanceSkeletonViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Each id overload sets the model's identity for diffing. No two models in one controller may
     * share an id.
     */
    AirBackBalanceSkeletonViewModelBuilder id(@Nullable CharSequence key);

    /**
     * The first key and any extra keys are folded into a single id. A null key is accepted.
     */
    AirBackBalanceSkeletonViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * A text key and a number are combined into one id.
     */
    AirBackBalanceSkeletonViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    AirBackBalanceSkeletonViewModelBuilder id(long id);

    /**
     * The two longs are merged into a single id.
     */
    AirBackBalanceSkeletonViewModelBuilder id(long id1, long id2);

    /**
     * Every given number contributes to the one resulting id.
     */
    AirBackBalanceSkeletonViewModelBuilder id(@Nullable Number... otherIds);
}
