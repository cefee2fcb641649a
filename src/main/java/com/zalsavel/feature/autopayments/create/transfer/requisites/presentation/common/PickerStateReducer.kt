/*
 * Rebuilds the scheme's source picker from an LcenState of bank product lists, using the
 * delegate's resource reader for texts.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

/**
 * Updates source picker state
 * */
internal class PickerStateReducer(
    private val state: LcenState<List<BankProduct>>,
    private val delegate: RequisitesTransferAutopaymentViewModelCommonDelegate
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(entity: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // The source comes only from the given state and resource reader. Nothing is read from the
        // previous entity.source, so a selection made earlier, for example by ProductPickReducer,
        // is not kept here.
        return entity.copy(
            source = state.toPickerDefaultState(delegate.resourceReader)
        )
    }
}
