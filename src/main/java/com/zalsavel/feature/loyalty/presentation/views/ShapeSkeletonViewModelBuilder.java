package com.zalsavel.feature.loyalty.presentation.views;

import androidx.annotation.AttrRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for a ShapeSkeletonViewModel_; every method returns the builder, so calls can
 * be strung together in one expression before the model is added. The id overloads follow the
 * model's stable-id rules, and the listener setters replace rather than add to any earlier
 * listener.
 */
public interface ShapeSkeletonViewModelBuilder {

    /**
     * @param id The stable ID to use for the model.
     */
    ShapeSkeletonViewModelBuilder id(long id);

    /**
     * @param ids The stable IDs to generate the model's ID from.
     */
    ShapeSkeletonViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * @param key A String key to use for the model.
     */
    ShapeSkeletonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * @param key A String key to use for the model.
     * @param otherKeys Other CharSequence keys to generate stable IDs based on all the keys used.
     */
    ShapeSkeletonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * @param id The first stable ID to use for the model.
     * @param secondaryId The second stable ID, used in combination with the first id.
     */
    ShapeSkeletonViewModelBuilder id(long id, long secondaryId);

    /**
     * @param key A String key to use for the model.
     * @param secondaryId The second Long id, used in combination with the key.
     */
    ShapeSkeletonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryId);

    ShapeSkeletonViewModelBuilder colorAttr(@Nullable Integer color);

    ShapeSkeletonViewModelBuilder backgroundColorAttr(
            @Nullable @AttrRes Integer backgroundColor);

    /**
     * Nullable boxed Integer; the interface does no conversion or range check, so any value,
     * including zero or negative, is passed through unchanged.
     */
    ShapeSkeletonViewModelBuilder cornerRadiusDp(@Nullable Integer cornerRadiusDp);

    ShapeSkeletonViewModelBuilder minHeightDp(@Nullable Integer minHeightDp);

    /**
     * Takes a nullable ViewSpaces object rather than a single number, so each side can carry its
     * own spacing.
     */
    ShapeSkeletonViewModelBuilder paddingDp(@Nullable ViewSpaces paddingDp);

    /**
     * Add a listener that will be called when this model is bound to a view.
     *
     * @param listener The listener to set, which will override any currently set listener.
     */
    ShapeSkeletonViewModelBuilder onBind(
            OnModelBoundListener<ShapeSkeletonViewModel_, ShapeSkeletonView> listener
    );

    /**
     * Add a listener that will be called when this model is unbound from a view.
     *
     * @param listener The listener to set, which will override any currently set listener.
     */
    ShapeSkeletonViewModelBuilder onUnbind(
            OnModelUnboundListener<ShapeSkeletonViewModel_, ShapeSkeletonView> listener
    );

    /**
     * Add a listener that will be called when the visibility state of this model's view changes.
     *
     * @param listener The listener to set, which will override any currently set listener.
     */
    ShapeSkeletonViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShapeSkeletonViewModel_, ShapeSkeletonView> listener
    );

    /**
     * Add a listener that will be called when the amount of this view that is visible changes.
     *
     * @param listener The listener to set, which will override any currently set listener.
     */
    ShapeSkeletonViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ShapeSkeletonViewModel_, ShapeSkeletonView> listener
    );

    /**
     * Control how large an item is when it is part of a grid layout.
     */
    ShapeSkeletonViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride
    );
}
