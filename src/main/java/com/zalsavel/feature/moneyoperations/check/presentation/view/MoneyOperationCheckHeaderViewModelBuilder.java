package com.zalsavel.feature.moneyoperations.check.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.moneyoperations.check.presentation.model.MoneyOperationCheckHeaderUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link MoneyOperationCheckHeaderViewModel_} models.
 */
public interface MoneyOperationCheckHeaderViewModelBuilder {

    /**
     * @param id The id of the model.
     */
    MoneyOperationCheckHeaderViewModelBuilder id(long id);

    /**
     * @param id The id of the model.
     * @param otherId Another id that will make this model not match (with attribute equality) if changed.
     */
    MoneyOperationCheckHeaderViewModelBuilder id(long id, long otherId);

    /**
     * @param key A key, must be unique among all models in the presence of the ids as well.
     */
    MoneyOperationCheckHeaderViewModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key A key, must be unique among all models in the presence of the ids as well.
     * @param otherKeys Other keys that will make this model not match (with attribute equality) if changed.
     */
    MoneyOperationCheckHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param key A key, must be unique among all models in the presence of the ids as well.
     * @param id Another id that will make this model not match (with attribute equality) if changed.
     */
    MoneyOperationCheckHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param ids A list of ids, must be unique among all models in the presence of other keys as well.
     */
    MoneyOperationCheckHeaderViewModelBuilder id(@Nullable Number... ids);

    /**
     * @param header The header to show
     */
    MoneyOperationCheckHeaderViewModelBuilder header(@NotNull MoneyOperationCheckHeaderUiEntity header);
    /**
     * @param onModelBoundListener Epoxy callback for MoneyOperationCheckHeaderViewModelBuilder
     */
    MoneyOperationCheckHeaderViewModelBuilder onBind(OnModelBoundListener<MoneyOperationCheckHeaderViewModel_, MoneyOperationCheckHeaderView> onModelBoundListener);

    /**
     * @param onModelUnboundListener Epoxy callback for MoneyOperationCheckHeaderViewModelBuilder
     */
    MoneyOperationCheckHeaderViewModelBuilder onUnbind(OnModelUnboundListener<MoneyOperationCheckHeaderViewModel_, MoneyOperationCheckHeaderView> onModelUnboundListener);

    /**
     * @param onModelVisibilityStateChangedListener Epoxy callback for MoneyOperationCheckHeaderViewModelBuilder
     */
    MoneyOperationCheckHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MoneyOperationCheckHeaderViewModel_, MoneyOperationCheckHeaderView> onModelVisibilityStateChangedListener);

    /**
     * @param onModelVisibilityChangedListener Epoxy callback for MoneyOperationCheckHeaderViewModelBuilder
     */
    MoneyOperationCheckHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MoneyOperationCheckHeaderViewModel_, MoneyOperationCheckHeaderView> onModelVisibilityChangedListener);

    /**
     * Override the size of this view when displayed in a grid.
     *
     * @param spanSizeCallback Callback to determine how many spans the model uses.
     */
    MoneyOperationCheckHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
