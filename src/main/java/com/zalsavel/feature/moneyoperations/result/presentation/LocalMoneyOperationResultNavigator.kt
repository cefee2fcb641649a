/*
 * Routes the user from a money operation's result screen to follow-up screens by delegating to
 * feature-specific navigators and a root navigator. Most methods forward a single call. Creating
 * an autopayment and repeating an operation also report analytics events through the injected
 * handler. Repeating chooses the target screen from the concrete subtype of the detailed
 * operation, then passes along its ids, its description and the caller's back-navigation choice.
 */
package com.zalsavel.feature.moneyoperations.result.presentation

import com.zalsavel.app.autopayments.CreateAutopaymentNavigator
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsHandler
import javax.inject.Inject
import timber.log.Timber

class LocalMoneyOperationResultNavigator @Inject constructor(
    private val createAutopaymentNavigator: CreateAutopaymentNavigator,
    private val moneyOperationCheckNavigator: MoneyOperationCheckNavigator,
    private val requisitesTransferNavigator: RequisitesTransferNavigator,
    private val rootNavigator: RootNavigator,
    private val analyticsHandler: MoneyOperationResultAnalyticsHandler,
    private val paymentsNavigator: PaymentsNavigator,
    private val transferByPhoneNavigator: TransferByPhoneNavigator,
    private val transferCardToCardNavigator: TransferCardToCardNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val currencyExchangeNavigator: CurrencyExchangeNavigator
) {

    /**
     * The pop methods return to earlier screens held by the root navigator rather than pushing new
     * ones, and each returns whatever the root navigator's call returns.
     */
    fun popToPaymentsScreen() = rootNavigator.popToMoneyOperationsScreen()

    fun popToProductsScreen() = rootNavigator.popToProductsScreen()

    fun popToRegistration() = rootNavigator.popToRegistrationScreen()

    fun pushChatScreen() = rootNavigator.pushChatScreen()

    /**
     * Opens the check for the given operation id without sending an analytics event.
     */
    fun pushCheckScreen(moneyOperationId: String) {
        moneyOperationCheckNavigator.push(moneyOperationId)
    }

    fun pushCreateAutopaymentScreen(
        operationId: String,
        isPromo: Boolean,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        // The event is sent before navigation, so it is recorded even if the push itself throws.
        analyticsHandler(MoneyOperationResultAnalyticsEvent.CreateAutopaymentRequested)
        createAutopaymentNavigator.push(operationId, isPromo, backNavigation)
    }

    /**
     * Accepts a null operation. Null and any subtype not matched below fall into the else branch,
     * which only logs and opens nothing.
     */
    fun pushRepeatOperationScreen(
        detailedMoneyOperation: DetailedMoneyOperation?,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        // Branches are tested in order, and each subtype goes to the first is-check it satisfies.
        // For example, a Transfer.Phone operation pushes the phone-transfer screen with its
        // source's original id, its description and its id.
        when (detailedMoneyOperation) {
            is DetailedMoneyOperation.Payment -> paymentsNavigator.pushPaymentSchemeScreen(false)

            is DetailedMoneyOperation.Transfer.Requisites -> {
                requisitesTransferNavigator.pushRepeat(
                    operationId = detailedMoneyOperation.id,
                    backNavigation = backNavigation
                )
            }

            is DetailedMoneyOperation.Transfer.Phone -> {
                transferByPhoneNavigator.pushTransferByPhoneScreen(
                    sourceId = detailedMoneyOperation.source.original,
                    operationName = detailedMoneyOperation.description,
                    operationId = detailedMoneyOperation.id,
                    backNavigation = backNavigation
                )
            }

            is DetailedMoneyOperation.Transfer.CurrencyExchange -> {
                // This branch passes no backNavigation. A missing payer amount is replaced through
                // orDefault before amount is read, so no null check is needed here.
                currencyExchangeNavigator.pushCurrencyExchangeScreen(
                    sourceId = detailedMoneyOperation.source.original,
                    destinationId = detailedMoneyOperation.destination.original,
                    operationId = detailedMoneyOperation.id,
                    amount = detailedMoneyOperation.payerAmount.orDefault().amount
                )
            }

            is DetailedMoneyOperation.Transfer.Card -> {
                // Maps the source participant to the card form's source kind. An external card
                // keeps its original id as ExternalCard, and internal or attached cards become
                // ClientCard with that id. The two wallet participants map to their own constants,
                // and anything else falls back to AnyCard, which carries no id.
                val sourceType = when (detailedMoneyOperation.source) {
                    is MoneyOperation.Participant.Product.Card.External -> CardTransferSource.ExternalCard(detailedMoneyOperation.source.original)

                    is MoneyOperation.Participant.Product.Card.Internal,
                    is MoneyOperation.Participant.Product.Card.Attached -> CardTransferSource.ClientCard(detailedMoneyOperation.source.original)

                    is MoneyOperation.Participant.SamsungPay -> CardTransferSource.SamsungPay
                    is MoneyOperation.Participant.GooglePay -> CardTransferSource.GooglePay

                    else -> CardTransferSource.AnyCard
                }
                transferCardToCardNavigator.pushTransferCardToCardScreen(
                    source = sourceType,
                    destinationId = detailedMoneyOperation.destination.original,
                    operationId = detailedMoneyOperation.id,
                    operationName = detailedMoneyOperation.description,
                    backNavigation = backNavigation
                )
            }

            is DetailedMoneyOperation.Transfer.BetweenProducts -> {
                // Passes the money operations graph id as the pop-up target, together with the
                // operation's description, id and back navigation.
                internalTransferNavigator.pushRepeat(
                    operationName = detailedMoneyOperation.description,
                    operationId = detailedMoneyOperation.id,
                    popUpToId = R.id.money_operations_graph,
                    backNavigation = backNavigation
                )
            }

            else -> {
                // Logs the unsupported value, including a null operation, at error level.
                Timber.e("unsupported operation $detailedMoneyOperation")
            }
        }
        // Runs after the when for every input, so RepeatOperationOpened is reported even when the
        // else branch opened no screen.
        analyticsHandler(MoneyOperationResultAnalyticsEvent.RepeatOperationOpened)
    }
}
