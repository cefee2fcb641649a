/*
 * Implements cards widget navigation by forwarding each request to an app-level feature navigator,
 * logging an analytics event first for order, refill, card-open and pay actions. Refill is the
 * most involved path: pushCardRefillDialog turns the availability flags into optional callbacks
 * for createRefillCardDialog, and each button then routes back into a push method here with the
 * same card id. All refill transfers use the cards_refill_card string as the operation name, and
 * PIN activation and card ordering are gated by feature flags.
 */
package com.zalsavel.feature.cards.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.app.card.CardNavigator
import com.zalsavel.app.cardactivation.CardActivationPanNavigator
import com.zalsavel.app.cardactivation.CardActivationPinNavigator
import com.zalsavel.app.carddelivery.CardDeliveryNavigator
import com.zalsavel.app.cardorder.CardOrderNavigator
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.productoffer.ProductOfferNavigator
import com.zalsavel.app.productoffer.ProductOfferType
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.domain.entity.card.CardAnalyticsStartParams
import com.zalsavel.domain.entity.card.CardNavigationArguments
import com.zalsavel.feature.cards.R
import com.zalsavel.feature.cards.analytics.CardsAnalyticsEvent
import com.zalsavel.feature.cards.analytics.CardsAnalyticsHandler
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.util.flipperPointAb
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

/**
 * The activity is held only to host the refill bottom sheet; every other dependency is a
 * navigator, the resource reader or the analytics handler.
 */
internal class LocalCardsWidgetNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val cardOrderNavigator: CardOrderNavigator,
    private val cardActivationPanNavigator: CardActivationPanNavigator,
    private val cardActivationPinNavigator: CardActivationPinNavigator,
    private val rootNavigator: RootNavigator,
    private val showcaseNavigator: CardShowcaseNavigator,
    private val cardToCardNavigator: TransferCardToCardNavigator,
    private val resourceReader: ResourceReader,
    private val cardsAnalyticsHandler: CardsAnalyticsHandler,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val cardDeliveryNavigator: CardDeliveryNavigator,
    private val cardNavigator: CardNavigator,
    private val productOfferNavigator: ProductOfferNavigator
) : LocalCardsWidgetNavigator {

    /**
     * Opens a card-to-card transfer with Google Pay as the source and the given card as the
     * destination; it is reached only through the refill dialog's Google Pay button.
     */
    private fun pushGooglePayRefillScreen(bankProductId: String) {
        cardToCardNavigator
            .pushTransferCardToCardScreen(
                source = CardTransferSource.GooglePay,
                destinationId = bankProductId,
                operationName = resourceReader.getString(R.string.cards_refill_card)
            )
    }

    /**
     * Same as the Google Pay variant, but with Samsung Pay as the transfer source.
     */
    private fun pushSamsungPayRefillScreen(bankProductId: String) {
        cardToCardNavigator
            .pushTransferCardToCardScreen(
                source = CardTransferSource.SamsungPay,
                destinationId = bankProductId,
                operationName = resourceReader.getString(R.string.cards_refill_card)
            )
    }

    override fun pushCardActivationPanScreen(bankProductId: String) {
        cardActivationPanNavigator.pushCardActivationPanScreen(bankProductId)
    }

    override fun pushCardActivationPinScreen(bankProductId: String) {
        // When the virtual card activation flag is off this call does nothing, and every card sent
        // to PIN activation from here is marked virtual.
        if (flipperPointIsEnabled(Features.virtualCardActivationFeature)) {
            cardActivationPinNavigator.pushCardActivationPinScreen(
                bankProductId = bankProductId,
                isVirtual = true
            )
        }
    }

    override fun pushCardDeliveryDetailsScreen(deliveryId: String) {
        cardDeliveryNavigator.pushCardDeliveryDetailsScreen(deliveryId)
    }

    override fun pushCardDeliveryListScreen() {
        cardDeliveryNavigator.pushCardDeliveryListScreen()
    }

    override fun pushCardOfferScreen(productId: String) {
        productOfferNavigator.pushCardOffersScreen(productId)
    }

    override fun pushCardOrderScreen() {
        // The event is logged before the flag picks the destination, so both branches count as one
        // order request.
        cardsAnalyticsHandler.invoke(CardsAnalyticsEvent.OrderCardRequested)
        // flipperPointAb returns one of the two lambdas according to cardOrderFeature, and the
        // trailing invoke() runs it. valueA opens the order flow's showcase, and valueB opens the
        // showcase navigator's screen in the authorised zone.
        flipperPointAb(
            feature = Features.cardOrderFeature,
            valueA = { cardOrderNavigator.pushCardShowcaseScreen() },
            valueB = {
                showcaseNavigator.pushCardShowcaseScreen(isAuthZone = true)
            }
        ).invoke()
    }

    override fun pushCardRefillDialog(
        samsungPayAvailable: Boolean,
        googlePayAvailable: Boolean,
        id: String
    ) {
        cardsAnalyticsHandler.invoke(CardsAnalyticsEvent.RefillCardRequested)
        // A null action makes the dialog leave out that wallet button. For example,
        // samsungPayAvailable false with googlePayAvailable true yields buttons for another bank's
        // card, own card and Google Pay only.
        val samsungPayAction = if (samsungPayAvailable) {
            { pushSamsungPayRefillScreen(id) }
        } else {
            null
        }

        val googlePayAction = if (googlePayAvailable) {
            { pushGooglePayRefillScreen(id) }
        } else {
            null
        }

        // Each lambda captures id, so whichever button is tapped acts on the card the dialog was
        // opened for; cancel has no action of its own here.
        activity.createRefillCardDialog(
            samsungPay = samsungPayAction,
            googlePay = googlePayAction,
            onP2PSelected = { pushCardRefillP2PScreen(id) },
            onMySelected = { pushCardRefillMyScreen(id) },
            onCancel = {}
        )
    }

    /**
     * Refills the card from the customer's own accounts through an internal transfer, passing
     * PRODUCTS as the back navigation for the operation result.
     */
    override fun pushCardRefillMyScreen(bankProductId: String) {
        internalTransferNavigator.pushNew(
            operationName = resourceReader.getString(R.string.cards_refill_card),
            destinationId = bankProductId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    /**
     * Refill from any card. Unlike the wallet refills, it passes PRODUCTS back navigation
     * explicitly.
     */
    override fun pushCardRefillP2PScreen(bankProductId: String) {
        cardToCardNavigator.pushTransferCardToCardScreen(
            source = CardTransferSource.AnyCard,
            destinationId = bankProductId,
            operationName = resourceReader.getString(R.string.cards_refill_card),
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    override fun pushChatScreen() {
        rootNavigator.pushChatScreen()
    }

    override fun pushCreditCardScreen(bankProductId: String, analyticsStartParams: CardAnalyticsStartParams) {
        // Opening a credit card and opening a debit card log the same Clicked event, told apart
        // only by isCreditCard.
        cardsAnalyticsHandler.invoke(CardsAnalyticsEvent.Clicked(isCreditCard = true))
        cardNavigator.pushCreditCardScreen(
            cardNavigationArguments = CardNavigationArguments(
                productId = bankProductId,
                analyticsStartParams = analyticsStartParams
            )
        )
    }

    override fun pushDebitCardScreen(bankProductId: String, analyticsStartParams: CardAnalyticsStartParams) {
        cardsAnalyticsHandler.invoke(CardsAnalyticsEvent.Clicked(isCreditCard = false))
        cardNavigator.pushDebitCardScreen(
            cardNavigationArguments = CardNavigationArguments(
                productId = bankProductId,
                analyticsStartParams = analyticsStartParams
            )
        )
    }

    override fun pushPayFromCardScreen(bankProductId: String) {
        cardsAnalyticsHandler.invoke(CardsAnalyticsEvent.PayFromCardRequested)
        rootNavigator.pushMoneyOperationsScreen(bankProductId, false)
    }

    override fun pushReasonsDialog(productId: String) {
        // The reasons dialog is always requested for the CARD product type in this widget.
        productOfferNavigator.pushReasonsDialog(productId, ProductOfferType.CARD)
    }

}
