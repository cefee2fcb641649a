package com.zalsavel.feature.appupdate.soft.presentation;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.appupdate.common.presentation.entity.UpdateInfoUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link com.zalsavel.feature.appupdate.soft.presentation.AppUpdateSlideViewModel_}.
 * {@link #updateInfo(com.zalsavel.feature.appupdate.common.presentation.entity.UpdateInfoUiEntity)} is required.
 */
public interface AppUpdateSlideViewModelBuilder {
    /**
     * @param id The item id to use.
     */
    AppUpdateSlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    /**
     * @param id The item id to use.
     *
     * @see #id(CharSequence)
     */
    AppUpdateSlideViewModelBuilder id(long id);

    /**
     * Set two numbers to create a unique id.
     *
     * @param id The item id to use.
     * @param secondaryId A second number to add to the id.
     *
     * @see #id(CharSequence)
     */
    AppUpdateSlideViewModelBuilder id(long id, long secondaryId);

    /**
     * Set a key to create a unique id.
     *
     * @param key A key used to create the id.
     *
     * @see #id(CharSequence)
     */
    AppUpdateSlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Set a key to create a unique id.
     *
     * @param key  The item key to use.
     * @param keys Keys to hash to create a single ID.
     *
     * @see #id(CharSequence)
     */
    AppUpdateSlideViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... keys);

    /**
     * Set multiple numbers to create a unique id.
     *
     * @param ids Numbers to hash to create a single ID.
     *
     * @see com.airbnb.epoxy.EpoxyModel#id(Number...)
     */
    AppUpdateSlideViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * If not null it will be used as the click listener of the slide view.
     */
    AppUpdateSlideViewModelBuilder notNowClickListener(@Nullable Function0<Unit> notNowClickListener);

    /**
     * If not null it will be used as the click listener of the slide view.
     */
    AppUpdateSlideViewModelBuilder detailsClickListener(@Nullable Function0<Unit> detailsClickListener);

    /**
     * This property is required. addTo throws IllegalStateException if it was never set, and
     * passing null throws IllegalArgumentException. The value counts in equals and hashCode, and
     * on rebind it is compared by equals with the previous model's value. The view's setUpdateInfo
     * therefore runs only when the value actually differs. The two click listeners work
     * differently: they only count by being null or not.
     */
    AppUpdateSlideViewModelBuilder updateInfo(@NotNull UpdateInfoUiEntity updateInfo);

    /**
     * Add an {@link com.airbnb.epoxy.OnModelBoundListener} that will be called when this model is
     * bound to an item.
     */
    AppUpdateSlideViewModelBuilder onBind(
            OnModelBoundListener<AppUpdateSlideViewModel_, AppUpdateSlideView> listener);

    /**
     * Add an {@link com.airbnb.epoxy.OnModelUnboundListener} that will be called when this model is
     * bound to an item and then subsequently unbound.
     */
    AppUpdateSlideViewModelBuilder onUnbind(
            OnModelUnboundListener<AppUpdateSlideViewModel_, AppUpdateSlideView> listener);

    /**
     * Add an {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that will be called when the
     * visibility state of this model changes.
     */
    AppUpdateSlideViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AppUpdateSlideViewModel_, AppUpdateSlideView> listener);

    /**
     * Add an {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} that will be called when the
     * visibility of this model changes.
     */
    AppUpdateSlideViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AppUpdateSlideViewModel_, AppUpdateSlideView> listener);

    /**
     * Set an override for the span size that this model should use when in a grid layout.<br>
     * <br>
     * The default behavior is full span size.
     */
    AppUpdateSlideViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
