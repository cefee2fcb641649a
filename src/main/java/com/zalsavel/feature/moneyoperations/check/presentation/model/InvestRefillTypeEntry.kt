/*
 * Supplies the fixed investment-refill type row as a function of ResourceReader, so the refill
 * mapper can run it with its own reader; both label and value are string resources.
 */
package com.zalsavel.feature.moneyoperations.check.presentation.model

import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.library.resources.ResourceReader

internal object InvestRefillTypeEntry : (ResourceReader) -> MoneyOperationCheckItemUiEntity {
    override fun invoke(resourceReader: ResourceReader): MoneyOperationCheckItemUiEntity = MoneyOperationCheckItemUiEntity(
        label = resourceReader.getString(R.string.money_operation_check_type),
        value = resourceReader.getString(R.string.money_operation_check_type_invest_refill),
    )
}
