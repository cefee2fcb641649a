/*
 * Holds the state of the screen shown after insurance is switched on or off. On creation it copies
 * the title and description from the navigation arguments into its LiveData-backed state and sends
 * one analytics event describing the result. The UI observes state and calls navigateBackRequested
 * to return to the products screen.
 */
package com.zalsavel.feature.insurance.success.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.legacy.app.analytics.insurance.InsuranceEventSender
import javax.inject.Inject

class ToggleInsuranceSuccessViewModel @Inject constructor(
    navigationArguments: ToggleInsuranceSuccessFragmentArgs,
    private val navigator: LocalToggleInsuranceSuccessNavigator,
    insuranceEventSender: InsuranceEventSender
) : BaseViewModel() {

    private val viewStateLiveData = MutableLiveData(createInitialState())
    private val viewStateDelegate = viewStateLiveData.delegate()
    /**
     * Reads and writes of viewState go through the delegate over viewStateLiveData. The
     * empty-string initial state lasts only until init replaces it.
     */
    private var viewState: ToggleInsuranceSuccessViewState by viewStateDelegate

    init {
        setState(
            currentState().copy(
                title = navigationArguments.title,
                description = navigationArguments.description
            )
        )

        // Runs in init, so each ViewModel instance reports the success event once.
        insuranceEventSender.onInsuranceStatusSuccess(
            navigationArguments.isActivation,
            navigationArguments.title,
            navigationArguments.insuranceCode
        )
    }

    private fun createInitialState(): ToggleInsuranceSuccessViewState = ToggleInsuranceSuccessViewState(
        title = "",
        description = ""
    )

    private fun currentState() = viewState

    private fun setState(state: ToggleInsuranceSuccessViewState) {
        viewState = state
    }

    val state: LiveData<ToggleInsuranceSuccessViewState>
        get() = viewStateLiveData

    fun navigateBackRequested() {
        navigator.popToProductsScreen()
    }
}
