/*
 * Declares the chainable setters through which one RtmSlideView slide is described before it is
 * added to an Epoxy controller. The setters cover ids, a required image string, title and
 * description text in several forms, two optional callbacks, lifecycle listeners and a span-size
 * override. Every method returns the builder so calls can be chained. RtmSlideViewModel_
 * implements each method by returning itself.
 */
package com.zalsavel.feature.rtm.presentation.slider;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RtmSlideViewModelBuilder {

    /**
     * The id overloads all feed the base EpoxyModel id, which Epoxy uses to match this slide with
     * the model bound before it when it diffs a new model list.
     */
    RtmSlideViewModelBuilder id(long id);

    RtmSlideViewModelBuilder id(long id, long secondId);

    RtmSlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    RtmSlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondKey);

    RtmSlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    RtmSlideViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The implementation throws IllegalArgumentException for null. Adding a model that never had
     * this called throws IllegalStateException.
     */
    RtmSlideViewModelBuilder image(@NotNull String image);

    /**
     * Title and description each accept a formatted string resource, a plain CharSequence, a bare
     * resource id or a plurals resource with a quantity. All forms write the same stored value, so
     * the last call made is the one that is shown.
     */
    RtmSlideViewModelBuilder title(@StringRes int resId, Object... titleFormatArgs);

    RtmSlideViewModelBuilder title(@androidx.annotation.Nullable CharSequence title);

    RtmSlideViewModelBuilder title(@StringRes int id);

    RtmSlideViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... titleFormatArgs);

    RtmSlideViewModelBuilder description(@StringRes int resId, Object... descriptionFormatArgs);

    RtmSlideViewModelBuilder description(@androidx.annotation.Nullable CharSequence description);

    RtmSlideViewModelBuilder description(@StringRes int id);

    RtmSlideViewModelBuilder descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... descriptionFormatArgs);

    /**
     * Either callback may be null. Once a setter is called, even with null, that value is passed
     * to the view instead of the view's no-argument default.
     */
    RtmSlideViewModelBuilder slideListener(@Nullable Function0<Unit> slideListener);

    RtmSlideViewModelBuilder closeListener(@Nullable Function0<Unit> closeListener);

    RtmSlideViewModelBuilder onBind(
            OnModelBoundListener<RtmSlideViewModel_, RtmSlideView> listener);

    RtmSlideViewModelBuilder onUnbind(
            OnModelUnboundListener<RtmSlideViewModel_, RtmSlideView> listener);

    RtmSlideViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RtmSlideViewModel_, RtmSlideView> listener);

    RtmSlideViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RtmSlideViewModel_, RtmSlideView> listener);

    RtmSlideViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
