package com.zalsavel.uicomponent.showcase.view;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.showcase.entities.AdvantageUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for one CardAdvantageView row; each returns the builder. Carries the advantage
 * to show, a click callback, a background color resource, and a title color given either as a
 * theme attribute or as a color resource.
 */
public interface CardAdvantageViewModelBuilder {

    /**
     * @param advantageClickListener Callback when advantage clicks
     */
    CardAdvantageViewModelBuilder advantageClickListener(
        @Nullable Function1<? super AdvantageUiEntity, Unit> advantageClickListener);

    /**
     * Sets the background color of the view.
     * @param colorRes Color to be set as a background color
     */
    CardAdvantageViewModelBuilder backgroundColorRes(@ColorRes int colorRes);

    /**
     * Set the data to be bind on the view.
     * @param advantage Advantage to be bind
     */
    CardAdvantageViewModelBuilder advantage(@NotNull AdvantageUiEntity advantage);

    /**
     * The id overloads set the row identity used to match rows between rebuilds. Keep ids stable
     * for the same advantage and unique within a controller.
     */
    CardAdvantageViewModelBuilder id(long id);

    CardAdvantageViewModelBuilder id(long key1, long key2);

    CardAdvantageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CardAdvantageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

    CardAdvantageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
        @androidx.annotation.Nullable CharSequence... key2Others);

    CardAdvantageViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Bind and unbind listeners are called with the model and its view.
     */
    CardAdvantageViewModelBuilder onBind(
        OnModelBoundListener<CardAdvantageViewModel_, CardAdvantageView> onModelBoundListener);

    CardAdvantageViewModelBuilder onUnbind(
        OnModelUnboundListener<CardAdvantageViewModel_, CardAdvantageView> onModelUnboundListener);

    CardAdvantageViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<CardAdvantageViewModel_, CardAdvantageView> onModelVisibilityChangedListener);

    CardAdvantageViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<CardAdvantageViewModel_, CardAdvantageView> onModelVisibilityStateChangedListener);

    /**
     * A null callback keeps the model's default span size.
     */
    CardAdvantageViewModelBuilder spanSizeOverride(
        @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Set the title color from a theme attribute.
     * @param attrRes Attribute holding the color.
     */
    CardAdvantageViewModelBuilder titleColorAttr(@AttrRes int attrRes);

    /**
     * Set the title color.
     * @param colorRes Color to be set.
     */
    CardAdvantageViewModelBuilder titleColorRes(@ColorRes int colorRes);


}
