/*
 * Shows and edits a card's spending limits and saves them. On creation it loads the limits, maps
 * them to UI entities and keeps the domain form as a baseline in the single view state. Every user
 * edit rewrites the UI list and then passes through validateState, which enables saving only when
 * the list differs from that baseline and every period is valid. A save sends a snapshot of the
 * list, shows modal progress while loading, and on success makes that snapshot the new baseline;
 * results and errors reach the screen as events.
 */
package com.zalsavel.feature.cardlimits.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.R
import com.zalsavel.feature.cardlimits.domain.GetCardLimitsInteractor
import com.zalsavel.feature.cardlimits.domain.SaveCardLimitsInteractor
import com.zalsavel.feature.cardlimits.domain.entity.CardLimit
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitPeriodType
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitType
import com.zalsavel.feature.cardlimits.presentation.event.HideKeyboard
import com.zalsavel.feature.cardlimits.presentation.event.SaveCardLimitsEvent
import com.zalsavel.feature.cardlimits.presentation.mapper.fromUiEntity
import com.zalsavel.feature.cardlimits.presentation.mapper.setAmount
import com.zalsavel.feature.cardlimits.presentation.mapper.setEnabled
import com.zalsavel.feature.cardlimits.presentation.mapper.setForbidden
import com.zalsavel.feature.cardlimits.presentation.mapper.toUiEntity
import com.zalsavel.feature.cardlimits.presentation.validator.CardLimitsValidator
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.extensions.modifyEachIf
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import timber.log.Timber
import javax.inject.Inject

class CardLimitsViewModel @Inject constructor(
    private val arguments: CardLimitsFragmentArgs,
    private val resourceReader: ResourceReader,
    private val navigator: LocalCardLimitsNavigator,
    private val getCardLimits: GetCardLimitsInteractor,
    private val saveCardLimits: SaveCardLimitsInteractor,
    private val cardLimitsValidator: CardLimitsValidator
) : BaseViewModel() {

    /**
     * The single source of truth; both public LiveData streams below are derived from it, and
     * every change goes through setState.
     */
    private val stateLiveData = MutableLiveData(initialState())
    /**
     * Renaming the JVM setter keeps the property's generated setState(CardLimitsViewState) from
     * clashing with the private setState function of the same signature.
     */
    @set:JvmName("putState")
    private var state: CardLimitsViewState by stateLiveData.delegate()

    /**
     * distinctUntilChanged compares by equality, so observers get a new emission only when some
     * field of the state actually differs.
     */
    val viewState: LiveData<CardLimitsViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })
    /**
     * Emits only when the progress flag flips, so an edit that leaves it unchanged does not
     * re-trigger the progress UI.
     */
    val showModalProgress: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.showModalProgress })

    /**
     * Loading starts during construction, so arguments must already carry the card id when the
     * view model is injected.
     */
    init {
        loadCardLimits()
    }

    /**
     * Starts in Loading with no limits and no baseline, and the save button disabled until
     * validateState says otherwise.
     */
    private fun initialState(): CardLimitsViewState = CardLimitsViewState(
        showModalProgress = false,
        lcenState = LcenState.Loading,
        cardLimits = emptyList(),
        areCardLimitsLocked = false,
        cardLimitsInitial = null,
        false,
        areCardLimitsChanged = false,
        saveButtonState = ActionButtonViewState(
            text = resourceReader.getString(R.string.card_limits_save_button),
            isEnabled = false,
            margins = ActionButtonViewState.Margins(16, 28, 16, 32)
        )
    )

    private fun cardId(): String = arguments.cardId

    private fun currentState() = state

    /**
     * A ServerException's own message is shown when it has one; any other throwable, or a null
     * message, falls back to the generic save error text. The retry action calls
     * saveCardLimitsRequested again with whatever limits are current at that moment.
     */
    private fun showSaveError(throwable: Throwable) {
        postEvent(
            SaveCardLimitsEvent.SaveCardLimitsError(
                text = (throwable as? ServerException)?.message
                    ?: resourceReader.getString(R.string.card_limits_save_error_message),
                actionText = resourceReader.getString(R.string.common_try_again),
                action = ::saveCardLimitsRequested
            )
        )
    }

    private fun onSaveSuccess(cardLimits: List<CardLimit>) {
        // Making the saved list the new baseline means validateState now finds no difference, so
        // areCardLimitsChanged becomes false and the save button is disabled until the next edit.
        setState(state = validateState(state = currentState().copy(cardLimitsInitial = cardLimits)))
        postEvent(
            SaveCardLimitsEvent.SaveCardLimitsSuccess(
                text = resourceReader.getString(R.string.card_limits_save_success_message)
            )
        )
    }

    /**
     * Each emission replaces the limits and the baseline together. A non-Content state yields an
     * empty list and a baseline built from it. The lock flag is true only for Content whose
     * isLocked is true. Stream errors are only logged and leave the state as it was.
     */
    private fun loadCardLimits() {
        autoDispose(
            getCardLimits(cardId())
                .subscribe(
                    { lcenState ->
                        val cardLimits = lcenState.asContentOrNull()
                            ?.toUiEntity(resourceReader)
                            .orEmpty()

                        // Validation runs here too, so the save button starts disabled after a
                        // load, because the list equals its own baseline.
                        setState(
                            state = validateState(
                                state = currentState().copy(
                                    lcenState = lcenState.mapContentUnit(),
                                    cardLimits = cardLimits,
                                    areCardLimitsLocked = lcenState.asContentOrNull()?.isLocked == true,
                                    cardLimitsInitial = cardLimits.fromUiEntity()
                                )
                            )
                        )
                    },
                    { throwable -> Timber.e(throwable) }
                )
        )
    }

    /**
     * The cardLimits argument is the snapshot that was sent, not the current list, so edits made
     * while the request ran stay counted as unsaved.
     */
    private fun handleSaveResult(cardLimits: List<CardLimit>, state: LcenState<Unit>) {
        // Progress is cleared on any non-Loading result before the success or error handling below
        // runs, so onSaveSuccess copies a state with progress already off.
        setState(state = currentState().copy(showModalProgress = state is LcenState.Loading))

        when (state) {
            is LcenState.Content -> onSaveSuccess(cardLimits = cardLimits)
            is LcenState.Error -> showSaveError(throwable = state.asError())
            else -> Unit
        }
    }

    private fun logSaveError(throwable: Throwable) {
        Timber.e(throwable, "save card limits error")
    }

    private fun postEvent(event: Event) {
        eventsQueue.offer(event)
    }

    private fun setState(state: CardLimitsViewState) {
        this.state = state
    }

    // Saving is allowed only when the limits differ from the saved ones and all periods are valid
    private fun validateState(state: CardLimitsViewState): CardLimitsViewState {
        // If the initial domain list equals the validated list converted back, isChanged is false
        // and the button stays off even when all periods are valid. If one day period is invalid,
        // the button stays off even with changes. A missing day or month period counts as valid.
        val validatedCardLimits = cardLimitsValidator.validate(cardLimits = state.cardLimits)
        val isChanged = state.cardLimitsInitial != validatedCardLimits.fromUiEntity()
        val isValid = validatedCardLimits.all { cardLimit ->
            cardLimit.dayPeriod?.isValid() ?: true && cardLimit.monthPeriod?.isValid() ?: true
        }

        return state.copy(
            cardLimits = validatedCardLimits,
            areCardLimitsChanged = isChanged,
            saveButtonState = state.saveButtonState.copy(isEnabled = isChanged && isValid)
        )
    }

    /**
     * A null amount is passed through to setAmount as it is. Only the period whose type matches
     * periodType changes, and only within limits of limitType.
     */
    fun changePeriodLimitAmountRequested(
        limitType: CardLimitType,
        periodType: CardLimitPeriodType,
        amount: Long?
    ) {
        val newCardLimits = currentState()
            .cardLimits
            .modifyEachIf({ it.type == limitType }) { it.run {
                copy(
                    dayPeriod = dayPeriod
                        ?.let { period -> period.modifyIf(period.type == periodType) { setAmount(amount, resourceReader) } },
                    monthPeriod = monthPeriod
                        ?.let { period -> period.modifyIf(period.type == periodType) { setAmount(amount, resourceReader) } }
                )
            } }

        setState(state = validateState(state = currentState().copy(cardLimits = newCardLimits)))
    }

    /**
     * Mirrors the amount change, but toggles whether the matching period is enabled, then
     * revalidates.
     */
    fun enablePeriodLimitRequested(
        limitType: CardLimitType,
        periodType: CardLimitPeriodType,
        isEnabled: Boolean
    ) {
        val newCardLimits = currentState()
            .cardLimits
            .modifyEachIf({ it.type == limitType }) { it.run {
                copy(
                    dayPeriod = dayPeriod
                        ?.let { period -> period.modifyIf(period.type == periodType) { setEnabled(isEnabled, resourceReader) } },
                    monthPeriod = monthPeriod
                        ?.let { period -> period.modifyIf(period.type == periodType) { setEnabled(isEnabled, resourceReader) } }
                )
            } }

        setState(state = validateState(state = currentState().copy(cardLimits = newCardLimits)))
    }

    /**
     * A locked or unchanged set of limits exits straight to the card screen; otherwise the exit
     * confirmation screen is shown so unsaved edits are not dropped silently.
     */
    fun exitRequested() {
        if (currentState().areCardLimitsLocked || !currentState().areCardLimitsChanged) {
            navigator.popToCardScreen()
        } else {
            navigator.pushCardLimitsExitScreen()
        }
    }

    /**
     * Toggles expansion of the matching limit. Collapsing it posts HideKeyboard so no input stays
     * focused inside a hidden section.
     */
    fun expandCardLimitRequested(limitType: CardLimitType) {
        val newCardLimits = currentState()
            .cardLimits
            .modifyEachIf({ it.type == limitType }) { it.run {
                copy(isExpanded = !isExpanded).also { newCardLimit ->
                    if (!newCardLimit.isExpanded) postEvent(HideKeyboard)
                }
            } }

        setState(state = validateState(state = currentState().copy(cardLimits = newCardLimits)))
    }

    /**
     * Sets the forbidden flag on the limit and both of its periods, and posts HideKeyboard when
     * the limit becomes forbidden.
     */
    fun forbidCardLimitRequested(limitType: CardLimitType, isForbidden: Boolean) {
        val newCardLimits = currentState()
            .cardLimits
            .modifyEachIf({ it.type == limitType }) { it.run {
                copy(
                    isForbidden = isForbidden,
                    dayPeriod = dayPeriod?.setForbidden(isForbidden = isForbidden, resourceReader = resourceReader),
                    monthPeriod = monthPeriod?.setForbidden(isForbidden = isForbidden, resourceReader = resourceReader)
                ).also { newCardLimit -> if (newCardLimit.isForbidden) postEvent(HideKeyboard) }
            } }
            // Forbidding all operations makes the other limits non-modifiable
            .modifyEachIf({ it.type != limitType && limitType == CardLimitType.ALL_OPERATIONS }) { it.run {
                // With ALL_OPERATIONS forbidden, every other limit and its periods become
                // non-modifiable; un-forbidding it sets them modifiable again.
                copy(
                    isModifiable = !isForbidden,
                    dayPeriod = dayPeriod?.copy(isModifiable = !isForbidden),
                    monthPeriod = monthPeriod?.copy(isModifiable = !isForbidden)
                )
            } }

        setState(state = validateState(state = currentState().copy(cardLimits = newCardLimits)))
    }

    fun infoRequested() {
        navigator.pushCardLimitsInfoScreen()
    }

    /**
     * Reloads through the same path as the first load, so limits and baseline are both replaced,
     * dropping any unsaved edits.
     */
    fun retryRequested() {
        loadCardLimits()
    }

    fun saveCardLimitsRequested() {
        // The list is converted once here and the same snapshot goes both to the request and to
        // handleSaveResult as the future baseline.
        val cardLimits = currentState().cardLimits.fromUiEntity()

        // Stream errors are only logged; a failed save reported as an Error state goes through
        // showSaveError instead.
        autoDispose(
            saveCardLimits(cardId = cardId(), cardLimits = cardLimits)
                .subscribe(
                    { lcenState -> handleSaveResult(cardLimits, lcenState) },
                    { throwable -> logSaveError(throwable) }
                )
        )
    }
}
