/*
 * Declares the chained setters that configure one bank point row before it goes to Epoxy: ids,
 * lifecycle and visibility listeners, span size, and the BankPointView attributes. Each call
 * returns the builder, so calls can be chained in any order. BankPointViewModel_ implements every
 * method and keeps each value until the view is bound. Each of the five text attributes has four
 * setters: a string resource, a resource with format arguments, a literal CharSequence, and a
 * plurals resource with a quantity.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder to assist on {@link BankPointView} creation.
 */
public interface BankPointViewModelBuilder {

    /* ID attributes */
    BankPointViewModelBuilder id(long id);

    /**
     * Both longs are combined into one model id, so a pair of numbers such as a section and a row
     * can identify a single row.
     */
    BankPointViewModelBuilder id(long id1, long id2);

    BankPointViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * The key and the number together form one id, so the same number under two different keys
     * gives two different ids.
     */
    BankPointViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

    /**
     * All keys together make up a single id, and null keys are accepted.
     */
    BankPointViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
                                 @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Every number in the array contributes to one combined id.
     */
    BankPointViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /* end of ID attributes */

    @SuppressWarnings("unused")
    BankPointViewModelBuilder onBind(
            OnModelBoundListener<BankPointViewModel_, BankPointView> listener);

    /**
     * Paired with onBind; this listener is told when the view is detached from this model.
     */
    @SuppressWarnings("unused")
    BankPointViewModelBuilder onUnbind(
            OnModelUnboundListener<BankPointViewModel_, BankPointView> listener);

    @SuppressWarnings("unused")
    BankPointViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BankPointViewModel_, BankPointView> listener);

    @SuppressWarnings("unused")
    BankPointViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BankPointViewModel_, BankPointView> listener);

    @SuppressWarnings("unused")
    BankPointViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /* BankPointView attributes */
    BankPointViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable String imageUrl);

    /**
     * Stored as a plain int, and 0 is the model's default when this is never called.
     */
    @SuppressWarnings("unused")
    BankPointViewModelBuilder fallbackIconRes(int fallbackIconRes);

    BankPointViewModelBuilder title(@StringRes int titleRes);

    /**
     * The format arguments are kept with the resource id and are applied only when the text is
     * resolved against a Context at bind time.
     */
    BankPointViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

    BankPointViewModelBuilder title(@androidx.annotation.Nullable CharSequence titleCharSequence);

    /**
     * The quantity picks the plural form, and formatArgs fill its placeholders. For example,
     * quantity 1 and quantity 5 may select different forms of the same resource.
     */
    BankPointViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
                                               Object... formatArgs);

    BankPointViewModelBuilder description(@StringRes int descriptionRes);

    BankPointViewModelBuilder description(@StringRes int descriptionRes, Object... formatArgs);

    BankPointViewModelBuilder description(
            @androidx.annotation.Nullable CharSequence descriptionCharSequence);

    /**
     * Follows the same plurals pattern as titleQuantityRes.
     */
    BankPointViewModelBuilder descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                     Object... formatArgs);

    BankPointViewModelBuilder workingHours(@StringRes int workingHoursRes);

    BankPointViewModelBuilder workingHours(@StringRes int workingHoursRes, Object... formatArgs);

    BankPointViewModelBuilder workingHours(
            @androidx.annotation.Nullable CharSequence workingHoursCharSequence);

    /**
     * Follows the same plurals pattern as titleQuantityRes.
     */
    BankPointViewModelBuilder workingHoursQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                      Object... formatArgs);

    BankPointViewModelBuilder address(@StringRes int addressRes);

    BankPointViewModelBuilder address(@StringRes int addressRes, Object... formatArgs);

    BankPointViewModelBuilder address(
            @androidx.annotation.Nullable CharSequence addressCharSequence);

    /**
     * Follows the same plurals pattern as titleQuantityRes.
     */
    BankPointViewModelBuilder addressQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                 Object... formatArgs);

    BankPointViewModelBuilder distance(@StringRes int distanceRes);

    BankPointViewModelBuilder distance(@StringRes int distanceRes, Object... formatArgs);

    BankPointViewModelBuilder distance(
            @androidx.annotation.Nullable CharSequence distanceCharSequence);

    /**
     * Follows the same plurals pattern as titleQuantityRes.
     */
    BankPointViewModelBuilder distanceQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                  Object... formatArgs);

    /**
     * Takes a dimension resource id, not a pixel value. The model stores the id and passes it to
     * the view.
     */
    @SuppressWarnings("unused")
    BankPointViewModelBuilder elevationResource(@DimenRes int elevationResId);

    /**
     * A Kotlin callback with no arguments. Null is allowed.
     */
    BankPointViewModelBuilder clickListener(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);
}
