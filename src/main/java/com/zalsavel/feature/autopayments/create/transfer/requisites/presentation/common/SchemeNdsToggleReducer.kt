/*
 * Stateless scheme reducer that toggles the nds block and keeps every other scheme field.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.feature.nds.toggle

internal object SchemeNdsToggleReducer : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * A scheme without nds comes back with nds still null.
     */
    override fun invoke(
        reduceSchemeState: RequisitesSchemeUiEntity,
    ): RequisitesSchemeUiEntity =
        reduceSchemeState.copy(
            nds = reduceSchemeState.nds?.toggle(),
        )
}
