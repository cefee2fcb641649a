/*
 * Drives a screen that shows an offer's contract document and lets the user sign it. Construction
 * loads the offer, and its result fills the view state, starts the contract download, and may
 * start a product-title lookup and a virtual-card tariff lookup. Every change goes through the
 * state property, which publishes a copied OfferContractViewState to offerContract, while one-off
 * messages and file actions go to eventsQueue. failedRequest records which request to repeat on
 * retry, and clearing the model clears the downloaded contract.
 */
package com.zalsavel.feature.offers.contract.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.isVirtualCard
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler
import com.zalsavel.feature.offers.analytics.entity.CardVirtualAnalyticsProperties
import com.zalsavel.feature.offers.contract.domain.ClearDownloadedContractInteractor
import com.zalsavel.feature.offers.contract.domain.ContractSignInteractor
import com.zalsavel.feature.offers.contract.domain.DownloadContractInteractor
import com.zalsavel.feature.offers.contract.domain.GetProductInteractor
import com.zalsavel.feature.offers.contract.presentation.model.FailedRequest
import com.zalsavel.feature.offers.contract.presentation.model.offerContractUiMapper
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.list.domain.FetchOffersInteractor
import com.zalsavel.feature.offers.showcase.domain.GetVirtualCardsInteractor
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.ProductType
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.showcase.uiEntityMapper
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject
import timber.log.Timber

internal class OfferContractViewModel @Inject constructor(
    getOffer: GetOfferInteractor,
    private val args: OfferContractFragmentArgs,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val getProduct: GetProductInteractor,
    private val fetchOffers: FetchOffersInteractor,
    private val contractSign: ContractSignInteractor,
    private val analyticsHandler: OffersAnalyticsHandler,
    private val downloadContract: DownloadContractInteractor,
    private val clearDownloadedContract: ClearDownloadedContractInteractor,
    private val navigator: LocalOfferContractNavigator,
    private val getVirtualCards: GetVirtualCardsInteractor
) : BaseViewModel() {

    /**
     * Built from the loaded offer and null until it arrives, so sign-related analytics before then
     * are skipped.
     */
    private var analyticsProperties: CardVirtualAnalyticsProperties? = null

    val offerContract = MutableLiveData(createInitialState())

    /**
     * Reads and writes go through offerContract, so each assignment of a copied state is published
     * to observers.
     */
    private var state by delegate(offerContract)

    init {
        // Subscription is tied to the model's lifetime through autoDispose, and no other request
        // starts before the offer arrives.
        autoDispose(getOffer(args.offerId).subscribe(::onOfferLoaded, ::onOfferError))
    }

    private fun onOfferLoaded(offer: DetailedOffer) {
        // Amount prefers offerSettings.amount in the offer's currency, so a settings amount of
        // 5000 gives Money(5000, offer currency), and otherwise uses the offer's own money.
        // Read-only mode uses the signed contract URL and other modes the unsigned one, with a
        // missing URL becoming empty.
        state = state.copy(
                amount = offer.offerSettings?.amount?.let { Money(it, offer.money.currency) } ?: offer.money,
                offer = offerContractUiMapper(offer),
                fileUrl = if (args.readOnly) offer.offerSettings?.contractUrlSigned.orEmpty() else offer.offerSettings?.contractUrl.orEmpty())
        // Must come after the copy above, because the download reads state.fileUrl.
        downloadContract()

        // Offers already in DONE group status skip the product-title lookup.
        if (offer.groupStatus != DetailedOffer.GroupStatusOffer.DONE) {
            loadProductTitle()
        }
        analyticsProperties = offer.toAnalyticsProperties()
        if (offer.isVirtualCard) {
            // A missing card tariff is passed on as an empty string.
            loadVirtualCardTariff(offer.id, offer.cardTariff ?: "")
        }
    }

    private fun onOfferError(e: Throwable) {
        postEvent(ErrorMessageEvent(e.message ?: ""))
    }

    private fun loadProductTitle() {
        // Without a product id in the arguments no lookup is made and sourceTitle stays empty.
        val productId = args.productId ?: return
        getProduct(productId)
            .subscribe({ optionalSource ->
                val source: SchemeSource? = optionalSource.toNullable()
                val title = source?.product?.let {
                    // For a card the templated title is wrapped again with the card's number part,
                    // which falls back to empty if the product is not a Card.
                    val title = resourceReader.getString(R.string.offer_result_template, it.title)
                    if (source?.type == ProductType.CARD) {
                        resourceReader.getString(R.string.offer_result_template_message, title, (it as? Card)?.cardNumberPart.orEmpty())
                    } else {
                        title
                    }
                }
                // An absent source or product sets the title to empty, and failures are only
                // logged.
                state = state.copy(sourceTitle = title.orEmpty())
            }, Timber::e)
            .also { disposable -> autoDispose(disposable) }
    }

    private fun loadVirtualCardTariff(offerId: String, cardTariff: String) {
        getVirtualCards(offerId, cardTariff)
            .subscribe({ lcenState ->
                if (lcenState is LcenState.Content) {
                    // Only Content emissions change the view, while loading and error states are
                    // ignored. The tariff URL comes from the first available product of the first
                    // mapped card.
                    uiEntityMapper(lcenState.value, resourceReader).firstOrNull()
                        ?.let { virtualCard ->
                            this.state.run {
                                // If either list is empty the chain yields null and state is not
                                // reassigned.
                                virtualCard.availableProducts.firstOrNull()
                                    ?.let { copy(offer = offer?.copy(tariffUrl = it["tariffUrl"].toString())) }
                            }?.let { state = it }
                        }
                }
            }, Timber::e)
            .also { disposable -> autoDispose(disposable) }
    }

    /**
     * Shows the modal progress on subscribe and hides it on both success and error.
     */
    private fun <T> Single<T>.modalProgress(): Single<T> =
        doOnSubscribe(::showLoading).doOnEvent { _, _ -> hideLoading() }

    /**
     * Starts with no offer, an empty URL and title, a zero amount and no file, which onOfferLoaded
     * later fills in.
     */
    private fun createInitialState(): OfferContractViewState = OfferContractViewState(
            failedRequest = null,
            offer = null,
            fileUrl = "",
            sourceTitle = "",
            showModalProgress = false,
            amount = ZERO_MONEY,
            file = null)

    private fun downloadContract() {
        // Uses whatever URL is in state at call time, which is also what a retry downloads again.
        downloadContract(state.fileUrl)
            .modalProgress()
            .subscribe(::onContractDownloaded, ::onContractDownloadError)
            .also { disposable -> autoDispose(disposable) }
    }

    private fun onContractDownloadError(e: Throwable) {
        state = state.copy(failedRequest = FailedRequest.CONTRACT_REQUEST)
        postEvent(ErrorMessageEvent(e.message ?: ""))
    }

    private fun onContractDownloaded(file: File?) {
        // A null file is treated as a failed contract request, like an error, so a retry repeats
        // the download.
        if (file == null) {
            state = state.copy(failedRequest = FailedRequest.CONTRACT_REQUEST)
            postEvent(ErrorMessageEvent(R.string.error_common))
        } else {
            state = state.copy(file = file)
        }
    }

    private fun showLoading(disposable: Disposable) {
        state = state.copy(showModalProgress = true)
    }

    private fun hideLoading() {
        state = state.copy(showModalProgress = false)
    }

    private fun onSignResult(it: LcenState<*>) {
        // Progress follows the sign stream, shown while Loading is emitted and hidden for any
        // other state.
        state = state.copy(showModalProgress = it.isLoading())
        when (it) {
            is LcenState.Content -> {
                // Refreshes the offers list in the background, ignoring its result and only
                // logging errors.
                autoDispose(
                        fetchOffers(true)
                                .scheduleIoToUi(threadScheduler)
                                .subscribe({}, Timber::e)
                )

                navigator.pushResultSuccessScreen(
                        resourceReader.getString(R.string.offer_result_success_text),
                        state.offer?.isVirtualCard ?: false,
                        analyticsProperties?.cardCreditOfferId.orEmpty()
                )
            }
            is LcenState.Error -> {
                state = state.copy(failedRequest = FailedRequest.SIGN_REQUEST)
                val error = it.value
                var analyticsError: CardVirtualAnalyticsProperties? = null
                // The analytics error is reported only for virtual-card offers failing with a
                // ServerException, and only once analytics properties exist.
                if (state.offer?.isVirtualCard == true && error is ServerException) {
                    analyticsError = analyticsProperties?.copy(errorType = error.code, errorText = error.message)
                }
                if (analyticsError != null) {
                    analyticsHandler.onCardCreditError(analyticsError)
                }
                // The error screen is pushed for every Error state, whether or not analytics were
                // sent.
                navigator.pushResultErrorScreen(resourceReader.getString(R.string.offer_contract_message_error))
            }
            else -> Unit
        }
    }

    private fun onSignError(e: Throwable) {
        // A failure of the stream itself, unlike an emitted Error state, leaves failedRequest
        // unchanged.
        state = state.copy(showModalProgress = false)
        navigator.pushResultErrorScreen(resourceReader.getString(R.string.offer_contract_message_error))
    }

    private fun postEvent(event: ErrorMessageEvent) {
        eventsQueue.offer(event)
    }

    fun contractSaved() {
        state = state.copy(offer = state.offer?.copy(isContractSaved = true))
    }

    fun onBackPressed() {
        navigator.pop(args.readOnly)
    }

    override fun onCleared() {
        // Clears the downloaded contract when the model goes away, before the base class's own
        // cleanup.
        clearDownloadedContract()
        super.onCleared()
    }

    fun onContinueClicked() {
        eventsQueue.offer(HideContract)
    }

    fun onContractSign() {
        // Virtual-card offers are signed without an amount, and others send the amount chosen in
        // onOfferLoaded.
        contractSign(
                offerId = args.offerId,
                amount = if (state.offer?.isVirtualCard == true) null else state.amount
        ).subscribe(::onSignResult, ::onSignError)
            .also { disposable -> autoDispose(disposable) }

        // Screen-view analytics fire on every sign attempt, retries included, once offer
        // properties exist.
        analyticsProperties?.let(analyticsHandler::onCardGrantedOtpScreenViewed)
    }

    fun onRetryClick() {
        // Anything other than a failed sign, including no recorded failure, retries the download.
        when (state.failedRequest) {
            FailedRequest.SIGN_REQUEST -> onContractSign()
            FailedRequest.CONTRACT_REQUEST -> downloadContract()
            else -> downloadContract()
        }
    }

    fun onSaveClicked() {
        // Save and send do nothing until a contract file has been downloaded.
        state.file?.let { eventsQueue.offer(SaveDocument(it)) }
    }

    fun onSendClicked() {
        state.file?.let { eventsQueue.offer(SendDocument(it)) }
    }
}
