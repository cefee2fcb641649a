/*
 * Models a payment operation as a sealed hierarchy in which every operation carries an id, an
 * origin id, an amount and an Origin wrapping the domain object it came from. An operation is
 * either one-time with a single date or regular with a Regularity schedule, whose daily, weekly
 * and monthly variants share a start date and repeat rule.
 */
package com.zalsavel.feature.payments.operations.domain.entity

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.autopayments.RepeatRule
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import org.joda.time.LocalDate

/**
 * Because the class is sealed, a when over it can cover OneTime and Regular exhaustively without
 * an else branch.
 */
sealed class PaymentOperation {

    abstract val id: String
    abstract val originId: String
    abstract val origin: Origin
    abstract val amount: Money

    data class OneTime(
        override val id: String,
        override val originId: String,
        override val origin: Origin,
        override val amount: Money,
        val date: LocalDate
    ) : PaymentOperation()

    data class Regular(
        override val id: String,
        override val originId: String,
        override val origin: Origin,
        override val amount: Money,
        val regularity: Regularity
    ) : PaymentOperation()

    sealed class Regularity {

        abstract val startDate: LocalDate
        abstract val repeatRule: RepeatRule

        data class Daily(
            override val startDate: LocalDate,
            override val repeatRule: RepeatRule
        ) : Regularity()

        data class Weekly(
            override val startDate: LocalDate,
            override val repeatRule: RepeatRule,
            val dayOfWeek: Int
        ) : Regularity()

        data class Monthly(
            override val startDate: LocalDate,
            override val repeatRule: RepeatRule,
            val dayOfMonth: Int
        ) : Regularity()
    }

    /**
     * Executed invoice payments wrap a MoneyOperation, while future ones wrap the Invoice itself.
     */
    sealed class Origin {
        data class ExecutedInvoicePayment(val value: MoneyOperation) : Origin()
        data class FutureInvoicePayment(val value: Invoice) : Origin()
        data class CreditCardPayment(val value: CreditCard) : Origin()
        data class CreditPayment(val value: Credit) : Origin()
        data class RegularAutopayment(val value: Autopayment.Regular) : Origin()
    }

}
