/*
 * Declares the chainable setters that configure a text label model for an Epoxy list. Each setter
 * returns the builder so calls can be strung together. The id overloads, bind and unbind hooks,
 * visibility hooks and span override match the methods of Epoxy's model base class.
 * TextLabelModel_ implements this interface and keeps each value until it binds a TextLabel.
 */
package com.zalsavel.uicomponent.textlabel;

import androidx.annotation.AttrRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for a [com.airbnb.epoxy.EpoxyModel] representing a [TextLabel]. */
public interface TextLabelModelBuilder {

    /**
     * Takes a nullable no-argument Kotlin lambda; null is stored as given and handed to the view
     * on bind.
     */
    TextLabelModelBuilder clickListener(@Nullable Function0<Unit> clickCallback);

    /**
     * A click listener for the description view
     */
    TextLabelModelBuilder descriptionClickListener(@Nullable Function0<Unit> descriptionClickCallback);

    /**
     * The only value the implementing model requires. Adding the model to a controller throws
     * IllegalStateException unless this was called, and a null argument throws
     * IllegalArgumentException.
     */
    TextLabelModelBuilder state(@NotNull TextLabelViewState viewState);

    /**
     * Takes a theme attribute reference, not a color value.
     */
    TextLabelModelBuilder textColorAttr(@AttrRes int textColor);

    TextLabelModelBuilder backgroundColorAttr(@AttrRes int backgroundColor);

    /**
     * When this is never called, binding uses the view's no-argument enabled setter instead of
     * passing false.
     */
    TextLabelModelBuilder enabledState(boolean isEnabled);

    TextLabelModelBuilder id(long id);

    TextLabelModelBuilder id(long id1, long id2);

    TextLabelModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TextLabelModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

    TextLabelModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    TextLabelModelBuilder id(@androidx.annotation.Nullable Number... modelIds);

    TextLabelModelBuilder onBind(OnModelBoundListener<TextLabelModel_, TextLabel> listener);

    TextLabelModelBuilder onUnbind(OnModelUnboundListener<TextLabelModel_, TextLabel> listener);

    TextLabelModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextLabelModel_, TextLabel> listener);

    TextLabelModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextLabelModel_, TextLabel> listener);

    TextLabelModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

}
