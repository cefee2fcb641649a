/*
 * Holds and publishes the editable state of one offer's details screen, from loading through
 * recalculation to saving. Construction loads the offer; its mapped state is written to liveData,
 * and then sources and schemes are fetched into it. Every edit passes through reduceState, which
 * runs an OfferViewStateController transition and a correctness check before publishing. Amount,
 * insurance and period edits also start a one-second delayed recalculation. Saving turns the state
 * into ChangesOffer, shows modal progress, and on success opens the credit form with the credit
 * amount.
 */
package com.zalsavel.feature.offers.details.presentation

import com.zalsavel.domain.entity.lcen.asContentOrNull
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.details.domain.CalculateOfferInteractor
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.details.domain.GetSchemesInteractor
import com.zalsavel.feature.offers.details.domain.GetSourcesInteractor
import com.zalsavel.feature.offers.details.domain.SaveChangesOfferInteractor
import com.zalsavel.feature.offers.details.domain.model.ChangesOffer
import com.zalsavel.feature.offers.details.domain.model.OfferCalculatedParam
import com.zalsavel.feature.offers.details.presentation.model.creditAmount
import com.zalsavel.feature.offers.details.presentation.model.isCorrect
import com.zalsavel.feature.offers.details.presentation.model.uiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.setTo
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

class OfferDetailsViewModel @Inject constructor(
    getOffer: GetOfferInteractor,
    private val args: OfferDetailsFragmentArgs,
    private val scheduler: ThreadScheduler,
    val resourceReader: ResourceReader,
    private val getSources: GetSourcesInteractor,
    private val getSchemes: GetSchemesInteractor,
    private val calculate: CalculateOfferInteractor,
    private val navigator: LocalOfferDetailsNavigator,
    private val saveChangesOffer: SaveChangesOfferInteractor
) : BaseViewModel() {

    /**
     * The single published screen state; reducers read from it through state, and publishState and
     * onOfferLoaded write to it directly.
     */
    val liveData = MutableLiveData<OfferViewState>()
    private var state: OfferViewState by delegate(liveData)
    /**
     * Recalculation timers and calculate requests attach here with setTo, while one-shot loads use
     * autoDispose.
     */
    private val disposables = ContainerDisposable().autoDispose()

    init {
        // Loading starts at construction, so sources are only requested once the offer's state
        // exists.
        getOffer(args.offerId)
            .scheduleIoToUi(scheduler)
            .subscribe(::onOfferLoaded, this::handleError)
            .autoDispose()
    }

    fun closeRequested() {
        navigator.popToProductsScreen()
    }

    /**
     * Amount, insurance and period edits each change the calculation inputs, so each one schedules
     * a recalculation after reducing the state.
     */
    fun onAmountEntered(amount: Long) {
        reduceState { OfferViewStateController.offerAmountEntered(state, amount) }
        scheduleRecalculation()
    }

    /**
     * Date edits only update the state and never trigger a recalculation.
     */
    fun onChangeFirstPaymentDate(dateTime: DateTime) {
        reduceState { OfferViewStateController.offerPaymentDateUpdated(state, dateTime) }
    }

    fun onChangeIssueDate(dateTime: DateTime) {
        reduceState { OfferViewStateController.offerIssueDateUpdated(dateTime, state) }
    }

    fun onInsuranceChangeState(checked: Boolean) {
        reduceState { OfferViewStateController.offerInsuranceStateUpdated(state, checked) }
        scheduleRecalculation()
    }

    fun onPeriodUpdated(period: Int) {
        reduceState { OfferViewStateController.offerPeriodUpdated(state, period) }
        scheduleRecalculation()
    }

    /**
     * Opens or closes the source picker without touching the calculation.
     */
    fun onProductPickerToggle() {
        reduceState {
            copy(
                productPickerState = productPickerState.toggle()
            )
        }
    }

    fun onRetryLoadSources() {
        loadSources()
    }

    fun onSaveChanges() {
        // When getData yields null nothing is sent and no progress is shown.
        val changes = OfferViewStateController.getData(state, args.offerId)
        if (changes != null) {
            // Progress is set when the save subscribes. On success openCreditForm clears it, and
            // on failure handleError clears it.
            saveChangesOffer(changes)
                .scheduleIoToUi(scheduler)
                .doOnSubscribe { showSaveProgress(it) }
                .subscribe(
                    { onSaveSucceeded(changes) },
                    { handleError(it) }
                )
                .autoDispose()
        }
    }

    fun onSourcePicked(productId: String) {
        reduceState { copy(productPickerState = productPickerState.pick(productId)) }
    }

    fun showInsuranceInfoDialog() {
        eventsQueue.offer(ShowInsuranceInfo)
    }

    private fun applySchemes(list: List<SchemeSource>) {
        reduceState { copy(sources = list) }
    }

    /**
     * The picker's current item is the product whose offerSourceId equals the state's source id,
     * or the first product when none matches.
     */
    private fun applySourcesState(sourcesState: LcenState<out List<BankProduct>>) {
        reduceState {
            copy(
                productPickerState = sourcesState.toPickerDefaultState(
                    resourceReader,
                    currentItemSelector = {
                        val picked = firstOrNull { product ->
                            product.offerSourceId == state.source?.id
                        }
                        bankProductUiMapper(picked ?: first(), resourceReader)
                    },
                    emptyMessageProvider = {
                        resourceReader.getString(R.string.offer_details_empty_products)
                    },
                    errorMessageProvider = {
                        resourceReader.getString(R.string.transfers_sources_error)
                    }
                )
            )
        }
        // Only loaded content that is empty leads to the error screen. A null from asContentOrNull
        // fails the == true check.
        if (sourcesState.asContentOrNull()?.isEmpty() == true) {
            showErrorScreen(R.string.offer_details_sources_empty_error)
        }
    }

    private fun handleError(e: Throwable) {
        // Clears modal progress only when it is showing. It then reports the error's message, or a
        // generic string resource when the message is null.
        if (liveData.value?.showModalProgress == true) {
            reduceState { copy(showModalProgress = false) }
        }
        e.message?.let {
            eventsQueue.offer(ErrorMessageEvent(it))
        } ?: eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    /**
     * doOnEvent fires on both success and error, so the progress set on subscribe is always
     * cleared when the Single ends.
     */
    private fun <T> Single<T>.modalProgress() = doOnSubscribe { showProgressOnSubscribe(it) }
        .doOnEvent { value, error -> hideProgressOnEvent(value, error) }

    /**
     * Each scheme list replaces the state's sources field as a whole.
     */
    private fun loadSchemes() {
        getSchemes()
            .subscribe(this::applySchemes, this::handleError)
            .autoDispose()
    }

    private fun loadSources() {
        getSources()
            .subscribe(this::applySourcesState, this::handleError)
            .autoDispose()
        // Schemes are reloaded together with sources, so onRetryLoadSources refetches both.
        loadSchemes()
    }

    private fun onCalculateError(e: Throwable) {
        // The state is reset through offerCalculateError first, and then the error is reported
        // like any other failure.
        reduceState { OfferViewStateController.offerCalculateError(state) }
        handleError(e)
    }

    private fun onOfferCalculated(param: OfferCalculatedParam) {
        reduceState { OfferViewStateController.offerCalculated(state, param) }
    }

    private fun onOfferLoaded(offer: DetailedOffer) {
        // A loaded offer replaces the whole state directly, skipping reduceState and its
        // correctness check.
        liveData.value = uiMapper(offer, resourceReader)
        loadSources()
    }

    private fun onSaveSucceeded(changes: ChangesOffer) {
        // A null creditAmount becomes 0 for the credit form.
        openCreditForm(changes.creditAmount ?: 0)
    }

    private fun openCreditForm(creditAmount: Long) {
        reduceState { copy(showModalProgress = false) }
        navigator.pushCreditFormScreen(args.offerId, creditAmount)
    }

    private fun recalculate() {
        // A local snapshot, so the checks and the calculate arguments all come from the same
        // state.
        val state = this.state
        // A set previousState flag swallows one recalculation. For example, with the flag true, an
        // amount edit clears it after the delay and sends no request; the next edit then
        // calculates.
        if (state.previousState) {
            reduceState { copy(previousState = false) }
            return
        }
        // A calculation runs only when the state passes isCorrect. It uses the current period, the
        // derived credit amount and the insurance flag, with modal progress shown while it runs.
        if (state.isCorrect()) {
            val period = state.periodState.currentPeriod
            val insuranceChecked = state.insuranceChecked
            calculate(period, args.offerId, state.creditAmount(), insuranceChecked)
                .scheduleIoToUi(scheduler)
                .modalProgress()
                .subscribe(this::onOfferCalculated, this::onCalculateError)
                .setTo(disposables)
        }
    }

    // While the modal progress is shown the state is published without the correctness check.
    private fun reduceState(function: OfferViewState.() -> OfferViewState?) {
        // The lambda runs on the current state; a null result publishes nothing.
        state.function()
            ?.let { if (it.showModalProgress) publishState(it) else publishState(OfferViewStateController.offerCheckCorrect(it)) }
    }

    private fun showErrorScreen(@StringRes messageRes: Int) {
        // Progress is hidden before navigating, so the screen doesn't stay blocked when the user
        // returns.
        reduceState { copy(showModalProgress = false) }
        navigator.pushErrorScreen(resourceReader.getString(messageRes))
    }

    /**
     * Both the value and the error are ignored; progress is hidden either way.
     */
    private fun hideProgressOnEvent(value:Any?, error: Throwable?) {
        reduceState { copy(showModalProgress = false) }
    }

    private fun publishState(state: OfferViewState) {
        liveData.value = state
    }

    private fun scheduleRecalculation() {
        // The emitted amount is discarded. After one second recalculate reads whatever state holds
        // at that moment, so later edits within the delay are included.
        Observable.just(state.amountSeekBarState.currentAmount)
            .delay(1L, TimeUnit.SECONDS)
            .scheduleIoToUi(scheduler)
            .subscribe(
                { recalculate() },
                { Timber.e(it) }
            )
            .setTo(disposables)
    }

    private fun showProgressOnSubscribe(disposable: Disposable) {
        reduceState { copy(showModalProgress = true) }
    }

    /**
     * Does the same as showProgressOnSubscribe but is used for saving; the disposable is unused in
     * both.
     */
    private fun showSaveProgress(disposable: Disposable) {
        reduceState { copy(showModalProgress = true) }
    }
}
