/*
 * Implements the dialog's navigation by forwarding its single call unchanged to the app's
 * SbpSetupNavigator; OpenBankDefaultSbpScope binds it.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.dialog

import com.zalsavel.app.sbp.SbpSetupNavigator
import javax.inject.Inject

class OpenBankDefaultSbpNavigatorImpl @Inject constructor(
    private val sbpSetupNavigator: SbpSetupNavigator
): OpenBankDefaultSbpNavigator {

    override fun pushSbpScreen() {
        sbpSetupNavigator.pushSbpSetupNavigator()
    }
}
