/*
 * Turns the screen's two taps into one navigator call. It passes the contract and account numbers
 * taken from the navigation arguments.
 */
package com.zalsavel.feature.credit.presentation.insurance.inform

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.credit.presentation.InsuranceNavigator
import javax.inject.Inject

class InsuranceInformViewModel @Inject constructor(
    private val args: InsuranceInformFragmentArgs,
    private val navigator: InsuranceNavigator
) : BaseViewModel() {

    /**
     * Change and renew both open the renew screen. They differ only in the last flag: true here,
     * false in handleRenewClick.
     */
    fun handleChangeClick() {
        navigator.pushRenewScreen(
            args.insuranceContractNum,
            args.accNum,
            true
        )
    }

    fun handleRenewClick() {
        navigator.pushRenewScreen(
            args.insuranceContractNum,
            args.accNum,
            false
        )
    }
}
