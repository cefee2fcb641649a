/*
 * Drives a screen that sends a credit form or card request for one offer as soon as the view model
 * is created, then shows the outcome. The send runs under a modal progress flag. On success it
 * loads the offer and also updates the offer status, which switches the screen to its result view
 * and may navigate to confirmation. Every change replaces one immutable state held in sendFrom,
 * and the text and button LiveData are derived from it.
 */
package com.zalsavel.feature.offers.send.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler
import com.zalsavel.feature.offers.contract.presentation.toAnalyticsProperties
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.send.domain.SendCreditFormInteractor
import com.zalsavel.feature.offers.send.domain.UpdateOffersStatusInteractor
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

internal class SendCreditFormViewModel @Inject constructor(
    resourceReader: ResourceReader,
    private val getOfferInteractor: GetOfferInteractor,
    private val fragmentArgs: SendCreditFormFragmentArgs,
    private val navigator: LocalSendFormNavigator,
    private val sendCreditFormInteractor: SendCreditFormInteractor,
    private val analyticsHandler: OffersAnalyticsHandler,
    private val updateOffersStatusInteractor: UpdateOffersStatusInteractor
) : BaseViewModel() {

    /**
     * The initial state picks its texts by fragmentArgs.isCard and starts with no result, no error
     * and an empty application id.
     */
    val sendFrom = MutableLiveData(createViewState(fragmentArgs.isCard, resourceReader))
    private var state by sendFrom.delegate()

    /**
     * distinctUntilChanged keeps these from re-emitting when only other fields change, for example
     * when showModalProgress toggles.
     */
    val textError: LiveData<String> = sendFrom.map { it.textError }.distinctUntilChanged()
    val buttonName: LiveData<String> = sendFrom.map { it.buttonName }.distinctUntilChanged()

    /**
     * The send starts on construction, so the first attempt needs no trigger from the screen.
     */
    init {
        dataSendRequested()
    }

    private fun createViewState(isCard: Boolean, reader: ResourceReader): SendCreditFormViewState {
        return SendCreditFormViewState(
            textError = reader.getString(if (isCard) R.string.offer_send_card_error_text else R.string.credit_form_send_error_text),
            buttonName = reader.getString(if (isCard) R.string.offer_send_card_to_details else R.string.offer_result_button),
            isResult = false,
            showError = false,
            applicationId = "",
            showNextSteps = false,
            showCheckingData = false,
            showModalProgress = false,
            isFocusGroupOfCreditByEfr = false
        )
    }

    private fun onDataSent() {
        loadOffer()
    }

    /**
     * The throwable is ignored: any failure switches to the error result and hides both the
     * next-steps and checking-data sections.
     */
    private fun onSendError(e: Throwable) {
        state = state.copy(isResult = true, showError = true, showNextSteps = false, showCheckingData = false)
    }

    /**
     * Passes the application id and focus-group flag currently held in state.
     */
    private fun navigateToConfirmIfSent(shouldNavigate: Boolean) {
        if (shouldNavigate) {
            navigator.pushConfirmScreen(fragmentArgs.offerId, state.applicationId, state.isFocusGroupOfCreditByEfr)
        }
    }

    /**
     * Progress turns on at subscription and off on either completion or error, because doOnEvent
     * fires for both.
     */
    private fun Completable.modalProgress(): Completable =
        this.doOnSubscribe { state = state.copy(showModalProgress = true) }
            .doOnEvent { state = state.copy(showModalProgress = false) }

    /**
     * Starts two independent subscriptions. The offer fetch stores the application id, with null
     * becoming empty, and reports card analytics; its errors are only logged. The status update
     * shows the result view as soon as it is subscribed, with next steps for cards and checking
     * data otherwise, and navigates when its emitted flag is true.
     */
    private fun loadOffer() {
        autoDispose(getOfferInteractor(fragmentArgs.offerId)
            .subscribe({ offer ->
                state = state.copy(
                    applicationId = offer.applicationId ?: "",
                    isFocusGroupOfCreditByEfr = offer.isFocusGroupOfCreditByEfr
                )
                if (fragmentArgs.isCard) {
                    analyticsHandler.onCardRequestSentScreenViewed(
                        offer.toAnalyticsProperties(fragmentArgs.amountLimit)
                    )
                }
            }, Timber::e))
        autoDispose(
            updateOffersStatusInteractor(fragmentArgs.offerId)
                .doOnSubscribe { state = state.copy(
                    isResult = true,
                    showError = false,
                    showNextSteps = fragmentArgs.isCard,
                    showCheckingData = !fragmentArgs.isCard
                ) }
                .subscribe(::navigateToConfirmIfSent, ::onStatusUpdateError)
        )
    }

    // A failed status update shows the error result; the send can be repeated from there.
    private fun onStatusUpdateError(e: Throwable) = onSendError(e)

    /**
     * Leaves the flow and returns to the products screen.
     */
    fun cancelRequested() {
        navigator.popToProductsScreen()
    }

    /**
     * Being public, this can repeat the send after an error, and each call adds its own
     * disposable. The third argument is always passed as false.
     */
    fun dataSendRequested() {
        autoDispose(
            sendCreditFormInteractor(fragmentArgs.offerId, fragmentArgs.finalPageNumber, false)
                .modalProgress()
                .subscribe(::onDataSent, ::onSendError)
        )
    }
}
