package com.zalsavel.uicomponent.image;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link UrlImageViewModel_}.
 */
public interface UrlImageViewModelBuilder {

    /**
     * @param id The stable id for this model for use in Epoxy
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    UrlImageViewModelBuilder id(long id);

    /**
     * @param id1 The first part of the stable id for this model for use in Epoxy
     * @param id2 The second part of the stable id for this model for use in Epoxy
     * @see com.airbnb.epoxy.EpoxyModel#id(long, long)
     */
    UrlImageViewModelBuilder id(long id1, long id2);

    /**
     * @param key The stable id for this model for use in Epoxy
     * @see com.airbnb.epoxy.EpoxyModel#id(CharSequence)
     */
    UrlImageViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key The stable id for this model for use in Epoxy
     * @see com.airbnb.epoxy.EpoxyModel#id(CharSequence, long)
     */
    UrlImageViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param key The stable id for this model for use in Epoxy
     * @see com.airbnb.epoxy.EpoxyModel#id(CharSequence, CharSequence...)
     */
    UrlImageViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param ids The stable id for this model for use in Epoxy
     * @see com.airbnb.epoxy.EpoxyModel#id(Number...)
     */
    UrlImageViewModelBuilder id(@Nullable Number... ids);

    /**
     * @param imageUrl The image url that load into view.
     */
    UrlImageViewModelBuilder loadImageByUrl(@NotNull String imageUrl);

    /**
     * @param listener Called when the view is bound, you may optionally include the view as a parameter.
     */
    UrlImageViewModelBuilder onBind(
            OnModelBoundListener<UrlImageViewModel_, UrlImageView> listener
    );

    /**
     * @param listener Called when the view is unbound, you may optionally include the view as a parameter.
     */
    UrlImageViewModelBuilder onUnbind(
            OnModelUnboundListener<UrlImageViewModel_, UrlImageView> listener
    );

    /**
     * @param listener Called when the view is visible on the screen with the given percentage of its height
     *                 and width that is visible.
     */
    UrlImageViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<UrlImageViewModel_, UrlImageView> listener
    );

    /**
     * @param listener Called when the view's visibility state changes.
     */
    UrlImageViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UrlImageViewModel_, UrlImageView> listener
    );

    /**
     * @param padding The padding of the view
     */
    UrlImageViewModelBuilder padding(@org.jetbrains.annotations.Nullable ViewSpaces padding);

    /**
     * @param spanSizeCallback A callback method to determine the span size for this EpoxyModel.
     */
    UrlImageViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
