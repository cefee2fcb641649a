/*
 * Handles leaving the success screen: it starts a deposit refresh and navigates to the products
 * screen at once, without waiting for the refresh to finish.
 */
package com.zalsavel.feature.opendeposit.presentation.success

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.opendeposit.domain.FetchDepositsInteractor

import javax.inject.Inject

import timber.log.Timber

internal class OpenDepositSuccessViewModel @Inject constructor(
    private val navigator: LocalOpenDepositSuccessNavigator,
    private val fetchDeposits: FetchDepositsInteractor
) : BaseViewModel() {

    fun returnRequested() {
        // Success is ignored and failures are only logged, so a failed refresh never blocks
        // navigation.
        autoDispose(fetchDeposits().subscribe({}, {
            Timber.e(it)
        }))
        navigator.pushProductsScreen()
    }
}
