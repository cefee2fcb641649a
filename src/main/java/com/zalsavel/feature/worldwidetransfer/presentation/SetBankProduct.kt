/*
 * Sets the given bank product as the selected source in the state, leaving the rest of the state
 * unchanged.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

internal class SetBankProduct(
    private val bankProduct: BankProduct,
) : (SchemeContentUiEntity) -> SchemeContentUiEntity {

    override fun invoke(state: SchemeContentUiEntity): SchemeContentUiEntity {
        return state.copy(selectedSource = bankProduct)
    }
}
