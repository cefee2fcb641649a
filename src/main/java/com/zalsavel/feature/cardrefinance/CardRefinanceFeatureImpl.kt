/*
 * Exposes card refinance commission and transfer operations as streams of LcenState by delegating
 * to three interactors and turning commission results into localized text through resourceReader.
 * calculateCommission is the base stream: getCommissionDescription and getRefinanceCommission map
 * each state it emits, transforming only Content and passing None, Loading and Error through as
 * they are. transfer first obtains the commission from getCommission, then switches to the
 * refinance transfer interactor. It passes that interactor a result description built from the
 * commission, the bank name and the card number, together with the localized operation name.
 */
package com.zalsavel.feature.cardrefinance

import com.zalsavel.domain.entity.cardrefinance.RefinanceCommission
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import com.zalsavel.feature.api.cardrefinance.CardRefinanceFeature
import com.zalsavel.feature.cardrefinance.domain.CalculateCommissionInteractor
import com.zalsavel.feature.cardrefinance.domain.GetCommissionInteractor
import com.zalsavel.feature.cardrefinance.domain.RefinanceTransferInteractor
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class CardRefinanceFeatureImpl @Inject internal constructor(
    private val calculateRefinanceCommission: CalculateCommissionInteractor,
    private val getCommission: GetCommissionInteractor,
    private val refinanceTransfer: RefinanceTransferInteractor,
    private val resourceReader: ResourceReader
) : CardRefinanceFeature {

    override fun calculateCommission(parameters: TransferParameters): Observable<LcenState<RefinanceCommission>> {
        return calculateRefinanceCommission.invoke(parameters)
    }

    override fun getCommissionDescription(
        parameters: TransferParameters,
        bankName: String?,
        cardNum: String
    ): Observable<LcenState<String>> {
        // The description text is built only when a Content state arrives, so Loading and Error
        // states reach the caller without touching resources.
        return calculateCommission(parameters).map { it.toCommissionDescriptionState(bankName, cardNum) }
    }

    override fun getRefinanceCommission(parameters: TransferParameters): Observable<LcenState<Money>> {
        return calculateCommission(parameters).map { it.toRefinanceAmountState() }
    }

    override fun transfer(
        parameters: TransferParameters,
        bankName: String?,
        cardNum: String
    ): Observable<LcenState<TransferResult>> {
        // The commission is turned into an Observable, and each commission it emits starts the
        // transfer; switchMap disposes any earlier transfer stream if another commission is
        // emitted.
        return getCommission.invoke(parameters).toObservable().switchMap {
            transferWithCommission(parameters, bankName, cardNum, it)
        }
    }

    /**
     * Keeps only the commission amount from a Content state; every other state is returned as it
     * is.
     */
    private fun LcenState<RefinanceCommission>.toRefinanceAmountState(): LcenState<Money> {
        return when (this) {
            is LcenState.None -> this
            is LcenState.Content -> LcenState.Content(value.amount)
            is LcenState.Loading -> this
            is LcenState.Error -> this
        }
    }

    private fun LcenState<RefinanceCommission>.toCommissionDescriptionState(
        bankName: String?,
        cardNum: String
    ): LcenState<String> {
        return when (this) {
            is LcenState.None -> this
            is LcenState.Content -> {
                // A positive amount gives the commission text with the formatted amount, for
                // example 1500 formatted into card_refinance_commission_description; an amount of
                // 0 or less selects the commission-free text instead.
                val commissionText = if (value.amount.amount > 0L)
                    resourceReader.getString(R.string.card_refinance_commission_description, value.amount.format())
                else
                    resourceReader.getString(R.string.commission_free)
                val delayedCommissionText =
                    value.delayedCommission.formatDelayedCommission(bankName, cardNum)
                // The final description combines the immediate commission text with the delayed
                // commission text for the named card.
                val text = resourceReader.getString(
                    R.string.card_refinance_commission_description_template,
                    commissionText,
                    delayedCommissionText
                )
                LcenState.Content(text)
            }
            is LcenState.Loading -> this
            is LcenState.Error -> this
        }
    }

    private fun transferWithCommission(
        parameters: TransferParameters,
        bankName: String?,
        cardNum: String,
        commission: RefinanceCommission
    ): ObservableSource<LcenState<TransferResult>> {
        // The transfer is given text derived from the commission that was just fetched, so the
        // stored operation result describes the same commission the user was shown.
        return refinanceTransfer.invoke(
            parameters,
            commission.formatCommissionResult(bankName, cardNum),
            resourceReader.getString(R.string.credit_card_refinance_operation_name)
        )
    }

    /**
     * Unlike the description shown before the transfer, this result text always uses the formatted
     * amount, even when it is zero.
     */
    private fun RefinanceCommission.formatCommissionResult(
        bankName: String?,
        cardNum: String
    ): String {
        val delayedCommissionText = delayedCommission.formatDelayedCommission(bankName, cardNum)
        return resourceReader.getString(
            R.string.card_refinance_operation_result_description_template,
            amount.format(),
            delayedCommissionText
        )
    }

    /**
     * The card label is the bank name, or an empty string when null, then " *" and the last four
     * characters of cardNum; bankName null and cardNum "1234567890123456" give " *3456", and a
     * card number shorter than four characters is used whole.
     */
    private fun Money.formatDelayedCommission(bankName: String?, cardNum: String): String {
        return resourceReader.getString(
            R.string.card_refinance_delayed_commission_description,
            "${bankName.orEmpty()} *${cardNum.takeLast(4)}",
            format()
        )
    }
}
