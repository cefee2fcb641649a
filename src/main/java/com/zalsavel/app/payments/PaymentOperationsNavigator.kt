/*
 * Contract with one parameterless call for pushing the payment operations screen.
 */
package com.zalsavel.app.payments

interface PaymentOperationsNavigator {
    fun pushPaymentOperationsScreen()
}
