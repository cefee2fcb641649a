/*
 * Runs the screen that fetches a token for remoteClientId and starts the sumSub wrapper with it.
 * On creation it subscribes to the status stream, which feeds sumSubStatus, and it starts the
 * token request. When the request returns content, the view state is updated and the wrapper is
 * launched; retry repeats the request. The screen passes status changes back through
 * sumSubStatusChanged. That method either opens the check documents screen, pops back, or shows an
 * error.
 */
package com.zalsavel.feature.registration.remote.sumsub.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import com.zalsavel.feature.registration.remote.sumsub.analytics.SumsubAnalyticsHandler
import com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubStatusInteractor
import com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubTokenInteractor
import com.zalsavel.feature.registration.remote.sumsub.domain.SetSumSubStatusInteractor
import com.zalsavel.feature.registration.remote.sumsub.domain.SumSubStatus
import com.zalsavel.feature.registration.remote.sumsub.domain.SumSubWrapper
import timber.log.Timber
import javax.inject.Inject

class SumSubInitializationViewModel @Inject constructor(
        getSumSubStatus: GetSumSubStatusInteractor,
        private val remoteClientId: String,
        private val getSumSubToken: GetSumSubTokenInteractor,
        private val setSumSubStatus: SetSumSubStatusInteractor,
        private val sumSub: SumSubWrapper,
        private val registrationNavigator: RegistrationNavigator,
        private val analytics: SumsubAnalyticsHandler,
) : BaseViewModel() {

    /**
     * The state starts as LcenState.None, so observers see a defined state before any token result
     * arrives.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private val sumSubStatusLiveData = MutableLiveData<SumSubStatus>()
    val liveState get() = stateLiveData
    val sumSubStatus get() = sumSubStatusLiveData

    private val stateDelegate = liveState.delegate()
    /**
     * Reads and writes of state go through stateDelegate, which is built on liveState; updateState
     * changes the view state by assigning it.
     */
    private var state by stateDelegate

    init {
        val disposable = getSumSubStatus().subscribe({
            // postValue may be called from any thread, so the thread the status stream delivers on
            // does not matter.
            sumSubStatus.postValue(it)
        }, { error ->
            Timber.e(error)
        })

        autoDispose(disposable)

        fetchToken()
    }

    private fun createInitialState() = SumSubInitializationViewState(
            lcenState = LcenState.None
    )

    private fun fetchToken() {
        val disposable = getSumSubToken(remoteClientId)
                .subscribe({ mapped ->
                    updateState(currentState.copy(lcenState = mapped.mapContentUnit()))
                    // Only a result with content launches the wrapper, passing url, token,
                    // flowName and locale; other results only update the state.
                    mapped.asContentOrNull()?.let {
                        sumSub.run(it.url, it.token, it.flowName, it.locale)
                    }
                }, {
                    // A stream error is only logged, and lcenState keeps its previous value.
                    Timber.e(it)
                })
        autoDispose(disposable)
    }

    private val currentState get() = state

    private fun updateState(newState: SumSubInitializationViewState) {
        state = newState
    }

    /**
     * Each call starts a new token request and registers its own disposable through autoDispose.
     */
    fun retry() {
        fetchToken()
    }

    fun sumSubStatusChanged(status: SumSubStatus) {
        when (status) {
            is SumSubStatus.Initial -> Unit
            is SumSubStatus.Completed.Pending -> {
                // Initial is stored first, and this method ignores that value. The check documents
                // screen then opens for remoteClientId, and the analytics event is sent.
                setSumSubStatus(SumSubStatus.Initial)
                registrationNavigator.pushCheckDocumentsScreen(remoteClientId)
                analytics.onOpenCheckDocumentsScreen()
            }
            is SumSubStatus.Completed.ByUser -> {
                // The user's own completion only leaves the screen; the stored status is not reset
                // here.
                registrationNavigator.popBackStack()
            }
            is SumSubStatus.Completed.Abnormal -> {
                // An abnormal completion appears as an error state carrying an
                // IllegalStateException, not as navigation.
                updateState(currentState.copy(lcenState = LcenState.Error(IllegalStateException("Sumsub was completed abnormal"))))
            }
            else -> Unit
        }
    }
}
