/*
 * Drives the card reissue confirmation screen by subscribing, at creation, to four interactors:
 * the selected office, the cardholder name, the reissue term and the reissue info text. The name
 * and term lookups use the product id from the fragment arguments. Each result is folded into one
 * immutable view state by copying the current state with a single field replaced. Three LiveData
 * views derive their values from that state and emit only when those values change. On
 * confirmation, each reissue status is stored, and the accepted screen is pushed once content
 * arrives.
 */
package com.zalsavel.feature.cardreissue.presentation.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.gojuno.koptional.Optional
import com.gojuno.koptional.rxjava2.filterSome
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.Point
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardreissue.domain.GetCardReissueInfoInteractor
import com.zalsavel.feature.cardreissue.domain.GetCardholderNameInteractor
import com.zalsavel.feature.cardreissue.domain.GetReissueTermInteractor
import com.zalsavel.feature.cardreissue.domain.ReissueCardInteractor
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator
import com.zalsavel.feature.cardreissue.presentation.confirmation.mapper.toAddress
import com.zalsavel.feature.selection.city.domain.GetSelectedCityInteractor

import javax.inject.Inject

import timber.log.Timber

class CardReissueRequestConfirmationViewModel @Inject constructor(
    private val arguments: CardReissueRequestConfirmationFragmentArgs,
    private val navigator: LocalCardReissueNavigator,
    private val getSelectedCityInteractor: GetSelectedCityInteractor,
    private val getCardholderName: GetCardholderNameInteractor,
    private val getCardReissueInfo: GetCardReissueInfoInteractor,
    private val reissueCard: ReissueCardInteractor,
    private val getReissueTerm: GetReissueTermInteractor
) : BaseViewModel() {

    /**
     * Starts with a non-null initial state, so the derived LiveData have a value to map before any
     * interactor responds.
     */
    private val stateLive = MutableLiveData(createInitialState())

    /**
     * Reads and writes of state go through the delegate built on stateLive, which is the single
     * place the view state is kept.
     */
    private var state by stateLive.delegate()

    /**
     * Emits only when the term or its info text changes: a new cardholder name produces an equal
     * (term, info) pair, so distinctUntilChanged suppresses it.
     */
    val reissuePeriodLive: LiveData<Pair<String?, String?>> = Transformations.distinctUntilChanged(
        Transformations.map(stateLive) { it.reissuePeriod to it.reissuePeriodInfo }
    )

    /**
     * The pair holds the office address first and the cardholder name second.
     */
    val detailsLive: LiveData<Pair<String?, String?>> = Transformations.distinctUntilChanged(
        Transformations.map(stateLive) { it.officeAddress to it.cardholderName }
    )

    val reissueStateLive: LiveData<LcenState<Unit>> = Transformations.distinctUntilChanged(
        Transformations.map(stateLive) { it.reissueState }
    )

    init {
        subscribeSelectedOffice()
        subscribeCardholderName()
        subscribeReissuePeriod()
        subscribeReissuePeriodInfo()
    }

    private fun createInitialState(): CardReissueRequestConfirmationViewState {
        // The arguments are positional: address, name, period, status LcenState.None and period
        // info.
        return CardReissueRequestConfirmationViewState(null, null, null, LcenState.None, null)
    }

    private fun subscribeCardholderName() {
        getCardholderName(arguments.productId)
            .subscribe(
                this::onCardholderNameLoaded,
                this::logCardholderNameError
            )
            .autoDispose()
    }

    private fun onCardholderNameLoaded(cardholderName: String?) {
        // Copying the current state keeps the fields set by the other subscriptions, and a null
        // name clears only this field.
        setState(state.copy(cardholderName = cardholderName))
    }

    private fun logCardholderNameError(throwable: Throwable) {
        Timber.e(throwable, "get cardholder name error")
    }

    private fun subscribeSelectedOffice() {
        // filterSome drops empty Optionals, so having no selected city leaves the previous address
        // in place instead of clearing it.
        getSelectedCityInteractor()
            .filterSome()
            .map { it.selectedOffice }
            .subscribe(
                this::onOfficeSelected,
                this::logSelectedCityError
            )
            .autoDispose()
    }

    private fun onOfficeSelected(office: Point.Office) {
        setState(state.copy(officeAddress = office.toAddress()))
    }

    private fun logSelectedCityError(throwable: Throwable) {
        Timber.e(throwable, "get selected reissue city error")
    }

    private fun subscribeReissuePeriodInfo() {
        getCardReissueInfo()
            .subscribe(
                this::onReissuePeriodInfoReceived,
                Timber::e
            )
            .autoDispose()
    }

    private fun onReissuePeriodInfoReceived(reissuePeriodInfo: String?) {
        setState(state.copy(reissuePeriodInfo = reissuePeriodInfo))
    }

    private fun subscribeReissuePeriod() {
        getReissueTerm(arguments.productId)
            .subscribe(
                this::onReissuePeriodLoaded,
                this::logReissuePeriodError
            )
            .autoDispose()
    }

    private fun onReissuePeriodLoaded(reissuePeriod: Optional<String>) {
        // An empty Optional becomes null, which clears any term shown earlier.
        setState(state.copy(reissuePeriod = reissuePeriod.toNullable()))
    }

    private fun logReissuePeriodError(throwable: Throwable) {
        Timber.e(throwable, "get selected reissue city error")
    }

    @JvmName("applyState")
    private fun setState(newState: CardReissueRequestConfirmationViewState) {
        state = newState
    }

    fun reissueConfirmed() {
        // Each call starts a new request. Errors are only logged, leaving the last stored status
        // unchanged.
        reissueCard(arguments.productId)
            .subscribe(
                {
                    // Every emitted status is stored, but only LcenState.Content triggers
                    // navigation, which passes the same product id on.
                    setState(state.copy(reissueState = it))
                    if (it is LcenState.Content) {
                        navigator.pushApplicationAcceptedScreen(arguments.productId)
                    }
                },
                Timber::e
            )
            .autoDispose()
    }
}
