/*
 * Routes the internal-transfer feature's navigation to shared app navigators injected through the
 * constructor. Each public method forwards to exactly one navigator, either passing its arguments
 * through or fixing them, and no state is kept between calls, so the methods can be called in any
 * order.
 */
package com.zalsavel.feature.internaltransfer.presentation

import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.app.bankselection.BankSelectionNavigator
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.app.serviceinfo.ServiceInfoNavigator
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import javax.inject.Inject

class LocalInternalTransferNavigator @Inject constructor(
    private val bankSelectionNavigator: BankSelectionNavigator,
    private val moneyOperationResultNavigator: MoneyOperationResultNavigator,
    private val openAccumulationNavigator: OpenAccumulationNavigator,
    private val cardShowcaseNavigator: CardShowcaseNavigator,
    private val serviceInfoNavigator: ServiceInfoNavigator,
    private val rootNavigator: RootNavigator
) {

    /**
     * Both bank values may be null and are passed through unchanged to the internal variant of
     * bank selection.
     */
    fun pushBankSelectionScreen(
        selectedBank: String?,
        favoriteBank: String?
    ) {
        bankSelectionNavigator.pushInternalBankSelectionScreen(selectedBank, favoriteBank)
    }

    /**
     * Every result screen pushed from here is shown to a signed-in client.
     */
    fun pushMoneyOperationResultScreen(
        operationId: String,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        // The first parameter keeps its default value
        moneyOperationResultNavigator.push(
            operationId = operationId,
            authenticated = true,
            backNavigation = resultBackNavigation
        )
    }

    fun pushOfficesScreen() {
        // Offices are reached through the root navigator's combined ATMs-and-offices screen, not
        // through a dedicated feature navigator.
        rootNavigator.pushAtmsAndOfficesScreen()
    }

    fun pushOpenAccumulationAccountScreen() {
        openAccumulationNavigator.pushOpenAccumulationScreen()
    }

    fun pushOpenDebitCardScreen() {
        // Opens the card showcase with its first two arguments null and the third true; what each
        // one controls is decided by the card showcase navigator.
        cardShowcaseNavigator.pushCardShowcaseScreen(null, null, true)
    }

    fun pushServiceInfoDialogScreen(info: ServiceInfo) {
        serviceInfoNavigator.pushServiceInfoScreen(info)
    }
}
