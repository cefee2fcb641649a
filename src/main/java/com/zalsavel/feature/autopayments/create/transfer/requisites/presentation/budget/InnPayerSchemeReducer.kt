/*
 * Outermost step of the inn payer chain. It wraps InnPayerBudgetReducer in copySchemeBudgetState,
 * so one scheme-level call reaches InnPayerValidator. The validated flag is nullable and travels
 * down unchanged; how null is treated is left to copyInnPayerValidatedByRecipientTypeAndSubtype.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class InnPayerSchemeReducer(
    private val type: RecipientType,
    private val subtype: RecipientSubtype,
    private val validated: Boolean?,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(
        reduceSchemeState: RequisitesSchemeUiEntity
    ): RequisitesSchemeUiEntity {
        return reduceSchemeState.copySchemeBudgetState(
            InnPayerBudgetReducer(
                type = type,
                subtype = subtype,
                validated = validated,
            )
        )
    }

}
