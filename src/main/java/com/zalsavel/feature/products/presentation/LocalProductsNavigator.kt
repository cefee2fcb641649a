/*
 * Gathers the navigation calls the products screen can make, each public method forwarding to one
 * injected feature navigator. The money operations started here (card-to-card, requisites,
 * internal transfer, investment refill, metal buy and sell, QR scan and currency exchange) pass
 * MoneyOperationResultBackNavigation.PRODUCTS as their back navigation. Screen titles are read
 * from string resources through the injected FragmentActivity. Only the notifications history
 * route does extra work, sending an analytics event before navigating.
 */
package com.zalsavel.feature.products.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.app.airbackonboarding.AirbackOnboardingNavigator
import com.zalsavel.app.appupdate.AppUpdateNavigator
import com.zalsavel.app.binbank.BinBankNavigator
import com.zalsavel.app.cardorder.CardOrderNavigator
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.app.codescan.CodeScanNavigator
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator
import com.zalsavel.app.designkitdemo.DesignKitDemoNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.intro.IntroNavigator
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator
import com.zalsavel.app.metal.MetalOperationsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.notifications.NotificationsHistoryNavigator
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator
import com.zalsavel.app.profile.ProfileNavigator
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.app.rtm.RtmNavigator
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.domain.entity.intro.ClientProfileIntro
import com.zalsavel.feature.products.R
import com.zalsavel.legacy.app.analytics.notification.NotificationHistoryAnalyticsEventSender
import javax.inject.Inject

@Suppress("LongParameterList")
class LocalProductsNavigator @Inject constructor(
    private val transferCardToCardNavigator: TransferCardToCardNavigator,
    private val investmentTransferRefillNavigator: InvestmentTransferRefillNavigator,
    private val paymentsNavigator: PaymentsNavigator,
    private val requisitesTransferNavigator: RequisitesTransferNavigator,
    private val metalOperationsNavigator: MetalOperationsNavigator,
    private val activity: FragmentActivity,
    private val codeScanNavigator: CodeScanNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val currencyExchangeNavigator: CurrencyExchangeNavigator,
    private val notificationsHistoryNavigator: NotificationsHistoryNavigator,
    private val designKitDemoNavigator: DesignKitDemoNavigator,
    private val productPrivacySettingsNavigator: ProductPrivacySettingsNavigator,
    private val binbankNavigator: BinBankNavigator,
    private val profileNavigator: ProfileNavigator,
    private val airbackOnboardingNavigator: AirbackOnboardingNavigator,
    private val cardShowcaseNavigator: CardShowcaseNavigator,
    private val cardOrderNavigator: CardOrderNavigator,
    private val notificationsAnalyticsSender: NotificationHistoryAnalyticsEventSender,
    private val introNavigator: IntroNavigator,
    private val rtmNavigator: RtmNavigator,
    private val appUpdateNavigator: AppUpdateNavigator
) {
    /**
     * Opens card-to-card transfer with no preset amount or currency. The source is wrapped as
     * CardTransferSource.ClientCard, the destination id is passed as given, the positional nulls
     * and false are forwarded unchanged, and the title is the refill-from-another-card string.
     */
    fun pushCardToCardTransferScreen(
        sourceId: String,
        destinationId: String
    ) {
        transferCardToCardNavigator.pushTransferCardToCardScreen(
            amount = null,
            currencyCode = null,
            CardTransferSource.ClientCard(sourceId),
            destinationId,
            null,
            false,
            activity.getString(R.string.money_operations_refill_from_another_card),
            null,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    /**
     * The session id is the only input to the requisites scheme; back navigation to products is
     * the only thing added.
     */
    fun pushByRequisitesScreen(sessionId: String) {
        requisitesTransferNavigator.pushScheme(
            sessionId = sessionId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    fun pushAirbackIntroScreen() {
        airbackOnboardingNavigator.pushAirbackIntroScreen()
    }

    /**
     * Both ids default to null, so the screen can open with neither side chosen, only one side
     * preset, or both; the title comes from resources.
     */
    fun pushInternalTransferScreen(
        sourceId: String? = null,
        destinationId: String? = null
    ) {
        internalTransferNavigator.pushNew(
            operationName = activity.getString(R.string.transfers_internal_transfer_screen_title),
            sourceId = sourceId,
            destinationId = destinationId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    /**
     * Always opens payments as scannable, with categoryId passed on even when null.
     */
    fun pushPaymentScreen(categoryId: String?) {
        paymentsNavigator.pushPaymentSchemeScreen(
            scannable = true,
            categoryId = categoryId
        )
    }

    /**
     * The source is passed as the source product id and the destination as the investment id.
     */
    fun pushRefillInvestmentScreen(sourceId: String, destinationId: String) {
        investmentTransferRefillNavigator.pushInvestmentRefillScreen(
            investmentId = destinationId,
            sourceProductId = sourceId,
            resultBackNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    /**
     * Buy and sell use the same operation title string and the same argument order; they differ
     * only in pushBuy versus pushSell.
     */
    fun pushMetalBuyScreen(sourceId: String, destinationId: String) {
        metalOperationsNavigator.pushBuy(
            operationName = activity.getString(R.string.legacy_metal_operations),
            sourceId = sourceId,
            destinationId = destinationId,
            resultBackNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    fun pushMetalSellScreen(sourceId: String, destinationId: String) {
        metalOperationsNavigator.pushSell(
            operationName = activity.getString(R.string.legacy_metal_operations),
            sourceId = sourceId,
            destinationId = destinationId,
            resultBackNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    /**
     * The scanner gets no payment context here, only the back navigation to products.
     */
    fun pushQrScanScreen() {
        codeScanNavigator.pushQrCodeScanScreen(
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    /**
     * No source or destination is preset; only the result back navigation is passed.
     */
    fun pushCurrencyExchangeScreen() {
        currencyExchangeNavigator.pushCurrencyExchangeScreen(
            resultBackNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    /**
     * The open event is recorded as coming from the products screen before the push; calling
     * notificationsHistoryNavigator directly elsewhere would skip this event.
     */
    fun pushNotificationsHistoryScreen() {
        notificationsAnalyticsSender.screenOpenedFromProductsScreen()
        notificationsHistoryNavigator.pushNotificationsHistoryScreen()
    }

    fun pushDesignKitDemoScreen() {
        designKitDemoNavigator.pushDesignKitDemoScreen()
    }

    /**
     * The bank product id picks which product's privacy settings open; it is passed on unchanged.
     */
    fun pushProductPrivacyScreen(bankProductId: String) {
        productPrivacySettingsNavigator.pushProductPrivacySettingsScreen(bankProductId)
    }

    fun pushBinBankIntroScreen() {
        binbankNavigator.pushBinBankScreen()
    }

    fun pushProfileScreen() {
        profileNavigator.pushProfileScreen()
    }

    fun pushCardsShowcaseScreen() {
        // The products screen is always in the authorised zone.
        cardShowcaseNavigator.pushCardShowcaseScreen(isAuthZone = true)
    }

    /**
     * Calls pushCardShowcaseScreen on the card order navigator, not on cardShowcaseNavigator, and
     * passes no isAuthZone, unlike pushCardsShowcaseScreen.
     */
    fun pushCardOrderScreen() {
        cardOrderNavigator.pushCardShowcaseScreen()
    }

    fun pushIntroScreen() {
        introNavigator.pushIntroScreen()
    }

    /**
     * Forwards the given ClientProfileIntro to the intro navigator unchanged, while
     * pushIntroScreen opens the intro with no argument.
     */
    fun pushProfileIntrosScreen(intros: ClientProfileIntro) {
        introNavigator.pushProfileIntrosScreen(intros)
    }

    fun pushRtmIntroScreen() {
        rtmNavigator.pushRtmIntroScreen()
    }

    /**
     * Hard and blocking update screens are separate calls on the same AppUpdateNavigator; the
     * caller chooses which one applies.
     */
    fun pushHardAppUpdateScreen() {
        appUpdateNavigator.pushHardUpdateScreen()
    }

    fun pushBlockingAppUpdateScreen() {
        appUpdateNavigator.pushBlockingUpdateScreen()
    }
}
