/*
 * Implements the deep-link entry points by forwarding each one to a single feature navigator,
 * filling in the arguments a deep link does not carry with fixed values. The class keeps no state
 * of its own beyond its injected navigators and a resource reader. Calls can therefore come in any
 * order, and each one only starts a navigation. Every money operation opened this way is set to
 * return to the products screen when its result flow finishes.
 */
package com.zalsavel.app.presentation

import com.zalsavel.app.R
import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator
import com.zalsavel.app.card.CardReissueNavigator
import com.zalsavel.app.card.CardTariffNavigator
import com.zalsavel.app.cardorder.CardOrderNavigator
import com.zalsavel.app.cardorder.ShowcaseCardType
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.app.cashbackfrompartners.CashbackFromPartnersNavigator
import com.zalsavel.app.changebackground.ChangeBackgroundNavigator
import com.zalsavel.app.contract.ContractListNavigator
import com.zalsavel.app.creditviaweb.CreditViaWebNavigator
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator
import com.zalsavel.app.deposit.OpenDepositNavigator
import com.zalsavel.app.documents.AvailableDocumentsNavigator
import com.zalsavel.app.documents.entity.DocumentProductType
import com.zalsavel.app.enrollment.EnrollmentNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.app.loyalty.LoyaltyNavigator
import com.zalsavel.app.loyaltyhistory.LoyaltyHistoryNavigator
import com.zalsavel.app.loyaltyselection.LoyaltySelectionNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.offers.OfferNavigator
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.app.rubbles.RubblesOfferNavigator
import com.zalsavel.app.spendbonuses.SpendBonusesNavigator
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.zalsavel.library.resources.ResourceReader

import javax.inject.Inject

/**
 * Every feature navigator is called with named arguments, so the parameter order in the interface
 * and in the callee can differ without mixing values. The resource reader is used only to fetch
 * the internal transfer title.
 */
internal class RootDeeplinkNavigatorImpl @Inject constructor(
    private val resourceReader: ResourceReader,
    private val enrollmentNavigator: EnrollmentNavigator,
    private val atmsAndOfficesNavigator: AtmsAndOfficesNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val currencyExchangeNavigator: CurrencyExchangeNavigator,
    private val paymentsNavigator: PaymentsNavigator,
    private val requisitesTransferNavigator: RequisitesTransferNavigator,
    private val cardOrderNavigator: CardOrderNavigator,
    private val loyaltyNavigator: LoyaltyNavigator,
    private val cashbackFromPartnersNavigator: CashbackFromPartnersNavigator,
    private val spendBonusesNavigator: SpendBonusesNavigator,
    private val loyaltySelectionNavigator: LoyaltySelectionNavigator,
    private val loyaltyHistoryNavigator: LoyaltyHistoryNavigator,
    private val availableDocumentsNavigator: AvailableDocumentsNavigator,
    private val requisitesNavigator: RequisitesNavigator,
    private val cardTariffNavigator: CardTariffNavigator,
    private val cardReissueNavigator: CardReissueNavigator,
    private val offersNavigator: OfferNavigator,
    private val cardShowcaseNavigator: CardShowcaseNavigator,
    private val creditViaWebNavigator: CreditViaWebNavigator,
    private val rubblesOfferNavigator: RubblesOfferNavigator,
    private val changeBackgroundNavigator: ChangeBackgroundNavigator,
    private val contractsNavigator: ContractListNavigator,
    private val openDepositNavigator: OpenDepositNavigator,
    private val openAccumulationNavigator: OpenAccumulationNavigator,
) : RootDeeplinkNavigator {
    override fun pushEnrollmentScreen(enrollmentId: String) {
        enrollmentNavigator.pushEnrollmentInfoScreen(enrollmentId = enrollmentId)
    }

    // The document product type is fixed to CARD, so any id that arrives is looked up as a card
    // product.
    override fun pushAvailableDocumentsScreen(bankProductId: String) {
        availableDocumentsNavigator.pushAvailableDocuments(bankProductId, DocumentProductType.CARD)
    }

    // The card's own look is not loaded. The design always comes from the factory's open-card
    // design, and its text color, background color and background image are copied into the
    // requisites design in that order.
    override fun pushCardRequisitesScreen(cardId: String) {
        val openCardDesign = BankProductDesignFactory.getOpenCardDesign()
        requisitesNavigator.pushRequisitesRootScreen(
            id = cardId,
            requisitesType = RequisitesType.CARD,
            design = BankProductRequisitesDesign(
                openCardDesign.textColor,
                openCardDesign.backgroundColor,
                openCardDesign.backgroundImage
            )
        )
    }

    override fun pushCardReissueScreen(bankProductId: String) {
        // Marked as available in the app, even when the entry is a deep link.
        cardReissueNavigator.pushCardReissueScreen(
            bankProductId = bankProductId,
            isReissueAvailableInApp = true
        )
    }

    override fun pushLoyaltyScreen() {
        // This entry has no product data, so the product and card ids are passed empty, and the
        // departure is marked DEEPLINK.
        loyaltyNavigator.pushLoyaltyScreen(
            bankProductId = "",
            cardId = "",
            departureScreen = LoyaltyDepartureScreen.DEEPLINK
        )
    }

    override fun pushCashbackFromPartnersScreen() {
        cashbackFromPartnersNavigator.pushCashbackFromPartnersScreen()
    }

    override fun pushSpendBonusesScreen() {
        // No product or card reaches this entry, so both are passed empty.
        spendBonusesNavigator.pushSpendBonusesScreen(
            bankProductId = "",
            cardId = ""
        )
    }

    override fun pushLoyaltySelectionScreen() {
        loyaltySelectionNavigator.pushLoyaltySelectionScreen()
    }

    override fun pushLoyaltyHistoryScreen() {
        loyaltyHistoryNavigator.pushLoyaltyHistoryScreen()
    }

    // The screen title is read from string resources on each call. After the transfer, the result
    // flow goes back to the products screen.
    override fun pushInternalTransferScreen() {
        internalTransferNavigator.pushNew(
            operationName = resourceReader.getString(R.string.transfers_internal_transfer_screen_title),
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    // Uses the same PRODUCTS back navigation as the other money operations started from a deep
    // link.
    override fun pushCurrencyExchangeScreen() {
        currencyExchangeNavigator.pushCurrencyExchangeScreen(
            resultBackNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
        )
    }

    // Scanning is switched on for this entry, and a null categoryId is handed to the payment
    // scheme screen as it is.
    override fun pushPaymentScreen(categoryId: String?) {
        paymentsNavigator.pushPaymentSchemeScreen(
            scannable = true,
            categoryId = categoryId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
        )
    }

    // The session id from the link goes to the requisites transfer scheme unchanged.
    override fun pushByRequisitesScreen(sessionId: String) {
        requisitesTransferNavigator.pushScheme(
            sessionId = sessionId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    // The interface takes cardId first, while the navigator is called with bankProductId first.
    // The named arguments keep each value in its own slot.
    override fun pushCardTariffScreen(cardId: String, bankProductId: String) {
        cardTariffNavigator.pushCardTariffScreen(
            bankProductId = bankProductId,
            cardId = cardId
        )
    }

    // Unlike the map push in RootCoordinator, no nav options are passed, so nothing is popped
    // first. The bottom navigation is also hidden here.
    override fun pushMapScreen() {
        atmsAndOfficesNavigator.pushAtmsAndOfficesRootScreen(
            isSelectionOn = false,
            showBottomNavigation = false
        )
    }

    override fun pushChangeBackgroundScreen() {
        changeBackgroundNavigator.pushChangeBackgroundScreen()
    }

    override fun pushContractsScreen() {
        contractsNavigator.pushContractListScreen()
    }

    // The offer id is passed straight to the offers navigator.
    override fun pushCreditOfferScreen(offerId: String) {
        offersNavigator.pushOfferScreen(offerId = offerId)
    }

    // The story id is passed as the offer id, together with its URL.
    override fun pushRubblesStoryScreen(id: String, url: String) {
        rubblesOfferNavigator.pushOfferDetailsScreen(offerId = id, url = url)
    }

    // This credit site opens through the card showcase navigator's web form, while the cash credit
    // site below goes through the credit-via-web navigator. Both only forward the URL and title.
    override fun pushCreditSite120DaysScreen(url: String, title: String) {
        cardShowcaseNavigator.pushCardWebForm(
            url = url,
            title = title
        )
    }

    override fun pushCreditSiteCashScreen(url: String, title: String) {
        creditViaWebNavigator.pushCreditWebForm(
            url = url,
            title = title
        )
    }

    // The showcase type from the link is forwarded unchanged to the card order flow.
    override fun pushCardShowcaseScreen(type: ShowcaseCardType) {
        cardOrderNavigator.pushCardShowcaseScreen(
            showcaseCardType = type
        )
    }

    // The open accumulation and open deposit entries take no arguments and only delegate.
    override fun pushOpenAccumulationScreen() {
        openAccumulationNavigator.pushOpenAccumulationScreen()
    }

    override fun pushOpenDepositScreen() {
        openDepositNavigator.pushOpenDepositScreen()
    }
}
