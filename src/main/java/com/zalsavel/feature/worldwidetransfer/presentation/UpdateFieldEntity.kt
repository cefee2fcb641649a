/*
 * Writes any scheme field entity, as captured, into the scheme content through updateField; it is
 * not limited to one field type.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateField

internal class UpdateFieldEntity(
    private val entity: SchemeFieldUiEntity,
) : (SchemeContentUiEntity) -> SchemeContentUiEntity {

    override fun invoke(state: SchemeContentUiEntity): SchemeContentUiEntity {
        return state.updateField(entity)
    }
}
