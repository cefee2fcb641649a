/*
 * Declares the chained setters for the header model, each returning the builder so calls can be
 * strung together. Compared with the footer builder, it adds a text color and a title and has no
 * separator flag. The listener setters register bind, unbind and visibility hooks, and the id
 * overloads and span override pass through to Epoxy.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for {@link TariffBlockBulletedListHeaderViewModel_}.
 */
public interface TariffBlockBulletedListHeaderViewModelBuilder {

    /**
     * Both color setters take packed ARGB ints, as the ColorInt annotation marks.
     */
    TariffBlockBulletedListHeaderViewModelBuilder containerBackgroundColor(@ColorInt int containerBackgroundColor);

    TariffBlockBulletedListHeaderViewModelBuilder textColor(@ColorInt int textColor);

    /**
     * The title may be null. This file uses the JetBrains Nullable for content setters and the
     * androidx one for ids and the span override.
     */
    TariffBlockBulletedListHeaderViewModelBuilder title(@org.jetbrains.annotations.Nullable String title);

    /**
     * Null is accepted for the click callback.
     */
    TariffBlockBulletedListHeaderViewModelBuilder onMinimalConditionsClick(
            @org.jetbrains.annotations.Nullable Function0<Unit> onMinimalConditionsClick);

    TariffBlockBulletedListHeaderViewModelBuilder onBind(
            OnModelBoundListener<TariffBlockBulletedListHeaderViewModel_, TariffBlockBulletedListHeaderView> listener);

    TariffBlockBulletedListHeaderViewModelBuilder onUnbind(
            OnModelUnboundListener<TariffBlockBulletedListHeaderViewModel_, TariffBlockBulletedListHeaderView> listener);

    TariffBlockBulletedListHeaderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TariffBlockBulletedListHeaderViewModel_, TariffBlockBulletedListHeaderView> listener);

    TariffBlockBulletedListHeaderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TariffBlockBulletedListHeaderViewModel_, TariffBlockBulletedListHeaderView> listener);

    TariffBlockBulletedListHeaderViewModelBuilder id(long id);

    TariffBlockBulletedListHeaderViewModelBuilder id(long id, long idSuffix);

    TariffBlockBulletedListHeaderViewModelBuilder id(@Nullable CharSequence id);

    TariffBlockBulletedListHeaderViewModelBuilder id(@Nullable CharSequence id, long idSuffix);

    /**
     * Composite ids join a first key with any number of suffix keys into one item id.
     */
    TariffBlockBulletedListHeaderViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idSuffix);

    TariffBlockBulletedListHeaderViewModelBuilder id(@Nullable Number... ids);

    TariffBlockBulletedListHeaderViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
