/*
 * Each method turns one screen request from the card feature into a call on the navigator that
 * owns that screen, or on the local NavController for the grace-period and salary-ability screens.
 * Most methods pass their arguments through unchanged. A few add arguments first: the refill
 * methods add a localized title, the currency code and a return to the products screen, requisites
 * converts the card theme, and the salary document builds full export parameters. The
 * NavController is wrapped in a toothpick Lazy and fetched with get() only by the methods that use
 * it and by the current-screen label, so it must be available by the time those run.
 */
package com.zalsavel.feature.card.presentation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.additionalcard.AdditionalCardOrderNavigator
import com.zalsavel.app.card.CardReissueNavigator
import com.zalsavel.app.card.CardRenameNavigator
import com.zalsavel.app.card.CardTariffNavigator
import com.zalsavel.app.cardclose.CardCloseNavigator
import com.zalsavel.app.cardfriendinvite.FriendInviteNavigator
import com.zalsavel.app.cardlimits.CardLimitsNavigator
import com.zalsavel.app.cardrefinance.CardRefinanceNavigator
import com.zalsavel.app.cardsalary.CardSalaryNavigator
import com.zalsavel.app.documents.AvailableDocumentsNavigator
import com.zalsavel.app.documents.ExportDocumentNavigator
import com.zalsavel.app.documents.entity.DocumentProductType
import com.zalsavel.app.documents.entity.DocumentSource
import com.zalsavel.app.documents.entity.ExportDocumentParameters
import com.zalsavel.app.documents.entity.ParentNavigationActionType
import com.zalsavel.app.insurance.details.InsuranceDetailsNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.app.loyalty.LoyaltyNavigator
import com.zalsavel.app.loyalty.LoyaltyPlusStatusNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.navigateSafe
import com.zalsavel.app.pinchange.PinChangeNavigator
import com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.app.smsinfo.SmsInfoNavigator
import com.zalsavel.app.transaction.TransactionNavigator
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.app.webview.WebViewNavigator
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.graceperiod.presentation.GracePeriodAndDebtFragmentArgs
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.card.presentation.mapper.toBankProductDesign
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.resources.ResourceReader

import javax.inject.Inject

import toothpick.Lazy

/**
 * One collaborator is injected per target feature, plus the activity and ResourceReader for
 * localized titles. The annotation silences the parameter-count lint check that this long
 * constructor list would trip.
 */
@Suppress("LongParameterList")
class LocalCardNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val requisitesNavigator: RequisitesNavigator,
    private val rootNavigator: RootNavigator,
    private val availableDocumentsNavigator: AvailableDocumentsNavigator,
    private val smsInfoNavigator: SmsInfoNavigator,
    private val productPrivacySettingsNavigator: ProductPrivacySettingsNavigator,
    private val navController: Lazy<NavController>,
    private val cardToCardNavigator: TransferCardToCardNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val cardRefinanceNavigator: CardRefinanceNavigator,
    private val cardReissueNavigator: CardReissueNavigator,
    private val transactionNavigator: TransactionNavigator,
    private val loyaltyNavigator: LoyaltyNavigator,
    private val pinChangeNavigator: PinChangeNavigator,
    private val cardRenameNavigator: CardRenameNavigator,
    private val cardTariffNavigator: CardTariffNavigator,
    private val cardCloseNavigator: CardCloseNavigator,
    private val cardLimitsNavigator: CardLimitsNavigator,
    private val insuranceDetailsNavigator: InsuranceDetailsNavigator,
    private val loyaltyPlusStatusNavigator: LoyaltyPlusStatusNavigator,
    private val additionalCardOrderNavigator: AdditionalCardOrderNavigator,
    private val advantagesNavigator: PremiumAdvantagesNavigator,
    private val exportDocumentNavigator: ExportDocumentNavigator,
    private val friendInviteNavigator: FriendInviteNavigator,
    private val cardSalaryNavigator: CardSalaryNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val resourceReader: ResourceReader,
) : LocalCardNavigator {

    // Takes the label of the NavController's current destination inside the androidLazy delegate.
    // If the destination or its label is null, the nullable toString produces the text "null"
    // rather than an empty string.
    private val screenLabel by androidLazy { navController.get().currentDestination?.label.toString() }

    // Returns whatever the screenLabel delegate holds; nothing here reads the destination again.
    override val currentScreen: String get() = screenLabel

    override fun pushAdditionalCardOrderScreen(cardId: String) {
        additionalCardOrderNavigator.pushAdditionalCardOrderScreen(cardId)
    }

    // Tags the request as CARD so the documents screen is queried for card documents of this
    // product.
    override fun pushAvailableDocumentsScreen(bankProductId: String) {
        availableDocumentsNavigator.pushAvailableDocuments(bankProductId, DocumentProductType.CARD)
    }

    override fun pushCardLimitsScreen(cardId: String) {
        cardLimitsNavigator.pushCardLimitsScreen(cardId)
    }

    // The departure screen goes through unchanged, next to both the product id and the card id.
    override fun pushCardLoyaltyDetailsScreen(bankProductId: String, cardId: String, departureScreen: LoyaltyDepartureScreen) {
        loyaltyNavigator.pushLoyaltyScreen(bankProductId, cardId, departureScreen)
    }

    // Card privileges are served by the premium advantages feature; the premium flag and title are
    // passed on as given.
    override fun pushCardPrivilegesScreen(isPremiumStatus: Boolean, title: String) {
        advantagesNavigator.pushPremiumAdvantagesScreen(isPremiumStatus, title)
    }

    // The refinance navigator takes only the source id, through its generic push.
    override fun pushCardRefinanceInfoScreen(sourceId: String) {
        cardRefinanceNavigator.push(sourceId)
    }

    override fun pushCardRenameScreen(bankProductId: String) {
        cardRenameNavigator.pushCardRenameScreen(bankProductId)
    }

    override fun pushCardTransactionsScreen(bankProductId: String) {
        transactionNavigator.pushCardTransactionsScreen(bankProductId)
    }

    // Chat and the products screen (see pushMainScreen) are opened through the app-wide root
    // navigator, not a card-specific one.
    override fun pushChatScreen() {
        rootNavigator.pushChatScreen()
    }

    override fun pushCloseCardScreen(bankProductId: String) {
        cardCloseNavigator.pushCloseCardScreen(bankProductId)
    }

    // Navigates by destination id inside the card feature's own graph, with arguments built by the
    // generated Args class: isDebt first, cardId second. NavController.navigate throws
    // IllegalArgumentException if that id cannot be reached from the current graph.
    override fun pushGracePeriodAndDebt(cardId: String, isDebt: Boolean) {
        navController.get().navigate(
            R.id.gracePeriodAndDebtFragment,
            GracePeriodAndDebtFragmentArgs(isDebt, cardId).toBundle()
        )
    }

    override fun pushHistoryScreen(bankProductId: String) {
        transactionNavigator.pushHistoryScreen(bankProductId)
    }

    override fun pushInsuranceDetailsScreen(code: String, cardId: String?) {
        insuranceDetailsNavigator.pushInsuranceDetailsScreen(code, cardId)
    }

    // Opens the invite page in an in-app web view. The title comes from the shared presentation
    // module's resources, not this feature's R.
    override fun pushInviteFriendForPrivateScreen() {
        webViewNavigator.pushWebViewScreen(
            url = INVITE_FRIEND_LINK,
            title = resourceReader.getString(com.zalsavel.feature.presentation.R.string.bank_product_invite_friend_title)
        )
    }


    // The credit-card flag is passed to the friend-invite feature unchanged.
    override fun pushInviteFriendScreen(isCreditCard: Boolean) {
        friendInviteNavigator.pushFriendInviteScreen(isCreditCard)
    }

    override fun pushMainScreen() {
        rootNavigator.pushProductsScreen()
    }

    // Paying from a card opens the general money operations screen, preselected with this product
    // id.
    override fun pushPayFromCardScreen(bankProductId: String) {
        rootNavigator.pushMoneyOperationsScreen(bankProductId)
    }

    // Opens the PIN change flow for the given product.
    override fun pushPinChangeConfirmedScreen(bankProductId: String) {
        pinChangeNavigator.pushPinChangeScreen(bankProductId)
    }

    override fun pushPlusStatusOnboardingScreen() {
        loyaltyPlusStatusNavigator.pushPlusStatusOnboardingScreen()
    }

    override fun pushProductPrivacySettingsScreen(bankProductId: String) {
        productPrivacySettingsNavigator.pushProductPrivacySettingsScreen(bankProductId)
    }

    // A null amount is sent as 0L, so the refill form always gets a number. For example, (null,
    // "42", c) sends amount 0L, destinationId "42" and c.code. The title is read through the
    // activity, and back navigation returns to the products screen after the result.
    override fun pushRefillCardMyScreen(amount: Long?, bankProductId: String, currency: Money.Currency) {
        internalTransferNavigator.pushRefill(
            operationName = activity.getString(R.string.card_refill_between_own_accounts_title),
            destinationId = bankProductId,
            amount = amount ?: 0L,
            currencyCode = currency.code,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    // Card-to-card refill into this product: unlike pushRefillCardMyScreen, a null amount stays
    // null.
    override fun pushRefillCardP2PScreen(
        amount: Long?,
        bankProductId: String,
        currency: Money.Currency,
        refillSource: CardTransferSource
    ) {
        // refillSource tells the transfer screen which kind of source card funds the refill; the
        // result screen returns to products.
        cardToCardNavigator.pushTransferCardToCardScreen(
            amount = amount,
            currencyCode = currency.code,
            source = refillSource,
            destinationId = bankProductId,
            operationName = resourceReader.getString(R.string.card_dialog_refill_title),
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    override fun pushReissueInfoScreen(bankProductId: String) {
        cardReissueNavigator.pushCardReissueInfoScreen(bankProductId)
    }

    override fun pushReissueScreen(bankProductId: String, isReissueAvailableInApp: Boolean) {
        cardReissueNavigator.pushCardReissueScreen(bankProductId, isReissueAvailableInApp)
    }

    // The card theme is mapped to a general bank product design, and only its text colour,
    // background colour and background image are copied into the requisites design.
    override fun pushRequisitesScreen(cardId: String, theme: CardThemeUiEntity) {
        val design = theme.toBankProductDesign()
        // RequisitesType.CARD opens the card variant of the requisites root screen.
        requisitesNavigator.pushRequisitesRootScreen(
            id = cardId,
            requisitesType = RequisitesType.CARD,
            design = BankProductRequisitesDesign(design.textColor, design.backgroundColor, design.backgroundImage)
        )
    }

    // The generated direction starts from DebitCardFragment, so it matches the graph only while
    // that fragment is the current destination. The call goes through the navigateSafe extension.
    override fun pushSalaryCardAbilityScreen(okResultKey: String) {
        // okResultKey is placed into the bottom sheet's arguments unchanged.
        navController.get().navigateSafe(
            DebitCardFragmentDirections.actionDebitCardFragmentToSalaryCardAbilityBottomSheetDialog(okResultKey)
        )
    }

    override fun pushSalaryCardBenefitsScreen(cardId: String?) {
        cardSalaryNavigator.pushSalaryCardBenefitsScreen(cardId)
    }

    // Opens the salary-card application through the document export screen. The PDF comes from a
    // fixed static link and is saved under a fixed file name. The e-mail subject and text are used
    // when the user shares it, and the parent action is marked MAKE_SALARY_STATEMENT.
    override fun pushSalaryCardDocumentScreen() {
        exportDocumentNavigator.pushExportDocumentScreen(
            title = resourceReader.getString(R.string.salary_card_ability_pdf_viewer_title),
            exportDocumentParameters = ExportDocumentParameters(
                documentSource = DocumentSource.StaticLink(SALARY_CARD_DOCUMENT_PATH),
                documentProductType = DocumentProductType.CARD,
                fileName = SALARY_CARD_DOCUMENT_FILE_NAME,
                letterSubject = resourceReader.getString(R.string.salary_card_ability_share_email_subject),
                letterText = resourceReader.getString(R.string.salary_card_ability_share_email_text),
                parentNavigationActionType = ParentNavigationActionType.MAKE_SALARY_STATEMENT
            )
        )
    }

    // Opens the notifications screen for all cards; no product id is passed.
    override fun pushSmsInfoSettingsScreen() {
        smsInfoNavigator.pushAllCardsNotificationsScreen()
    }

    override fun pushTariffAndDetailsScreen(bankProductId: String) {
        cardTariffNavigator.pushCardTariffAndDetailsScreen(bankProductId)
    }

    // The card id is passed by name, after the positional product id.
    override fun pushTariffScreen(bankProductId: String, cardId: String) {
        cardTariffNavigator.pushCardTariffScreen(bankProductId, cardId = cardId)
    }

}
