/*
 * Holds the state of a card-renaming screen and exposes selected fields of it as LiveData. All
 * state lives in one CardRenameViewState inside stateLiveData, and reduceState replaces it with a
 * modified copy. The current title comes from a live card stream started in init, typed text
 * arrives through newNameEntered, and rename submits the typed name and reports success through
 * eventsQueue.
 */
package com.zalsavel.feature.cardrename.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.domain.RenameCardInteractor
import timber.log.Timber
import javax.inject.Inject

class CardRenameViewModel @Inject constructor(
    private val renameCard: RenameCardInteractor, bankProductIdArgument: String,
    getCardLive: GetCardLiveInteractor
) : BaseViewModel() {

    private val bankProductId: String = bankProductIdArgument
    private val stateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate = stateLiveData.delegate()
    /**
     * Reads and writes of state are routed through the delegate built from stateLiveData.
     */
    private var state: CardRenameViewState by stateDelegate

    /**
     * Each mapped stream emits only when its own field changes, so typing does not re-notify
     * cardName observers.
     */
    private val buttonEnabledLiveData =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.isButtonEnabled })
    private val cardNameLiveData =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.cardName })
    private val showModalProgressLiveData =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.showModalProgress })
    private val cardNameMaxLengthLiveData =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.cardNameMaxLength })

    val cardName: LiveData<String?> = cardNameLiveData
    val cardNameMaxLength: LiveData<Int> = cardNameMaxLengthLiveData
    val showModalProgress: LiveData<Boolean> = showModalProgressLiveData
    val isButtonEnabled: LiveData<Boolean> = buttonEnabledLiveData

    init {

        // Every card emission overwrites cardName, but isButtonEnabled is not recomputed until the
        // next newNameEntered call; stream errors are only logged.
        autoDispose(
            getCardLive(bankProductIdArgument).subscribe(
                { card -> reduceState { copy(cardName = card.title) } },
                { Timber.e(it) }
            )
        )
    }

    private fun createInitialState(): CardRenameViewState = CardRenameViewState(
        showModalProgress = false,
        cardName = null,
        newCardName = "",
        isButtonEnabled = false,
        cardNameMaxLength = 70
    )

    private fun reduceState(function: CardRenameViewState.() -> CardRenameViewState) {
        state = state.function()
    }

    fun newNameEntered(newName: String) {
        // Enabled only for a non-blank name that differs from the current title; with title
        // "Travel", input "Travel" or "  " disables it, and with a null title any non-blank input
        // enables it.
        reduceState { copy(newCardName = newName, isButtonEnabled = newName.isNotBlank() && newName != cardName) }
    }

    fun rename() {
        // Skips the request when the typed name equals the current title.
        if (state.cardName == state.newCardName) return
        autoDispose(
            renameCard(bankProductId, state.newCardName).subscribe({ renameCardState ->
                reduceState { copy(showModalProgress = renameCardState.isLoading()) }
                if (renameCardState.isContent()) {
                    // The message event is queued before CardRenamedEvent, so it is delivered
                    // first.
                    eventsQueue.offer(MessageEvent(R.string.card_renamed_successfully_message))
                    eventsQueue.offer(CardRenamedEvent)
                }
            }, { Timber.e(it) })
        )
    }
}
