package com.zalsavel.feature.smsinfo.activation.presentation.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel} instances that will bind
 * and unbind to views of type {@code EditableUserPhoneView}
 */
public interface EditableUserPhoneViewModelBuilder {

    /**
     * Add an ID to this model
     */
    EditableUserPhoneViewModelBuilder id(@androidx.annotation.Nullable Number... id);

    /**
     * Add an ID to this model
     *
     * @param id a stable id
     */
    EditableUserPhoneViewModelBuilder id(long id);

    /**
     * Add an ID to this model
     */
    EditableUserPhoneViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Add an ID to this model
     */
    EditableUserPhoneViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Add an ID to this model
     */
    EditableUserPhoneViewModelBuilder id(long id1, long id2);

    /**
     * Add an ID to this model
     */
    EditableUserPhoneViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
            long key2);

    /**
     * Defaults to false on the generated model, and reset() sets it back to false.
     */
    EditableUserPhoneViewModelBuilder enabledState(boolean enabled);

    /**
     * A drawable resource id. 0 is both the default and the value after reset().
     */
    EditableUserPhoneViewModelBuilder icon(@DrawableRes int icon);

    /**
     * All title setters write one shared attribute, so the last one called decides the text. The
     * text is turned into a string with the view's context only at bind time.
     */
    EditableUserPhoneViewModelBuilder title(@StringRes int title);

    EditableUserPhoneViewModelBuilder title(@StringRes int title, Object... formatArgs);

    EditableUserPhoneViewModelBuilder title(@androidx.annotation.Nullable CharSequence title);

    /**
     * The quantity picks the plural form and formatArgs fill its placeholders. For example, in
     * English quantity 1 uses the "one" form and quantity 3 uses the "other" form.
     */
    EditableUserPhoneViewModelBuilder titleQuantityRes(@PluralsRes int title, int quantity,
            Object... formatArgs);

    /**
     * May be null. Models compare only on whether a handler is set, not on which handler it is, so
     * swapping one non-null handler for another does not make two models differ.
     */
    EditableUserPhoneViewModelBuilder clickListener(@Nullable
            Function0<Unit> clickListener);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelBoundListener} that will be called when the model is
     * bound to a view.
     *
     * @param listener The callback that will be called when the model is bound to a view. Set
     *     {@code null} to remove the listener.
     */
    EditableUserPhoneViewModelBuilder onBind(
            OnModelBoundListener<EditableUserPhoneViewModel_, EditableUserPhoneView> listener);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelUnboundListener} that will be called when the model is
     * unbound from a view.
     *
     * @param listener The callback that will be called when the model is unbound. Set {@code null}
     *     to remove the listener.
     */
    EditableUserPhoneViewModelBuilder onUnbind(
            OnModelUnboundListener<EditableUserPhoneViewModel_, EditableUserPhoneView> listener);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that will be called
     * when the visibility state of the model’s view changes.
     *
     * @param listener The callback that will be called when the visibility state of the model’s
     *     view changes. Set {@code null} to remove the listener.
     */
    EditableUserPhoneViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EditableUserPhoneViewModel_,
            EditableUserPhoneView> listener);

    /**
     * Set an {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} that will be called when
     * the visible part of the view on screen changes.
     *
     * @param listener The callback that will be called when the visible part of the view on
     *     screen changes. Set {@code null} to remove the listener.
     */
    EditableUserPhoneViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<EditableUserPhoneViewModel_, EditableUserPhoneView> listener);

    /**
     * Set a {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback} that will be called to
     * override the default span size of this model.
     *
     * @param callback The callback that will be called to determine the size of this model. Set
     *     {@code null} to remove the callback.
     */
    EditableUserPhoneViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable
            EpoxyModel.SpanSizeOverrideCallback callback);
}
