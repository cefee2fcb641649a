/*
 * Turns requests from the operation details screen into calls on feature navigators, one injected
 * navigator per destination. Most methods pass their arguments straight through, and some add
 * fixed values such as a false flag, LoyaltyDepartureScreen.OTHER or a PRODUCTS back navigation.
 * Only the repeat method branches: it picks the navigator from the detailed operation's subtype
 * and builds that navigator's arguments from both the detailed and the summary operation.
 */
package com.zalsavel.feature.productdoperationdetails.presentation

import com.zalsavel.app.autopayments.CreateAutopaymentNavigator
import com.zalsavel.app.card.transactions.changecategory.CardTransactionChangeCategoryNavigator
import com.zalsavel.app.chat.ChatNavigator
import com.zalsavel.app.history.HistoryChangeCategoryNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.app.loyaltyexecution.LoyaltyExecutionNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.productdoperationdetails.domain.entity.ProductOperationDomainEntity
import javax.inject.Inject
import timber.log.Timber

class LocalProductOperationDetailsNavigator @Inject constructor(
    private val createAutopaymentNavigator: CreateAutopaymentNavigator,
    private val moneyOperationCheckNavigator: MoneyOperationCheckNavigator,
    private val paymentsNavigator: PaymentsNavigator,
    private val chatNavigator: ChatNavigator,
    private val transferByPhoneNavigator: TransferByPhoneNavigator,
    private val requisitesTransferNavigator: RequisitesTransferNavigator,
    private val transferCardToCardNavigator: TransferCardToCardNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val loyaltyExecutionNavigator: LoyaltyExecutionNavigator,
    private val cardTransactionChangeCategoryNavigator: CardTransactionChangeCategoryNavigator,
    private val historyChangeCategoryNavigator: HistoryChangeCategoryNavigator
) {

    /**
     * The departure screen is always LoyaltyDepartureScreen.OTHER; only the product and card ids
     * vary per call.
     */
    fun pushBonusDetailsScreen(bankProductId: String, cardId: String) {
        loyaltyExecutionNavigator.pushLoyaltyScreen(bankProductId, cardId, LoyaltyDepartureScreen.OTHER)
    }

    /**
     * The order is operation id, then product id, matching push; both are Strings, so swapped
     * arguments would still compile.
     */
    fun pushCardTransactionChangeCategoryScreen(operationId: String, productId: String) {
        cardTransactionChangeCategoryNavigator.push(operationId, productId)
    }

    /**
     * The chat navigator's boolean argument is always false from this screen.
     */
    fun pushChatScreen() {
        chatNavigator.pushChatScreen(false)
    }

    /**
     * The boolean argument is always false, and back navigation from the created autopayment
     * returns to PRODUCTS.
     */
    fun pushCreateAutopaymentScreen(moneyOperationId: String) {
        createAutopaymentNavigator.push(moneyOperationId, false, MoneyOperationResultBackNavigation.PRODUCTS)
    }

    /**
     * rootSingleProductId may be null and is forwarded unchanged with the operation and product
     * ids.
     */
    fun pushHistoryChangeCategoryScreen(
        rootSingleProductId: String?,
        operationId: String,
        productId: String
    ) {
        historyChangeCategoryNavigator.push(rootSingleProductId, operationId, productId)
    }

    /**
     * Takes the related money operation id from the caller and forwards it unchanged as the
     * receipt's key.
     */
    fun pushReceiptScreen(relatedMoneyOperationId: String) {
        moneyOperationCheckNavigator.push(relatedMoneyOperationId)
    }

    /**
     * moneyOperation is read only in the card branch, where its description becomes operationName;
     * every other branch draws only on detailedMoneyOperation. source.original carries a different
     * meaning per branch: the first argument of the phone transfer, a client card's productId, or
     * an external card's pan. For example, a Transfer.Card whose source is Card.External opens
     * card-to-card with ExternalCard(pan = source.original) and destinationId =
     * destination.original. Every branch that pushes a screen sets back navigation to PRODUCTS,
     * and a Payment repeat reopens the payment scheme by categoryId with the flag false.
     */
    fun pushRepeatOperationScreen(
        moneyOperation: ProductOperationDomainEntity,
        detailedMoneyOperation: DetailedMoneyOperation
    ) {
        // Card sources map as follows: Internal and Attached become ClientCard, External becomes
        // ExternalCard, GooglePay and SamsungPay keep their own sources, and anything else becomes
        // AnyCard. Phone and card repeats pass the operation id. Any subtype not listed
        // is only logged and no screen is pushed.
        when (detailedMoneyOperation) {
            is DetailedMoneyOperation.Payment -> paymentsNavigator.pushPaymentSchemeScreen(
                false,
                categoryId = detailedMoneyOperation.categoryId,
                backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
            )
            is DetailedMoneyOperation.Transfer.Phone -> transferByPhoneNavigator.pushTransferByPhoneScreen(
                detailedMoneyOperation.source.original,
                detailedMoneyOperation.description,
                operationId = detailedMoneyOperation.id,
                backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
            )
            is DetailedMoneyOperation.Transfer.Card -> transferCardToCardNavigator.pushTransferCardToCardScreen(
                source = when (detailedMoneyOperation.source) {
                    is MoneyOperation.Participant.Product.Card.Internal,
                    is MoneyOperation.Participant.Product.Card.Attached -> CardTransferSource.ClientCard(
                        productId = detailedMoneyOperation.source.original
                    )
                    is MoneyOperation.Participant.Product.Card.External -> CardTransferSource.ExternalCard(
                        pan = detailedMoneyOperation.source.original
                    )
                    is MoneyOperation.Participant.GooglePay -> CardTransferSource.GooglePay
                    is MoneyOperation.Participant.SamsungPay -> CardTransferSource.SamsungPay
                    else -> CardTransferSource.AnyCard
                },
                destinationId = detailedMoneyOperation.destination.original,
                operationId = detailedMoneyOperation.id,
                operationName = moneyOperation.description,
                backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
            )
            is DetailedMoneyOperation.Transfer.Requisites -> requisitesTransferNavigator.pushRepeat(
                detailedMoneyOperation.id,
                backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
            )
            is DetailedMoneyOperation.Transfer.BetweenProducts -> internalTransferNavigator.pushRepeat(
                detailedMoneyOperation.description,
                detailedMoneyOperation.id,
                backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
            )
            else -> Timber.e("unsupported operation $detailedMoneyOperation")
        }
    }

}
