package com.zalsavel.feature.airback.history.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.airback.history.presentation.entity.UsedAirBackUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Interface generado por Epoxy para generar modelos a partir de la clase {@link com.zalsavel.feature.airback.history.presentation.view.UsedAirBacksView}.
 * <p>
 * Nos permite crear un modelo {@link UsedAirBacksViewModel_} aplicando
 * el patrón builder.
 */

public interface UsedAirBacksViewModelBuilder {
    /**
     * Each id overload returns this builder for chaining. All of them set the id of the same base
     * model.
     */
    UsedAirBacksViewModelBuilder id(long id);

    UsedAirBacksViewModelBuilder id(long id, long secondaryId);

    UsedAirBacksViewModelBuilder id(@Nullable Number... ids);

    UsedAirBacksViewModelBuilder id(@Nullable CharSequence id);

    UsedAirBacksViewModelBuilder id(@Nullable CharSequence id, long secondaryId);

    UsedAirBacksViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... secondaryIds);

    /**
     * The bound listener runs after binding. Changing the model inside it fails the post-bind
     * state check.
     */
    UsedAirBacksViewModelBuilder onBind(OnModelBoundListener<UsedAirBacksViewModel_, UsedAirBacksView> listener);

    /**
     * The unbound listener runs after the base unbind. Nothing else is cleared from the view.
     */
    UsedAirBacksViewModelBuilder onUnbind(OnModelUnboundListener<UsedAirBacksViewModel_, UsedAirBacksView> listener);

    UsedAirBacksViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UsedAirBacksViewModel_, UsedAirBacksView> listener);

    UsedAirBacksViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UsedAirBacksViewModel_, UsedAirBacksView> listener);

    /**
     * The callback is handed to the base model. getSpanSize here still returns the full span
     * count.
     */
    UsedAirBacksViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Método modificador del componente UsedAirBacksView.
     * <p>
     * Establece la información de airbacks usados que mostrará la vista.
     *
     * @param usedAirBacksListInfo información de airbacks usados
     */
    UsedAirBacksViewModelBuilder bind(@NotNull UsedAirBackUiEntity usedAirBacksListInfo);

}
