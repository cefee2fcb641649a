/*
 * Declares the chainable setters for the generic error view model. The title, description and
 * button label can each come as a string resource, a formatted string resource, a plural resource
 * with a quantity, or a CharSequence. Icon, image width, spacing, colour, elevation and gravity
 * options sit beside them. Every method returns the builder, so a full configuration is one
 * chained expression that ends with adding the model to a controller.
 */
package com.zalsavel.uicomponent.error;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link ErrorViewModel_}, which presents a generic error view.
 */
public interface ErrorViewModelBuilder {
    ErrorViewModelBuilder applyBlueButton(boolean applyBlueButton);

    ErrorViewModelBuilder backgroundColorRes(@ColorRes int backgroundColorRes);

    ErrorViewModelBuilder buttonLabel(@StringRes int stringRes);

    ErrorViewModelBuilder buttonLabel(@StringRes int stringRes, Object... formatArgs);

    ErrorViewModelBuilder buttonLabel(@Nullable CharSequence buttonLabel);

    /**
     * The quantity argument selects the plural form and formatArgs fill its placeholders, so
     * quantity 1 and quantity 5 can pick different strings from one plurals resource.
     */
    ErrorViewModelBuilder buttonLabelQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    ErrorViewModelBuilder description(@StringRes int stringRes);

    ErrorViewModelBuilder description(@StringRes int stringRes, Object... formatArgs);

    ErrorViewModelBuilder description(@Nullable CharSequence description);

    ErrorViewModelBuilder descriptionQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    ErrorViewModelBuilder elevationResource(@DimenRes int elevationResource);

    ErrorViewModelBuilder errorButtonListener(@org.jetbrains.annotations.Nullable Function0<Unit> errorButtonListener);

    ErrorViewModelBuilder gravityValue(int gravityValue);

    /**
     * Icon attribute, icon resource and image width are nullable boxed Integers, so null can mean
     * no value, which a primitive int could not express.
     */
    ErrorViewModelBuilder iconAttr(@AttrRes @org.jetbrains.annotations.Nullable Integer iconAttr);

    ErrorViewModelBuilder iconRes(@DrawableRes @org.jetbrains.annotations.Nullable Integer iconRes);

    ErrorViewModelBuilder id(long id);

    ErrorViewModelBuilder id(long id1, long id2);

    ErrorViewModelBuilder id(@Nullable CharSequence key);

    ErrorViewModelBuilder id(@Nullable CharSequence key, long id);

    ErrorViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ErrorViewModelBuilder id(@Nullable Number... ids);

    ErrorViewModelBuilder imageWidth(@org.jetbrains.annotations.Nullable Integer imageWidth);

    ErrorViewModelBuilder layoutParams(@NotNull ViewGroup.MarginLayoutParams layoutParams);

    ErrorViewModelBuilder onBind(OnModelBoundListener<ErrorViewModel_, ErrorView> listener);

    ErrorViewModelBuilder onUnbind(OnModelUnboundListener<ErrorViewModel_, ErrorView> listener);

    ErrorViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ErrorViewModel_, ErrorView> listener);

    ErrorViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ErrorViewModel_, ErrorView> listener);

    ErrorViewModelBuilder padding(@NotNull ViewSpaces padding);

    ErrorViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    ErrorViewModelBuilder title(@StringRes int stringRes);

    ErrorViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

    ErrorViewModelBuilder title(@Nullable CharSequence title);

    ErrorViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);
}
