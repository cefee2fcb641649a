package com.zalsavel.uicomponent.checkbox;

import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.library.resources.DrawableResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link CheckboxViewModel_} properties.
 */
public interface CheckboxViewModelBuilder {
    /**
     * Sets the model id.
     *
     * @return This model
     */
    CheckboxViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Sets the model id.
     *
     * @return This model
     */
    CheckboxViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            long id);

    /**
     * Sets the model id.
     *
     * @return This model
     */
    CheckboxViewModelBuilder id(long id);

    /**
     * Sets the model id.
     *
     * @return This model
     */
    CheckboxViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Sets the model id.
     *
     * @return This model
     */
    CheckboxViewModelBuilder id(@androidx.annotation.Nullable Number... id);

    /**
     * Sets the model id.
     *
     * @return This model
     */
    CheckboxViewModelBuilder id(long id1,
            long id2);

    /**
     * <p>Sets the state property</p>
     *
     * @return This model
     */
    CheckboxViewModelBuilder state(@Nullable CheckboxViewState state);

    /**
     * <p>Sets whether the touch area is expanded to the parent view</p>
     *
     * @param expandTouchAreaToParent_Boolean Whether to expand touch to parent or not
     * @return This model
     */
    CheckboxViewModelBuilder expandTouchAreaToParent(boolean expandTouchAreaToParent_Boolean);

    /**
     * <p>Sets the titleClickable property</p>
     *
     * @param titleClickable_Boolean Whether the title is clickable or not
     * @return This model
     */
    CheckboxViewModelBuilder titleClickable(boolean titleClickable_Boolean);

    /**
     * <p>Sets the backgroundResource property</p>
     *
     * @param backgroundResource_DrawableResource Drawable resource
     * @return This model
     */
    CheckboxViewModelBuilder backgroundResource(@NotNull DrawableResource backgroundResource_DrawableResource);

    /**
     * <p>Sets the titleAppearance property</p>
     *
     * @param titleAppearance_Int StyleRes value
     * @return This model
     */
    CheckboxViewModelBuilder titleAppearance(@StyleRes int titleAppearance_Int);

    /**
     * <p>Sets the listener called when the checked state changes</p>
     *
     * @param checkedChangeListener_Function1 listener receiving the new checked state
     * @return This model
     */
    CheckboxViewModelBuilder checkedChangeListener(@Nullable Function1<? super Boolean, Unit> checkedChangeListener_Function1);

    /**
     * Add a callback to be executed when this model is bound.
     *
     * @return This model
     */
    CheckboxViewModelBuilder onBind(OnModelBoundListener<CheckboxViewModel_, CheckboxView> listener);

    /**
     * Add a callback to be executed when this model is unbound.
     *
     * @return This model
     */
    CheckboxViewModelBuilder onUnbind(OnModelUnboundListener<CheckboxViewModel_, CheckboxView> listener);

    /**
     * Add a callback to be executed when this model's visibility changes.
     *
     * @return This model
     */
    CheckboxViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CheckboxViewModel_, CheckboxView> listener);

    /**
     * Add a callback to be executed when this model's visibility changes.
     *
     * @return This model
     */
    CheckboxViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CheckboxViewModel_, CheckboxView> listener);

    /**
     * Set SpanSizeOverride
     *
     * @param spanSizeCallback span size call back
     * @return This model
     */
    CheckboxViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
