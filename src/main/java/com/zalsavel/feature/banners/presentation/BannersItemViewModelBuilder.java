/*
 * Declares the chaining setters that configure a BannersItemViewModel_ for an Epoxy list: an id,
 * lifecycle and visibility listeners for a BannersItemView, click, swipe and retry callbacks, the
 * LCEN state holding the banner list, and a span size override. Every method returns the builder,
 * so calls can be chained in one expression.
 */
package com.zalsavel.feature.banners.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.lcen.LcenState;
import com.zalsavel.feature.banners.domain.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link BannersItemViewModel_} objects.
 */
public interface BannersItemViewModelBuilder {

    /**
     * The id overloads are alternatives. Each sets the model's identity from the parts given: a
     * key with a number, two longs, one or more strings, or numbers.
     */
    BannersItemViewModelBuilder id(@Nullable CharSequence key, long identifier);

    BannersItemViewModelBuilder id(long id1, long id2);

    BannersItemViewModelBuilder id(@Nullable CharSequence id);

    BannersItemViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idString);

    BannersItemViewModelBuilder id(@Nullable Number... ids);

    BannersItemViewModelBuilder id(long id);

    BannersItemViewModelBuilder onBind(OnModelBoundListener<BannersItemViewModel_, BannersItemView> listener);

    BannersItemViewModelBuilder onUnbind(OnModelUnboundListener<BannersItemViewModel_, BannersItemView> listener);

    BannersItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannersItemViewModel_, BannersItemView> listener);

    BannersItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannersItemViewModel_, BannersItemView> listener);

    /**
     * These callbacks are nullable, so the view may be given no handler for retry, swipe or banner
     * click.
     */
    BannersItemViewModelBuilder onRetryClick(@org.jetbrains.annotations.Nullable Function0<Unit> onRetryClick);

    BannersItemViewModelBuilder onBannersSwiped(@org.jetbrains.annotations.Nullable Function0<Unit> onBannersSwiped);

    BannersItemViewModelBuilder onBannerClick(@org.jetbrains.annotations.Nullable Function1<? super Banner,Unit> onBannerClick);

    /**
     * state is the one required input, an LcenState wrapping the list of banners to show.
     */
    BannersItemViewModelBuilder state(@NotNull LcenState<? extends List<Banner>> state);

    BannersItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
