package com.zalsavel.feature.airback.history.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.zalsavel.feature.airback.history.presentation.view.AirBackHistorySkeletonViewModel_} instances.
 */
public interface AirBackHistorySkeletonViewModelBuilder {

    /**
     * Every id overload sets the model's single id. Epoxy diffs models between builds by this id,
     * so it must be unique within one controller and stay the same for the same item.
     */
    AirBackHistorySkeletonViewModelBuilder id(long id);

    AirBackHistorySkeletonViewModelBuilder id(long id1, long id2);

    AirBackHistorySkeletonViewModelBuilder id(@Nullable CharSequence id);

    /**
     * The text key and the number combine into one id. The same pair always maps to the same id.
     */
    AirBackHistorySkeletonViewModelBuilder id(@Nullable CharSequence id1, long id2);

    /**
     * The keys combine in order, so the same keys in a different order can give a different id.
     */
    AirBackHistorySkeletonViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    AirBackHistorySkeletonViewModelBuilder id(@Nullable Number... ids);

    /**
     * Set a listener that will be called when this model is bound to a view.
     */
    AirBackHistorySkeletonViewModelBuilder onBind(
            OnModelBoundListener<AirBackHistorySkeletonViewModel_, AirBackHistorySkeletonView> listener);

    /**
     * Set a listener that will be called when this model is unbound from a view.
     */
    AirBackHistorySkeletonViewModelBuilder onUnbind(
            OnModelUnboundListener<AirBackHistorySkeletonViewModel_, AirBackHistorySkeletonView> listener);

    /**
     * Set a listener that will be called when the visibility of this model's view changes.
     * <p>
     * The callback provides the percentage of visibility of the item in its enclosing container.
     */
    AirBackHistorySkeletonViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AirBackHistorySkeletonViewModel_, AirBackHistorySkeletonView> listener);

    /**
     * Set a listener that will be called when the visibility state of this model's view changes.
     */
    AirBackHistorySkeletonViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AirBackHistorySkeletonViewModel_, AirBackHistorySkeletonView> listener);

    /**
     * Override the size this view will take in a grid.
     */
    AirBackHistorySkeletonViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
