/*
 * Lifts the tax period date update to the Budget inputs through copyTaxPeriodState.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs
import org.joda.time.DateTime

/**
 * The same time is used every time the returned lambda is applied.
 */
internal fun taxPeriodDateCopier(time: DateTime): Inputs.Budget.() -> Inputs.Budget = {
    copyTaxPeriodState(taxPeriodDateUpdater(time))
}
