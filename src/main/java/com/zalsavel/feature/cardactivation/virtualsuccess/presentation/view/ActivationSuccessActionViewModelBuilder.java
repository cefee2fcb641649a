package com.zalsavel.feature.cardactivation.virtualsuccess.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardactivation.pin.presentation.entity.ActivationSuccessActionsUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for the {@link EpoxyModel} that binds an {@link ActivationSuccessActionView}.
 */
public interface ActivationSuccessActionViewModelBuilder {
    /**
     * Add a model to this builder
     *
     * @param id The unique id for this model
     */
    ActivationSuccessActionViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    /**
     * Add a model to this builder
     *
     * @param id           The unique id for this model
     * @param secondaryIds Additional ids to ensure uniqueness of the model for RecyclerView. No
     *                     two models with the same id can be used in the same builder. This is
     *                     useful to ensure unique ids, for example, if you use the same object in
     *                     multiple models.
     */
    ActivationSuccessActionViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... secondaryIds);

    /**
     * Add a model to this builder
     *
     * @param id          The unique id for this model
     * @param secondaryId An additional id to ensure uniqueness of the model
     */
    ActivationSuccessActionViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long secondaryId);

    /**
     * Add a model to this builder
     *
     * @param ids The numbers combined into the id of the model. No two models with the same id can
     *            be used in the same builder.
     */
    ActivationSuccessActionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Add a model to this builder
     *
     * @param id The unique id for this model
     */
    ActivationSuccessActionViewModelBuilder id(long id);

    /**
     * Add a model to this builder
     *
     * @param id          The unique id for this model
     * @param secondaryId An additional id to ensure uniqueness of the model
     */
    ActivationSuccessActionViewModelBuilder id(long id, long secondaryId);

    /**
     * This is a required field to be set for this model to be considered valid.
     *
     *
     * @param data The data to bind to this view
     */
    ActivationSuccessActionViewModelBuilder data(@NotNull ActivationSuccessActionsUiEntity.ActionUiEntity data);

    /**
     * This is an optional field for this model
     *
     *
     * @param showArrowIcon Flag to determine whether or not to show an arrow icon
     */
    ActivationSuccessActionViewModelBuilder showArrowIcon(boolean showArrowIcon);

    /**
     * This is an optional field for this model
     *
     *
     * @param clickListener Callback to invoke when the view is clicked
     */
    ActivationSuccessActionViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelBoundListener} that will be called after the model is bound.
     */
    ActivationSuccessActionViewModelBuilder onBind(OnModelBoundListener<ActivationSuccessActionViewModel_, ActivationSuccessActionView> onModelBoundListener);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelUnboundListener} that will be called in {@link
     * EpoxyModel#unbind(Object)}.
     */
    ActivationSuccessActionViewModelBuilder onUnbind(OnModelUnboundListener<ActivationSuccessActionViewModel_, ActivationSuccessActionView> onModelUnboundListener);

    /**
     * Set an {@link OnModelVisibilityStateChangedListener} that will be called in {@link
     * EpoxyModel#onVisibilityStateChanged(int, Object)}.
     */
    ActivationSuccessActionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActivationSuccessActionViewModel_, ActivationSuccessActionView> onModelVisibilityStateChangedListener);

    /**
     * Set an {@link OnModelVisibilityChangedListener} that will be called in {@link
     * EpoxyModel#onVisibilityChanged(float, float, int, int, Object)}.
     */
    ActivationSuccessActionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActivationSuccessActionViewModel_, ActivationSuccessActionView> onModelVisibilityChangedListener);

    /**
     * Set an override callback that controls the spanSize for this model in a grid
     * layout.
     *
     */
    ActivationSuccessActionViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
