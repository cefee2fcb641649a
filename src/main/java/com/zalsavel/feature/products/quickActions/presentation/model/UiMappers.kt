/*
 * Maps autopayments, currency exchange orders, invoices and templates to AppbarItemUiEntity rows
 * for the quick-actions app bar. Each of the four list mappers keeps the order and size of its
 * input and fills in the id, icon, title and amount text from each entity. Exchange orders need a
 * Context because their title and subtitle come from string resources. The private helpers pick
 * icons and build the rate text; formatRate and trimRateFraction shorten the rate only when both
 * currencies are USD or EUR.
 */
package com.zalsavel.feature.products.quickActions.presentation.model

import android.content.Context
import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.domain.entity.currencyexchange.ExchangeRequestOperationType
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicesProvider
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.feature.products.R
import com.zalsavel.library.money.format
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.uicomponent.quickactions.model.AppbarItemUiEntity
import java.math.RoundingMode
import java.text.NumberFormat

@DrawableRes
private fun CurrencyExchangeOrder.currencyIconRes(): Int {
    // Buy operations take the currency from the beneficiary amount and all other operations from
    // the payer amount. A null amount, or a currency without its own icon, falls back to the empty
    // icon.
    return when (exchangeOperationType) {
        ExchangeRequestOperationType.BUY_STRONG,
        ExchangeRequestOperationType.BUY_WEAK -> beneficiaryAmount?.currency
        else -> payerAmount?.currency
    }.run {
        when (this) {
            Money.Currency.RUR -> R.drawable.icon_currency_ruble_ocean_blue_32dp
            Money.Currency.USD -> R.drawable.icon_currency_dollar_ocean_blue_32dp
            Money.Currency.EUR -> R.drawable.icon_currency_euro_ocean_blue_32dp
            else -> R.drawable.icon_currency_empty_32dp
        }
    }
}

@DrawableRes
private fun Invoice.invoiceProviderIconRes(): Int? {
    // Only the three listed providers get a bundled logo; every other provider returns null.
    return when (this.invoicesProvider) {
        InvoicesProvider.GIBDD -> R.drawable.ico_logo_gibdd_40dp
        InvoicesProvider.FSSP -> R.drawable.ico_logo_fssp_40dp
        InvoicesProvider.FNS -> R.drawable.ico_logo_fns_40dp
        else -> null
    }
}

private fun formatRate(rate: Double): String {
    // Formats in the default locale with at least four fraction digits and truncation, then trims.
    // For example, 1.10456 becomes 1.1045 and then 1.10; 0.97125 becomes 0.9712 and stays as it
    // is; 2.0 becomes 2.0000 and then 2.00.
    return NumberFormat
        .getInstance()
        .apply {
            minimumFractionDigits = 4
            roundingMode = RoundingMode.DOWN
        }
        .format(rate)
        .trimRateFraction()
}

// Keeps the fraction digits up to the first zero, or the first two digits if fewer than two remain
private fun String.trimRateFraction(): String {
    // For formatRate output the part after the separator always exists, because at least four
    // fraction digits are printed.
    val fractionPart = split('.', ',')[1]
    val significantPart = fractionPart
        .takeWhile { symbol -> symbol != '0' }
        .takeIf { number -> number.length >= 2 }
        ?: fractionPart.take(2)
    return substring(0, length - fractionPart.length) + significantPart
}

private fun CurrencyExchangeOrder.exchangeSubtitle(
    context: Context
): String {
    return when (exchangeOperationType) {
        ExchangeRequestOperationType.BUY_STRONG,
        ExchangeRequestOperationType.BUY_WEAK -> {
            context.getString(
                R.string.quick_actions_currency_exchange_subtitle_buy,
                beneficiaryAmount
                    ?.formatWithCentsIfNeed()
            )
        }
        else -> {
            context.getString(
                R.string.quick_actions_currency_exchange_subtitle_sell,
                payerAmount
                    ?.formatWithCentsIfNeed()
            )
        }
    }
}

private fun CurrencyExchangeOrder.exchangeTitle(
    context: Context
): String {
    // The trimmed rate is used only when both currencies are USD or EUR. Otherwise the raw Double
    // text is shown, such as 92.5.
    val isBestCasePrecision = beneficiaryAmount?.currency in listOf(
        Money.Currency.USD,
        Money.Currency.EUR
    ) && payerAmount?.currency in listOf(
        Money.Currency.USD,
        Money.Currency.EUR
    )
    val rate = if (isBestCasePrecision) {
        formatRate(desiredRate)
    } else {
        desiredRate.toString()
    }
    // BUY_STRONG and SELL_WEAK put the beneficiary symbol first and the rate with the payer symbol
    // second. Other types swap the two currencies.
    val (sourceSymbol, destinationSymbol) = when (exchangeOperationType) {
        ExchangeRequestOperationType.BUY_STRONG, ExchangeRequestOperationType.SELL_WEAK -> {
            beneficiaryAmount?.currency
                ?.char
                .toString() to "$rate${payerAmount?.currency?.char}"
        }

        else -> payerAmount?.currency
            ?.char
            .toString() to "$rate${beneficiaryAmount?.currency?.char}"
    }
    return context.getString(
        R.string.quick_actions_currency_exchange_title,
        sourceSymbol,
        destinationSymbol
    )
}

internal fun List<Autopayment>.toAutopaymentsAppbarData(): List<AppbarItemUiEntity> {
    return this.map { autopayment ->
        AppbarItemUiEntity(
            id = autopayment.id,
            iconUrl = autopayment.logoUrl,
            iconRes = null,
            title = autopayment.name,
            sum = autopayment.amount?.format()
        )
    }
}

internal fun List<CurrencyExchangeOrder>.toExchangeOrdersAppbarData(
    context: Context
): List<AppbarItemUiEntity> {
    return this.map { order ->
        AppbarItemUiEntity(
            id = order.id,
            iconUrl = null,
            iconRes = order.currencyIconRes(),
            title = order.exchangeTitle(context),
            sum = order.exchangeSubtitle(context)
        )
    }
}

internal fun List<Invoice>.toInvoicesAppbarData(): List<AppbarItemUiEntity> {
    return this.map { invoice ->
        AppbarItemUiEntity(
            id = invoice.id,
            iconUrl = invoice.iconUrl,
            iconRes = invoice.invoiceProviderIconRes(),
            title = invoice.title,
            sum = (invoice.amounts.firstOrNull()?.value ?: invoice.totalAmount)?.format()
        )
    }
}

internal fun List<Template>.toTemplatesAppbarData(): List<AppbarItemUiEntity> {
    return this.map { template ->
        AppbarItemUiEntity(
            id = template.id,
            iconUrl = template.merchantIconUrl ?: template.iconUrl,
            iconRes = null,
            title = template.name,
            sum = template.balance.format(),
            showClockIcon = template is Template.Plannable
        )
    }
}
