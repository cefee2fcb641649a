/*
 * Declares the chainable setters for an Epoxy model of a RotatableArrow view. Each method returns
 * the builder, so calls can be chained. The id overloads key the model, and toggle sets its single
 * view property. The listener methods attach bind, unbind and visibility callbacks typed to
 * RotatableArrowModel_ and RotatableArrow, and spanSizeOverride supplies a grid span callback.
 */
package com.zalsavel.uicomponent.decoration;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RotatableArrowModelBuilder {
    RotatableArrowModelBuilder id(long id);

    RotatableArrowModelBuilder id(long id1, long id2);

    RotatableArrowModelBuilder id(@Nullable CharSequence key);

    RotatableArrowModelBuilder id(@Nullable CharSequence key, long id);

    RotatableArrowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RotatableArrowModelBuilder id(@Nullable Number... ids);

    /**
     * The one setter here that describes the view itself; all the others handle identity,
     * callbacks or span size.
     */
    RotatableArrowModelBuilder toggle(boolean toggled);

    RotatableArrowModelBuilder onBind(OnModelBoundListener<RotatableArrowModel_, RotatableArrow> onModelBoundListener);

    RotatableArrowModelBuilder onUnbind(OnModelUnboundListener<RotatableArrowModel_, RotatableArrow> onModelUnboundListener);

    RotatableArrowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RotatableArrowModel_, RotatableArrow> onModelVisibilityStateChangedListener);

    RotatableArrowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RotatableArrowModel_, RotatableArrow> onModelVisibilityChangedListener);

    RotatableArrowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
