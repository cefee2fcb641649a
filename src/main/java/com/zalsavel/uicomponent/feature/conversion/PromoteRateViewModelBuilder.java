package com.zalsavel.uicomponent.feature.conversion;

import androidx.annotation.ColorRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder class for model PromoteRateViewModel_
 */
public interface PromoteRateViewModelBuilder {

    /**
     * @param key Key for the id which must be unique within the current epoxy controller to avoid collision
     */
    PromoteRateViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * @param key Key for the id which must be unique within the current epoxy controller to avoid collision
     * @param others Additional keys to make this ID unique. Only necessary if this model's ID can collide
     */
    PromoteRateViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... others);

    /**
     * @param id Unique ID for the model which must not collide with other models in the same controller
     */
    PromoteRateViewModelBuilder id(long id);

    /**
     * @param key Key for the id which must be unique within the current epoxy controller to avoid collision
     * @param id Unique ID for the model which must not collide with other models in the same controller
     */
    PromoteRateViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * @param id1 Unique ID for the model which must not collide with other models in the same controller
     * @param id2 Unique ID for the model which must not collide with other models in the same controller
     */
    PromoteRateViewModelBuilder id(long id1, long id2);

    /**
     * @param ids Given this set of ids in order, a unique id is generated for this model.
     * Any subset of these ids used to build models in the same order will produce
     * the same, unique id
     */
    PromoteRateViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * @param state Required attribute for this view
     */
    PromoteRateViewModelBuilder state(@NotNull PromoteRateViewState state);

    /**
     * @param colorRes Optional attribute for this view - background color resource.
     */
    PromoteRateViewModelBuilder colorRes(@ColorRes @Nullable Integer colorRes);

    /**
     * @param listener Optional attribute for this view - Listener to attach view action.
     */
    PromoteRateViewModelBuilder listener(@Nullable PromoteRateViewListener listener);

    /**
     * Registers a listener that is called after this model has been bound to a view.
     *
     * @param listener Listener notified with the model, the view and the position.
     */
    PromoteRateViewModelBuilder onBind(OnModelBoundListener<PromoteRateViewModel_, PromoteRateView> listener);

    /**
     * Registers a listener that is called when this model is unbound from a view.
     *
     * @param listener Listener notified with the model and the view.
     */
    PromoteRateViewModelBuilder onUnbind(OnModelUnboundListener<PromoteRateViewModel_, PromoteRateView> listener);

    /**
     * Registers a listener that is called when the visibility state of the bound view changes.
     *
     * @param listener Listener notified with the model, the view and the new visibility state.
     */
    PromoteRateViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PromoteRateViewModel_, PromoteRateView> listener);

    /**
     * Registers a listener that is called when the visible part of the bound view changes.
     *
     * @param listener Listener notified with the model, the view and the visible percentages and sizes.
     */
    PromoteRateViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PromoteRateViewModel_, PromoteRateView> listener);

    /**
     * @param callback Callback to build dynamic span sizes based on the size of the grid that this model is in
     */
    PromoteRateViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

}
