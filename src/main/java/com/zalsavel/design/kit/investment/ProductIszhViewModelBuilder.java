package com.zalsavel.design.kit.investment;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to build {@link ProductIszhViewModel_}.
 */
public interface ProductIszhViewModelBuilder {

    /**
     * @param listener A callback to be invoked when the visibility of a model changes from appearing on screen to disappearing off screen, or vice versa.
     */
    ProductIszhViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductIszhViewModel_, ProductIszhView> listener);

    /**
     * @param listener A callback to be invoked when a model is fully bound and will be presented on screen.
     */
    ProductIszhViewModelBuilder onBind(OnModelBoundListener<ProductIszhViewModel_, ProductIszhView> listener);

    /**
     * @param listener A callback to be invoked when a model is unbound and removed from the screen.
     */
    ProductIszhViewModelBuilder onUnbind(OnModelUnboundListener<ProductIszhViewModel_, ProductIszhView> listener);

    /**
     * @param listener A callback to be invoked when the visibility of a model changes. This callback will be called frequently in response to scrolling; avoid expensive operations
     *                 in this method.
     */
    ProductIszhViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductIszhViewModel_, ProductIszhView> listener);

    /**
     * @param id an ID for the model that should uniquely identify it among adjacent models
     */
    ProductIszhViewModelBuilder id(long id);

    /**
     * @param id1 first ID part
     * @param id2 second ID part
     */
    ProductIszhViewModelBuilder id(long id1, long id2);

    /**
     * @param key a CharSequence Key for the model that should uniquely identify it among adjacent models
     */
    ProductIszhViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key           a CharSequence Key for the model that should uniquely identify it among adjacent models
     * @param secondaryKeys optional additional keys to uniquely identify this model among adjacent models
     */
    ProductIszhViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... secondaryKeys);

    /**
     * @param key a CharSequence Key for the model that should uniquely identify it among adjacent models
     * @param id  an additional ID to further identify this model among adjacent models
     */
    ProductIszhViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param idPart      one int or layout resource id to be spread along with additional ids to generate class based id
     */
    ProductIszhViewModelBuilder id(@Nullable Number... idPart);

    /**
     * Sets the ProductIszhViewState. The parameter is marked NotNull, and the builder is returned
     * for chaining.
     */
    ProductIszhViewModelBuilder state(@NotNull ProductIszhViewState state);

    /**
     * @param spanSizeCallback A callback that will return the span size for this model in a {@link com.airbnb.epoxy
     *                         .EpoxyModelGroup} that uses a {@link androidx.recyclerview.widget.GridLayoutManager} as their layout manager. If you do not use the {@link
     *                         androidx.recyclerview.widget.GridLayoutManager}, this callback will not be used.
     */
    ProductIszhViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
