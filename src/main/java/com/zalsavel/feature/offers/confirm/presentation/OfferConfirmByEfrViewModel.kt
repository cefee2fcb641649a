/*
 * Drives the screen where the user confirms an offer. It loads the offer and its products once at
 * creation and folds them into one ConfirmViewState held in stateLiveData. Every user edit and
 * every server result changes that state only through updateState reducers. Amount and period
 * edits start a delayed product refresh, and only one refresh can be pending at a time. Confirming
 * saves the changes, then reads the offer status, which leads to a status poll, an error screen or
 * the contract screen. On a later resume the offer status is set back through
 * setStatusLongAcceptedOffer.
 */
package com.zalsavel.feature.offers.confirm.presentation

import com.zalsavel.domain.entity.lcen.asContentOrNull
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations

import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.confirm.domain.CheckStatusOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.GetConfirmDataByEfrInteractor
import com.zalsavel.feature.offers.confirm.domain.GetNewProductsAfterUpdateInteractor
import com.zalsavel.feature.offers.confirm.domain.GetStatusInteractor
import com.zalsavel.feature.offers.confirm.domain.SaveChangesConfirmInteractor
import com.zalsavel.feature.offers.confirm.domain.SetStatusLongAcceptedOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.model.OfferProducts
import com.zalsavel.feature.offers.confirm.domain.model.mainProduct
import com.zalsavel.feature.offers.confirm.presentation.model.createInitialState
import com.zalsavel.feature.offers.confirm.presentation.model.uiConfirmMapper
import com.zalsavel.feature.offers.details.domain.GetSchemesInteractor
import com.zalsavel.feature.offers.details.domain.GetSourcesInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.toggle

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.DateTime

import timber.log.Timber

/**
 * Implementing LifecycleObserver means onResume runs only once some lifecycle registers this
 * instance as an observer. getConfirmData is a plain constructor parameter because it is only used
 * in init.
 */
class OfferConfirmByEfrViewModel @Inject constructor(
    getConfirmData: GetConfirmDataByEfrInteractor,
    private val args: OfferConfirmByEfrFragmentArgs,
    private val scheduler: ThreadScheduler,
    private val resourceReader: ResourceReader,
    private val getStatus: GetStatusInteractor,
    private val getSources: GetSourcesInteractor,
    private val getSchemes: GetSchemesInteractor,
    private val declineOffer: DeclineOfferInteractor,
    private val navigator: LocalOfferConfirmNavigator,
    private val checkStatusOffer: CheckStatusOfferInteractor,
    private val saveChangesOffer: SaveChangesConfirmInteractor,
    private val getNewProductsAfterUpdate: GetNewProductsAfterUpdateInteractor,
    private val setStatusLongAcceptedOffer: SetStatusLongAcceptedOfferInteractor
) : BaseViewModel(), LifecycleObserver {

    /**
     * This is the single source of truth for the screen; the LiveData fields below are all derived
     * from it.
     */
    private val stateLiveData = MutableLiveData<ConfirmViewState>(createInitialState(resourceReader))
    private val state by delegate(stateLiveData)

    /**
     * The status-check subscription is kept here so its own callback can dispose it after the
     * first accepted result.
     */
    private var startCheckDisposable: Disposable? = null
    /**
     * Holds at most one refresh step at a time, either the delay timer or the product request that
     * follows it. replaceRefreshDisposable disposes the old one before storing the new one.
     */
    private var pendingDisposable: Disposable? = null

    /**
     * Each exposed field is mapped from the whole state and passed through distinctUntilChanged,
     * so its observers are notified only when that field's value changes by equals, not on every
     * state update.
     */
    val rateState = Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.formatRate })
    val totalAmount = Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.totalAmount })
    val expiredDate = Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.expiredDate })
    val buttonState = Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.buttonState })
    val periodState = Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.periodState })
    val paymentState = Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.paymentState })
    val issueDateState =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.issueDateState })
    val paymentDateState =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.paymentDateState })
    val showModalProgress =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.showModalProgress })
    val amountSeekBarState =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.amountSeekBarState })
    val productPickerState =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.productPickerState })
    val insuranceLifeState =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.insuranceLifeState })
    val showWaitingProgress =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.showWaitingProgress })
    val insuranceCancerState =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.insuranceCancerState })

    init {
        // Loads as soon as the ViewModel is created. Any failure shows the same fixed error text
        // on the error screen, and the throwable's own message is not used.
        getConfirmData(args.offerId, args.applicationId)
            .scheduleIoToUi(scheduler)
            .withLoadingSingle()
            .subscribe(
                ::handleOfferLoaded,
                { error(R.string.offer_by_efr_error_description) }
            )
            .autoDispose()
    }

    fun closeRequested() {
        navigator.popToProductsScreen()
    }

    /**
     * Returns null and saves nothing when state.data yields null. After a successful save the
     * status is read. showWaitingProgress stays on until navigateToContract or showErrorScreen
     * clears it.
     */
    fun contractRequested(): Disposable? = state.data(args.offerId)
        ?.let { data ->
            saveChangesOffer(data)
                .scheduleIoToUi(scheduler)
                .doOnSubscribe { updateState { copy(showWaitingProgress = true) } }
                .subscribe(
                    { loadOfferStatus() },
                    { showErrorScreen(it.message) }
                )
                .autoDispose()
        }

    /**
     * Returns null when the reducer returns null; in that case no state is published.
     */
    fun sourcePicked(productId: String): Unit? = updateState { productPickerState(productId) }

    fun periodUpdated(period: Int) {
        // Returning early on an unchanged period avoids restarting the one-second refresh timer.
        if (state.currentPeriod == period) return
        updateState { periodUpdated(period) }
        scheduleRefresh()
    }

    fun changeIssueDate(dateTime: DateTime): Unit? = updateState { issueDateUpdated(dateTime) }

    fun changePaymentDate(dateTime: DateTime): Unit? = updateState { paymentDateUpdated(dateTime) }

    fun amountEntered(amount: Long) {
        // Same guard as periodUpdated: an unchanged amount neither updates the state nor delays a
        // refresh that is already pending.
        if (state.currentAmount == amount) return
        updateState { setAmount(amount) }
        scheduleRefresh()
    }

    fun productPickerToggle(): Unit? = updateState { copy(productPickerState = productPickerState.toggle()) }

    fun declineRequested(): Disposable = declineOffer(args.offerId)
        .scheduleIoToUi(scheduler)
        .withLoadingCompletable()
        .subscribe(
            { navigator.popToProductsScreen() },
            ::handleError
        )
        .autoDispose()

    fun retrySourcesRequested() {
        loadSources()
    }

    fun insuranceLifeChange(enabled: Boolean) {
        // A repeated value with the same checked state is ignored, so no hint is shown twice.
        if (state.insuranceLifeState.isChecked == enabled) return
        // The rate is read before the toggle so it can be compared after it. Enabling insurance
        // shows the down hint and disabling it shows the up hint, but only if the rate actually
        // changed.
        val oldRate = state.currentProduct?.rate
        updateState { insuranceLifeChange(enabled) }
        if (state.isDifferentRate(oldRate)) {
            eventsQueue.offer(
                MessageEvent(
                    resourceReader.getString(
                        if (enabled) {
                            R.string.offer_insurance_life_hint_down
                        } else {
                            R.string.offer_insurance_life_hint_up
                        }
                    )
                )
            )
        }
    }

    fun insuranceCancerChange(enabled: Boolean): Unit? = updateState { insuranceCancerChange(enabled) }

    fun showInsuranceLifeRequested() {
        navigator.pushInsuranceLifeScreen(
            state.currentPeriod,
            state.totalAmount,
            state.lifeInsuranceAmount()
        )
    }

    fun showInsuranceCancerRequested() {
        // The first argument is the literal 12, while the life-insurance screen gets
        // state.currentPeriod.
        navigator.pushInsuranceCancerScreen(12, state.cancerTotalAmount(), state.cancerInsuranceAmount())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // revertStatus is set by navigateToContract and is not cleared here. So every resume after
        // the user has been sent to the contract screen calls setStatusLongAcceptedOffer again.
        if (state.revertStatus) {
            setStatusLongAcceptedOffer(args.offerId)
                .scheduleIoToUi(scheduler)
                .withLoadingCompletable()
                .subscribe({}, ::handleError)
                .autoDispose()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The delayed refresh timer is not passed to autoDispose, so it has to be disposed here;
        // passing null just cancels without storing anything.
        replaceRefreshDisposable(null)
    }

    private fun handleOfferLoaded(data: Pair<DetailedOffer, OfferProducts>) {
        val (offer, offerProducts) = data
        // offerProduct is the Unit returned by loadSources and is non-null only when a main
        // product exists. Without a main product no state is mapped and the error screen opens
        // instead.
        val offerProduct = offerProducts.paclCategoryOfferProducts.mainProduct()
            ?.let {
                updateState { uiConfirmMapper(offer, it, offerProducts, resourceReader) }
                loadSources()
            }
        if (offerProduct == null) {
            error(R.string.error_something_went_wrong)
        }
    }

    /**
     * A Content result branches on the offer status. An Error result forwards its value cast to
     * Throwable. Any other LcenState, such as a loading one, is ignored.
     */
    private fun loadOfferStatus(): Disposable = getStatus(args.offerId)
        .scheduleIoToUi(scheduler)
        .subscribe(
            { output ->
                when (output) {
                    is LcenState.Content -> {
                        when (output.value.status) {
                            // The status is still waiting for changes, so a status check starts
                            // while the waiting progress stays visible.
                            DetailedOffer.StatusOffer.CHANGE_WAITING -> {
                                subscribeStartCheck()
                            }
                            DetailedOffer.StatusOffer.ERROR -> {
                                showErrorScreen(output.value.statusValue)
                            }
                            else -> {
                                navigateToContract()
                            }
                        }
                    }
                    is LcenState.Error -> handleError(output.value as Throwable)
                    else -> Unit
                }
            },
            ::handleError
        )
        .autoDispose()

    private fun navigateToContract() {
        // Both progress flags are cleared and revertStatus is set before pushing the contract
        // screen. The selected source is read after this update.
        updateState {
            copy(
                revertStatus = true,
                showModalProgress = false,
                showWaitingProgress = false
            )
        }
        navigator.pushContractScreen(args.offerId, state.selectedSourceId())
    }

    private fun subscribeStartCheck() {
        // Each emitted false value is ignored. The first true value disposes this subscription so
        // that later emissions cannot navigate again.
        startCheckDisposable = checkStatusOffer(args.offerId)
            .scheduleIoToUi(scheduler)
            .subscribe(
                { accepted ->
                    if (accepted) {
                        startCheckDisposable?.dispose()
                        navigateToContract()
                    }
                },
                ::handleError
            )
            .autoDispose()
    }

    // Refreshes the products a second after the amount or period changed; a newer change replaces the pending one.
    private fun scheduleRefresh() {
        // The amount passed to just is never used; only the one-second delay matters. For example,
        // with edits at 0 s and 0.5 s, the second edit disposes the first timer and the refresh
        // runs at 1.5 s.
        replaceRefreshDisposable(
            Observable.just(state.currentAmount)
                .delay(1, TimeUnit.SECONDS)
                .scheduleIoToUi(scheduler)
                .subscribe({ refreshProducts() }, { Timber.e(it) })
        )
    }

    private fun refreshProducts() {
        // When the flag is set, this refresh only clears it and sends no request. The flag is set
        // by updatePreviousState after a failed update.
        if (state.previousState) {
            updateState { copy(previousState = false) }
            return
        }

        val amount = state.cashAmount()
        val applicationId = args.applicationId
        // The request replaces the finished timer in pendingDisposable. A new edit therefore also
        // cancels a product request that is still in flight.
        replaceRefreshDisposable(
            getNewProductsAfterUpdate(state.periodState.currentPeriod, amount, applicationId)
                .scheduleIoToUi(scheduler)
                .withLoadingSingle()
                .subscribe(
                    ::applyNewProducts,
                    ::handleUpdateError
                )
                .autoDispose()
        )
    }

    private fun handleUpdateError(error: Throwable) {
        // The state is changed with updatePreviousState before the error message is queued.
        updateState { updatePreviousState() }
        handleError(error)
    }

    private fun applyNewProducts(data: OfferProducts): Unit? = updateState { handleNewState(data) }

    private fun loadSources() {
        // The two requests run independently of each other. An empty Content result for sources
        // opens the error screen after the state has been updated. A Loading or Error result is
        // not treated as empty.
        getSources()
            .scheduleIoToUi(scheduler)
            .subscribe(
                {
                    updateState { showSources(resourceReader, it) }
                    if (it.asContentOrNull()?.isEmpty() == true) {
                        error(R.string.offer_details_sources_empty_error)
                    }
                },
                ::handleError
            )
            .autoDispose()
        getSchemes()
            .scheduleIoToUi(scheduler)
            .subscribe(
                { updateState { copy(sources = it) } },
                ::handleError
            )
            .autoDispose()
    }

    private fun replaceRefreshDisposable(disposable: Disposable?) {
        // Disposing first makes sure the old work never delivers a result after it has been
        // replaced.
        pendingDisposable?.dispose()
        pendingDisposable = disposable
    }

    /**
     * doOnEvent fires on both success and error, so the modal progress is hidden either way. If
     * the subscription is disposed before a result arrives, this hook does not run.
     */
    private fun <T> Single<T>.withLoadingSingle(): Single<T> =
        doOnSubscribe { updateState { copy(showModalProgress = true) } }
            .doOnEvent { _, _ ->
                updateState { copy(showModalProgress = false) }
            }

    private fun Completable.withLoadingCompletable(): Completable =
        doOnSubscribe { updateState { copy(showModalProgress = true) } }
            .doOnEvent { updateState { copy(showModalProgress = false) } }

    private fun updateState(reducer: ConfirmViewState.() -> ConfirmViewState?): Unit? {
        // A null reducer result leaves stateLiveData untouched and makes the function return null.
        // Callers expose that null as their own Unit? result.
        val new = state.reducer() ?: return null
        // checkCorrect is applied only when the modal progress is not shown. While loading, the
        // reducer's state is published as it is.
        if (new.showModalProgress) {
            stateLiveData.value = new
        } else {
            stateLiveData.value = new.checkCorrect()
        }
        return Unit
    }

    private fun handleError(error: Throwable) {
        // The modal is hidden only if it is showing, which avoids an extra state publication. The
        // throwable's message is preferred, with error_something_went_wrong as the fallback.
        if (state.showModalProgress) {
            updateState { copy(showModalProgress = false) }
        }
        error.message?.let { eventsQueue.offer((ErrorMessageEvent(it))) }
            ?: eventsQueue.offer((ErrorMessageEvent(R.string.error_something_went_wrong)))
    }

    private fun error(@StringRes resId: Int) {
        // Resolves the resource to text and opens the error result screen rather than queueing a
        // message event.
        showErrorScreen(resourceReader.getString(resId))
    }

    private fun showErrorScreen(message: String?) {
        // Both progress indicators are cleared before navigating. A null message falls back to the
        // something_wrong string.
        updateState { copy(showModalProgress = false, showWaitingProgress = false) }
        navigator.pushErrorResultScreen(
            message ?: resourceReader.getString(R.string.something_wrong)
        )
    }
}
