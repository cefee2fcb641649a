package com.zalsavel.uicomponent.image;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link ItemImageViewModel_}.
 */
public interface ItemImageViewModelBuilder {

    /**
     * @param id The stable id for this model for use in Epoxy
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    ItemImageViewModelBuilder id(long id);

    /**
     * @param id1 The first part of the stable id for this model for use in Epoxy
     * @param id2 The second part of the stable id for this model for use in Epoxy
     * @see com.airbnb.epoxy.EpoxyModel#id(long, long)
     */
    ItemImageViewModelBuilder id(long id1, long id2);

    /**
     * @param key The stable id for this model for use in Epoxy
     * @see com.airbnb.epoxy.EpoxyModel#id(CharSequence)
     */
    ItemImageViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key The stable id for this model for use in Epoxy
     * @see com.airbnb.epoxy.EpoxyModel#id(CharSequence, long)
     */
    ItemImageViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param key The stable id for this model for use in Epoxy
     * @see com.airbnb.epoxy.EpoxyModel#id(CharSequence, CharSequence...)
     */
    ItemImageViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param ids The stable id for this model for use in Epoxy
     * @see com.airbnb.epoxy.EpoxyModel#id(Number...)
     */
    ItemImageViewModelBuilder id(@Nullable Number... ids);

    /**
     * @param image The image drawable res id.
     */
    ItemImageViewModelBuilder image(@DrawableRes int image);

    /**
     * @param listener Called when the view is bound, you may optionally include the view as a parameter.
     */
    ItemImageViewModelBuilder onBind(
            OnModelBoundListener<ItemImageViewModel_, ItemImageView> listener
    );

    /**
     * @param listener Called when the view is unbound, you may optionally include the view as a parameter.
     */
    ItemImageViewModelBuilder onUnbind(
            OnModelUnboundListener<ItemImageViewModel_, ItemImageView> listener
    );

    /**
     * @param listener Called when the view is visible on the screen with the given percentage of its height
     *                 and width that is visible.
     */
    ItemImageViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemImageViewModel_, ItemImageView> listener
    );

    /**
     * @param listener Called when the view's visibility state changes.
     */
    ItemImageViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemImageViewModel_, ItemImageView> listener
    );

    /**
     * @param spanSizeCallback A callback method to determine the span size for this EpoxyModel.
     */
    ItemImageViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
