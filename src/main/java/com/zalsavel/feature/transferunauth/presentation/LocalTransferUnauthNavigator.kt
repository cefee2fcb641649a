/*
 * Navigation actions for the unauthenticated transfer flow; pushCardScanScreen returns an Intent
 * rather than navigating.
 */
package com.zalsavel.feature.transferunauth.presentation

import android.content.Intent

interface LocalTransferUnauthNavigator {

    fun pop()

    fun pushCardScanScreen(): Intent

    fun pushConfirmationScreen()

    fun pushMoneyOperationResultScreen(digitalId: String)
}
