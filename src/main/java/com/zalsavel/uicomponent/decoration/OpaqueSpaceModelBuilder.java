/*
 * Declares the chainable setters for an Epoxy model that shows an OpaqueSpace view. Every method
 * returns the builder, so calls can be strung together, and OpaqueSpaceModel_ implements each one
 * with itself as the return type. The id overloads give the model its key. The height, elevation,
 * background and margin setters describe the view. The listener and span-size setters hook into
 * Epoxy's bind, visibility and grid layout.
 */
package com.zalsavel.uicomponent.decoration;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

public interface OpaqueSpaceModelBuilder {
    OpaqueSpaceModelBuilder id(long id);

    OpaqueSpaceModelBuilder id(long id1, long id2);

    OpaqueSpaceModelBuilder id(@Nullable CharSequence key);

    OpaqueSpaceModelBuilder id(@Nullable CharSequence key, long id);

    OpaqueSpaceModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    OpaqueSpaceModelBuilder id(@Nullable Number... ids);

    OpaqueSpaceModelBuilder elevationResource(@DimenRes int elevationResource);

    /**
     * The float and int height overloads are alternatives: in OpaqueSpaceModel_, setting one
     * resets the other to zero, and the last one called decides which value reaches the view.
     */
    OpaqueSpaceModelBuilder height(@Dimension(unit = Dimension.DP) float height);

    OpaqueSpaceModelBuilder height(@Dimension(unit = Dimension.DP) int height);

    /**
     * backgroundResource and backgroundAttribute work the same way as the height overloads: each
     * clears the other, and the last call made is what bind applies.
     */
    OpaqueSpaceModelBuilder backgroundResource(@DrawableRes int backgroundResource);

    OpaqueSpaceModelBuilder backgroundAttribute(@AttrRes int backgroundAttribute);

    OpaqueSpaceModelBuilder margin(@org.jetbrains.annotations.Nullable ViewSpaces viewSpaces);

    OpaqueSpaceModelBuilder onBind(OnModelBoundListener<OpaqueSpaceModel_, OpaqueSpace> onModelBoundListener);

    OpaqueSpaceModelBuilder onUnbind(OnModelUnboundListener<OpaqueSpaceModel_, OpaqueSpace> onModelUnboundListener);

    OpaqueSpaceModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OpaqueSpaceModel_, OpaqueSpace> onModelVisibilityStateChangedListener);

    OpaqueSpaceModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OpaqueSpaceModel_, OpaqueSpace> onModelVisibilityChangedListener);

    OpaqueSpaceModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
