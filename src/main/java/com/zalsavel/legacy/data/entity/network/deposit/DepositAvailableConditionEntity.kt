/*
 * Gson-mapped deposit conditions, namely the allowed periods and currencies, which convert turns
 * into DepositAvailableCondition.
 */
package com.zalsavel.legacy.data.entity.network.deposit

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.bankproduct.deposit.DepositAvailableCondition
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency

class DepositAvailableConditionEntity : Dto<DepositAvailableCondition> {

    /**
     * Sorted ascending in convert, so [12, 3, 6] becomes [3, 6, 12]; currencies keep the order in
     * which they were received.
     */
    @SerializedName("periods")
    var periods: List<Int>? = null
        /**
         * Private setter, so outside callers can read the list but only Gson reflection or this
         * class assigns it.
         */
        private set

    @SerializedName("currencies")
    var currencies: List<Currency>? = null
        private set

    override fun convert(): DepositAvailableCondition {
        return DepositAvailableCondition(
                periods = periods.getOrDie("DepositAvailableConditionEntity/periods").sorted(),
                currencies = currencies.getOrDie("DepositAvailableConditionEntity/currencies")
        )
    }
}
