/*
 * Turns each action on the money operation result screen into a call on the matching injected
 * navigator and keeps no state of its own. The pop and chat methods hand off directly to the root
 * navigator, and the check screen is opened by operation id. Creating an autopayment and repeating
 * an operation also send an analytics event through the handler. Repeating chooses a target screen
 * from the concrete subtype of DetailedMoneyOperation and passes the caller's backNavigation to
 * every transfer target.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation

import com.zalsavel.app.autopayments.CreateAutopaymentNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.refinace.analytics.MoneyOperationResultAnalyticsEvent
import com.zalsavel.feature.moneyoperations.refinace.analytics.MoneyOperationResultAnalyticsHandler
import com.zalsavel.feature.moneyoperations.refinace.domain.model.MoneyOperationDomainEntity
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
    private val internalTransferNavigator: InternalTransferNavigator
) {

    /**
     * Opens nothing new; it delegates to the root navigator's pop to the money operations screen.
     */
    fun popToPaymentsScreen() {
        rootNavigator.popToMoneyOperationsScreen()
    }

    fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }

    fun popToRegistration() {
        rootNavigator.popToRegistrationScreen()
    }

    fun pushChatScreen() {
        rootNavigator.pushChatScreen()
    }

    /**
     * Only the entity's id reaches the check navigator; its description, status and icon are
     * ignored.
     */
    fun pushCheckScreen(moneyOperation: MoneyOperationDomainEntity) {
        moneyOperationCheckNavigator.push(moneyOperationId = moneyOperation.id)
    }

    /**
     * The analytics event is sent before the push. The autopayment flow is always opened with
     * isPromo set to false from this entry point.
     */
    fun pushCreateAutopaymentScreen(
        operationId: String,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.CreateAutopaymentRequested)
        createAutopaymentNavigator.push(
            moneyOperationId = operationId,
            isPromo = false,
            backNavigation = backNavigation
        )
    }

    /**
     * moneyOperation is read only in the requisites branch, for its id. Every other branch takes
     * its id, description and participants from detailedMoneyOperation, and the payment branch
     * uses neither.
     */
    fun pushRepeatOperationScreen(
        moneyOperation: MoneyOperationDomainEntity,
        detailedMoneyOperation: DetailedMoneyOperation,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        // Branches are matched by subtype. A payment opens the payment scheme screen, not
        // scannable and without backNavigation. For a card transfer the source participant is
        // mapped: an External card becomes ExternalCard(original), an Internal or Attached card
        // becomes ClientCard(original), the two wallet participants map to their own sources, and
        // anything else becomes AnyCard. For example, a repeat of a transfer from an internal card
        // opens card-to-card with ClientCard of that card's original value. Between-products
        // repeats pop back to money_operations_graph. Unmatched subtypes are only logged, and no
        // screen opens.
        when (detailedMoneyOperation) {
            is DetailedMoneyOperation.Payment ->
                paymentsNavigator.pushPaymentSchemeScreen(scannable = false)

            is DetailedMoneyOperation.Transfer.Requisites -> {
                // The repeat is keyed by the id of the domain entity, not by
                // detailedMoneyOperation.id as the other transfer branches are.
                requisitesTransferNavigator.pushRepeat(
                    operationId = moneyOperation.id,
                    backNavigation = backNavigation
                )
            }

            is DetailedMoneyOperation.Transfer.Phone ->
                transferByPhoneNavigator.pushTransferByPhoneScreen(
                    backNavigation = backNavigation,
                    sourceId = detailedMoneyOperation.source.original,
                    operationName = detailedMoneyOperation.description,
                    operationId = detailedMoneyOperation.id
                )

            is DetailedMoneyOperation.Transfer.Card ->
                transferCardToCardNavigator.pushTransferCardToCardScreen(
                    backNavigation = backNavigation,
                    source = when (val source = detailedMoneyOperation.source) {
                        is MoneyOperation.Participant.Product.Card.External ->
                            CardTransferSource.ExternalCard(source.original)
                        is MoneyOperation.Participant.Product.Card.Internal,
                        is MoneyOperation.Participant.Product.Card.Attached ->
                            CardTransferSource.ClientCard(source.original)
                        is MoneyOperation.Participant.SamsungPay ->
                            CardTransferSource.SamsungPay
                        is MoneyOperation.Participant.GooglePay ->
                            CardTransferSource.GooglePay
                        else ->
                            CardTransferSource.AnyCard
                    },
                    destinationId = detailedMoneyOperation.destination.original,
                    operationName = detailedMoneyOperation.description,
                    operationId = detailedMoneyOperation.id
                )

            is DetailedMoneyOperation.Transfer.BetweenProducts -> internalTransferNavigator.pushRepeat(
                operationName = detailedMoneyOperation.description,
                operationId = detailedMoneyOperation.id,
                popUpToId = R.id.money_operations_graph,
                backNavigation = backNavigation
            )

            else -> Timber.e("unsupported operation $detailedMoneyOperation")
        }
        // Runs after the when in every case, so RepeatOperationOpened is also reported when the
        // unsupported branch only logs and nothing opens.
        analyticsHandler(MoneyOperationResultAnalyticsEvent.RepeatOperationOpened)
    }
}
