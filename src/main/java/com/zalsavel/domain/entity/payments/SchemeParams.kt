/*
 * Immutable value holders that carry only data and no logic. The top-level record groups provider,
 * account and payment sub-records with optional scheme, session and invoice details, and the data
 * classes give value equality and copy.
 */
package com.zalsavel.domain.entity.payments

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperationEntry

/**
 * Only the three nested parameter records are always present; every other field here may be null.
 */
data class SchemeParams(
    val title: String?,
    val providerParams: ProviderParams,
    val accountParams: AccountParams,
    val templateId: String?,
    val desiredAmount: Long?,
    val paymentParams: PaymentParams,
    val scheme: PaymentScheme?,
    val sessionId: String?,
    val invoiceSchemeParams: InvoiceSchemeParams?,
    val subscriptionAvailable: Boolean?,
) {

    /**
     * Only id is non-null.
     */
    data class ProviderParams(
        val id: String,
        val name: String?,
        val iconUrl: String?,
        val categoryIconUrl: String?,
    )

    data class AccountParams(
        val accountFrom: String?,
        val accountTo: String?,
        val customAccountTo: String?,
    )

    /**
     * Only isOverduePayment is required.
     */
    data class PaymentParams(
        val isOverduePayment: Boolean,
        val paymentCategoryId: String?,
        val paymentFieldsPresetValues: PresetFieldValues?,
    )

    /**
     * Both lists are required but may be empty, and amount may be null.
     */
    data class PresetFieldValues(
        val readOnlyData: List<DetailedMoneyOperationEntry>,
        val additionalData: List<DetailedMoneyOperationEntry>,
        val amount: Money?,
    )

    /**
     * Only invoiceId, markedAsPaid and uin are non-null.
     */
    data class InvoiceSchemeParams(
        val invoiceId: String,
        val markedAsPaid: Boolean,
        val billDate: String?,
        val billFor: String?,
        val discount: String?,
        val updatePaidStatusSuccessMessage: String?,
        val updatePaidStatusErrorMessage: String?,
        val providerId: String?,
        val uin: String,
        val documentToSubscribe: Document?,
    )
}
