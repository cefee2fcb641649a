/*
 * Drives a 3-D Secure confirmation web page for an unauthenticated transfer. On creation it
 * subscribes to three streams: the 3DS result, the chrome client's loading flag and the web view
 * client's redirect events. The 3DS result fills the page URL, form data and operation id into one
 * immutable view state. A redirect is reported through SetTransferResultInteractor as correct or
 * not, and once that call succeeds the stored operation id opens the money operation result
 * screen. The view reads two deduplicated slices of the state: the URL with its form data, and the
 * loading flag.
 */
package com.zalsavel.feature.transferunauth.presentation.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.feature.transferunauth.domain.Get3DSResultInteractor
import com.zalsavel.feature.transferunauth.domain.SetTransferResultInteractor
import com.zalsavel.feature.transferunauth.presentation.LocalTransferUnauthNavigator
import com.zalsavel.feature.transferunauth.presentation.confirmation.mapper.toAuthData
import com.zalsavel.feature.transferunauth.presentation.confirmation.util.TransferUnauthConfirmationWebChromeClient
import com.zalsavel.feature.transferunauth.presentation.confirmation.util.TransferUnauthConfirmationWebViewClient
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import javax.inject.Inject
import timber.log.Timber

class TransferUnauthConfirmationViewModel
@Inject constructor(
        private val navigator: LocalTransferUnauthNavigator,
        private val webChromeClient: TransferUnauthConfirmationWebChromeClient,
        private val webViewClient: TransferUnauthConfirmationWebViewClient,
        private val get3DSResult: Get3DSResultInteractor,
        private val setTransferResult: SetTransferResultInteractor,
        private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    // Single source of state; every handler swaps in a copy rather than mutating fields.
    private val _state = MutableLiveData(createInitialState())
    private var state by _state.delegate()
    // distinctUntilChanged keeps the two slices apart, so observers of the URL and data get no new
    // value when only isLoading flips, and the reverse.
    private val isLoading: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(_state) { it.isLoading })
    private val webViewParams: LiveData<Pair<String?, Map<String, String>>> =
        Transformations.distinctUntilChanged(Transformations.map(_state) { it.url to it.data })

    private fun createInitialState() = TransferUnauthConfirmationViewState(
            isLoading = false,
            url = null,
            data = emptyMap(),
            idDigital = null
    )


    // Kotlin runs initializers in declaration order, so _state already holds the initial state
    // before any subscription below can deliver.
    init {
        observe3DSResult()
        observeLoading()
        observeRedirects()
    }

    // Only this stream goes through scheduleIoToUi; an error is logged and ends the subscription
    // without touching state.
    private fun observe3DSResult() {
        autoDispose(
                get3DSResult.invoke()
                        .scheduleIoToUi(threadScheduler)
                        .subscribe(
                                { handleSecure3DResult(it) },
                                { Timber.e(it, "get secure 3D result error") }
                        )
        )
    }

    // The operation id is kept so that navigation can happen later, after the redirect result is
    // stored.
    private fun handleSecure3DResult(secureResult: Secure3DResult.Secure3D1Result) {
        state = state.copy(
                url = secureResult.acsUrl,
                data = secureResult.toAuthData(),
                idDigital = secureResult.transferResult.moneyOperationId
        )
    }

    private fun observeLoading() {
        autoDispose(
                webChromeClient.isLoading
                        .subscribe(
                                { applyLoading(it) },
                                { Timber.e(it, "web chrome client loading error") }
                        )
        )
    }

    private fun applyLoading(isLoading: Boolean) {
        state = state.copy(isLoading = isLoading)
    }

    private fun observeRedirects() {
        autoDispose(
                webViewClient.redirectEvents
                        .subscribe(
                                { handleRedirect(it) },
                                { Timber.e(it, "web view client redirect error") }
                        )
        )
    }

    // Only RedirectEvent.Correct counts as success; every other event is reported as isCorrect =
    // false.
    private fun handleRedirect(event: TransferUnauthConfirmationWebViewClient.RedirectEvent) {
        setTransferResult(isCorrect = event == TransferUnauthConfirmationWebViewClient.RedirectEvent.Correct)
    }

    private fun setTransferResult(isCorrect: Boolean) {
        autoDispose(
                setTransferResult.invoke(isCorrect)
                        .subscribe(
                                { onTransferResultSuccess() },
                                { Timber.e(it, "set transfer result error") }
                        )
        )
    }

    // Runs for either value of isCorrect; if no 3DS result has arrived yet, idDigital is null and
    // nothing navigates.
    private fun onTransferResultSuccess() {
        state.idDigital?.let { navigator.pushMoneyOperationResultScreen(it) }
    }

    fun getWebViewParamsLive(): LiveData<Pair<String?, Map<String, String>>> = webViewParams
    fun isLoadingLive(): LiveData<Boolean> = isLoading
}
