package com.zalsavel.feature.airback.history.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.airback.root.presentation.entity.DialogItemHeader;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link com.zalsavel.feature.airback.history.presentation.view.AirBackUsedCouponDetailsHeaderViewModel_} instances.
 */
public interface AirBackUsedCouponDetailsHeaderViewModelBuilder {

    /**
     * All id overloads set the single id Epoxy uses to match models across builds. It must be
     * unique within a controller and stable for the same header.
     */
    AirBackUsedCouponDetailsHeaderViewModelBuilder id(long id);

    AirBackUsedCouponDetailsHeaderViewModelBuilder id(long id1, long id2);

    AirBackUsedCouponDetailsHeaderViewModelBuilder id(@Nullable CharSequence id);

    AirBackUsedCouponDetailsHeaderViewModelBuilder id(@Nullable CharSequence id1, long id2);

    /**
     * Combines the keys in the given order. The same keys in the same order always give the same
     * id.
     */
    AirBackUsedCouponDetailsHeaderViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    AirBackUsedCouponDetailsHeaderViewModelBuilder id(@Nullable Number... ids);

    /**
     * Set a listener that will be called when this model is bound to a view.
     */
    AirBackUsedCouponDetailsHeaderViewModelBuilder onBind(
            OnModelBoundListener<AirBackUsedCouponDetailsHeaderViewModel_, AirBackUsedCouponDetailsHeaderView> listener);

    /**
     * Set a listener that will be called when this model is unbound from a view.
     */
    AirBackUsedCouponDetailsHeaderViewModelBuilder onUnbind(
            OnModelUnboundListener<AirBackUsedCouponDetailsHeaderViewModel_, AirBackUsedCouponDetailsHeaderView> listener);

    /**
     * Set a listener that will be called when the visibility of this model's view changes.
     * <p>
     * The callback provides the percentage of visibility of the item in its enclosing container.
     */
    AirBackUsedCouponDetailsHeaderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AirBackUsedCouponDetailsHeaderViewModel_, AirBackUsedCouponDetailsHeaderView> listener);

    /**
     * Set a listener that will be called when the visibility state of this model's view changes.
     */
    AirBackUsedCouponDetailsHeaderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AirBackUsedCouponDetailsHeaderViewModel_, AirBackUsedCouponDetailsHeaderView> listener);

    /**
     * Override the size this view will take in a grid.
     */
    AirBackUsedCouponDetailsHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the header this model shows. The item is NotNull, so callers must always pass one.
     * Replacing it after the model is added to a controller is a mutation.
     */
    AirBackUsedCouponDetailsHeaderViewModelBuilder bind(@NotNull DialogItemHeader item);
}
