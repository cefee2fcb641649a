/*
 * Declares the screens the card feature can open. Each push method takes the identifiers its
 * target needs: many take bankProductId, some take cardId, and a few take both. currentScreen
 * exposes the current screen as a String.
 */
package com.zalsavel.feature.card.presentation

import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity

interface LocalCardNavigator {
    val currentScreen: String

    fun pushMainScreen()

    fun pushChatScreen()

    fun pushHistoryScreen(bankProductId: String)

    fun pushRequisitesScreen(
        cardId: String,
        theme: CardThemeUiEntity,
    )

    /**
     * amount is nullable, so a caller can open the own-card refill screen without a preset sum,
     * and currency travels with it.
     */
    fun pushRefillCardMyScreen(
        amount: Long?,
        bankProductId: String,
        currency: Money.Currency,
    )

    /**
     * This method takes the same inputs as pushRefillCardMyScreen, plus refillSource, which the
     * caller must supply as a CardTransferSource.
     */
    fun pushRefillCardP2PScreen(
        amount: Long?,
        bankProductId: String,
        currency: Money.Currency,
        refillSource: CardTransferSource,
    )

    fun pushPayFromCardScreen(bankProductId: String)

    fun pushCloseCardScreen(bankProductId: String)

    fun pushCardRenameScreen(bankProductId: String)

    /**
     * The caller decides isReissueAvailableInApp before navigating, and the flag is passed along
     * with the product id.
     */
    fun pushReissueScreen(
        bankProductId: String,
        isReissueAvailableInApp: Boolean,
    )

    fun pushReissueInfoScreen(bankProductId: String)

    fun pushCardLoyaltyDetailsScreen(
        bankProductId: String,
        cardId: String,
        departureScreen: LoyaltyDepartureScreen,
    )

    fun pushTariffScreen(
        bankProductId: String,
        cardId: String,
    )

    fun pushTariffAndDetailsScreen(bankProductId: String)

    /**
     * cardId is nullable here, unlike most card-scoped targets, so insurance details can be opened
     * without a card.
     */
    fun pushInsuranceDetailsScreen(
        code: String,
        cardId: String?,
    )

    fun pushGracePeriodAndDebt(
        cardId: String,
        isDebt: Boolean,
    )

    fun pushSmsInfoSettingsScreen()

    fun pushAvailableDocumentsScreen(bankProductId: String)

    fun pushInviteFriendForPrivateScreen()

    fun pushPlusStatusOnboardingScreen()

    /**
     * isCreditCard is the only input, so the invite screen gets no product identifier.
     */
    fun pushInviteFriendScreen(isCreditCard: Boolean)

    fun pushProductPrivacySettingsScreen(bankProductId: String)

    fun pushCardPrivilegesScreen(
        isPremiumStatus: Boolean,
        title: String,
    )

    fun pushCardTransactionsScreen(bankProductId: String)

    fun pushCardLimitsScreen(cardId: String)

    fun pushPinChangeConfirmedScreen(
        bankProductId: String,
    )

    fun pushCardRefinanceInfoScreen(
        sourceId: String,
    )

    fun pushAdditionalCardOrderScreen(
        cardId: String,
    )

    /**
     * cardId may be null, as with pushInsuranceDetailsScreen.
     */
    fun pushSalaryCardBenefitsScreen(cardId: String?)

    /**
     * okResultKey matches the argument that DebitCardFragmentDirections sends as ok_result_key for
     * the salary card ability sheet.
     */
    fun pushSalaryCardAbilityScreen(okResultKey: String)

    fun pushSalaryCardDocumentScreen()
}
