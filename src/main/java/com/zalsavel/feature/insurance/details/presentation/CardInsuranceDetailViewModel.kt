/*
 * Combines a live insurance stream and a live card list into one immutable
 * InsuranceDetailsViewState kept in a MutableLiveData, and rebuilds it on every emission. User
 * actions either copy that state (picker selection, expansion) or send toggle requests through
 * ToggleInsuranceInteractor. Toggle results update enableInsuranceState and then navigate to a
 * success or error screen, while stream failures put a generic error message on the events queue.
 * Every subscription is passed to autoDispose, and two distinct-filtered LiveData views expose the
 * whole state and the toggle progress separately.
 */
package com.zalsavel.feature.insurance.details.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.gojuno.koptional.rxjava2.filterSome
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.card.insurance.domain.GetInsuranceLiveInteractor
import com.zalsavel.feature.insurance.R
import com.zalsavel.feature.insurance.common.domain.GetCardsLiveInteractor
import com.zalsavel.feature.insurance.common.domain.ToggleInsuranceInteractor
import com.zalsavel.feature.insurance.common.domain.entity.ToggleInsuranceResult
import com.zalsavel.feature.insurance.details.presentation.entity.InsuranceConditionUiEntity
import com.zalsavel.feature.insurance.details.presentation.mapper.getButtonText
import com.zalsavel.feature.insurance.details.presentation.mapper.toPluggedCardsPickerItemViewStates
import com.zalsavel.feature.insurance.details.presentation.mapper.toUiEntity
import com.zalsavel.feature.insurance.details.presentation.mapper.toUnpluggedCardsPickerItemViewStates
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

internal class CardInsuranceDetailViewModel @Inject constructor(
    navigationArguments: CardInsuranceDetailFragmentArgs,
    getInsuranceLive: GetInsuranceLiveInteractor,
    getCardsLiveInteractor: GetCardsLiveInteractor,
    private val toggleInsuranceInteractor: ToggleInsuranceInteractor,
    resourceReader: ResourceReader,
    private val cardInsuranceNavigator: LocalCardInsuranceDetailsNavigator
) : BaseViewModel() {

    /**
     * The state starts from createInitialState, so observers get a value before either stream
     * emits.
     */
    private val stateLiveData = MutableLiveData(createInitialState())

    /**
     * Reads and writes of state go through stateLiveData's delegate, so each copy assigned here is
     * what observers of viewState and enableInsuranceState receive.
     */
    private var state by stateLiveData.delegate()

    /**
     * Because the state is replaced through copy, distinctUntilChanged uses data class equality to
     * skip emissions where nothing changed.
     */
    val viewState: LiveData<InsuranceDetailsViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })

    /**
     * Exposes only the toggle progress, so its observers are not notified when the picker or the
     * expansion changes.
     */
    val enableInsuranceState: LiveData<LcenState<Unit>> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.enableInsuranceState })

    init {
        // combineLatest pairs the latest value of each source, so the screen updates whenever
        // either source emits once both have emitted. filterSome drops empty insurance values,
        // which means nothing renders until an insurance is present.
        val observable = Observable.combineLatest(
            getInsuranceLive(navigationArguments.code).filterSome(),
            getCardsLiveInteractor.invoke(),
            zipToPair()
        )
        // A stream error is logged and shows the generic error message. The screen keeps whatever
        // state it already had, possibly the initial one.
        val disposable = observable.subscribe({ (insurance, cards) ->
            val insuranceIsActive = insurance.pluggedCards.isNotEmpty()
            // Every emission recomputes isConditionsExpanded, which overrides any earlier user
            // toggle. With no plugged cards the conditions are shown expanded and cannot be
            // collapsed; with at least one plugged card they start collapsed and can be toggled.
            state = state.copy(
                isConditionsExpanded = !insuranceIsActive,
                isConditionsToggleable = insuranceIsActive,
                insurance = insurance.toUiEntity(),
                pluggedCardsPickerItemViewStates = cards.toPluggedCardsPickerItemViewStates(
                    insurance.pluggedCards,
                    resourceReader
                ),
                unpluggedCardsPickerViewState = cards.toUnpluggedCardsPickerItemViewStates(
                    insurance.unpluggedCards,
                    resourceReader,
                    navigationArguments.preselectCardId
                ),
                externalLink = insurance.externalLink,
                noProduct = insurance.noProduct != null,
                noProductDescription = insurance.noProduct?.description,
                buttonText = getButtonText(insurance, resourceReader)
            )
        }, {
            eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
            Timber.e(it)
        })
        autoDispose(disposable)
    }

    /**
     * The checks run in priority order: an external link wins even when noProduct is also true,
     * then noProduct opens the new card screen, and only after that is enabling attempted.
     */
    fun actionRequested() {
        val externalLink = state.externalLink
        if (externalLink != null) {
            eventsQueue.offer(OpenExternalLink(externalLink))
        } else if (state.noProduct) {
            cardInsuranceNavigator.pushOpenNewCardScreen()
        } else {
            enableInsurance()
        }
    }

    fun advantagesToggleRequested() {
        // Only the flag is flipped here; isConditionsToggleable is not checked.
        state = state.copy(isConditionsExpanded = !state.isConditionsExpanded)
    }

    fun conditionActionRequested(condition: InsuranceConditionUiEntity) {
        // A URL takes priority over hints, and a condition with no URL and an empty hint list
        // produces no event.
        condition.url?.let { eventsQueue.offer(ShowConditionUrl(it)) }
            ?: condition.hints.takeIf { it.isNotEmpty() }
                ?.let { eventsQueue.offer(ShowConditionHints(it)) }
    }

    fun hintRequested() {
        // Does nothing until an insurance has loaded, or when that insurance has no hint.
        state.insurance?.insuranceHint?.let { eventsQueue.offer(ShowInsuranceHint(it)) }
    }

    fun productPickerSelectRequested(bankProductId: String) {
        // pick and toggle are reached through a safe call, so before the first emission the picker
        // stays null and these calls change nothing.
        state = state.copy(unpluggedCardsPickerViewState = state.unpluggedCardsPickerViewState?.pick(bankProductId))
    }

    fun productPickerToggleRequested() {
        state = state.copy(unpluggedCardsPickerViewState = state.unpluggedCardsPickerViewState?.toggle())
    }

    fun unplugCardRequested(contractId: String) {
        // Ignored until an insurance has loaded. The request passes false as the enable flag, and
        // its result goes to onUnplugResult.
        val insuranceCode = state.insurance?.code ?: return
        val disposable =
            toggleInsuranceInteractor(insuranceCode, false, contractId).subscribe({
                onUnplugResult(it, insuranceCode, contractId)
            }, ::onUnplugError)
        autoDispose(disposable)
    }

    private fun createInitialState(): InsuranceDetailsViewState {
        // buttonText is empty and the picker is null until the first combined emission arrives.
        return InsuranceDetailsViewState(
            isConditionsExpanded = false,
            isConditionsToggleable = false,
            insurance = null,
            pluggedCardsPickerItemViewStates = emptyList(),
            unpluggedCardsPickerViewState = null,
            enableInsuranceState = LcenState.None,
            externalLink = null,
            noProduct = false,
            noProductDescription = null,
            buttonText = ""
        )
    }

    /**
     * Needs a loaded insurance and a picker in Content style with a current card. If either is
     * missing, it returns without showing any message.
     */
    private fun enableInsurance() {
        val insuranceCode = state.insurance?.code ?: return
        val contractId =
            (state.unpluggedCardsPickerViewState?.style as? ProductPickerViewState.Style.Content)
                ?.current?.id ?: return
        val disposable =
            toggleInsuranceInteractor(insuranceCode, true, contractId).subscribe({
                onEnableResult(it, insuranceCode, contractId)
            }, ::onEnableError)
        autoDispose(disposable)
    }

    private fun handleToggleError(
        error: Throwable,
        insuranceCode: String,
        contractId: String,
        enable: Boolean
    ) {
        // A ServerException opens a dedicated error screen with its code, its message (empty when
        // null) and the same enable direction. Any other error shows only the generic message.
        if (error is ServerException) {
            cardInsuranceNavigator.pushToggleInsuranceErrorScreen(
                insuranceCode,
                contractId,
                enable,
                error.code,
                error.message ?: ""
            )
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
        }
    }

    /**
     * Handles a failure of the toggle stream itself. An error delivered as an LcenState item goes
     * through handleToggleError.
     */
    private fun onEnableError(it: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
        Timber.e(it)
    }

    private fun onEnableResult(
        state: LcenState<ToggleInsuranceResult>,
        insuranceCode: String,
        contractId: String
    ) {
        // The parameter named state shadows the property, hence this.state. mapContentUnit reduces
        // the result to LcenState<Unit>, so only progress is stored. Content opens the success
        // screen with enable set to true.
        this.state = this.state.copy(enableInsuranceState = state.mapContentUnit())
        state.asContentOrNull()?.let {
            cardInsuranceNavigator.pushToggleInsuranceSuccessScreen(it.title, it.comment, insuranceCode, true)
        }
        state.asErrorOrNull()?.let {
            handleToggleError(it, insuranceCode, contractId, true)
        }
    }

    private fun onUnplugResult(state: LcenState<ToggleInsuranceResult>, insuranceCode: String, contractId: String) {
        // This mirrors onEnableResult with enable set to false. Unplug progress is also written
        // into enableInsuranceState.
        this.state = this.state.copy(enableInsuranceState = state.mapContentUnit())
        state.asContentOrNull()?.let {
            cardInsuranceNavigator.pushToggleInsuranceSuccessScreen(it.title, it.comment, insuranceCode, false)
        }
        state.asErrorOrNull()?.let {
            handleToggleError(it, insuranceCode, contractId, false)
        }
    }

    private fun onUnplugError(
        it: Throwable
    ) {
        // This is the unplug counterpart of onEnableError: the generic message is shown and the
        // error is logged.
        eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
        Timber.e(it)
    }
}
