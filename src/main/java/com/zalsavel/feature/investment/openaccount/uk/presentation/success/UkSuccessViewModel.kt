/*
 * Holds the success screen's state, reads the amount once when created, and exposes the state as
 * LiveData for the fragment. Clicks become analytics and navigator calls, and clearing the view
 * model clears the stored products.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator
import com.zalsavel.feature.investment.openaccount.uk.domain.ClearUkProductsInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.calculator.GetUkAmountInteractor
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import com.zalsavel.library.money.formatWithCentsIfNeed
import javax.inject.Inject

internal class UkSuccessViewModel @Inject constructor(
    private val navigator: LocalOpenUkAccountNavigator,
    private val clearUkProducts: ClearUkProductsInteractor,
    private val analyticsSender: InvestmentsAnalyticsSender,
    getUkAmount: GetUkAmountInteractor,
) : BaseViewModel() {
    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Reads and writes go through the value of stateLiveData, so each assignment publishes a new
     * state.
     */
    private var state by stateLiveData.delegate()
    /**
     * Equal states are not emitted again, and the exposed type stays read-only.
     */
    val viewState: LiveData<UkSuccessViewState> = stateLiveData.map { it }
        .distinctUntilChanged()

    init {
        // A non-null amount selects the refilled message and a formatted amount string; null
        // selects the not-refilled message and leaves amount null.
        val amount = getUkAmount()
        state = state.copy(
            message = if (amount != null) R.string.uk_account_success_description_refilled
            else R.string.uk_account_success_description_not_refilled,
            amount = amount?.formatWithCentsIfNeed(true)
        )
    }

    private fun createInitialState() = UkSuccessViewState(null, null)

    private fun sendRefillClickedAnalytics() {
        analyticsSender.onRefillUkClicked()
    }

    fun toInvestmentRefillScreen() {
        // Analytics is sent before navigation, so it fires even if the push fails.
        sendRefillClickedAnalytics()
        navigator.pushInvestmentRefillScreen()
    }

    fun toProductsScreen() {
        navigator.popToProductsScreen()
    }

    /**
     * The stored products are cleared only when this view model's owner is finished, not on every
     * view recreation.
     */
    override fun onCleared() {
        super.onCleared()
        clearUkProducts()
    }
}
