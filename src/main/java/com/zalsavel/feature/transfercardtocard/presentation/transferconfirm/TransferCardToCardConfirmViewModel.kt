/*
 * Drives the confirmation step of a card-to-card transfer by merging the amount, commission,
 * optional card-attach data and a 3-D Secure result into one immutable view state held in
 * LiveData. The screen observes a progress flag and web-view data derived from that state. A 3DS2
 * result whose version needs a method starts polling of the method state, and once a poll sees
 * "OK" or reaches tick 9 the method is completed on the server. The outcome, from that completion
 * or from redirectRequested, is stored through storeResult and the user is sent to the result
 * screen. Every change replaces the whole state with a modified copy.
 */
package com.zalsavel.feature.transfercardtocard.presentation.transferconfirm

import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.filterNotNull
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.feature.transfercardtocard.analytics.TransferCardToCardAnalyticsHandler
import com.zalsavel.feature.transfercardtocard.domain.Complete3DS2MethodInteractor
import com.zalsavel.feature.transfercardtocard.domain.Get3DS2MethodStateInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetAttachCardDataInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetMoneyAmountInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetMoneyCommissionInteractor
import com.zalsavel.feature.transfercardtocard.domain.GetStorage3DSResultInteractor
import com.zalsavel.feature.transfercardtocard.domain.Secure3D2MethodStatePollInteractor
import com.zalsavel.feature.transfercardtocard.domain.StoreResultInteractor
import com.zalsavel.feature.transfercardtocard.domain.entity.Secure3D2MethodState
import com.zalsavel.feature.transfercardtocard.domain.entity.WebViewData
import com.zalsavel.feature.transfercardtocard.domain.entity.toAnalyticsEvent
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.setTo
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

/**
 * processSecure3DResult and the later checks compare against string literals equal to these
 * values, so editing a constant alone does not change that matching.
 */
internal const val SECURE_3D2_VERSION_1 = "1"
internal const val SECURE_3D2_METHOD_STATE_CONTINUE = "CONTINUE"
internal const val SECURE_3D2_METHOD_STATE_OK = "OK"
internal const val SECURE_3D2_RESULT_COMPLETE = "COMPLETE"
internal const val SECURE_3D2_NON_METHOD = "2_NON_METHOD"
internal const val SECURE_3D2_WITH_METHOD = "2_WITH_METHOD"

class TransferCardToCardConfirmViewModel @Inject constructor(
    private val args: TransferCardToCardConfirmFragmentArgs,
    private val getTransferAmount: GetMoneyAmountInteractor,
    private val getTransferCommission: GetMoneyCommissionInteractor,
    private val get3DSResult: GetStorage3DSResultInteractor,
    private val get3DS2MethodState: Get3DS2MethodStateInteractor,
    private val complete3DS2Method: Complete3DS2MethodInteractor,
    private val getAttachCardData: GetAttachCardDataInteractor,
    private val storeResult: StoreResultInteractor,
    private val secure3D2MethodStatePoll: Secure3D2MethodStatePollInteractor,
    private val localNavigator: LocalTransferCardToCardConfirmNavigator,
    private val analyticsHandler: TransferCardToCardAnalyticsHandler,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    private val stateLiveData: MutableLiveData<TransferCardToCardConfirmViewState> =
        MutableLiveData(initialState())

    val liveState: MutableLiveData<TransferCardToCardConfirmViewState>
        get() = stateLiveData

    /**
     * Only real changes of the flag are emitted, so repeated copies of the state with the same
     * flag do not re-trigger the progress dialog.
     */
    private val showModalProgressData: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.showModalProgress })

    val secure3D: LiveData<WebViewData>
        get() = secure3DData

    /**
     * toWebViewData is evaluated on every state change, and repeated equal values and nulls are
     * dropped, so observers receive only new, non-null pages to load.
     */
    private val secure3DData: LiveData<WebViewData> =
        Transformations.distinctUntilChanged(Transformations.map<TransferCardToCardConfirmViewState, WebViewData>(stateLiveData) { it.toWebViewData() })
            .filterNotNull()

    val showModalProgress: LiveData<Boolean>
        get() = showModalProgressData

    /**
     * Reads and writes of state go through stateLiveData, so each state = state.copy(...) below
     * replaces the published view state.
     */
    private var state by stateLiveData.delegate()

    /**
     * Holds the method-state polling subscription from startPolling, and onPollState disposes it
     * to end the ticks.
     */
    private val disposables: ContainerDisposable = ContainerDisposable().autoDispose()
    /**
     * Holds the per-tick get3DS2MethodState requests, kept apart from the tick stream itself.
     */
    private val pollingDisposables: ContainerDisposable = ContainerDisposable().autoDispose()

    init {
        initObservers()
    }

    /**
     * Starts with every nullable slot empty, the method state at NO_METHOD and a false flag.
     */
    private fun initialState() = TransferCardToCardConfirmViewState(
        null,
        null,
        null,
        Secure3D2MethodState.NO_METHOD,
        null,
        null,
        false
    )

    /**
     * The three sources are subscribed once, at construction, and each one fills its own part of
     * the state independently.
     */
    private fun initObservers() {
        observeSecure3D()
        observeCommission()
        observeAmount()
    }

    private fun observeAmount() {
        getTransferAmount()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                this::processAmount,
                Timber::e
            )
            .autoDispose()
    }

    private fun observeCommission() {
        getTransferCommission()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { state = state.copy(commission = it) },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Each emission pairs cookie data (first) with the 3-D Secure result (second).
     */
    private fun observeSecure3D() {
        get3DSResult()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { processSecure3DResult(it.first, it.second) },
                Timber::e
            )
            .autoDispose()
    }

    private fun processSecure3DResult(cookieData: String, result: Secure3DResult) {
        // Cookies are set before the result reaches the state, so they are present before the
        // derived web view data is emitted.
        setCookies(result.termUrl, cookieData)
        // With the feature flag off, or for any result that is not 3DS2, the result is stored as
        // is and the method state stays unchanged.
        if (!flipperPointIsEnabled(Features.secure3D2Feature) || result !is Secure3DResult.Secure3D2Result) {
            state = state.copy(secure3DResult = result)
            return
        }

        // For example, "2_WITH_METHOD" gives METHOD_POLLING, "2_NON_METHOD" gives NO_METHOD, and
        // "1" or any other value falls to SECURE_3D1_ONLY.
        val state3DS2 = when (result.threeDSVersion) {
            "2_WITH_METHOD" -> Secure3D2MethodState.METHOD_POLLING
            "2_NON_METHOD" -> Secure3D2MethodState.NO_METHOD
            else -> Secure3D2MethodState.SECURE_3D1_ONLY
        }
        state = state.copy(
            secure3DResult = result,
            secure3D2MethodState = state3DS2
        )

        // Only the with-method case needs the method-state poll.
        if (state3DS2 == Secure3D2MethodState.METHOD_POLLING) {
            startPolling()
        }
    }

    private fun processAmount(money: Money) {
        state = state.copy(money = money)
        // Card-attach data is requested only when the arguments ask to save the card, and it is
        // requested again on each amount emission.
        if (args.saveCard) {
            getAttachCardData()
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { state = state.copy(attachCardTransferData = it) },
                    Timber::e
                )
                .autoDispose()
        }
    }

    private fun startPolling() {
        secure3D2MethodStatePoll()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { process3DS2MethodStatePollTick(it) },
                Timber::e
            )
            .setTo(disposables)
    }

    private fun process3DS2MethodStatePollTick(tick: Long) {
        // A tick is skipped when the stored result is not 3DS2 or carries no method data.
        val secure3DResult = state.secure3DResult as? Secure3DResult.Secure3D2Result ?: return
        val data = secure3DResult.threeDSMethodData ?: return
        get3DS2MethodState(data)
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { onPollState(tick, it) },
                {
                    Timber.e(it)
                    onPollState(tick, null)
                }
            )
            .setTo(pollingDisposables)
    }

    /**
     * Shows a transfer error and leaves the screen, with nothing stored.
     */
    fun onSslErrorReceived() {
        eventsQueue.offer(ErrorMessageEvent(R.string.transfers_card_to_card_transfer_error))
        localNavigator.pop()
    }

    /**
     * The success flag comes from the caller; with no transfer result in the state, persistResult
     * does nothing.
     */
    fun redirectRequested(success: Boolean) {
        val result = state.secure3DResult?.transferResult
        persistResult(result, success)
    }

    private fun onSecure3D2Result(data: Secure3DResult.Secure3D2Result) {
        // A "COMPLETE" state ends the flow as a success; any other state moves to
        // METHOD_COMPLETION and keeps the response for the next web step.
        if (data.state == "COMPLETE") persistResult(
            data.transferResult,
            true
        )
        else {
            state = state.copy(
                secure3D2MethodState = Secure3D2MethodState.METHOD_COMPLETION,
                complete3DS2MethodResult = data
            )
        }
    }

    private fun setCookies(url: String?, data: String?) {
        // Both values must be non-null and non-blank; for example, an empty termUrl skips the
        // cookie write entirely.
        if (url?.isNotBlank() != true || data?.isNotBlank() != true) return

        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setCookie(url, NetworkConstants.buildCookies(data))
        }
    }

    // Polling stops once the method reports "OK" or on the last tick
    private fun onPollState(tick: Long, pollState: String?) {
        // For example, tick 3 with "CONTINUE" returns and waits for the next tick, while tick 9
        // proceeds whatever the reply is, including null.
        if (pollState != "OK" && tick != 9L) return

        complete3DS2Method()
        // Disposing the container of the tick subscription stops further ticks; requests already
        // in pollingDisposables are not touched.
        disposables.dispose()
    }

    /**
     * If the completion call fails, the transfer is recorded as unsuccessful rather than left
     * pending.
     */
    private fun onStoreError(e: Throwable) {
        Timber.e(e)
        persistResult(state.secure3DResult?.transferResult, false)
    }

    private fun complete3DS2Method() {
        val secure3DResult = state.secure3DResult as? Secure3DResult.Secure3D2Result ?: return
        // Without idDigital the completion call cannot be made, so the flow stops here with no
        // state change.
        val id = secure3DResult.idDigital ?: return
        complete3DS2Method(id)
            .scheduleIoToUi(threadScheduler)
            .applyLoading()
            .subscribe(
                { onSecure3D2Result(it) },
                { onStoreError(it) }
            )
            .autoDispose()
    }

    /**
     * When result is null nothing is stored and no navigation happens; a missing amount falls back
     * to the Money default.
     */
    private fun persistResult(result: TransferResult?, success: Boolean) {
        result?.let { transferResult ->
            storeResult(
                args.destinationProductId,
                transferResult,
                state.money.orDefault(),
                state.commission,
                args.operationName,
                state.attachCardTransferData,
                success,
                args.templateId
            )
                .subscribeWithErrorMessage(eventsQueue) {
                    // Analytics is sent only for successful transfers, while navigation to the
                    // result screen happens in both cases once storing succeeds.
                    if (success) {
                        analyticsHandler.invoke(args.onSuccessAnalyticsParameters.toAnalyticsEvent())
                    }
                    localNavigator.pushTransferResultScreen(
                        transferResult.moneyOperationId,
                        args.resultBackNavigation
                    )
                }
                .autoDispose()
        }
    }

    /**
     * The progress flag is raised on subscribe and cleared on success or error; disposal alone
     * does not clear it.
     */
    private fun <T> Single<T>.applyLoading(): Single<T> = this
        .doOnSubscribe { state = state.copy(showModalProgress = true) }
        .doOnEvent { _, _ -> state = state.copy(showModalProgress = false) }
}
