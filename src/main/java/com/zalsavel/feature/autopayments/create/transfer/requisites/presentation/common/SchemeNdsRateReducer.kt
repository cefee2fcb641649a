/*
 * Sets a chosen NdsRate as the scheme's selected nds value, then toggles the nds block; other
 * scheme fields are kept.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.feature.nds.toggle

internal class SchemeNdsRateReducer(
    private val rate: NdsRate,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * Toggle sees the new rate; a null nds ignores it and stays null.
     */
    override fun invoke(
        reduceSchemeState: RequisitesSchemeUiEntity,
    ): RequisitesSchemeUiEntity =
        reduceSchemeState.copy(
            nds = reduceSchemeState.nds
                ?.copy(selectedValue = rate)
                ?.toggle(),
        )
}
