/*
 * Writes a captured amount field back into the scheme content through updateField, with no change
 * to the field itself, so the caller must build the new value.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateField

internal class UpdateAmountField(
    private val amount: SchemeFieldUiEntity.Sendable.Refreshable.Amount,
) : (SchemeContentUiEntity) -> SchemeContentUiEntity {

    override fun invoke(state: SchemeContentUiEntity): SchemeContentUiEntity {
        return state.updateField(amount)
    }
}
