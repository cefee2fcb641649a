/*
 * Turns user actions on the money operation details screen into navigation, and holds no state of
 * its own. Most methods forward to one injected feature navigator, or to the host activity when
 * closing. pushRepeatOperationScreen does the most work: it picks a repeat flow by the runtime
 * subtype of the detailed operation and pulls ids, descriptions and participants from it. Every
 * flow it opens receives MoneyOperationResultBackNavigation.PAYMENTS as its back navigation, and
 * so does the autopayment flow.
 */
package com.zalsavel.feature.moneyoperations.details.presentation

import androidx.fragment.app.FragmentActivity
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
import com.zalsavel.feature.moneyoperations.details.domain.entity.MoneyOperationDomainEntity
import javax.inject.Inject
import timber.log.Timber

class LocalMoneyOperationDetailsNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val createAutopaymentNavigator: CreateAutopaymentNavigator,
    private val moneyOperationCheckNavigator: MoneyOperationCheckNavigator,
    private val paymentsNavigator: PaymentsNavigator,
    private val requisitesTransferNavigator: RequisitesTransferNavigator,
    private val rootNavigator: RootNavigator,
    private val transferByPhoneNavigator: TransferByPhoneNavigator,
    private val transferCardToCardNavigator: TransferCardToCardNavigator,
    private val internalTransferNavigator: InternalTransferNavigator
) {

    /**
     * Closing relies on the activity's back handling, so the screen left is whatever the current
     * back stack pops, not a fixed destination.
     */
    fun popMoneyOperationDetailsScreen() {
        activity.onBackPressed()
    }

    fun pushChatScreen() {
        rootNavigator.pushChatScreen()
    }

    /**
     * Only the operation id varies between calls; the false flag and the PAYMENTS back navigation
     * are the same on every call from this screen.
     */
    fun pushCreateAutopaymentScreen(moneyOperationId: String) {
        createAutopaymentNavigator.push(
            moneyOperationId,
            false,
            MoneyOperationResultBackNavigation.PAYMENTS
        )
    }

    fun pushEditAutopaymentScreen(moneyOperationId: String) {
        Timber.d("Edit autopayment screen requested for operation id: $moneyOperationId")
    }

    /**
     * Takes the whole entity, but the receipt screen gets only its id.
     */
    fun pushReceiptScreen(moneyOperation: MoneyOperationDomainEntity) {
        moneyOperationCheckNavigator.push(moneyOperation.id)
    }

    /**
     * moneyOperation supplies the id only in the requisites branch. All other branches take the
     * id, description and participants from detailedMoneyOperation.
     */
    fun pushRepeatOperationScreen(
        moneyOperation: MoneyOperationDomainEntity,
        detailedMoneyOperation: DetailedMoneyOperation
    ) {
        when {
            // A repeated payment opens the payment scheme screen with no id or details from this
            // operation.
            detailedMoneyOperation is DetailedMoneyOperation.Payment -> {
                paymentsNavigator.pushPaymentSchemeScreen(
                    false,
                    backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
                )
            }
            // Requisites transfers are repeated by id alone, and that id comes from
            // moneyOperation, not from the detailed object.
            detailedMoneyOperation is DetailedMoneyOperation.Transfer.Requisites -> {
                requisitesTransferNavigator.pushRepeat(
                    moneyOperation.id,
                    backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
                )
            }
            // Prefills from the source participant's original value, uses the description as the
            // operation name and passes the operation id.
            detailedMoneyOperation is DetailedMoneyOperation.Transfer.Phone -> {
                transferByPhoneNavigator.pushTransferByPhoneScreen(
                    sourceId = detailedMoneyOperation.source.original,
                    operationName = detailedMoneyOperation.description,
                    operationId = detailedMoneyOperation.id,
                    backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
                )
            }
            // SendToFriend opens the same transfer-by-phone screen with the same arguments as a
            // phone transfer.
            detailedMoneyOperation is DetailedMoneyOperation.Transfer.SendToFriend -> {
                transferByPhoneNavigator.pushTransferByPhoneScreen(
                    sourceId = detailedMoneyOperation.source.original,
                    operationName = detailedMoneyOperation.description,
                    operationId = detailedMoneyOperation.id,
                    backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
                )
            }
            detailedMoneyOperation is DetailedMoneyOperation.Transfer.Card -> {
                // The source participant decides the card source. For example, an Attached card
                // becomes ClientCard with its original value, a Google Pay source becomes
                // GooglePay with no value, and any participant not listed falls back to AnyCard.
                val cardSource = when (detailedMoneyOperation.source) {
                    is MoneyOperation.Participant.Product.Card.External -> {
                        CardTransferSource.ExternalCard(detailedMoneyOperation.source.original)
                    }
                    is MoneyOperation.Participant.Product.Card.Internal,
                    is MoneyOperation.Participant.Product.Card.Attached -> {
                        CardTransferSource.ClientCard(detailedMoneyOperation.source.original)
                    }
                    is MoneyOperation.Participant.SamsungPay -> {
                        CardTransferSource.SamsungPay
                    }
                    is MoneyOperation.Participant.GooglePay -> {
                        CardTransferSource.GooglePay
                    }
                    else -> {
                        CardTransferSource.AnyCard
                    }
                }
                // Unlike the source, the destination is always passed as its original value,
                // whatever participant type it is.
                transferCardToCardNavigator.pushTransferCardToCardScreen(
                    source = cardSource,
                    destinationId = detailedMoneyOperation.destination.original,
                    operationName = detailedMoneyOperation.description,
                    operationId = detailedMoneyOperation.id,
                    backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
                )
            }
            // Transfers between own products are repeated from the description and id only; no
            // source or destination is passed on.
            detailedMoneyOperation is DetailedMoneyOperation.Transfer.BetweenProducts -> {
                internalTransferNavigator.pushRepeat(
                    operationName = detailedMoneyOperation.description,
                    operationId = detailedMoneyOperation.id,
                    backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
                )
            }
            else -> {
                // Any other subtype only logs an error, so no screen opens and the user stays on
                // the details screen.
                Timber.e("unsupported operation $detailedMoneyOperation")
            }
        }
    }
}
