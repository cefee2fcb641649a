/*
 * Budget-level step of the inn payer chain, called from InnPayerSchemeReducer. It builds an
 * InnPayerValidator from the recipient type, subtype and validated flag and hands it to
 * copyInnPayerState, which applies it to the inn payer input of the budget inputs. The three
 * values are passed on unchanged and are not read here.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copyInnPayerState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class InnPayerBudgetReducer(
    private val type: RecipientType,
    private val subtype: RecipientSubtype,
    private val validated: Boolean?,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    override fun invoke(
        copySchemeBudgetState: RequisitesSchemeUiEntity.Inputs.Budget
    ): RequisitesSchemeUiEntity.Inputs.Budget {
        return copySchemeBudgetState.copyInnPayerState(
            InnPayerValidator(
                type = type,
                subtype = subtype,
                validated = validated,
            )
        )
    }

}
