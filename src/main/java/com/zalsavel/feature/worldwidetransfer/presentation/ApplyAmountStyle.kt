/*
 * Builds a state transformer that copies the style of one amount field onto another and puts the
 * result back into the scheme content.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateField
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateStyle

internal class ApplyAmountStyle(
    private val amount: SchemeFieldUiEntity.Sendable.Refreshable.Amount,
    private val styleSource: SchemeFieldUiEntity.Sendable.Refreshable.Amount,
) : (SchemeContentUiEntity) -> SchemeContentUiEntity {

    override fun invoke(state: SchemeContentUiEntity): SchemeContentUiEntity {
        // Only the style of styleSource is used; everything else comes from amount as captured at
        // construction, not from the field currently held in state.
        return state.updateField(
            amount.updateStyle(styleSource.params.style),
        )
    }
}
