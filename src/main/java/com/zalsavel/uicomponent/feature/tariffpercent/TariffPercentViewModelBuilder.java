package com.zalsavel.uicomponent.feature.tariffpercent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for a {@link TariffPercentViewModel_}.
 */
public interface TariffPercentViewModelBuilder {
    /**
     * Every id overload sets the stable identity that Epoxy uses to match old and new models when
     * diffing. The id should be unique among sibling models.
     */
    TariffPercentViewModelBuilder id(long id);

    TariffPercentViewModelBuilder id(long id1, long id2);

    TariffPercentViewModelBuilder id(@Nullable CharSequence key);

    TariffPercentViewModelBuilder id(@Nullable CharSequence key, long id);

    TariffPercentViewModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    TariffPercentViewModelBuilder id(@Nullable Number... ids);

    /**
     * @param listener The listener to be called when a view is bound to the model.
     * @return this.
     */
    TariffPercentViewModelBuilder onBind(OnModelBoundListener<TariffPercentViewModel_, TariffPercentView> listener);

    /**
     * @param listener The listener to be called when a view is unbound from the model.
     * @return this.
     */
    TariffPercentViewModelBuilder onUnbind(OnModelUnboundListener<TariffPercentViewModel_, TariffPercentView> listener);

    /**
     * @param listener The listener to be called when the model's visibility state changes.
     * @return this.
     */
    TariffPercentViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TariffPercentViewModel_, TariffPercentView> listener);

    /**
     * @param listener The listener to be called when the model's visible area changes.
     * @return this.
     */
    TariffPercentViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TariffPercentViewModel_, TariffPercentView> listener);

    /**
     * @param spanSizeOverride The callback returning the number of spans this item takes up.
     * @return this.
     */
    TariffPercentViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Required: the model's addTo throws until this is set, and null is rejected with
     * IllegalArgumentException.
     */
    TariffPercentViewModelBuilder tariffPercent(@NotNull TariffPercentViewState tariffPercent);
}
