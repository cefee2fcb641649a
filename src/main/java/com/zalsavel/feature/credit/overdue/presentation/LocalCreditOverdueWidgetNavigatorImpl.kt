/*
 * Carries out the widget's navigation on the host activity. The overdue bottom sheet is built from
 * the credit's overdue payment and shown through the activity's fragment manager, with onPayOff
 * passed along. The refill screen is opened through CreditRefillNavigator with the credit's
 * product id, its payment requisites, currency code and desired amount. Results then lead back to
 * products.
 */
package com.zalsavel.feature.credit.overdue.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.app.credit.CreditRefillNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.presentation.extensions.createOverdueBottomSheet
import com.zalsavel.legacy.model.app.bankproduct.Credit
import javax.inject.Inject

class LocalCreditOverdueWidgetNavigatorImpl @Inject constructor(
  private val activity: FragmentActivity,
  private val creditRefillNavigator: CreditRefillNavigator
) : LocalCreditOverdueWidgetNavigator {

  override fun pushOverdueBottomDialog(credit: Credit, onPayOff: (Long) -> Unit) {
    // Nothing is shown when the credit has no overdue payment.
    credit.overduePayment?.let {
      activity.createOverdueBottomSheet(it, credit, onPayOff)
          .show(activity.supportFragmentManager, "overdue_payment_slide")
    }
  }

  override fun pushRefillScreen(credit: Credit, desiredAmount: Long) {
    val title = activity.getString(R.string.credit_refill_title)

    val myAccountId = credit.bankProductId
    // An empty requisites string ends the call early, so no refill screen opens.
    val donorRequisite = credit.paymentAccountRequisites.takeIf(String::isNotEmpty) ?: return
    val currency = credit.currency.name
    creditRefillNavigator.pushRefill(
        activity = activity,
        accountNumber = myAccountId,
        operationName = title,
        destinationId = donorRequisite,
        amount = desiredAmount,
        currencyCode = currency,
        backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
    )
  }

}
