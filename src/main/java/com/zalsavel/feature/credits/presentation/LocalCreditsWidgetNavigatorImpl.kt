/*
 * Implements the widget navigator by forwarding each call. Credit, insurance detail and hidden
 * products go to CreditNavigator; advantages go to CreditViaWebNavigator.
 */
package com.zalsavel.feature.credits.presentation

import android.app.Activity
import com.zalsavel.app.credit.CreditNavigator
import com.zalsavel.app.creditviaweb.CreditViaWebNavigator
import javax.inject.Inject

internal class LocalCreditsWidgetNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val navigator: CreditNavigator,
    private val creditViaWebNavigator: CreditViaWebNavigator
) : LocalCreditsWidgetNavigator {

    /**
     * Only this call needs the injected Activity, which is passed through to CreditNavigator.
     */
    override fun pushCreditScreen(accountNumber: String) {
        navigator.pushCreditScreen(activity, accountNumber)
    }

    override fun pushCreditAdvantagesScreen() {
        creditViaWebNavigator.pushCreditAdvantagesScreen()
    }

    override fun pushInsuranceDetailScreen(
        insuranceContractNum: String,
        parentProductId: String
    ) {
        // Both ids are forwarded unchanged and in the same order.
        navigator.pushInsuranceDetailScreen(insuranceContractNum, parentProductId)
    }

    override fun pushHiddenProductsScreen() {
        navigator.pushHiddenProductsScreen()
    }
}
