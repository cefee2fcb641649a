/*
 * Builds the styled text for the compensation confirmation dialog, paired with the UI form of the
 * transaction. invoke reads the transaction from local storage and flips the sign of its amount. A
 * ruble amount is then formatted directly into a template. Any other currency first loads exchange
 * rates and gets a longer text with the ruble equivalent and a bonus icon. Both branches finish in
 * boldAmounts, and the result is emitted as an Lcen state stream on the injected scheduler.
 */
package com.zalsavel.feature.spendbonuses.domain

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.R
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesInteractor
import com.zalsavel.feature.spendbonuses.data.CompensationTransactionsStorage
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransaction
import com.zalsavel.feature.spendbonuses.domain.entity.ConvertedTransaction
import com.zalsavel.feature.spendbonuses.presentation.toUiEntity
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.money.format
import com.zalsavel.library.money.toMoney
import com.zalsavel.library.presentation.span.appendDrawable
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetCompensateDialogDescriptionInteractor @Inject constructor(
    private val getExchangeRates: GetExchangeRatesInteractor,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val compensationTransactionsStorage: CompensationTransactionsStorage
) {

    private companion object {
        /**
         * Takes the interactor explicitly to reach its resourceReader and private builders. The
         * stored amount is negated before formatting, so a stored -500 is shown as 500. Any
         * currency other than RUR goes to buildConvertedDescription.
         */
        private fun buildDescription(
            interactor: GetCompensateDialogDescriptionInteractor,
            paymentSystem: String,
            cardNumberPart: String,
            compensationTransaction: CompensationTransaction
        ) =
            compensationTransaction.transactionAmount.copy(
                amount = compensationTransaction.transactionAmount.amount * -1
            ).let { transactionAmount ->
                when (transactionAmount.currency) {
                    // The ruble branch needs no rates, so it completes at once through
                    // Single.just.
                    Money.Currency.RUR -> {
                        interactor.resourceReader.getString(
                            R.string.spend_bonuses_confirmation_dialog_description,
                            transactionAmount.format(),
                            paymentSystem,
                            cardNumberPart
                        ).let(::SpannableStringBuilder)
                            .let { description ->
                                interactor.boldAmounts(
                                    description,
                                    transactionAmount,
                                    cardNumberPart,
                                    paymentSystem
                                )
                            }
                            .let { Single.just(it) }
                    }
                    else -> interactor.buildConvertedDescription(
                        transactionAmount,
                        cardNumberPart,
                        paymentSystem
                    )
                }.map { it to compensationTransaction.toUiEntity() }
            }
    }

    operator fun invoke(
        transactionId: String, cardNumberPart: String, paymentSystem: String
    ): Observable<LcenState<Pair<SpannableStringBuilder, CompensationTransactionUiEntity>>> {
        // A missing id is raised inside fromCallable, so it reaches the stream as an error instead
        // of throwing from invoke.
        val description = Single.fromCallable {
            compensationTransactionsStorage.getById(transactionId)
                ?: error("No transaction found for id $transactionId")
        }.flatMap { compensationTransaction ->
            buildDescription(
                this@GetCompensateDialogDescriptionInteractor, paymentSystem, cardNumberPart, compensationTransaction
            )
        }

        return description
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

    private fun buildConvertedDescription(
        transactionAmount: Money,
        cardNumberPart: String,
        paymentSystem: String
    ): Single<SpannableStringBuilder> {
        // Rates are requested with true on every call. The formatted template loses its last
        // character before the bonus icon is appended. The card text is appended after the icon,
        // and bolding runs last, on the full text.
        return getExchangeRates(true).map<ConvertedTransaction> { rates ->
            convertToRur(rates, transactionAmount)
        }.map { convertedTransaction ->
            resourceReader.getString(
                R.string.spend_bonuses_confirmation_dialog_description_currency_amount,
                transactionAmount.format(),
                convertedTransaction.rate.format(withCents = true),
                transactionAmount.currency.char.toString(),
                convertedTransaction.convertedAmount.format()
            )
        }.map { it.dropLast(1) }
            .map { SpannableStringBuilder(it) }
            .map { addBonusIcon(it) }
            .map { it.append(resourceReader.getString(R.string.spend_bonuses_confirmation_dialog_description_currency_card, paymentSystem, cardNumberPart)) }
            .map { boldAmounts(it, transactionAmount, cardNumberPart, paymentSystem) }
    }

    /**
     * Picks the rate whose input currency is RUR and whose output is the transaction currency,
     * then multiplies the amount by cbRate. For example, an amount of 10 with a cbRate of 90
     * becomes 900 RUR. The rate itself is also kept as RUR money for display.
     */
    private fun convertToRur(rates: List<ExchangeRate>, transactionAmount: Money): ConvertedTransaction? {
        return rates.find {
            it.inputCurrency == Money.Currency.RUR && it.outputCurrency == transactionAmount.currency
        }?.let { rate ->
            val convertedAmount = rate.cbRate * transactionAmount.toDouble()
            val rurCurrency = Money.Currency.RUR
            ConvertedTransaction(
                rate.cbRate.toMoney(rurCurrency),
                convertedAmount.toMoney(rurCurrency)
            )
        }
    }

    /**
     * The icon is appended only when the drawable resolves, and the tint is applied only when the
     * color attribute resolves. Bounds form a square of the dimension's size, truncated to int, so
     * the span has a drawable size.
     */
    private fun addBonusIcon(spannable: SpannableStringBuilder): SpannableStringBuilder {
        val bonusIcon = resourceReader.getDrawable(R.drawable.icon_bonuses)
        bonusIcon?.let { drawable ->
            resourceReader.getColorFromAttr(R.attr.color_text_primary)?.let { color ->
                drawable.setTint(color)
            }
            val size = resourceReader.getDimension(R.dimen.confirm_spend_loyalty_bonus_size)

            drawable.setBounds(0, 0, size.toInt(), size.toInt())

            spannable.appendDrawable(drawable)
        }
        return spannable
    }

    private fun boldAmounts(
        spannable: SpannableStringBuilder,
        transactionAmount: Money,
        cardNumberPart: String,
        paymentSystem: String
    ): SpannableStringBuilder {
        // Spans are placed by searching the finished text, so the first occurrence wins. The card
        // span starts at paymentSystem and covers paymentSystem, one space and cardNumberPart; for
        // example, "Visa 1234" gives a 9-character span.
        val amountIndex = spannable.indexOf(transactionAmount.format())
        val amountEndIndex = amountIndex + transactionAmount.format().length
        val cardStartIndex = spannable.indexOf(paymentSystem)
        val cardEndIndex = cardStartIndex + "$paymentSystem $cardNumberPart".length

        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of a span does not become bold.
        spannable.setSpan(StyleSpan(Typeface.BOLD), amountIndex, amountEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), cardStartIndex, cardEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

}
