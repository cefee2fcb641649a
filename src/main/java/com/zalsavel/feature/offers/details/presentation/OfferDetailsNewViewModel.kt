/*
 * Drives an offer details screen: it loads the offer once when built, maps it into an
 * OfferNewViewState published through liveData, and recalculates the offer one second after the
 * amount or period stops changing. Every state change goes through reduceState, which applies a
 * reducer to the current state. Unless modal progress is showing, reduceState also runs the
 * correctness check before publishing. Calculation and saving set a progress flag around their
 * async calls, and errors clear that flag before queuing a message event. A successful save opens
 * the credit form.
 */
package com.zalsavel.feature.offers.details.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.details.domain.CalculateOfferInteractor
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.details.domain.SaveChangesOfferNewInteractor
import com.zalsavel.feature.offers.details.domain.model.ChangesOfferNew
import com.zalsavel.feature.offers.details.presentation.model.creditAmount
import com.zalsavel.feature.offers.details.presentation.model.isCorrect
import com.zalsavel.feature.offers.details.presentation.model.uiMapperV2
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class OfferDetailsNewViewModel @Inject constructor(
    getOffer: GetOfferInteractor,
    private val args: OfferDetailsNewFragmentArgs,
    private val scheduler: ThreadScheduler,
    private val resourceReader: ResourceReader,
    private val calculate: CalculateOfferInteractor,
    private val navigator: LocalOfferDetailsNavigator,
    private val saveChangesOffer: SaveChangesOfferNewInteractor
) : BaseViewModel() {

    val liveData = MutableLiveData<OfferNewViewState>()

    /**
     * Read through liveData's delegate, so each controller call receives the state most recently
     * published.
     */
    private val state: OfferNewViewState by liveData.delegate()

    /**
     * Each emission ends the pending debounce timer. As a PublishSubject it reaches only timers
     * already subscribed, so the timer restartDebounce starts right after signalling is not cut
     * off.
     */
    private val interruptSignal = PublishSubject.create<Unit>()
    /**
     * Holds only the latest calculation, so starting a new one disposes the previous request and
     * its late result cannot overwrite newer input.
     */
    private var calculationDisposable: Disposable? = null

    init {
        getOffer(args.offerId)
            .scheduleIoToUi(scheduler)
            .subscribe(
                { offer ->
                    liveData.value = uiMapperV2(offer, resourceReader)
                },
                ::showError
            )
            .autoDispose()
    }

    // Recalculates the offer one second after the last change unless another change interrupts it
    private fun scheduleAmountDebounce() {
        Observable.just(state.amountSeekBarState.currentAmount)
            .delay(1, TimeUnit.SECONDS)
            .takeUntil(interruptSignal)
            .scheduleIoToUi(scheduler)
            .subscribe({ calculateOffer() }, Timber::e)
            .autoDispose()
    }

    private fun calculateOffer() {
        // When previousState is set, the first debounce only clears the flag and no calculation
        // runs; the next change triggers a real one.
        if (state.previousState) {
            reduceState(ResetState)
            return
        }

        // Incorrect input sends no request and leaves the last calculated values as they are.
        if (state.isCorrect()) {
            val offerId = args.offerId
            val creditAmount = state.creditAmount()
            replaceCalculationDisposable(
                calculate(state.periodState.currentPeriod, offerId, creditAmount)
                    .scheduleIoToUi(scheduler)
                    .modalProgress()
                    .subscribe(
                        { reduceState { OfferNewViewStateController.offerCalculated(state, it) } },
                        {
                            reduceState { OfferNewViewStateController.offerCalculateError(state) }
                            showError(it)
                        }
                    )
                    .autoDispose()
            )
        }
    }

    private fun <T> Single<T>.modalProgress(): Single<T> {
        // doOnEvent fires on success and on error before the subscriber's callbacks, so progress
        // is already hidden when offerCalculated or offerCalculateError reduces the state.
        return doOnSubscribe { reduceState(ShowModalProgress) }
            .doOnEvent { _, _ -> reduceState(HideModalProgress) }
    }

    private fun restartDebounce() {
        // Example: an amount entered at 0 ms and again at 400 ms; the second call interrupts the
        // first timer, so calculateOffer runs once, at about 1400 ms.
        interruptSignal.onNext(Unit)
        scheduleAmountDebounce()
    }

    /**
     * Called with no argument, it only cancels the in-flight calculation, as onCleared does.
     */
    private fun replaceCalculationDisposable(disposable: Disposable? = null) {
        calculationDisposable?.dispose()
        calculationDisposable = disposable
    }

    private fun reduceState(reducer: OfferNewViewState.() -> OfferNewViewState?) {

        val newState = state.reducer()

        // A null result from the reducer leaves liveData unchanged.
        if (newState != null) {
            // While modal progress is shown the state is published as is; otherwise
            // offerCheckCorrect recomputes correctness first.
            if (newState.showModalProgress) {
                liveData.value = newState
            } else {
                liveData.value = OfferNewViewStateController.offerCheckCorrect(newState)
            }
        }
    }

    private fun saveChanges(con: ChangesOfferNew) {
        saveChangesOffer(con)
            .scheduleIoToUi(scheduler)
            .doOnSubscribe { reduceState(ShowSaveProgress) }
            .subscribe(
                { navigateToCreditForm(con.creditAmount ?: 0L) },
                ::showError
            ).autoDispose()
    }

    private fun showError(e: Throwable) {
        // Only clears progress that is actually showing, so an error while idle publishes no extra
        // state.
        if (liveData.value?.showModalProgress == true) {
            reduceState(HideProgressAfterError)
        }
        // A throwable without a message falls back to the generic string resource.
        if (e.message == null) {
            eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
        } else {
            eventsQueue.offer(ErrorMessageEvent(e.message!!))
        }
    }

    private fun navigateToCreditForm(sourceId: Long) {
        reduceState(HideProgressBeforeCredit)
        navigator.pushCreditFormScreen(args.offerId, sourceId)
    }

    fun closeRequested() {
        navigator.popToProductsScreen()
    }

    fun onAmountEntered(amount: Long) {
        reduceState { OfferNewViewStateController.offerAmountEntered(state, amount) }
        restartDebounce()
    }

    override fun onCleared() {
        super.onCleared()
        replaceCalculationDisposable()
    }

    fun onPeriodUpdated(period: Int) {
        reduceState { OfferNewViewStateController.offerPeriodUpdated(state, period) }
        restartDebounce()
    }

    fun onSaveChanges() {
        // When getData returns null, nothing is saved and no progress is shown.
        OfferNewViewStateController.getData(state, args.offerId)
            ?.also { saveChanges(it) }
    }

    /**
     * Each reducer object returns a copy with one flag changed. ShowModalProgress and
     * ShowSaveProgress give identical states, as do the three hide reducers.
     */
    private object ResetState : (OfferNewViewState) -> OfferNewViewState? {
        override fun invoke(state: OfferNewViewState): OfferNewViewState? =
            state.copy(previousState = false)
    }

    private object ShowModalProgress : (OfferNewViewState) -> OfferNewViewState? {
        override fun invoke(state: OfferNewViewState): OfferNewViewState? =
            state.copy(showModalProgress = true)
    }

    private object HideModalProgress : (OfferNewViewState) -> OfferNewViewState? {
        override fun invoke(state: OfferNewViewState): OfferNewViewState? =
            state.copy(showModalProgress = false)
    }

    private object ShowSaveProgress : (OfferNewViewState) -> OfferNewViewState? {
        override fun invoke(state: OfferNewViewState): OfferNewViewState? =
            state.copy(showModalProgress = true)
    }

    private object HideProgressAfterError : (OfferNewViewState) -> OfferNewViewState? {
        override fun invoke(state: OfferNewViewState): OfferNewViewState? =
            state.copy(showModalProgress = false)
    }

    private object HideProgressBeforeCredit : (OfferNewViewState) -> OfferNewViewState? {
        override fun invoke(state: OfferNewViewState): OfferNewViewState? =
            state.copy(showModalProgress = false)
    }
}
