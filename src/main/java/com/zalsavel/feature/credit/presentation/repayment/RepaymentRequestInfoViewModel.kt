/*
 * Drives a screen that shows the details of a pending credit repayment request and lets the user
 * cancel it. On creation it loads the saved credit for the given account number, builds display
 * rows from that credit and the repayment info passed in Parameters, and stores everything in one
 * view state held by liveState. isLoading is derived from that state. Cancelling goes through a
 * confirmation dialog and then the cancel interactor, and ends on a result screen. Subscriptions
 * are handed to autoDispose, and stream errors are only logged.
 */
package com.zalsavel.feature.credit.presentation.repayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.domain.CancelRepaymentRequestInteractor
import com.zalsavel.feature.credit.domain.GetSavedCreditInteractor
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator
import com.zalsavel.feature.credit.presentation.entity.RepaymentInfoUIEntity
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.formatDateForStamp
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

/**
 * Restriction code that, when present in the repayment info's restrictions, hides the cancel
 * option in the additional info row.
 */
private const val REPAYMENT_REQUEST_RESTRICTION_CANCELLATION = "REPAYMENT_CANCELLATION"

class RepaymentRequestInfoViewModel @Inject constructor(
    parameters: Parameters,
    private val resourceReader: ResourceReader,
    private val getCredit: GetSavedCreditInteractor,
    private val cancelRequestInteractor: CancelRepaymentRequestInteractor,
    private val creditNavigator: LocalCreditNavigator
) : BaseViewModel() {

    /**
     * Starts with no credit and an empty row list, so the screen has only the passed repayment
     * info until loadCredit delivers content.
     */
    val liveState: MutableLiveData<RepaymentRequestInfoViewState> =
        MutableLiveData(initialState(parameters.repaymentInfo))

    /**
     * Emits only when the loading flag actually flips, so observers are not re-notified for every
     * other state change.
     */
    val isLoading: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(liveState) { it.isLoading })

    /**
     * Reads and assignments of state go through liveState via the delegate extension, so each
     * copy() assignment replaces the whole state value.
     */
    private var state by liveState.delegate()

    /**
     * Must stay below liveState and state, because Kotlin runs property initializers and init
     * blocks in textual order and loadCredit writes to state.
     */
    init {
        loadCredit(
            accountNumber = parameters.accountNumber,
            repaymentInfo = parameters.repaymentInfo
        )
    }

    internal fun cancelRepaymentRequest() {
        // Does nothing until loadCredit has stored a credit. The request is identified by the
        // credit's bankProductId, not by the account number from Parameters.
        state.credit?.let { cancelRequest(it.bankProductId) }
    }

    /**
     * Row order is sum, optional full sum, divider, optional payment source, optional
     * recalculation mode, date, contract number, divider, additional info. For a non-CDP request
     * with payment requisites available, that gives seven rows.
     */
    private fun buildInfoList(
        credit: Credit,
        repaymentInfo: RepaymentInfo
    ): List<RepaymentInfoUIEntity> {
        val info = mutableListOf<RepaymentInfoUIEntity>().apply {
            add(sumRow(credit.currency, repaymentInfo))
            // The full-sum row appears only for CDP requests whose sum is above 1. A sum of
            // exactly 1 is shown by sumRow as the all-money text instead.
            if (repaymentInfo.type == CreditRepaymentType.CDP && repaymentInfo.sum > 1) {
                add(fullSumRow(credit, repaymentInfo))
            }
            add(RepaymentInfoUIEntity.Divider)
            // The payment source row is skipped when the credit reports its payment account
            // requisites as unavailable.
            if (!credit.isPaymentAccountRequisitesUnavailable) {
                add(paymentSourceRow(credit))
            }
            // Recalculation mode is shown only for CDP requests that have a selected mode.
            if (repaymentInfo.type == CreditRepaymentType.CDP
                && repaymentInfo.scheduleRecalcMode != CreditRecalculationMode.UNSELECTED
            ) {
                add(recalculationModeRow(repaymentInfo))
            }
            add(repaymentDateRow(repaymentInfo))
            add(contractNumberRow(credit))
            add(RepaymentInfoUIEntity.Divider)
            add(additionalInfoRow(repaymentInfo))
        }
        return info
    }

    private fun initialState(repaymentInfo: RepaymentInfo): RepaymentRequestInfoViewState {
        return RepaymentRequestInfoViewState(
            isLoading = false,
            credit = null,
            repaymentInfo = repaymentInfo,
            infoList = emptyList()
        )
    }

    private fun paymentSourceRow(credit: Credit): RepaymentInfoUIEntity {
        return RepaymentInfoUIEntity.CommonRow(
            title = resourceReader.getString(R.string.repayment_info_row_source_title),
            value = credit.paymentAccountRequisites
        )
    }

    private fun sumRow(currency: Currency, repaymentInfo: RepaymentInfo): RepaymentInfoUIEntity {
        val sum = repaymentInfo.sum
        return RepaymentInfoUIEntity.CommonRow(
            title = resourceReader.getString(R.string.repayment_info_row_sum_title),
            value = if (sum == 1L) {
                resourceReader.getString(R.string.repayment_info_row_sum_all_money)
            } else {
                MoneyUtils.longMoneyToString(
                    amountInCents = sum,
                    currencySymbol = currency.char
                )
            }
        )
    }

    private fun recalculationModeRow(repaymentInfo: RepaymentInfo): RepaymentInfoUIEntity {
        return RepaymentInfoUIEntity.CommonRow(
            title = resourceReader.getString(R.string.repayment_recalculation_mode_header),
            value = if (repaymentInfo.scheduleRecalcMode == CreditRecalculationMode.PERIOD) {
                resourceReader.getString(R.string.credit_repayment_recalculation_mode_period)
            } else {
                resourceReader.getString(R.string.credit_repayment_recalculation_mode_payment)
            }
        )
    }

    private fun fullSumRow(credit: Credit, repaymentInfo: RepaymentInfo): RepaymentInfoUIEntity {
        // Adds the credit's minimal payment to the request sum. For example, a sum of 50000 and a
        // minimal payment of 12000 are formatted as 62000 cents, next to the 12000 payment figure.
        val overpaymentStr = MoneyUtils.longMoneyToString(
            amountInCents = repaymentInfo.sum + credit.minimalPayment.amount,
            currencySymbol = credit.currency.char
        )
        val paymentStr = MoneyUtils.longMoneyToString(
            amountInCents = credit.minimalPayment.amount,
            currencySymbol = credit.currency.char
        )
        return RepaymentInfoUIEntity.CommonRow(
            title = resourceReader.getString(R.string.repayment_info_row_sum_full_title),
            value = resourceReader.getString(
                R.string.repayment_info_row_sum_full_value,
                overpaymentStr,
                paymentStr
            )
        )
    }

    private fun repaymentDateRow(repaymentInfo: RepaymentInfo): RepaymentInfoUIEntity {
        return RepaymentInfoUIEntity.DateRow(
            title = resourceReader.getString(R.string.repayment_info_row_repayment_date_title),
            value = formatDateForStamp(repaymentInfo.earlyRepaymentDate.toLocalDate()).orEmpty()
        )
    }

    private fun contractNumberRow(credit: Credit): RepaymentInfoUIEntity {
        return RepaymentInfoUIEntity.CommonRow(
            title = resourceReader.getString(R.string.repayment_info_row_repayment_contract_num_title),
            value = credit.contractNum.orEmpty()
        )
    }

    private fun additionalInfoRow(repaymentInfo: RepaymentInfo): RepaymentInfoUIEntity {
        return RepaymentInfoUIEntity.AdditionalInfo(
            repaymentDate = resourceReader.getString(
                R.string.repayment_info_row_date_info,
                formatDateForStamp(state.repaymentInfo.earlyRepaymentDate.toLocalDate()).orEmpty()
            ),
            cancelAvailable = repaymentInfo.restrictions?.contains(REPAYMENT_REQUEST_RESTRICTION_CANCELLATION) != true
        )
    }

    private fun cancelRequest(accountNumber: String) {
        autoDispose(
            cancelRequestInteractor(accountNumber)
                .toLcenEventObservable()
                .subscribe(
                    { lcen ->
                        val isLoading = lcen.isLoading
                        // Every event updates the loading flag. Any non-loading event, content or
                        // error, then navigates to the result screen, with success true only for
                        // content.
                        state = state.copy(isLoading = isLoading)
                        if (!isLoading) {
                            creditNavigator.pushCancelRequestRepaymentResultScreen(success = lcen.isContent())
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    private fun loadCredit(accountNumber: String, repaymentInfo: RepaymentInfo) {
        autoDispose(
            getCredit.invoke(accountNumber = accountNumber)
                .subscribe(
                    { lcen ->
                        lcen.asContentOrNull()?.let { credit ->
                            val infoList = buildInfoList(credit, repaymentInfo)
                            state = state.copy(credit = credit, infoList = infoList)
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    fun handleDateIconClick() {
        val title = resourceReader.getString(R.string.credit_repayment_request_info_date_dialog_title)
        // Uses the same date formatting and empty fallback as the date row, so the dialog and the
        // row show the same text.
        val date = formatDateForStamp(state.repaymentInfo.earlyRepaymentDate.toLocalDate()).orEmpty()
        val description = resourceReader.getString(
            R.string.credit_repayment_request_info_date_dialog_description,
            date
        )
        creditNavigator.showRepaymentRequestInfoDateDialog(title, description)
    }

    fun handleRequestCancelClick() {
        creditNavigator.showCancelRepaymentRequestDialog(
            message = resourceReader.getString(
                R.string.credit_repayment_request_info_cancel_dialog_message,
                if (state.repaymentInfo.type == CreditRepaymentType.CDP) {
                    resourceReader.getString(R.string.credit_repayment_request_info_cancel_dialog_partial)
                } else {
                    resourceReader.getString(R.string.credit_repayment_request_info_cancel_dialog_full)
                }
            ),
            onPositive = {
                cancelRepaymentRequest()
            }
        )
    }

    data class Parameters(
        val accountNumber: String,
        val repaymentInfo: RepaymentInfo
    )
}
