/*
 * Builds a TaxPeriod update that picks the given time in the date selector.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod
import com.zalsavel.uicomponent.selector.pick
import org.joda.time.DateTime

/**
 * A null date stays null, and number is left as it is.
 */
internal fun taxPeriodDateUpdater(time: DateTime): TaxPeriod.() -> TaxPeriod = {
    copy(date = date?.pick(time))
}
