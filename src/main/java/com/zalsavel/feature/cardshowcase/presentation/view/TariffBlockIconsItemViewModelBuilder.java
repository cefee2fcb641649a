/*
 * Chainable setter contract for the icons row model. Through it callers set an id, the required
 * Icons data, an optional minimal-conditions click callback, bind, unbind and visibility
 * listeners, and a span override, and get the builder back for further calls.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardBlockUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TariffBlockIconsItemViewModelBuilder {

    /**
     * The id overloads build the model's identity from a key, numbers or both; each call replaces
     * any earlier id.
     */
    TariffBlockIconsItemViewModelBuilder id(@Nullable CharSequence key);

    TariffBlockIconsItemViewModelBuilder id(long id);

    TariffBlockIconsItemViewModelBuilder id(@Nullable Number... ids);

    TariffBlockIconsItemViewModelBuilder id(long id1, long id2);

    TariffBlockIconsItemViewModelBuilder id(@Nullable CharSequence key, long secondaryId);

    TariffBlockIconsItemViewModelBuilder id(@Nullable CharSequence key,
                                       @Nullable CharSequence... secondaryKeys);

    /**
     * Required: the model refuses to be added to a controller until this is set.
     */
    TariffBlockIconsItemViewModelBuilder icons(@NonNull PromoCardBlockUiEntity.Icons icons);

    /**
     * Nullable; passing null clears the callback that the view receives on bind.
     */
    TariffBlockIconsItemViewModelBuilder onMinimalConditionsClick(@org.jetbrains.annotations.Nullable Function0<Unit> value);

    TariffBlockIconsItemViewModelBuilder onBind(
            OnModelBoundListener<TariffBlockIconsItemViewModel_, TariffBlockIconsItemView> listener);

    TariffBlockIconsItemViewModelBuilder onUnbind(
            OnModelUnboundListener<TariffBlockIconsItemViewModel_, TariffBlockIconsItemView> listener);

    TariffBlockIconsItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TariffBlockIconsItemViewModel_, TariffBlockIconsItemView> listener);

    TariffBlockIconsItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TariffBlockIconsItemViewModel_, TariffBlockIconsItemView> listener);

    TariffBlockIconsItemViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);


}
