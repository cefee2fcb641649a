/*
 * Rebuilds the scheme's source picker from a bank-product list load state, with texts from the
 * delegate's resource reader.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

/**
 * Reducer for updating bank product picker state.
 */
internal class PickerStateReducer(
    private val state: LcenState<List<BankProduct>>,
    private val delegate: RequisitesTransferViewModelCommonDelegate
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(entity: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // The old source is not read: the new picker comes only from the load state, so an earlier
        // selection in it is not kept.
        return entity.copy(
            source = state.toPickerDefaultState(
                resourceReader = delegate.resourceReader,
            )
        )
    }
}
