/*
 * Drives the virtual-card offer details screen from one immutable OfferVirtualDetailsViewState,
 * which every handler replaces with an edited copy through setState. On creation it loads the card
 * and offer for args.offerId, builds the state with uiMapper and logs a screen view; on failure it
 * only raises showError. Field edits, selections and amount changes ask statesDelegate for the new
 * field list and its validity, and the LiveData streams each expose one slice of the state.
 */
package com.zalsavel.feature.offers.virtual.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler
import com.zalsavel.feature.offers.contract.presentation.toAnalyticsProperties
import com.zalsavel.feature.offers.virtual.domain.GetVirtualCardAndOfferInteractor
import com.zalsavel.feature.offers.virtual.domain.SaveVirtualCardInteractor
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.showcase.CardOrderFieldDelegate
import com.zalsavel.uicomponent.showcase.entities.AdditionalInfoUiEntity
import com.zalsavel.uicomponent.showcase.entities.CardOrderFieldUiEntity
import io.reactivex.Single
import javax.inject.Inject

class OfferVirtualDetailsViewModel @Inject constructor(
    getCard: GetVirtualCardAndOfferInteractor,
    analyticsHandler: OffersAnalyticsHandler,
    private val resourceReader: ResourceReader,
    private val args: OfferVirtualDetailsFragmentArgs,
    private val statesDelegate: CardOrderFieldDelegate,
    private val saveVirtualCard: SaveVirtualCardInteractor,
    private val navigator: LocalOfferVirtualDetailsNavigator
) : BaseViewModel() {

    private val stateData = MutableLiveData(initialState())
    private var state: OfferVirtualDetailsViewState by delegate(stateData)

    /**
     * Each stream maps the whole state to one part and drops repeated values, so changing one part
     * does not re-deliver the others.
     */
    val head: LiveData<Head> = stateData.map { it.head }.distinctUntilChanged()
    val error: LiveData<Boolean> = stateData.map { it.showError }.distinctUntilChanged()
    val isValid: LiveData<Boolean> = stateData.map { it.isValid }.distinctUntilChanged()
    val progress: LiveData<Boolean> = stateData.map { it.showModalProgress }.distinctUntilChanged()
    /**
     * Fields and message travel as one Pair, so a change in either re-emits both.
     */
    val cardOrderFields = stateData.map { it.cardOrderFields to it.message }.distinctUntilChanged()

    init {
        // Progress turns on at subscribe and off when the Single finishes; on success the mapped
        // state replaces the whole current state, while an error keeps the current state and only
        // sets showError.
        autoDispose(
            getCard(args.offerId).modalProgress()
                .subscribe({
                    val (offer, card) = it
                    setState(uiMapper(card, offer, resourceReader, statesDelegate))
                    analyticsHandler.onCardDetailsScreenViewed(offer.toAnalyticsProperties())
                }, { setState(currentState().copy(showError = true)) })
        )
    }

    /**
     * Until the load succeeds the screen has the localized head strings, zero rate and amount, no
     * fields and an invalid form.
     */
    private fun initialState() = OfferVirtualDetailsViewState(
        showModalProgress = false,
        rate = 0.0,
        head = Head(
            resourceReader.getString(R.string.offer_virtual_title),
            resourceReader.getString(R.string.offer_virtual_credit)
        ),
        message = null,
        isValid = false,
        amountLimit = 0,
        showError = false,
        card = null,
        cardOrderFields = emptyList()
    )

    private fun currentState(): OfferVirtualDetailsViewState = state

    /**
     * Renamed on the JVM so it does not clash with the setter generated for the delegated state
     * property.
     */
    @JvmName("applyState")
    private fun setState(state: OfferVirtualDetailsViewState) {
        this.state = state
    }

    /**
     * doOnEvent runs on both success and error, so the progress flag is cleared whichever way the
     * Single ends.
     */
    private fun <T> Single<T>.modalProgress(): Single<T> =
        doOnSubscribe { setState(currentState().copy(showModalProgress = true)) }
            .doOnEvent { _, _ -> setState(currentState().copy(showModalProgress = false)) }

    fun addFromRequested() {
        // A null input map becomes empty, so a missing holderName is sent as an empty string.
        val inputs = statesDelegate.getInputs().orEmpty()
        // The save receives amountLimit divided by 100 while the form screen receives the
        // undivided amountLimit, e.g. 150000 saves 1500 and pushes 150000.
        autoDispose(
            saveVirtualCard(
                currentState().rate,
                args.offerId,
                inputs["holderName"].orEmpty(),
                currentState().amountLimitWithoutCents()
            ).modalProgress()
                .subscribe(
                    { navigator.pushFormScreen(args.offerId, currentState().amountLimit) },
                    {
                        // Falls back to a generic localized message when the throwable carries
                        // none.
                        navigator.pushErrorScreen(
                            it.message
                                ?: resourceReader.getString(R.string.error_something_went_wrong)
                        )
                    }
                )
        )
    }

    fun additionalInfoRequested(additionalInfo: AdditionalInfoUiEntity) {
        eventsQueue.offer(ShowAdditionalInfo(additionalInfo))
    }

    /**
     * Stores the raw amount as amountLimit; isDataValid is called only after getUpdatedAmount, so
     * the delegate is asked once it has seen the new amount.
     */
    fun amountChange(amount: Long) {
        val state = currentState()
        val updatedAmount = statesDelegate.getUpdatedAmount(amount)
        setState(
            state.copy(
                isValid = statesDelegate.isDataValid(),
                amountLimit = amount,
                cardOrderFields = updatedAmount
            )
        )
    }

    fun externalLinkRequested(externalLink: String) {
        eventsQueue.offer(ShowExternalLink(externalLink))
    }

    fun openUrlRequested(url: String) {
        eventsQueue.offer(OpenUrl(url))
    }

    fun optionSelected(position: Int, code: String) {
        val state = currentState()
        val updatedBySelect = statesDelegate.getUpdatedBySelect(position, code)
        setState(
            state.copy(
                isValid = statesDelegate.isDataValid(),
                cardOrderFields = updatedBySelect
            )
        )
    }

    fun selectOptionRequested(position: Int) {
        // Only Select fields open the option dialog; a null from getItemAt or any other field type
        // is ignored.
        when (val item: CardOrderFieldUiEntity? = statesDelegate.getItemAt(position)) {
            is CardOrderFieldUiEntity.Select ->
                eventsQueue.offer(
                    ShowSelectOption(
                        position,
                        item.dialogTitle,
                        item.selectedCode,
                        statesDelegate.getAvailableOptions(item)
                    )
                )
            else -> Unit
        }
    }

    /**
     * Same order as the other edits: the delegate updates its fields first, then validity is read,
     * then one new state is set.
     */
    fun textInputChanged(position: Int, text: String) {
        val state = currentState()
        val updatedByInput = statesDelegate.getUpdatedByInput(position, text)
        setState(
            state.copy(
                isValid = statesDelegate.isDataValid(),
                cardOrderFields = updatedByInput
            )
        )
    }
}
