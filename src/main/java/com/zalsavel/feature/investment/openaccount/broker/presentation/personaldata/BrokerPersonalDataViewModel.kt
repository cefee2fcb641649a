/*
 * Drives the broker account personal-data screen on top of the shared investment personal-data
 * model. It loads the broker countries as soon as it is created, lets the user open the country
 * list and pick one, and enables the confirm button only once a country is set. Every change
 * replaces `state` with a copy, and `liveState` is mapped into two deduplicated streams for the
 * selection and the list visibility. Moving on stores the chosen country before the form screen is
 * pushed.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerCountriesInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.SetBrokerAccountCountryStorageInteractor
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator
import com.zalsavel.feature.investment.openaccount.common.domain.GetInvestmentClientNotesInteractor
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.InvestmentPersonalDataViewModel
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.InvestmentPersonalDataViewState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import timber.log.Timber
import javax.inject.Inject

class BrokerPersonalDataViewModel @Inject constructor(
    private val setBrokerAccountCountryStorage: SetBrokerAccountCountryStorageInteractor,
    private val navigator: LocalOpenBrokerAccountNavigator,
    private val getBrokerCountries: GetBrokerCountriesInteractor,
    resourceReader: ResourceReader,
    getInvestmentClientInfo: GetInvestmentClientNotesInteractor
) : InvestmentPersonalDataViewModel(resourceReader, getInvestmentClientInfo) {

    /**
     * Emits only when the selection itself changes, so updates such as the countries list arriving
     * do not re-notify observers.
     */
    val selectedCountry: LiveData<String?> = liveState
        .map { it.selectedCountry }
        .distinctUntilChanged()

    val showCountries: LiveData<Boolean> = liveState
        .map { it.showCountries }
        .distinctUntilChanged()

    init {
        // A failed or empty load raises needRetryCountriesLoading, which
        // retryCountriesLoadingRequested clears before it loads again.
        loadCountries()
    }

    /**
     * Arguments are positional. The confirm button starts disabled, and setCountryRequested
     * enables it once a country exists.
     */
    override fun createInitialState(resourceReader: ResourceReader): InvestmentPersonalDataViewState =
        InvestmentPersonalDataViewState(
            null,
            null,
            null,
            false,
            false,
            ActionButtonViewState(
                text = resourceReader.getString(R.string.broker_account_personal_data_retry_action),
                isEnabled = true,
                margins = ActionButtonViewState.Margins(bottomDp = 8, leftDp = 16, rightDp = 16)
            ),
            ActionButtonViewState(
                text = resourceReader.getString(R.string.investment_account_personal_data_confirm_action),
                isEnabled = false,
                margins = ActionButtonViewState.Margins(bottomDp = 16, leftDp = 16, rightDp = 16)
            ),
            resourceReader.getString(R.string.broker_account_personal_data_rules),
            resourceReader.getString(R.string.investment_account_personal_data_data_changed_action)
        )

    override fun openNextScreenRequested() {
        // With no selection nothing is stored, but the form screen is still pushed.
        state.selectedCountry?.also { country ->
            setBrokerAccountCountryStorage.invoke(country)
        }
        navigator.pushFormScreen()
    }

    override fun closeRequested() {
        navigator.popToInvestmentShowCaseScreen()
    }

    override fun openDataChangedScreenRequested() {
        navigator.pushDataChangedScreen()
    }

    fun retryCountriesLoadingRequested() {
        // Clearing the list and the retry flag first resets the screen while the new request runs.
        state = state.copy(
            countries = null,
            needRetryCountriesLoading = false
        )
        loadCountries()
    }

    fun setCountryRequested(country: String?) {
        // A null pick keeps the current selection. With a country already chosen, the button stays
        // enabled; with none, it stays disabled.
        val countryValue = country ?: state.selectedCountry
        state = state.copy(
            selectedCountry = countryValue,
            showCountries = false,
            nextButtonState = state.nextButtonState.copy(isEnabled = countryValue != null)
        )
    }

    fun showCountriesRequested() {
        state = state.copy(showCountries = true)
    }

    private fun loadCountries() {
        // The subscription is bound to the model's lifetime by autoDispose. Errors raised by the
        // stream itself are only logged and do not set the retry flag.
        getBrokerCountries()
            .subscribe({ setCountries(it) }, Timber::e)
            .autoDispose()
    }

    internal fun setCountries(event: LcenState<List<String>>) {
        // Content replaces the list and asks for a retry when it is empty. Error only raises the
        // retry flag and keeps any earlier list. Any other event leaves the state unchanged.
        state = when (event) {
            is LcenState.Content -> state.copy(
                countries = event.value,
                needRetryCountriesLoading = event.value.isEmpty()
            )
            is LcenState.Error -> state.copy(needRetryCountriesLoading = true)
            else -> state
        }
    }
}
