/*
 * Gathers the app-level navigators that the payment operations screen needs behind one injected
 * entry point, so callers invoke plain methods instead of building navigation arguments. The
 * activity supplies string resources for screen titles, and the NavController is resolved lazily,
 * only when pop is invoked. Creation and refill flows pass PAYMENTS as back navigation so their
 * result screens return to payments.
 */
package com.zalsavel.feature.payments.operations.presentation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.autopayments.EditAutopaymentNavigator
import com.zalsavel.app.credit.CreditRefillNavigator
import com.zalsavel.app.moneyoperationdetails.MoneyOperationDetailsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.serviceselection.ServiceSelectionNavigator
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import com.zalsavel.feature.credit.R
import com.zalsavel.legacy.model.app.bankproduct.Credit
import javax.inject.Inject
import toothpick.Lazy

class LocalPaymentsOperationsNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val navController: Lazy<NavController>,
    private val editAutopaymentNavigator: EditAutopaymentNavigator,
    private val paymentsNavigator: PaymentsNavigator,
    private val transferCardToCardNavigator: TransferCardToCardNavigator,
    private val creditRefillNavigator: CreditRefillNavigator,
    private val moneyOperationDetailsNavigator: MoneyOperationDetailsNavigator,
    private val serviceSelectionNavigator: ServiceSelectionNavigator
) {

    /**
     * Resolves the controller only on the first back action rather than at injection time.
     */
    fun pop() {
        navController.get().navigateUp()
    }

    fun pushAutopaymentScreen(id: String) {
        editAutopaymentNavigator.pushEditAutopaymentScreen(id)
    }

    fun pushCreateAutopaymentScreen() {
        serviceSelectionNavigator.pushServiceSelectionScreen(
            ServiceSelectionType.CREATE_AUTOPAYMENT,
            MoneyOperationResultBackNavigation.PAYMENTS
        )
    }

    /**
     * Opens a card-to-card transfer with the given id as destination, titled as a card refill.
     */
    fun pushCreditCardScreen(id: String) {
        transferCardToCardNavigator.pushTransferCardToCardScreen(
            operationName = activity.getString(R.string.cards_refill_card),
            destinationId = id
        )
    }

    /**
     * If the credit's payment requisites are empty, the elvis return exits this method before
     * pushRefill runs, so no screen opens and the caller gets no signal.
     */
    fun pushCreditPaymentScreen(credit: Credit) {
        val title = activity.getString(R.string.credit_refill_title)
        creditRefillNavigator.pushRefill(
            activity = activity,
            accountNumber = credit.bankProductId,
            operationName = title,
            destinationId = credit.paymentAccountRequisites.takeIf(String::isNotEmpty) ?: return,
            currencyCode = credit.currency.name,
            backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
        )
    }

    fun pushInvoicePaymentScreen() {
        paymentsNavigator.pushPaymentSchemeScreen(false)
    }

    /**
     * Forwards the operation id unchanged to the details screen.
     */
    fun pushMoneyOperationScreen(id: String) {
        moneyOperationDetailsNavigator.push(id)
    }
}
