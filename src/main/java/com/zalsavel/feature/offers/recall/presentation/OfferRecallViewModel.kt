/*
 * Drives the offer recall screen: on creation it loads the offer by args.offerId, maps it into the
 * view state, then fetches a phone number and puts it into the phone input. All screen state lives
 * in one MutableLiveData, and every change goes through updateState, which reduces the current
 * state and pushes the result. The user edits the phone through updatePhone and submits with
 * callbackRequested. That sends the phone digits to acceptOffer under a modal progress flag, then
 * queues a success event and navigates back to products. Failures become ErrorMessageEvents on
 * eventsQueue.
 */
package com.zalsavel.feature.offers.recall.presentation

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.onNext
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.recall.domain.AcceptOfferInteractor
import com.zalsavel.feature.offers.recall.domain.GetPhoneInteractor
import com.zalsavel.feature.offers.recall.presentation.analytics.OfferAnalyticsSender
import com.zalsavel.feature.offers.recall.presentation.model.uiMapper
import com.zalsavel.library.phone.extractPhoneDigits
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import javax.inject.Inject

class OfferRecallViewModel @Inject constructor(
    getOffer: GetOfferInteractor,
    resourceReader: ResourceReader,
    private val args: OfferRecallFragmentArgs,
    private val getPhone: GetPhoneInteractor,
    private val acceptOffer: AcceptOfferInteractor,
    private val analyticsSender: OfferAnalyticsSender,
    private val navigator: LocalOfferRecallNavigator
) : BaseViewModel() {

    private val offerRecallData = MutableLiveData(
        OfferRecallViewState.empty(resourceReader.getString(R.string.offer_details_phone_number))
    )

    /**
     * Emits only when offerRecallUi changes by equality, so a phone edit that copies the state
     * with the same offerRecallUi does not re-emit offerUi.
     */
    private val offerUiData = offerRecallData.map { it.offerRecallUi }.distinctUntilChanged()
    val offerRecall: MutableLiveData<OfferRecallViewState>
        get() = offerRecallData

    val offerUi: LiveData<OfferRecallUi>
        get() = offerUiData

    private val stateDelegate = delegate(offerRecallData)

    /**
     * Current view state, read through the delegate over offerRecallData; reducers and
     * callbackRequested read it here instead of keeping their own copy.
     */
    private val state by stateDelegate

    init {
        autoDispose(
            getOffer.invoke(args.offerId)
                .subscribe({ offer ->
                               offerRecall.onNext(uiMapper(state, offer))
                               // Phone loading starts only after the offer arrives; if getOffer
                               // fails, handleError runs and no phone is requested.
                               loadPhone()
                               analyticsSender.initParam(offer)
                           }, { handleError(it) })
        )
    }

    private fun loadPhone() {
        autoDispose(
            getPhone()
                .subscribe({ phone ->
                               updateState {
                                   // The same formatted phone goes into both formattedPhone and
                                   // the input text, keeping the two in step, and any modal
                                   // progress is cleared.
                                   copy(
                                       showModalProgress = false,
                                       formattedPhone = phone.formatPhone(),
                                       textInputViewState = textInputViewState.copy(
                                           text = phone.formatPhone()
                                       )
                                   )
                               }
                           }, { handleError(it) })
        )
    }

    /**
     * Shows modal progress while the Completable runs: true on subscribe, false afterwards,
     * because doOnEvent fires on both completion and error.
     */
    @SuppressLint("CheckResult")
    private fun Completable.modalProgress(): Completable =
        doOnSubscribe { updateState { copy(showModalProgress = true) } }
            .doOnEvent { updateState { copy(showModalProgress = false) } }

    private fun updateState(reduce: OfferRecallViewState.() -> OfferRecallViewState?) {
        // A reducer that returns null leaves the state unchanged and emits nothing.
        reduce(state)?.let(offerRecall::onNext)
    }

    private fun handleError(error: Throwable) {
        // Prefers the throwable's own message; a null message falls back to the generic error
        // string.
        val event = error.message?.let(::ErrorMessageEvent)
            ?: ErrorMessageEvent(R.string.error_something_went_wrong)

        eventsQueue.offer(event)
    }

    fun callbackRequested() {

        // The formatted value, as shown in the masked input, is reduced to digits before it is
        // sent.
        val phone = state.formattedPhone.extractPhoneDigits()

        autoDispose(
            acceptOffer.invoke(args.offerId, phone)
                .modalProgress()
                .subscribe({
                               analyticsSender.onRecallClicked()
                               eventsQueue.offer(ShowSuccessMessage())
                               navigator.popToProducts()
                           }, {
                               // Acceptance failures always show the fixed offer error text, never
                               // the throwable's message as handleError would.
                               eventsQueue.offer(ErrorMessageEvent(R.string.offer_details_error_message))
                           })
        )
    }

    fun navigateBackRequested() {
        navigator.popToProducts()
    }

    fun updatePhone(phone: String) {
        // Identical text produces no new state, so offerRecall is left untouched.
        if (phone != state.formattedPhone) {
            updateState {
                copy(
                    formattedPhone = phone,
                    textInputViewState = textInputViewState.copy(text = phone)
                )
            }
        }
    }
}
