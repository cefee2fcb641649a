/*
 * Declares the chainable setters that describe one checkbox or radio row before it is added to an
 * Epoxy controller. Every method returns the builder, so calls can be strung together in any
 * order. CheckboxRadioViewModel_ implements it: it stores each value and copies it onto a
 * CheckboxRadioView when the row is bound. Four setters take @NotNull values that the
 * implementation requires before addTo; the others fall back to defaults.
 */
package com.zalsavel.design.kit.components.checkboxradio;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedCheckedChangeListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener;
import com.zalsavel.library.resources.DrawableResource;
import com.zalsavel.library.resources.TextResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model builder to create [CheckboxRadioView] elements.
 */
public interface CheckboxRadioViewModelBuilder {

    /**
     * The id overloads set the Epoxy model id that tells rows apart when a list is diffed, so each
     * row in one list needs a distinct id.
     */
    CheckboxRadioViewModelBuilder id(long id);

    CheckboxRadioViewModelBuilder id(long id1, long id2);

    CheckboxRadioViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    CheckboxRadioViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long id);

    CheckboxRadioViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... charSequences);

    CheckboxRadioViewModelBuilder id(@androidx.annotation.Nullable Number... numberArray1);

    CheckboxRadioViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override);

    CheckboxRadioViewModelBuilder checked(boolean checked);

    /**
     * Listener setters accept null, which clears any listener given earlier.
     */
    CheckboxRadioViewModelBuilder checkedChangeListener(@Nullable KeyedCheckedChangeListener keyedCheckedChangeListener);

    CheckboxRadioViewModelBuilder description(@Nullable TextResource textResource);

    CheckboxRadioViewModelBuilder descriptionClickListener(@Nullable KeyedClickListener keyedClickListener);

    CheckboxRadioViewModelBuilder descriptionClickable(boolean descriptionClickable);

    CheckboxRadioViewModelBuilder fullClickable(boolean fullClickable);

    CheckboxRadioViewModelBuilder infoClickListener(@Nullable KeyedClickListener keyedClickListener);

    CheckboxRadioViewModelBuilder linkClickListener(@Nullable KeyedLinkClickListener keyedLinkClickListener);

    CheckboxRadioViewModelBuilder loading(boolean loading);

    /**
     * icon, size, title and toggleType reject null in the implementation. Each must be called
     * before the model is added, or addTo throws.
     */
    CheckboxRadioViewModelBuilder icon(@NotNull DrawableResource drawableResource);

    CheckboxRadioViewModelBuilder size(@NotNull CheckboxRadioView.Size size);

    CheckboxRadioViewModelBuilder title(@NotNull TextResource textResource);

    CheckboxRadioViewModelBuilder toggleType(@NotNull CheckboxRadioView.ToggleType toggleType);

    /**
     * The implementation's equals checks only whether each of these four callbacks is present, not
     * which callback it is.
     */
    CheckboxRadioViewModelBuilder onBind(OnModelBoundListener<CheckboxRadioViewModel_, CheckboxRadioView> onModelBoundListener);

    CheckboxRadioViewModelBuilder onUnbind(OnModelUnboundListener<CheckboxRadioViewModel_, CheckboxRadioView> onModelUnboundListener);

    CheckboxRadioViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CheckboxRadioViewModel_, CheckboxRadioView> onModelVisibilityStateChangedListener);

    CheckboxRadioViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CheckboxRadioViewModel_, CheckboxRadioView> onModelVisibilityChangedListener);
}
