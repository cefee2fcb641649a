/*
 * Declares the chained setters used to configure the footer model. Each setter returns the builder
 * so calls can be strung together, and the implementing model returns itself. The four content
 * setters feed the view's background color, title, separator flag and click callback. The listener
 * setters register bind, unbind and visibility hooks, and the id overloads and span override pass
 * through to Epoxy.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import androidx.annotation.ColorInt;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TariffBlockBulletedListFooterViewModel_}.
 */
public interface TariffBlockBulletedListFooterViewModelBuilder {

    /**
     * Takes a packed ARGB color int, as the ColorInt annotation marks; the implementing model
     * starts this value at 0.
     */
    TariffBlockBulletedListFooterViewModelBuilder containerBackgroundColor(@ColorInt int containerBackgroundColor);

    TariffBlockBulletedListFooterViewModelBuilder footerTitle(@Nullable String footerTitle);

    TariffBlockBulletedListFooterViewModelBuilder hasBottomSeparator(boolean hasBottomSeparator);

    /**
     * Null is accepted; when diffing, the model compares this callback only by whether it is null,
     * not by which function it holds.
     */
    TariffBlockBulletedListFooterViewModelBuilder onMinimalConditionsClick(
            @Nullable Function0<Unit> onMinimalConditionsClick);

    TariffBlockBulletedListFooterViewModelBuilder onBind(
            OnModelBoundListener<TariffBlockBulletedListFooterViewModel_, TariffBlockBulletedListFooterView> listener);

    TariffBlockBulletedListFooterViewModelBuilder onUnbind(
            OnModelUnboundListener<TariffBlockBulletedListFooterViewModel_, TariffBlockBulletedListFooterView> listener);

    TariffBlockBulletedListFooterViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TariffBlockBulletedListFooterViewModel_, TariffBlockBulletedListFooterView> listener);

    TariffBlockBulletedListFooterViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TariffBlockBulletedListFooterViewModel_, TariffBlockBulletedListFooterView> listener);

    /**
     * Each id overload sets the Epoxy model id that identifies this item across list rebuilds; the
     * composite forms combine several keys into a single id.
     */
    TariffBlockBulletedListFooterViewModelBuilder id(long id);

    TariffBlockBulletedListFooterViewModelBuilder id(long id, long idSuffix);

    TariffBlockBulletedListFooterViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    TariffBlockBulletedListFooterViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long idSuffix);

    TariffBlockBulletedListFooterViewModelBuilder id(@androidx.annotation.Nullable CharSequence id,
            @androidx.annotation.Nullable CharSequence... idSuffix);

    TariffBlockBulletedListFooterViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TariffBlockBulletedListFooterViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
