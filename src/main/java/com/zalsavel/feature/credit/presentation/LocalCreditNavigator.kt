/*
 * Declares the navigation actions the credit feature's screens can request. These are a plain pop,
 * pops to the credit or products screen, pushes of repayment, refill, insurance, document, tariff
 * and schedule screens, and two dialogs. Many targets are addressed by account number, but refill
 * and requisites take the whole Credit.
 */
package com.zalsavel.feature.credit.presentation

import com.zalsavel.app.creditrepaymentaccounts.entity.CreditRepaymentAccountsParams
import com.zalsavel.app.documents.entity.ExportDocumentParameters
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credit.analytics.FullRepaymentAnalyticsParams
import com.zalsavel.feature.credit.analytics.PartialRepaymentAnalyticsParams
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType

interface LocalCreditNavigator {
    fun pop()

    fun popToProductsScreen()

    fun popToCreditScreen()

    fun pushCancelRequestRepaymentResultScreen(success: Boolean)

    /**
     * Nothing is returned to the caller, so any follow-up action has to be carried by the
     * onPositive lambda.
     */
    fun showCancelRepaymentRequestDialog(message: String, onPositive: () -> Unit)

    fun pushOperationsHistoryScreen(accountNumber: String)

    fun pushAvailableDocumentsScreen(accountNumber: String)

    fun pushCreditRenameScreen(accountNumber: String)

    fun pushFaqScreen()

    fun pushRepaymentScreen(accountNumber: String, repaymentAllowed: Boolean)

    /**
     * Both analytics parameter sets default to null, so callers can omit them. The refill
     * suggestion is passed as a raw Long amount with a separate currency code, not as a Money
     * value.
     */
    fun pushRepaymentResultScreen(
        creditRepaymentType: CreditRepaymentType,
        isNotEnoughMoney: Boolean,
        isRefillAllowed: Boolean,
        repaymentDate: String,
        paymentAccountRequisite: String,
        refillSuggestAmount: Long,
        refillSuggestCurrencyCode: String,
        accNum: String,
        fullRepaymentAnalyticsParams: FullRepaymentAnalyticsParams? = null,
        partialRepaymentAnalyticsParams: PartialRepaymentAnalyticsParams? = null
    )

    fun pushTariffScreen(accountNumber: String)

    fun pushMapScreen()

    fun pushCreditRefillScreen(
        accountNumber: String,
        paymentAccountRequisite: String,
        paymentMoney: Money
    )

    /**
     * desiredAmount defaults to 0 when omitted.
     */
    fun pushRefillScreen(credit: Credit, desiredAmount: Long = 0)

    fun pushRepaymentAccountsScreen(params: CreditRepaymentAccountsParams)

    fun pushInsuranceListScreen(parentProductId: String)

    fun pushInsuranceDetailsScreen(
        insuranceContractNum: String,
        parentProductId: String,
    )

    fun pushRequisitesScreen(credit: Credit)

    fun pushRepaymentRequestInfoScreen(accountNumber: String, repaymentInfo: RepaymentInfo)

    fun showRepaymentRequestInfoDateDialog(title: String, description: String)

    /**
     * contractNumber may be null, unlike accountNumber, so the schedule screen must work without
     * it.
     */
    fun pushPaymentsScheduleScreen(accountNumber: String, contractNumber: String?)

    fun pushSharePaymentsScheduleScreen(title: String, exportDocumentParameters: ExportDocumentParameters)
}
