/*
 * Builds the card reissue info screen from three sources keyed by arguments.productId: a live card
 * stream, a one-shot card fetch and a reissue office fetch. Each source copies its part into one
 * CardReissueInfoViewState held in stateLive, and each public LiveData is a distinct-until-changed
 * projection of that state. Text fields are paired with the merged card and office fetch states so
 * the view can render each field alongside the combined loading status.
 */
package com.zalsavel.feature.cardreissue.presentation.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.lcen.mergeWith
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.card.presentation.mapper.toUiEntity
import com.zalsavel.feature.cardreissue.domain.FetchReissueOfficeInteractor
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator
import com.zalsavel.feature.cardreissue.presentation.info.mapper.toAddress
import com.zalsavel.feature.cardreissue.presentation.info.mapper.toUiEntity
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.date.formatDate
import javax.inject.Inject
import timber.log.Timber

internal class CardReissueInfoViewModel @Inject constructor(
    private val arguments: CardReissueInfoFragmentArgs,
    private val navigator: LocalCardReissueNavigator,
    private val getCardLive: GetCardLiveInteractor,
    private val fetchReissueOffice: FetchReissueOfficeInteractor,
    private val fetchCard: FetchCardInteractor,
) : BaseViewModel() {

    private val stateLive = MutableLiveData(initialState())

    /**
     * Reads and writes go through stateLive, so each assignment below is what the mapped LiveData
     * streams observe.
     */
    private var state by stateLive.delegate()

    /**
     * distinctUntilChanged drops re-emissions when only unrelated fields change; for example, a
     * theme update leaves this value equal and silent.
     */
    val lcenStateLive: LiveData<LcenState<Unit>> = Transformations.distinctUntilChanged(
        Transformations.map(stateLive) { it.fetchCardState.mergeWith(it.fetchOfficeState) }
    )

    val themeLive: LiveData<CardThemeUiEntity?> = Transformations.distinctUntilChanged(
        Transformations.map(stateLive) { it.theme }
    )

    /**
     * Pairing with the merged fetch state lets the view tell a not-yet-loaded null date from one
     * that stays null after loading.
     */
    val reissueDateLive: LiveData<Pair<String?, LcenState<Unit>>> = Transformations.distinctUntilChanged(
        Transformations.map(stateLive) { it.reissueDate to it.fetchCardState.mergeWith(it.fetchOfficeState) }
    )

    val termLive: LiveData<Pair<String?, LcenState<Unit>>> = Transformations.distinctUntilChanged(
        Transformations.map(stateLive) { it.term to it.fetchCardState.mergeWith(it.fetchOfficeState) }
    )

    val officeAddressLive: LiveData<Pair<String?, LcenState<Unit>>> = Transformations.distinctUntilChanged(
        Transformations.map(stateLive) { it.officeAddress to it.fetchCardState.mergeWith(it.fetchOfficeState) }
    )

    /**
     * Subscriptions start at construction, in this order: live card updates, then office fetch,
     * then card fetch.
     */
    init {
        observeCard()
        loadOffice()
        loadCard()
    }

    private fun initialState() = CardReissueInfoViewState(
        lcenState = LcenState.None,
        theme = null,
        reissueDate = null,
        term = null,
        officeAddress = null,
        fetchCardState = LcenState.None,
        fetchOfficeState = LcenState.None,
        point = null
    )

    private fun loadCard() {
        autoDispose(fetchCard(arguments.productId, skipCache = false)
            .subscribe({ state = state.copy(fetchCardState = it) }, Timber::e))
    }

    private fun loadOffice() {
        autoDispose(fetchReissueOffice(arguments.productId)
            .subscribe({ fetchOffice ->
                state = state.copy(fetchOfficeState = fetchOffice.mapContentUnit())
                // Loading and error emissions update only fetchOfficeState, so address and point
                // keep their last Content values; a Content emission produces two separate state
                // updates.
                if (fetchOffice is LcenState.Content) {
                    state = state.copy(
                        officeAddress = fetchOffice.value.toAddress(),
                        point = fetchOffice.value.toUiEntity()
                    )
                }
            }, Timber::e))
    }

    private fun observeCard() {
        autoDispose(getCardLive(arguments.productId)
            .subscribe({ onCardLoaded(it) }, { onCardError(it) }))
    }

    private fun onCardLoaded(card: Card) {
        // reissueDate is null when the card has no reissue request or the request has no
        // createDate.
        state = state.copy(
            theme = card.designId.toUiEntity(card.isOpenCardBonusAvailable),
            reissueDate = card.reissue.request?.createDate?.let { formatDate(it) },
            term = card.reissue.term
        )
    }

    /**
     * Only logs, leaving state untouched, so theme, date and term keep their previous values.
     */
    private fun onCardError(e: Throwable) {
        Timber.e(e, "get card error for bank product id ${arguments.productId}")
    }

    /**
     * Does nothing until an office Content emission has set point.
     */
    fun officeLocationRequested() {
        state.point?.let { office ->
            navigator.pushOfficeLocationScreen(officeRdmId = office.rdmId)
        }
    }
}
