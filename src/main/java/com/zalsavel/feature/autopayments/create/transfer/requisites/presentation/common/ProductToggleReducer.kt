/*
 * Stateless reducer that flips the scheme's source picker through its toggle extension. Because it
 * is an object, all callers share one instance.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.selector.toggle

/**
 * Toggles the source picker
 * */
internal object ProductToggleReducer : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(entity: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        return entity.copy(
            source = entity.source.toggle()
        )
    }
}
