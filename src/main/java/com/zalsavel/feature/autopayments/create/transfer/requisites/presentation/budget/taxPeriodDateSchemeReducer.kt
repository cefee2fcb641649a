/*
 * Top of the tax period date chain: scheme reducer, then Budget copier, then TaxPeriod updater.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import org.joda.time.DateTime

/**
 * The time is captured when the reducer is built and applied whenever it runs.
 */
internal fun taxPeriodDateSchemeReducer(time: DateTime): (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity = {
    it.copySchemeBudgetState(taxPeriodDateCopier(time))
}
