/*
 * Forwards the module's web-form navigation to the app's CreditViaWebNavigator, passing url and
 * title unchanged.
 */
package com.zalsavel.feature.creditviaweb

import com.zalsavel.app.creditviaweb.CreditViaWebNavigator
import javax.inject.Inject

internal class LocalCreditViaWebNavigatorImpl @Inject constructor(
    private val creditViaWebNavigator: CreditViaWebNavigator
) : LocalCreditViaWebNavigator {

    override fun pushWebForm(url: String, title: String) {
        creditViaWebNavigator.pushCreditWebForm(url, title)
    }
}
