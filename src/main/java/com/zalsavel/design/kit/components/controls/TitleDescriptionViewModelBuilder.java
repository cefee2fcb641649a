/*
 * Declares the chainable setters for a title-and-description row model: Epoxy's identity,
 * lifecycle-listener and span-size setters, a keyed click listener, and state setters for the
 * title, description, start icon and its text, end icon, background, info, loading and enabled
 * flags. Every method returns the builder itself, so a whole row is set up as one chain of calls
 * on a single object. The title, description and icon-start-text groups each offer four overloads:
 * a literal CharSequence, a string resource, a string resource with format arguments, and a
 * plurals resource with a quantity and format arguments.
 */
package com.zalsavel.design.kit.components.controls;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import org.jetbrains.annotations.NotNull;

/**
 * Only setter declarations appear here; the listener signatures tie the builder to the
 * TitleDescriptionViewModel_ model and the TitleDescriptionView view.
 */
public interface TitleDescriptionViewModelBuilder {

    // region Epoxy model builder methods
    TitleDescriptionViewModelBuilder id(long id);

    TitleDescriptionViewModelBuilder id(long id1, long id2);

    TitleDescriptionViewModelBuilder id(@Nullable CharSequence key);

    TitleDescriptionViewModelBuilder id(@Nullable CharSequence key1, long id2);

    /**
     * The key and every entry in otherKeys together form one id, so each key in the call affects
     * which row this model is matched with across diffs.
     */
    TitleDescriptionViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TitleDescriptionViewModelBuilder id(@Nullable Number... nums);

    /**
     * The listener generics name the concrete model and view types, so the callback receives them
     * without casts.
     */
    TitleDescriptionViewModelBuilder onBind(
        OnModelBoundListener<TitleDescriptionViewModel_, TitleDescriptionView> listener
    );

    TitleDescriptionViewModelBuilder onUnbind(
        OnModelUnboundListener<TitleDescriptionViewModel_, TitleDescriptionView> listener
    );

    TitleDescriptionViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<TitleDescriptionViewModel_, TitleDescriptionView> listener
    );

    TitleDescriptionViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<TitleDescriptionViewModel_, TitleDescriptionView> listener
    );

    /**
     * Nullable, so the span-size override can be left unset.
     */
    TitleDescriptionViewModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback override
    );
    // endregion

    TitleDescriptionViewModelBuilder keyedClickListener(
        @org.jetbrains.annotations.Nullable KeyedClickListener keyedClickListener
    );

    // region State setters
    TitleDescriptionViewModelBuilder startIcon(@org.jetbrains.annotations.Nullable ImageResources startIcon);

    /**
     * The literal text accepts null, while the resource overloads below take primitive ids.
     */
    TitleDescriptionViewModelBuilder title(@Nullable CharSequence title);

    TitleDescriptionViewModelBuilder title(@StringRes int titleTextRes);

    /**
     * The arguments have the same shape as Android's Resources.getQuantityString: the quantity
     * selects the plural form and formatArgs fill its placeholders. For example, quantity 1 and
     * quantity 5 can select different forms of the same resource.
     */
    TitleDescriptionViewModelBuilder titleQuantityRes(
        @PluralsRes int pluralsRes, int quantity,
        Object... formatArgs
    );

    TitleDescriptionViewModelBuilder title(
        @StringRes int titleTextRes,
        Object... formatArgs
    );

    TitleDescriptionViewModelBuilder titleAppearanceIsMedium(boolean titleAppearanceIsMedium);

    /**
     * Takes a boxed Integer attribute id that may be null, unlike the primitive int background
     * setters further down, which cannot express an absent value.
     */
    TitleDescriptionViewModelBuilder titleColorAttr(@AttrRes @org.jetbrains.annotations.Nullable Integer titleColor);

    TitleDescriptionViewModelBuilder description(@Nullable CharSequence descriptionText);

    TitleDescriptionViewModelBuilder description(@StringRes int descriptionTextRes);

    TitleDescriptionViewModelBuilder descriptionQuantityRes(
        @PluralsRes int pluralsRes, int quantity,
        Object... formatArgs
    );

    TitleDescriptionViewModelBuilder description(
        @StringRes int descriptionTextRes,
        Object... formatArgs
    );

    /**
     * Marked not-null, unlike most setters here, so a movement method type must be given whenever
     * this is called.
     */
    TitleDescriptionViewModelBuilder descriptionMovementMethodType(
        @NotNull MovementMethodType descriptionMovementMethod
    );

    TitleDescriptionViewModelBuilder descriptionColorAttr(
        @AttrRes @org.jetbrains.annotations.Nullable Integer descriptionColor
    );

    TitleDescriptionViewModelBuilder iconStartText(@Nullable CharSequence iconStartText);

    TitleDescriptionViewModelBuilder iconStartText(@StringRes int iconStartTextRes);

    TitleDescriptionViewModelBuilder iconStartTextQuantityRes(
        @PluralsRes int pluralsRes, int quantity,
        Object... formatArgs
    );

    TitleDescriptionViewModelBuilder iconStartText(
        @StringRes int iconStartTextRes,
        Object... formatArgs
    );

    TitleDescriptionViewModelBuilder iconStartColorAttr(
        @AttrRes @org.jetbrains.annotations.Nullable Integer iconStartColor
    );

    TitleDescriptionViewModelBuilder iconStartSize(
        @org.jetbrains.annotations.Nullable Integer iconStartSizeDp
    );

    TitleDescriptionViewModelBuilder iconEndDrawableRes(
        @DrawableRes @org.jetbrains.annotations.Nullable Integer iconEndIcon
    );

    TitleDescriptionViewModelBuilder iconEndColorAttr(
        @AttrRes @org.jetbrains.annotations.Nullable Integer iconEndDrawableColor
    );

    /**
     * Background drawable and colour attribute are primitive ints, so null cannot be passed for
     * them.
     */
    TitleDescriptionViewModelBuilder backgroundDrawableRes(@DrawableRes int backgroundDrawable);

    TitleDescriptionViewModelBuilder backgroundDrawableColorAttr(
        @AttrRes int backgroundDrawableColorAttr
    );

    /**
     * infoMode and loadingMode must be non-null, while the info state in between may be null.
     */
    TitleDescriptionViewModelBuilder infoMode(@NotNull InfoMode infoMode);

    TitleDescriptionViewModelBuilder info(@org.jetbrains.annotations.Nullable InfoState info);

    TitleDescriptionViewModelBuilder loadingMode(@NotNull LoadingMode loadingMode);

    TitleDescriptionViewModelBuilder enableAll(boolean enableAll);
    // endregion
}
