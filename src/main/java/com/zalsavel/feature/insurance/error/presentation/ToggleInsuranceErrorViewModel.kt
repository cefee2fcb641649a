/*
 * Drives the error screen shown after an insurance activation or deactivation fails, and lets the
 * user retry it. All state lives in one ToggleInsuranceErrorViewState held by stateLiveData. The
 * state property reads and replaces that object, and the exposed LiveData fields each map one
 * field of it and emit only when it changes. The original error is reported to analytics at
 * creation. A retry calls the interactor and reports any new server error, and a successful retry
 * navigates onward.
 */
package com.zalsavel.feature.insurance.error.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.insurance.common.domain.ToggleInsuranceInteractor
import com.zalsavel.legacy.app.analytics.insurance.InsuranceEventSender
import com.zalsavel.legacy.domain.exception.ServerException
import javax.inject.Inject
import timber.log.Timber

class ToggleInsuranceErrorViewModel @Inject constructor(
  arguments: ToggleInsuranceErrorFragmentArgs,
  private val navigator: LocalToggleInsuranceErrorNavigator,
  private val toggleInsurance: ToggleInsuranceInteractor,
  private val insuranceEventSender: InsuranceEventSender
) : BaseViewModel() {

  private val stateLiveData = MutableLiveData(createInitialState(arguments))
  private var state by stateLiveData.delegate()

  val changeInsuranceStatusState: LiveData<LcenState<Unit>> =
    stateLiveData.map { it.changeInsuranceStatusState }.distinctUntilChanged()

  val isEnable: LiveData<Boolean> = stateLiveData.map { it.isActivation }.distinctUntilChanged()

  init {
    // Runs after stateLiveData is initialised, because reportInsuranceStatusError reads state; the
    // property initialisers above it run first.
    reportInsuranceStatusError(arguments.errorCode, arguments.errorText)
  }

  private fun createInitialState(args: ToggleInsuranceErrorFragmentArgs) = ToggleInsuranceErrorViewState(
    insuranceCode = args.insuranceCode,
    contractId = args.contractId,
    isActivation = args.isActivation,
    changeInsuranceStatusState = LcenState.None
  )

  private fun reportInsuranceStatusError(code: String, message: String) {
    insuranceEventSender.onInsuranceStatusError(
      state.isActivation,
      code,
      message,
      state.insuranceCode
    )
  }

  fun changeInsuranceStatusRequested() {
    toggleInsurance(state.insuranceCode, state.isActivation, state.contractId)
      .subscribe({
        // Only a ServerException is reported again; other errors still update the state but are
        // not sent to analytics.
        val error = it.asErrorOrNull() as? ServerException
        state = state.copy(changeInsuranceStatusState = it.mapContentUnit())
        // Navigation happens only for a content result, using the title and comment the interactor
        // returned.
        it.asContentOrNull()?.let { result ->
          navigator.pushToggleInsuranceSuccessScreen(result.title, result.comment, state.insuranceCode, state.isActivation)
        }
        error?.let { reportInsuranceStatusError(error.code, error.message ?: "") }
      }, Timber::e)
      .autoDispose()
  }

  fun navigateBackRequested() {
    navigator.popToProductsScreen()
  }
}
