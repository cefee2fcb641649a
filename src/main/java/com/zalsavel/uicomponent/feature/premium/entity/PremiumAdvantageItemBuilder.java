/*
 * Declares the chained setter contract for an advantage item in an Epoxy list. Every method
 * returns the builder, so calls can be strung together. The methods cover the display values
 * (title, description, picture, animation, disabled flag and the element used for the
 * description), Epoxy identity and layout, span size, and the bind, unbind and visibility
 * callbacks. The model class that implements it narrows each return type to itself.
 */
package com.zalsavel.uicomponent.feature.premium.entity;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PremiumAdvantageItemBuilder {
    PremiumAdvantageItemBuilder title(String title);
    PremiumAdvantageItemBuilder description(@Nullable String description);
    /**
     * The callback takes a String argument and returns Unit; null is accepted and stored as given.
     */
    PremiumAdvantageItemBuilder clickListener(@Nullable Function1<? super String, Unit> clickListener);
    /**
     * The id overloads give Epoxy several ways to form one id for the item: from numbers, from a
     * pair of longs, or from one or more string keys.
     */
    PremiumAdvantageItemBuilder id(long id);
    PremiumAdvantageItemBuilder id(long id0, long id1);
    PremiumAdvantageItemBuilder id(@androidx.annotation.Nullable CharSequence key);
    PremiumAdvantageItemBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
    PremiumAdvantageItemBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);
    PremiumAdvantageItemBuilder id(@androidx.annotation.Nullable Number... ids);
    PremiumAdvantageItemBuilder layout(@LayoutRes int layoutRes);
    PremiumAdvantageItemBuilder onBind(OnModelBoundListener<PremiumAdvantageItem_, ViewBindingHolder> listener);
    PremiumAdvantageItemBuilder onUnbind(OnModelUnboundListener<PremiumAdvantageItem_, ViewBindingHolder> listener);
    PremiumAdvantageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PremiumAdvantageItem_, ViewBindingHolder> listener);
    PremiumAdvantageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PremiumAdvantageItem_, ViewBindingHolder> listener);
    PremiumAdvantageItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    PremiumAdvantageItemBuilder animationName(@Nullable AnimationName animationName);
    /**
     * Unlike the other object values here, the animation state is declared not-null.
     */
    PremiumAdvantageItemBuilder animationState(@NotNull AnimationState animationState);
    PremiumAdvantageItemBuilder picture(String picture);
    PremiumAdvantageItemBuilder disable(boolean disable);
    PremiumAdvantageItemBuilder forDescription(@Nullable AdvantageElementUiEntity forDescription);
}
