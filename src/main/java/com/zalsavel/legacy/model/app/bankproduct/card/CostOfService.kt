/*
 * Pairs an optional cost with how it is charged. Instances come from the companion factories, and
 * because the pay type is private, outside code reads only costAmount.
 */
package com.zalsavel.legacy.model.app.bankproduct.card

data class CostOfService(
    val costAmount: Long?,
    private val payType: PayType
) {
    /**
     * free() and payed() return shared instances with cost 0; the other factories build a new
     * instance on each call and keep a null cost as given.
     */
    companion object {
        private val freeCost = CostOfService(0, PayType.FREE)
        private val payedCost = CostOfService(0, PayType.PAYED)
        fun free() = freeCost
        fun monthly(cost: Long?) = CostOfService(cost, PayType.MONTHLY)
        fun once(cost: Long?) = CostOfService(cost, PayType.ONCE)
        fun payed() = payedCost
        fun yearly(cost: Long?) = CostOfService(cost, PayType.YEARLY)
    }

    enum class PayType {
        FREE,
        PAYED,
        ONCE,
        MONTHLY,
        YEARLY,
    }
}
