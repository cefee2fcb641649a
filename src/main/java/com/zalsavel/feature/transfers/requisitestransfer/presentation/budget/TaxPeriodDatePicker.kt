/*
 * Puts a chosen DateTime into the date selector of a TaxPeriod.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod
import com.zalsavel.uicomponent.selector.pick
import org.joda.time.DateTime

internal class TaxPeriodDatePicker(
    private val dateTime: DateTime,
) : (TaxPeriod) -> TaxPeriod {
    override fun invoke(taxPeriod: TaxPeriod): TaxPeriod {
        // A null date stays null; otherwise it is replaced by the result of pick(dateTime). The
        // other TaxPeriod fields are copied as they are.
        return taxPeriod.copy(
            date = taxPeriod.date?.pick(dateTime)
        )
    }
}
