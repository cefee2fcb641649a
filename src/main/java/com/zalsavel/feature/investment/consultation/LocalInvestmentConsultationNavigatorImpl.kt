/*
 * Implements the consultation navigator by forwarding pop to the injected RootNavigator, adding no
 * logic of its own.
 */
package com.zalsavel.feature.investment.consultation

import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject

class LocalInvestmentConsultationNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator
) : LocalInvestmentConsultationNavigator {

    override fun pop() {
        rootNavigator.pop()
    }
}
