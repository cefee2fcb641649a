/*
 * Holds the open-card screen state and answers its clicks. Creating it starts loading right away,
 * and the state begins as Loading. The result is mapped to UI entities and stored as content, or
 * as an error on failure. Advantage clicks become dialog events in eventsQueue, and button clicks
 * go to the navigator.
 */
package com.zalsavel.feature.opencard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardorderv2.showcase.presentation.CardShowcaseEvent
import com.zalsavel.feature.opencard.domain.GetOpenCardInteractor
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class AirBackOpenCardViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val getOpenCardInteractor: GetOpenCardInteractor,
    private val navigator: LocalAirBackOpenCardNavigator,
) : BaseViewModel(), OpenCardActionsReceiver {

    private val stateLiveData = MutableLiveData(createLoadingState())
    private var state by delegate(stateLiveData)

    /**
     * Identity map then distinctUntilChanged, so an assignment equal to the previous state emits
     * nothing and does not re-render.
     */
    val viewState: LiveData<AirBackOpenCardViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })

    init {
        loadOpenCard()
    }

    private fun createLoadingState(): AirBackOpenCardViewState {
        return AirBackOpenCardViewState(LcenState.Loading)
    }

    private fun loadOpenCard() {
        // Success replaces lcenState with the mapped entities. Failure wraps the throwable in
        // Error. Copy keeps every other state field unchanged.
        autoDispose(
            getOpenCardInteractor()
                .map { it.mapToUiEntity(resourceReader) }
                .subscribe(
                    { state = state.copy(lcenState = it) },
                    { state = state.copy(lcenState = LcenState.Error(it)) }
                )
        )
    }

    override fun onDescriptionRequested(uiEntity: OpenCardAdvantagesUiEntity) {
        val externalLink = uiEntity.advantageUiEntity.externalLink
        // An external link takes priority over additional text. If both are null, the click does
        // nothing.
        if (externalLink != null) {
            eventsQueue.offer(CardShowcaseEvent.ShowBrowserDialog(externalLink))
        } else {
            val additionalUiEntity = uiEntity.advantageUiEntity.additionalUiEntity
            if (additionalUiEntity != null) {
                eventsQueue.offer(
                    CardShowcaseEvent.ShowAdditionalDialog(
                        additionalUiEntity.title,
                        additionalUiEntity.description
                    )
                )
            }
        }
    }

    override fun onOpenCardOrderRequested(cardId: Int) {
        navigator.pushGetCreditCardScreen(cardId)
    }

}
