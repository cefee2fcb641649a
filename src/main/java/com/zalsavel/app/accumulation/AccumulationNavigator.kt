/*
 * Opens accumulation plan details by an optional code, or the accumulation screen by product.
 */
package com.zalsavel.app.accumulation

interface AccumulationNavigator {

    fun pushAccumulationPlanDetails(code: String? = null)

    fun pushAccumulationScreen(bankProductId: String)

}
