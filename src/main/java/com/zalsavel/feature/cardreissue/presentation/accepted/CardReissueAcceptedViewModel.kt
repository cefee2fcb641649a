/*
 * Runs the screen shown after a card reissue is accepted. It watches the card for the given
 * product id, asks for a fetch, and decides what pressing continue does. Each card update is
 * merged into one view state held in LiveData, and the background image URL is exposed from it.
 * Cancelling, a block that completes, or continuing while blocking isn't offered all call
 * finishCardReissue. Continuing while blocking is offered queues a dialog event instead.
 */
package com.zalsavel.feature.cardreissue.presentation.accepted

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.BlockCardInteractor
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.cardreissue.R
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class CardReissueAcceptedViewModel @Inject constructor(
    private val arguments: CardReissueAcceptedFragmentArgs,
    private val navigator: LocalCardReissueNavigator,
    private val blockCard: BlockCardInteractor,
    getCardLive: GetCardLiveInteractor,
    fetchCard: FetchCardInteractor,
    resourceReader: ResourceReader
) : BaseViewModel() {

    private val stateLive = MutableLiveData(initialState())
    private var state by stateLive.delegate()
    /**
     * Observers are notified only when the URL itself changes, not when other state fields change.
     */
    val cardBackgroundImageUrlLive: LiveData<String?> =
        stateLive.map { it.cardBackgroundImageUrl }.distinctUntilChanged()

    init {
        // Blocking is offered only when the card is blocked neither by the user nor by the bank.
        // Errors are only logged, so the state keeps its last values.
        autoDispose(getCardLive(arguments.productId)
            .subscribe({ card ->
                state = state.copy(
                    offerBlockCard = !(card.isBlockedByUser || card.isBlockedByBank),
                    blockCardDialogTitle = resourceReader.getString(
                        R.string.card_reissue_block_suggest_dialog_title,
                        card.title
                    ),
                    cardBackgroundImageUrl = card.cardShowcaseImageUrl
                )
            }, { e ->
                Timber.e(e, "get card error for bank product id ${arguments.productId}")
            })
        )
        // The outcome is only logged.
        autoDispose(fetchCard(
            arguments.productId,
            true
        ).subscribe({ Timber.i("Fetch card success.") }, Timber::e))
    }

    /**
     * Until the first card arrives, blocking isn't offered, so continue ends the flow at once.
     */
    private fun initialState() = CardReissueAcceptedViewState(
        offerBlockCard = false,
        blockCardDialogTitle = null,
        cardBackgroundImageUrl = null
    )

    fun continueRequested() {
        if (state.offerBlockCard) {
            // If offerBlockCard is true but there is no title yet, the call does nothing.
            state.blockCardDialogTitle?.let { blockCardDialogTitle ->
                eventsQueue.offer(
                    CardReissueAcceptedEvent.ShowBlockCardDialog(
                        blockCardDialogTitle
                    )
                )
            }
        } else {
            navigator.finishCardReissue()
        }
    }

    fun blockCardCancelled() {
        navigator.finishCardReissue()
    }

    fun blockCardRequested() {
        autoDispose(blockCard(arguments.productId).subscribe({
            // Only a Content result shows the success message. Any other result still ends the
            // flow, while a stream error is only logged and the flow doesn't end.
            when (it) {
                is LcenState.Content ->
                    eventsQueue.offer(getCardBlockedSuccessfullyMessageEvent())
                else -> Unit
            }

            navigator.finishCardReissue()
        }, Timber::e))
    }
}
