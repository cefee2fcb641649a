/*
 * Loads one credit by account number, turns it into screen state and exposes that state as three
 * separate LiveData streams. On creation it subscribes to the saved-credit source, and
 * retryRequested subscribes to the credit source through handleCredit. Both paths store the
 * loading phase with the payload reduced to Unit, and on content call applyCredit to fill design
 * and the filtered info rows. Every write goes through the state property, which is delegated to
 * stateLiveData.
 */
package com.zalsavel.feature.credit.presentation.tariff

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.domain.GetCreditInteractor
import com.zalsavel.feature.credit.domain.GetSavedCreditInteractor
import com.zalsavel.feature.credit.presentation.entity.CreditInfoItemUIEntity
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditStatus
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import timber.log.Timber
import javax.inject.Inject

class CreditTariffViewModel @Inject constructor(
    parameters: Parameters,
    private val getCredit: GetCreditInteractor,
    private val getSavedCredit: GetSavedCreditInteractor
) : BaseViewModel() {

    private val accountNumber: String = parameters.accountNumber

    private val stateLiveData: MutableLiveData<CreditTariffViewState> =
        MutableLiveData(CreditTariffViewState())

    /**
     * Each stream maps one field and drops repeats by equality, so a write that changes only
     * infoItems does not re-emit design or lcenState.
     */
    val design: LiveData<BankProductDesign> = stateLiveData
        .map(CreditTariffViewState::design)
        .distinctUntilChanged()

    val lcenState: LiveData<LcenState<Unit>> = stateLiveData
        .map(CreditTariffViewState::lcenState)
        .distinctUntilChanged()

    val infoItems: LiveData<List<CreditInfoItemUIEntity>> = stateLiveData
        .map(CreditTariffViewState::infoItems)
        .distinctUntilChanged()

    private var state by delegate(stateLiveData)

    init {
        getSavedCredit(accountNumber)
            .subscribe(
                { lcenState ->
                    state = state.copy(lcenState = lcenState.mapContentUnit())
                    if (lcenState is LcenState.Content) {
                        applyCredit(credit = lcenState.asContent())
                    }
                },
                Timber::e
            )
            .autoDispose()
    }

    private fun handleCredit(state: LcenState<Credit>) {
        // The parameter shadows the state property, hence this.state for the screen state.
        this.state = this.state.copy(lcenState = state.mapContentUnit())

        if (state is LcenState.Content) {
            applyCredit(state.asContent())
        }
    }

    private fun isClosedHiddenTitle(@StringRes title: Int): Boolean {
        return title == R.string.credit_details_rest
            || title == R.string.credit_details_next_payment_date
            || title == R.string.credit_details_next_payment
    }

    private fun applyCredit(credit: Credit) {
        val creditDesign = BankProductDesignFactory.getCreditDesign()
        // A closed credit does not show its balance and next payment rows
        val infoItems = credit.infoAboutProduct
            .filterNot { isClosedHiddenTitle(it.titleRes) && credit.status == CreditStatus.CLOSED }
            .map { CreditInfoItemUIEntity(titleRes = it.titleRes, value = it.value) }

        state = state.copy(design = creditDesign, infoItems = infoItems)
    }

    /**
     * Requests the credit again for the same account number, and errors are only logged.
     */
    fun retryRequested() {
        getCredit(accountNumber)
            .subscribe(::handleCredit, Timber::e)
            .autoDispose()
    }

    data class Parameters(val accountNumber: String)
}
