/*
 * Declares the chainable setters a caller uses to configure one intro slide row before adding it
 * to an Epoxy controller, and RtmIntroSlideViewModel_ implements it. Each method returns the
 * builder so calls can be chained. The id overloads give the row its identity, and image, title
 * and the description setters supply its content. The listener and span methods hook into the
 * bind, unbind, visibility and layout callbacks.
 */
package com.zalsavel.feature.rtm.presentation.intro.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Triple;

import org.jetbrains.annotations.NotNull;

public interface RtmIntroSlideViewModelBuilder {

    RtmIntroSlideViewModelBuilder id(long id);

    RtmIntroSlideViewModelBuilder id(long id1, long id2);

    RtmIntroSlideViewModelBuilder id(@Nullable CharSequence key);

    RtmIntroSlideViewModelBuilder id(@Nullable CharSequence key, long id);

    RtmIntroSlideViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    RtmIntroSlideViewModelBuilder id(@Nullable Number... ids);

    /**
     * Image is the one required property: the implementing model rejects a null argument and its
     * addTo throws if this was never called.
     */
    RtmIntroSlideViewModelBuilder image(@NotNull Triple<String, Integer, Integer> image);

    RtmIntroSlideViewModelBuilder onBind(OnModelBoundListener<RtmIntroSlideViewModel_, RtmIntroSlideView> listener);

    RtmIntroSlideViewModelBuilder onUnbind(OnModelUnboundListener<RtmIntroSlideViewModel_, RtmIntroSlideView> listener);

    RtmIntroSlideViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RtmIntroSlideViewModel_, RtmIntroSlideView> listener);

    RtmIntroSlideViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RtmIntroSlideViewModel_, RtmIntroSlideView> listener);

    RtmIntroSlideViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    RtmIntroSlideViewModelBuilder title(@org.jetbrains.annotations.Nullable CharSequence title);

    /**
     * The four description overloads set the same description property from a string resource,
     * formatted resource, literal text or plurals resource.
     */
    RtmIntroSlideViewModelBuilder description(@StringRes int stringRes, Object... formatArgs);

    RtmIntroSlideViewModelBuilder description(@StringRes int stringRes);

    RtmIntroSlideViewModelBuilder description(@Nullable CharSequence description);

    RtmIntroSlideViewModelBuilder descriptionQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    RtmIntroSlideViewModelBuilder descriptionMaxLineCount(int descriptionMaxLineCount);
}
