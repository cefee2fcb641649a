/*
 * Renders the header of a credit product: a shared product header with title, annual-interest
 * subtitle and balance, and under it a progress bar of repaid versus loan amount and, when a
 * minimal payment is set, a calendar line with its amount and date. Below the header sit a pay
 * button and an overdue banner, bound from the credit's restrictions, status and overdue payment.
 * setData drives the whole bind: it builds the info elements, renders the header state, then calls
 * bindCreditButton, which finishes by calling bindOverdue. The shared button container is reset to
 * gone first and is turned back on by the button, by a positive overdue amount, or by both. The
 * companion create builds a view and binds it in one call.
 */
package com.zalsavel.feature.credit.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.ViewBankProductCreditHeaderBinding
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditStatus
import com.zalsavel.legacy.model.app.bankproduct.MinimalPayment
import com.zalsavel.legacy.model.app.bankproduct.OverduePayment
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.ui.view.CustomProgressWithText
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.feature.bankproduct.SpecialInfoElement
import com.zalsavel.uicomponent.feature.products.entity.ProductHeaderViewState

class CreditHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBankProductCreditHeaderBinding = inflate(
        ViewBankProductCreditHeaderBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * A null text becomes an empty string, and every element made here uses the calendar icon and
     * the design's text color.
     */
    private fun createInfoElement(context: Context, text: String?, design: BankProductDesign): View {
        return SpecialInfoElement(context).apply {
            setData(R.drawable.icon_calendar_white_16dp, text.orEmpty(), design.textColor)
        }
    }

    /**
     * The template gets the formatted amount with the currency symbol, the day of the month and
     * the genitive month name, so a date on the 5th passes 5 and the genitive form of that month.
     */
    private fun createPaymentElement(context: Context, payment: MinimalPayment, design: BankProductDesign): View {
        return with(payment) {
            createInfoElement(
                context = context,
                text = getString(
                    R.string.credit_month_payment_template,
                    MoneyUtils.longMoneyToString(amount, currency.char, false),
                    date.dayOfMonth,
                    date.getGenitive()
                ),
                design = design
            )
        }
    }

    /**
     * The bar's maximum is the loan amount and its progress is the amount already paid, so a loan
     * of 100000 with 25000 paid shows a quarter-full bar; the label shows both amounts with the
     * currency symbol.
     */
    private fun createProgressElement(credit: Credit, context: Context, design: BankProductDesign): View {
        return CustomProgressWithText(context).also {
            it.setMax(credit.loanAmount.toFloat())
            it.setProgress(credit.alreadyPayed.toFloat())
            it.setText(
                R.drawable.icon_income_payment_16dp,
                getString(
                    R.string.credit_full_payment_template,
                    MoneyUtils.longMoneyToString(credit.alreadyPayed, credit.currency.char),
                    MoneyUtils.longMoneyToString(credit.loanAmount, credit.currency.char, false),
                    getString(R.string.credit_full_payment_template_last_word)
                ),
                design.textColor
            )
        }
    }

    private fun hideOverdueView() {
        binding.textCreditOverdue.visibility = View.GONE
    }

    private fun bindCreditButton(
        credit: Credit,
        onCreditRefill: () -> Unit,
        onOverdueRefill: (OverduePayment) -> Unit
    ) {
        // Reset before binding so that a rebind of a credit without a button or an overdue leaves
        // the container hidden; only the branches below and bindOverdue make it visible again.
        binding.containerCreditButton.visibility = View.GONE

        // An overdue payment that is not being processed yet is paid off first
        val onClick: () -> Unit = when {
            // When the overdue payment is already in progress, or there is none, the button falls
            // back to the regular refill callback.
            credit.overduePayment != null && credit.overduePayment?.paymentInProgress == null -> {
                {
                    credit.overduePayment?.let { onOverdueRefill(it) }
                }
            }
            else -> onCreditRefill
        }

        // The button needs refill to be allowed and a status other than CLOSED; in the else branch
        // only the buttons view is hidden, so the container can still be shown by bindOverdue.
        if (credit.restrictions.isRefillAllowed() && credit.status != CreditStatus.CLOSED) {
            binding.containerCreditButton.visibility = View.VISIBLE
            binding.viewBankProductButtons.visibility = View.VISIBLE
            binding.viewBankProductButtons.setData(
                BankProductButton(getString(R.string.credit_pay_button), onClick)
            )
        } else {
            binding.viewBankProductButtons.visibility = View.GONE
        }

        // Runs after the button so that an overdue can make the container visible even when the
        // pay button is hidden.
        bindOverdue(credit, onOverdueRefill)
    }

    private fun bindOverdue(credit: Credit, onOverdueRefill: (OverduePayment) -> Unit) {
        with(credit.overduePayment) {
            if (this != null) {
                // Only a positive amount shows the banner; a zero or negative amount, like a
                // missing overdue payment, hides the text.
                if (amount > 0) {
                    // This checks only the refill restriction, not the CLOSED status; with a null
                    // listener the banner is still shown but a tap on it does nothing.
                    val overdueListener = if (credit.restrictions.isRefillAllowed()) onOverdueRefill else null
                    binding.containerCreditButton.visibility = View.VISIBLE
                    bindOverdueText(this, credit.currency, overdueListener)
                } else {
                    hideOverdueView()
                }
            } else {
                hideOverdueView()
            }
        }
    }

    private fun bindOverdueText(payment: OverduePayment, currency: Currency, onOverdueRefill: ((OverduePayment) -> Unit)?) {
        with(binding.textCreditOverdue) {
            visibility = View.VISIBLE
            val paymentInProgress = payment.paymentInProgress
            // A payment in progress gets its own background, B1 text color and the payment's long
            // description instead of the overdue template.
            if (paymentInProgress != null) {
                binding.containerCreditButton.setBackgroundResource(R.drawable.credit_overdue_bg_in_progress)
                setTextColor(getColor(R.color.B1))

                text = paymentInProgress.longDescription
                // Clears any tap handler left by an earlier bind, so the in-progress banner cannot
                // start another payment.
                setOnClickListener(null)
            } else {
                binding.containerCreditButton.setBackgroundResource(R.drawable.credit_overdue_bg_not_in_progress)
                setTextColor(getColor(R.color.white))
                text =
                    getString(
                        R.string.credit_overdue_info_template,
                        MoneyUtils.longMoneyToString(payment.amount, currency.char, false),
                        payment.amountDate.dayOfMonth,
                        payment.amountDate.getGenitive()
                    )
                // The single-click listener passes the same payment object shown in the text to
                // the callback, if one was given.
                setOnSingleClickListener { onOverdueRefill?.invoke(payment) }
            }
        }
    }

    fun setData(
        credit: Credit,
        design: BankProductDesign,
        onCreditRefill: () -> Unit,
        onCreditRefillWithOverdue: (OverduePayment) -> Unit
    ) {
        // The subtitle is null when no annual interest is set; otherwise the value is converted to
        // Double before formatting.
        val annualInterestString =
                credit.annualInterest?.toDouble()?.let {
                    getString(R.string.credit_annual_interest_template, it)
                }
        val infoElements = mutableListOf<View>()
        // The progress element always comes first; the payment line is added after it only when
        // the minimal payment amount is not zero.
        infoElements.add(createProgressElement(credit, context, design))
        if (credit.minimalPayment.amount != 0L)
            infoElements.add(createPaymentElement(context, credit.minimalPayment, design))
        // The balance is wrapped in domain Money with the currency mapped from the legacy
        // currency, and the header is always shown with the amount visible, no blocked icon and
        // product type OTHER.
        binding.viewBankProductHeader.renderViewState(
            ProductHeaderViewState(
                title = credit.title,
                subtitle = annualInterestString,
                balance = Money(credit.balance, fromLegacyCurrencyDomainMapper(credit.currency)),
                showBlockedIcon = false,
                specials = infoElements,
                style = ProductHeaderViewState.Style(
                    design.textColor,
                    design.subtitleColor,
                    design.subtitleIcon
                ),
                isAmountVisible = true,
                isHidden = false,
                productsType = ProductType.OTHER
            )
        )
        // Bound last, after the header, because it also drives the overdue banner through
        // bindOverdue.
        bindCreditButton(credit, onCreditRefill, onCreditRefillWithOverdue)
    }

    companion object {
        /**
         * Builds a view with default attributes and binds it at once, so the caller gets a view
         * that is ready to add.
         */
        fun create(
            context: Context,
            credit: Credit,
            design: BankProductDesign,
            onCreditRefill: () -> Unit,
            onCreditRefillWithOverdue: (OverduePayment) -> Unit
        ) = CreditHeaderView(context).also { it.setData(credit, design, onCreditRefill, onCreditRefillWithOverdue) }
    }
}
