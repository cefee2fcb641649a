/*
 * A stateless singleton that flips the scheme's source selector through toggle and keeps every
 * other scheme field.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.selector.toggle

/**
 * Toggle source product reducer.
 */
internal object ToggleSourceReducer : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(entity: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // As an object it holds no data, so one instance serves every call.
        return entity.copy(source = entity.source.toggle())
    }
}
