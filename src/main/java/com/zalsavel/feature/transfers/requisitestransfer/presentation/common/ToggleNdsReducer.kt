/*
 * A stateless singleton reducer that flips the NDS switch inside the scheme and leaves every other
 * scheme field as it is.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.feature.nds.toggle

/**
 * [ViewState]-reducer, который переключает состояние свитча Ндс значения в [scheme].
 */
internal object ToggleNdsReducer : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // If the scheme has no nds block, nds stays null and nothing is toggled.
        return scheme.copy(nds = scheme.nds?.toggle())
    }
}
