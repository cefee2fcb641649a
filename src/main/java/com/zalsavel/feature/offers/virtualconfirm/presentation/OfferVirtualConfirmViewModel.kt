/*
 * Drives the confirmation screen of a virtual credit card offer. Creating the view model starts
 * the one load of the card and offer. On success that load fills offer for the UI, keeps the raw
 * pair in loaded and enables the action button, which starts disabled. The contract and commission
 * actions read those values and do nothing before they arrive; declining needs only offerId and
 * reports analytics only once loaded is set. Screen state changes go through state one copy at a
 * time, and one-off requests go to eventsQueue.
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor
import com.zalsavel.feature.offers.contract.presentation.toAnalyticsProperties
import com.zalsavel.feature.offers.virtual.domain.GetVirtualCardAndOfferInteractor
import com.zalsavel.feature.offers.virtualconfirm.presentation.model.OfferVirtualUiEntity
import com.zalsavel.feature.offers.virtualconfirm.presentation.model.uiMapper
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import javax.inject.Inject

/**
 * The accepted virtual credit card offer: its card and terms, the commissions' explanations, the
 * way on to the card's contract, and declining the offer.
 */
internal class OfferVirtualConfirmViewModel @Inject constructor(
    private val getVirtualCardAndOffer: GetVirtualCardAndOfferInteractor,
    private val offerId: String,
    private val resourceReader: ResourceReader,
    private val declineOffer: DeclineOfferInteractor,
    private val analyticsHandler: OffersAnalyticsHandler,
    private val navigator: LocalOfferVirtualConfirmNavigator
) : BaseViewModel() {

    val offer = MutableLiveData<OfferVirtualUiEntity>()
    /**
     * The button starts disabled, and only a successful load enables it.
     */
    private val stateLiveData = MutableLiveData(
        OfferVirtualConfirmViewState(
            showModalProgress = false,
            showError = false,
            actionButton = ActionButtonViewState(resourceReader.getString(R.string.offer_contract_continue_button), isEnabled = false)
        )
    )
    val liveState: LiveData<OfferVirtualConfirmViewState> = stateLiveData
    private var state by stateLiveData.delegate()
    /**
     * Stays null until the load succeeds; onReadContract and the decline analytics depend on it.
     */
    private var loaded: Pair<DetailedOffer, AvailableCard>? = null

    init {
        load()
    }

    private fun load() {
        // Progress shows while loading and hides on success and on error alike, since doOnEvent
        // runs for both. A failure shows the error and leaves the button disabled.
        getVirtualCardAndOffer(offerId)
            .doOnSubscribe { state = state.copy(showModalProgress = true, showError = false) }
            .doOnEvent { _, _ -> state = state.copy(showModalProgress = false) }
            .subscribe({ (detailedOffer, card) ->
                loaded = detailedOffer to card
                offer.value = uiMapper(card, detailedOffer, resourceReader)
                state = state.copy(actionButton = state.actionButton.copy(isEnabled = true))
                analyticsHandler.onCardConfirmScreenViewed(detailedOffer.toAnalyticsProperties())
            }, {
                state = state.copy(showError = true)
            })
            .autoDispose()
    }

    fun onBackPressed() = navigator.popToProductsScreen()

    /** The card's contract opens for the card that the offer grants. */
    fun onReadContract() {
        // Nothing happens before the load, because the contract needs the card's id.
        val (_, card) = loaded ?: return
        navigator.pushContractScreen(offerId, card.id.toString())
    }

    fun termsRequested() {
        eventsQueue.offer(ShowTermsUrl(resourceReader.getString(R.string.offer_contract_terms_first_link)))
    }

    fun issueAnnualRequested() {
        // No dialog is requested before the UI data is loaded; a missing title or message becomes
        // an empty string.
        val entity = offer.value ?: return
        eventsQueue.offer(ShowAnnualCommission(entity.issueAnnualTitle.orEmpty(), entity.issueAnnualMessage.orEmpty()))
    }

    fun issueCommissionRequested() {
        val entity = offer.value ?: return
        // Uses the same event type as the annual commission, only with the commission's title and
        // message.
        eventsQueue.offer(ShowAnnualCommission(entity.issueCommissionTitle.orEmpty(), entity.issueCommissionMessage.orEmpty()))
    }

    /** A declined offer leaves the list and the client goes back to the products; a failure shows its message. */
    fun onDeclineOffer() {
        declineOffer(offerId)
            .doOnSubscribe { state = state.copy(showModalProgress = true) }
            .doOnEvent { state = state.copy(showModalProgress = false) }
            .subscribe({
                // The analytics event needs the loaded offer, so a decline made before loading
                // finishes is not reported.
                loaded?.first?.let { analyticsHandler.onCardCreditDeclinedByUser(it.toAnalyticsProperties()) }
                navigator.popToProductsScreen()
            }, { error ->
                navigator.pushErrorResultScreen(error.message ?: resourceReader.getString(R.string.offer_contract_message_error))
            })
            .autoDispose()
    }
}
