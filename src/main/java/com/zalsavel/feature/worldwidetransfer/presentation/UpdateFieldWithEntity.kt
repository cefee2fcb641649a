/*
 * Passes the captured scheme field entity to updateField on the state, accepting any
 * SchemeFieldUiEntity and changing nothing in it first.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateField

internal class UpdateFieldWithEntity(
    private val entity: SchemeFieldUiEntity,
) : (SchemeContentUiEntity) -> SchemeContentUiEntity {

    override fun invoke(state: SchemeContentUiEntity): SchemeContentUiEntity {
        return state.updateField(entity)
    }
}
