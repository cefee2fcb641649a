/*
 * Connects the attach-card screen to the domain layer, with a single AttachCardViewState as its
 * data. Field events from the view and scanned NFC cards go through AttachCardStateController and
 * then checkAllFieldsCorrect before being stored. Bank info arrives once and is merged into the
 * content. The NFC streams are observed only when a feature flag is on. Attaching builds an
 * AttachCardTransferInfo from the current state, shows loading while the Completable runs, and
 * reports success through the state or failure through the events queue. Navigation and one-off UI
 * events go through the navigator and the eventsQueue.
 */
package com.zalsavel.feature.attached.card.add.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.filter
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.add.domain.AttachCardAddInteractor
import com.zalsavel.feature.attached.card.add.domain.AttachCardBankInfoInteractor
import com.zalsavel.feature.attached.card.add.domain.GetScannedNfcCardInteractor
import com.zalsavel.feature.attached.card.add.domain.NfcAvailabilityInteractor
import com.zalsavel.feature.attached.card.add.domain.model.AttachCardTransferInfo
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.library.date.toAttachCardExpiryDateFormat
import com.zalsavel.library.nfc.entity.NfcState
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

class AttachCardViewModel @Inject internal constructor(
    private val navigator: LocalAttachCardNavigator,
    private val attachCardAddInteractor: AttachCardAddInteractor,
    private val bankInfoInteractor: AttachCardBankInfoInteractor,
    private val nfcAvailabilityInteractor: NfcAvailabilityInteractor,
    private val scannedNfcCardInteractor: GetScannedNfcCardInteractor,
    private val transferEventSender: TransferEventSender
) : BaseViewModel() {

    private val stateController = AttachCardStateController()

    private val stateLiveData = MutableLiveData(AttachCardViewState.DEFAULT)

    /**
     * The view never sees the initial DEFAULT value, and states equal to the previous one are
     * suppressed.
     */
    val viewState: LiveData<AttachCardViewState> = stateLiveData
        .filter { it != AttachCardViewState.DEFAULT }
        .map { it }
        .distinctUntilChanged()

    /**
     * Reads and assignments of state go through this delegate on stateLiveData, so each copy below
     * becomes a new emitted value.
     */
    private var state by stateLiveData.delegate()

    init {
        observeBankInfo()

        // With the flag off, nfcAvailability keeps its value from DEFAULT, and scanCardRequested
        // decides from that.
        if (Features.scanNfcInAttachCard.flipperPointIsEnabled()) {
            observeNfcState()
        }
    }

    /**
     * Every content change goes through here, so the button's enabled flag is recomputed on each
     * update.
     */
    private fun updateContent(content: AttachCardContent) {
        setContent(stateController.checkAllFieldsCorrect(content))
    }

    private fun attachCard(info: AttachCardTransferInfo) {
        // The subscription is disposed with the view model; loading is set on subscribe and
        // cleared on either outcome.
        autoDispose(
            info
                .let(attachCardAddInteractor::invoke)
                .applyLoadingState()
                .subscribe(::onAttachSuccess, ::onAttachFailure)
        )
    }

    private fun onAttachSuccess() {
        state = state.copy(isAttachSuccess = true)
    }

    private fun onAttachFailure(e: Throwable) {
        // The throwable is not shown; the user always gets the same attach-error message.
        showAttachError()
    }

    private fun observeBankInfo() {
        autoDispose(
            bankInfoInteractor()
                .subscribe(::onBankInfoLoaded, ::showBankInfoError)
        )
    }

    private fun onBankInfoLoaded(list: List<LegacyBankInfo>) {
        // Merges the list into the latest content instead of replacing it, so any fields entered
        // before loading are kept.
        updateContent(stateController.banksInfoLoaded(state.content, list))
    }

    private fun showBankInfoError(e: Throwable) {
        eventsQueue.offer(
            e.message?.let { ErrorMessageEvent(it) } ?: ErrorMessageEvent(R.string.error_something_went_wrong)
        )
    }

    private fun showAttachError() {
        eventsQueue.offer(ErrorMessageEvent(R.string.attach_card_add_error))
    }

    private fun observeNfcState() {
        autoDispose(
            nfcAvailabilityInteractor()
                .subscribe({ state = state.copy(nfcAvailability = it) }, Timber::e)
        )

        autoDispose(
            scannedNfcCardInteractor()
                .subscribe({
                    // Closes the scan menu first, then feeds the scanned data through the same
                    // handlers as typing, marked complete, so the Luhn and expiry checks still
                    // apply.
                    eventsQueue.offer(DismissCardScanMenu)
                    onCardNumberEntered(it.cardNumber, true)
                    onValidityEntered(it.expiryDate.toAttachCardExpiryDateFormat(), true)
                }, Timber::e)
        )
    }

    private fun setContent(content: AttachCardContent) {
        state = state.copy(content = content)
    }

    private fun Completable.applyLoadingState(): Completable {
        return this
            .doOnSubscribe(::onLoadingStarted)
            .doOnEvent(::onLoadingFinished)
    }

    private fun onLoadingStarted(disposable: Disposable) {
        state = state.copy(loading = true)
    }

    private fun onLoadingFinished(e: Throwable?) {
        state = state.copy(loading = false)
    }

    fun cameraCardScanRequested() {
        navigator.scanCard()
    }

    fun enableNfcRequested() {
        navigator.openNfcSettings()
    }

    fun nfcCardScanRequested() {
        navigator.scanNfcCard()
    }

    fun onAttachCard() {
        val source = state.content.source
        // Month and year come from the stored validity field, not from the view, so the attach
        // request uses the last state the controller produced.
        val (month, year) = source.validity.expiredDate()
        attachCard(
            AttachCardTransferInfo(
                payerCardNumber = source.number.number,
                payerCardExpirationMonth = month,
                payerCardExpirationYear = year,
                name = state.content.name,
            )
        )
        // The analytics event is sent with a fixed screen name once the attach call has been
        // started.
        transferEventSender.onTransferButtonClick("AttachCardFragment")
    }

    fun onCardNameEntered(value: String) {
        updateContent(
            stateController.nameEntered(state.content, value)
        )
    }

    /**
     * isCorrect is passed on as the "all digits entered" flag, which lets the controller go on to
     * the Luhn check.
     */
    fun onCardNumberEntered(cardNumber: String, isCorrect: Boolean) {
        updateContent(
            stateController.numberEntered(state.content, cardNumber, isCorrect)
        )
    }

    fun onCardNumberUnfocused(cardNumber: String) {
        updateContent(
            stateController.numberUnfocused(state.content, cardNumber)
        )
    }

    /**
     * isCorrect is passed on as the "fully entered" flag, which switches the controller from
     * partial status to the pattern and expiry checks.
     */
    fun onValidityEntered(validity: String, isCorrect: Boolean) {
        updateContent(
            stateController.validityEnter(state.content, validity, isCorrect)
        )
    }

    fun scanCardRequested() {
        // No NFC support goes straight to the camera, NFC turned off asks the user to enable it,
        // and NFC turned on offers the scan menu.
        val event = when (state.nfcAvailability) {
            is NfcState.NotSupported -> ScanCardWithCamera
            is NfcState.NotEnabled -> ShowEnableNfcDialog
            is NfcState.Enabled -> ShowCardScanMenu
        }
        eventsQueue.offer(event)
    }

}
