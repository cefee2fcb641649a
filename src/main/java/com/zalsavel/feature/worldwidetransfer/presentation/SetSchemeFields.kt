/*
 * Replaces the scheme's field list with the given fields via copyWithFields, keeping the rest of
 * the state.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.worldwidetransfer.presentation.mapper.copyWithFields

internal class SetSchemeFields(
    private val fields: List<SchemeFieldUiEntity>,
) : (SchemeContentUiEntity) -> SchemeContentUiEntity {

    override fun invoke(state: SchemeContentUiEntity): SchemeContentUiEntity {
        // The given list is passed on as it is, even when empty; nothing here merges it with the
        // fields already present.
        return state.copy(
            scheme = state.scheme.copyWithFields(fields),
        )
    }
}
