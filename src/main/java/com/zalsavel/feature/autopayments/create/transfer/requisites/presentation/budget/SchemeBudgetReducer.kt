/*
 * Applies a UIN input change to the scheme. Invoking the reducer copies the scheme, and within its
 * budget state the UIN state, through copyValidatedWithMask. As uinChanged passes them, mask
 * carries the typed text and validated carries the mask-filled flag.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.copyUinState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copyValidatedWithMask

internal class SchemeBudgetReducer(
    private val mask: String,
    private val validated: Boolean
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(uiEntity: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {

        return uiEntity.copySchemeBudgetState { budgetState ->
            budgetState.copyUinState { state ->
                state.copyValidatedWithMask(mask, validated)
            }
        }
    }
}
