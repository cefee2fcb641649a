package com.zalsavel.feature.moneyoperations.check.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.moneyoperations.check.presentation.model.MoneyOperationCheckItemUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link MoneyOperationCheckItemViewModel_} models.
 */
public interface MoneyOperationCheckItemViewModelBuilder {

    /**
     * @param id The id of the model.
     */
    MoneyOperationCheckItemViewModelBuilder id(long id);

    /**
     * @param id The id of the model.
     * @param otherId Another id that will make this model not match (with attribute equality) if changed.
     */
    MoneyOperationCheckItemViewModelBuilder id(long id, long otherId);

    /**
     * @param key A key, must be unique among all models in the presence of the ids as well.
     */
    MoneyOperationCheckItemViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key A key, must be unique among all models in the presence of the ids as well.
     * @param otherKeys Other keys that will make this model not match (with attribute equality) if changed.
     */
    MoneyOperationCheckItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param key A key, must be unique among all models in the presence of the ids as well.
     * @param id Another id that will make this model not match (with attribute equality) if changed.
     */
    MoneyOperationCheckItemViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param ids A list of ids, must be unique among all models in the presence of other keys as well.
     */
    MoneyOperationCheckItemViewModelBuilder id(@Nullable Number... ids);

    /**
     * @param item An item for this view
     */
    MoneyOperationCheckItemViewModelBuilder item(@NotNull MoneyOperationCheckItemUiEntity item);
    /**
     * @param onModelBoundListener Epoxy callback for MoneyOperationCheckItemViewModelBuilder
     */
    MoneyOperationCheckItemViewModelBuilder onBind(OnModelBoundListener<MoneyOperationCheckItemViewModel_, MoneyOperationCheckItemView> onModelBoundListener);

    /**
     * @param onModelUnboundListener Epoxy callback for MoneyOperationCheckItemViewModelBuilder
     */
    MoneyOperationCheckItemViewModelBuilder onUnbind(OnModelUnboundListener<MoneyOperationCheckItemViewModel_, MoneyOperationCheckItemView> onModelUnboundListener);

    /**
     * @param onModelVisibilityStateChangedListener Epoxy callback for MoneyOperationCheckItemViewModelBuilder
     */
    MoneyOperationCheckItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MoneyOperationCheckItemViewModel_, MoneyOperationCheckItemView> onModelVisibilityStateChangedListener);

    /**
     * @param onModelVisibilityChangedListener Epoxy callback for MoneyOperationCheckItemViewModelBuilder
     */
    MoneyOperationCheckItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MoneyOperationCheckItemViewModel_, MoneyOperationCheckItemView> onModelVisibilityChangedListener);

    /**
     * Override the size of this view when displayed in a grid.
     *
     * @param spanSizeCallback Callback to determine how many spans the model uses.
     */
    MoneyOperationCheckItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
