/*
 * Implements each navigation action by delegating to a navigator from another app module and
 * filling in the fixed arguments that navigator needs. The return action goes through the
 * NavController, which is held lazily and resolved only when navigateUp runs. Titles and operation
 * names are read from string resources at call time, through the activity for most actions and
 * through the resource reader in the currency exchange fallback. Only the currency exchange action
 * branches, on a feature toggle read on every call.
 */
package com.zalsavel.feature.premiumadvantages.presentation.statusdescription

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.app.card.CardReissueNavigator
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator
import com.zalsavel.app.deposit.OpenDepositNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.smsinfo.SmsInfoNavigator
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import toothpick.Lazy

internal class LocalStatusInfoNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val navController: Lazy<NavController>,
    private val resourceReader: ResourceReader,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val openDepositNavigator: OpenDepositNavigator,
    private val openAccumulationNavigator: OpenAccumulationNavigator,
    private val transferCardToCardNavigator: TransferCardToCardNavigator,
    private val cardShowCaseNavigator: CardShowcaseNavigator,
    private val cardReissueNavigator: CardReissueNavigator,
    private val currencyExchangeNavigator: CurrencyExchangeNavigator,
    private val smsInfoNavigator: SmsInfoNavigator
) : LocalStatusInfoNavigator {
    override fun popToPriviledges() {
        // Moves up one destination from the current one; the lazy controller is first resolved
        // here rather than at construction.
        navController.get().navigateUp()
    }

    override fun pushAccountRefillScreen() {
        // The internal transfer flow is reused here; only the title string differs from the
        // currency exchange fallback below.
        internalTransferNavigator.pushNew(activity.getString(R.string.account_refill))
    }

    override fun pushOpenAccumulationScreen() {
        openAccumulationNavigator.pushOpenAccumulationScreen()
    }

    override fun pushOpenDepositScreen() {
        openDepositNavigator.pushOpenDepositScreen()
    }

    override fun pushTransferCardToCardScreen() {
        transferCardToCardNavigator.pushTransferCardToCardScreen(
            operationName = activity.getString(R.string.transfers_card_to_card_operation_type)
        )
    }

    override fun pushOrderCardScreen() {
        // Every call passes isAuthZone as true; this caller has no other case.
        cardShowCaseNavigator.pushCardShowcaseScreen(
            isAuthZone = true
        )
    }

    override fun pushCardReissueScreen() {
        cardReissueNavigator.pushCardReissueScreen(
            bankProductId = "",
            isReissueAvailableInApp = true
        )
    }

    /**
     * The toggle is read on each call, so a change in its value takes effect the next time this
     * runs, without recreating the navigator.
     */
    override fun pushExchangeCurrencyScreen() {
        // Without the currency exchange feature the internal transfer screen is used instead
        if (flipperPointIsEnabled(Features.currencyExchangeFeature)) {
            currencyExchangeNavigator.pushCurrencyExchangeScreen()
        } else {
            internalTransferNavigator.pushNew(
                resourceReader.getString(R.string.transfers_internal_transfer_screen_title)
            )
        }
    }

    override fun pushSmsInfoScreen() {
        // Opens the notifications screen for all cards rather than for one chosen card.
        smsInfoNavigator.pushAllCardsNotificationsScreen()
    }
}
