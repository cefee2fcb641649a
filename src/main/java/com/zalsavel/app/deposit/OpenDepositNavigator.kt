/*
 * Contract for opening a new deposit, where callers may omit the product code, and for opening a
 * plan screen by code.
 */
package com.zalsavel.app.deposit

interface OpenDepositNavigator {
    fun pushOpenDepositScreen(productCode: String? = null)

    fun pushDepositPlanScreen(code: String)
}
