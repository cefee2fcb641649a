/*
 * Drives the offer confirmation screen: it loads one offer, lets the user pick a funding source
 * and edit dates, then either declines the offer or sends it on to the contract screen. Loading
 * runs as a chain: the offer arrives, the view state is built from it, then sources and schemes
 * load. Sending runs in this order: save changes if there are any, load the status, wait for
 * acceptance if the status asks for it, and finally open the contract. Every handler reads and
 * writes one shared view state held in offerConfirm. Any failure either raises an error event or
 * pushes an error result screen, and both paths clear the modal progress first.
 */
package com.zalsavel.feature.offers.confirm.presentation

import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.asContent
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.DetailedOffer.StatusOffer
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.confirm.domain.CheckStatusOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.GetStatusInteractor
import com.zalsavel.feature.offers.confirm.presentation.model.OfferUiEntity
import com.zalsavel.feature.offers.confirm.presentation.model.uiMapper
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.details.domain.GetSchemesInteractor
import com.zalsavel.feature.offers.details.domain.GetSourcesInteractor
import com.zalsavel.feature.offers.details.domain.SaveChangesOfferInteractor
import com.zalsavel.feature.offers.details.domain.model.ChangesOffer
import com.zalsavel.feature.offers.details.presentation.offerSourceId
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.joda.time.DateTime

class OfferConfirmViewModel @Inject constructor(
    getOffer: GetOfferInteractor,
    private val offerId: String,
    private val resourceReader: ResourceReader,
    private val navigator: LocalOfferConfirmNavigator,
    private val getStatus: GetStatusInteractor,
    private val getSources: GetSourcesInteractor,
    private val getSchemes: GetSchemesInteractor,
    private val declineOffer: DeclineOfferInteractor,
    private val checkStatusOffer: CheckStatusOfferInteractor,
    private val saveChangesOffer: SaveChangesOfferInteractor
) : BaseViewModel() {

    /**
     * Set once from the loaded offer and never changed after that.
     */
    val offerUi = MutableLiveData<OfferUiEntity>()

    val offerConfirm = MutableLiveData<OfferConfirmViewState>()
    /**
     * Backed by offerConfirm through delegate. Handlers read it, so it is only usable after
     * onOfferLoaded has assigned offerConfirm.
     */
    private var state by delegate(offerConfirm)

    /**
     * Kept so that onStatusChecked can stop the acceptance check once acceptance has been
     * reported.
     */
    private var acceptSubscription: Disposable? = null

    init {
        // If the offer fails to load, the screen is left for the products screen and nothing else
        // starts.
        autoDispose(getOffer(offerId).subscribe(::onOfferLoaded, ::onOfferLoadFailed))
    }

    fun onBackPressed() {
        navigator.popToProductsScreen()
    }

    fun onChangeIssueDate(dateTime: DateTime) {
        setState(OfferConfirmViewStateController.offerIssueDateUpdated(newIssueDate = dateTime, state = state))
    }

    fun onChangePaymentDate(dateTime: DateTime) {
        setState(OfferConfirmViewStateController.offerConfirmPaymentDateUpdated(currentState = state, dateTime = dateTime))
    }

    /**
     * Wrapped in modalProgress, so the modal shows while the decline runs and hides on success or
     * error. On success the user is taken back to products.
     */
    fun onDeclineOffer() {
        autoDispose(
            modalProgress(declineOffer(offerId))
                .subscribe(::popToProducts, ::showError)
        )
    }

    fun onProductPickerToggle() {
        setState(
            state.copy(
                pickerState = state.pickerState.toggle()
            )
        )
    }

    /**
     * When a new issue date message is present, the user is shown that message instead of sending.
     * Otherwise sending proceeds directly.
     */
    fun onReadContract() {
        val newIssueDate = state.showNewIssueDateMessage
        when {
            newIssueDate == null -> onSendRequested()
            else -> eventsQueue.offer(ChangeIssueDateMessage(message = newIssueDate))
        }
    }

    fun onRetryLoadSources() {
        loadSources()
    }

    fun onSendRequested() {
        // Does nothing unless the sources are loaded as content.
        if (state.isContentSource()) {
            val data = OfferConfirmViewStateController.getData(state, offerId)
            when {
                // When getData returns null, the contract opens straight away. Otherwise the
                // changes are saved first, and that leads on to loadStatus.
                data == null -> navigateToContract()
                else -> saveChanges(data)
            }
        }
    }

    fun onSourcePicked(productId: String) {
        setState(
            state.copy(
                pickerState = state.pickerState.pick(productId)
            )
        )
    }

    private fun checkChangeStatus() {
        // The copy is built but never applied to the state
        state.copy(showModalProgress = true)
        // Reached when the status is CHANGE_WAITING. Each result goes to onStatusChecked, which
        // stops waiting once acceptance is reported.
        acceptSubscription = autoDispose(
            checkStatusOffer(offerId)
                .subscribe(::onStatusChecked, ::showError)
        )
    }

    private fun loadSources() {
        autoDispose(
            getSources()
                .subscribe(::onSourcesLoaded, ::showError)
        )
        // Schemes are requested alongside sources, without waiting for the sources to load.
        loadSchemes()
    }

    private fun loadSchemes() {
        autoDispose(
            getSchemes()
                .subscribe({ setState(state.copy(sources = it)) }, ::showError)
        )
    }

    private fun loadStatus() {
        // Records the currently picked source before the status request goes out.
        setState(
            state.copy(
                currentSourceId = state.selectedSourceId()
            )
        )
        autoDispose(
            getStatus(offerId)
                .subscribe(::onStatusLoaded, ::showError)
        )
    }

    private fun modalProgress(completable: Completable): Completable {
        // Shows the modal on subscribe. doOnEvent hides it on both completion and error.
        return completable
            .doOnSubscribe(::onModalSubscribed)
            .doOnEvent { onModalDone() }
    }

    private fun navigateToContract() {
        hideProgress()
        navigator.pushContractScreen(
            offerId,
            state.pickerState.currentItemId.orEmpty()
        )
    }

    private fun onModalDone() {
        setState(state.copy(showModalProgress = false))
    }

    private fun onModalSubscribed(disposable: Disposable) {
        setState(state.copy(showModalProgress = true))
    }

    private fun onOfferLoaded(detailedOffer: DetailedOffer) {
        val offerSettings = detailedOffer.offerSettings
        // An offer without settings cannot be mapped, so a generic error screen is shown instead.
        if (offerSettings == null) {
            navigator.pushErrorResultScreen(
                message = resourceReader.getString(R.string.error_common)
            )
        } else {
            val newState = uiMapper(
                offer = detailedOffer,
                settings = offerSettings,
                resourceReader = resourceReader
            )
            // Both LiveData values are set before loadSources, because the handlers that follow
            // read state.
            offerUi.value = newState.offerUiEntity
            offerConfirm.value = newState
            loadSources()
        }
    }

    private fun onOfferLoadFailed(error: Throwable) {
        // The error itself is dropped; the user is only taken back to products.
        navigator.popToProductsScreen()
    }

    private fun onSourcesLoaded(productsList: LcenState<out List<BankProduct>>) {
        setState(
            state.copy(
                button = state.button.copy(
                    isEnabled = productsList.isContent() && productsList.asContent().isNotEmpty()
                ),
                pickerState = productsList.toPickerDefaultState(
                    resourceReader = resourceReader,
                    currentItemSelector = {
                            val accountId = state.offerSettings.source?.id.orEmpty()
                            firstOrNull { accountId == it.offerSourceId }
                            ?.run { bankProductUiMapper(this, resourceReader) }
                            ?: first()
                                .run { bankProductUiMapper(this, resourceReader) }
                        },
                    emptyMessageProvider = { resourceReader.getString(R.string.offer_details_empty_products) },
                    errorMessageProvider = { resourceReader.getString(R.string.transfers_sources_error) }
                )
            )
        )
        // Runs as a second write so that selectedSourceId reads the picker state set just above.
        setState(
            oldState = state.copy(
                currentSourceId = state.selectedSourceId()
            )
        )

        // An empty content list also leads to the error result screen. Error and loading states do
        // not trigger this.
        if (productsList.asContentOrNull()?.isEmpty() == true) {
            showErrorResource(R.string.offer_details_sources_empty_error)
        }
    }

    private fun onSaveFailed(throwable: Throwable) {
        // Uses the throwable's message when there is one, and a generic string otherwise.
        showErrorMessage(throwable.message ?: resourceReader.getString(R.string.something_wrong))
    }

    private fun onSaveSubscribed(disposable: Disposable) {
        setState(state.copy(showModalProgress = true))
    }

    private fun onStatusChecked(hasAccepted: Boolean) {
        // A false result changes nothing, and the subscription stays active.
        if (hasAccepted) {
            acceptSubscription?.dispose()
            navigateToContract()
        }
    }

    /**
     * The parameter shadows the state property, so state inside this method refers to the status
     * result.
     */
    private fun onStatusLoaded(state: LcenState<*>) {
        if (state is LcenState.Content) {
            when ((state.value as DetailedOffer).status) {
                // CHANGE_WAITING waits for acceptance, ERROR shows the offer's statusValue (an
                // empty string if absent), and every other status opens the contract.
                StatusOffer.CHANGE_WAITING -> checkChangeStatus()
                StatusOffer.ERROR ->
                    showErrorMessage(
                        state.value.statusValue.orEmpty()
                    )

                else -> navigateToContract()
            }
        } else if (state is LcenState.Error) {
            // Other LcenState kinds, such as loading, are ignored.
            showError(state.value as Throwable)
        }
    }

    private fun popToProducts() = navigator.popToProductsScreen()

    /**
     * The modal shows on subscribe. On completion loadStatus runs, and on failure onSaveFailed
     * shows the message screen.
     */
    private fun saveChanges(offer: ChangesOffer) {
        autoDispose(
            saveChangesOffer(offer)
                .doOnSubscribe(::onSaveSubscribed)
                .subscribe(::loadStatus, ::onSaveFailed)
        )
    }

    // Its own JVM name: the state property's setter already takes setState.
    @JvmName("applyState")
    private fun setState(oldState: OfferConfirmViewState) {
        state = oldState
    }

    private fun showError(throwable: Throwable) {
        // Error messages go out as one-off events, while showErrorMessage and showErrorResource
        // push a screen instead.
        hideProgress()
        throwable.message
            ?.also { eventsQueue.offer(ErrorMessageEvent(it)) }
            ?: eventsQueue.offer(
                ErrorMessageEvent(R.string.error_something_went_wrong)
            )
    }

    private fun showErrorMessage(errorMessage: String) {
        hideProgress()
        navigator.pushErrorResultScreen(errorMessage)
    }

    private fun showErrorResource(@StringRes messageRes: Int) {
        hideProgress()
        navigator.pushErrorResultScreen(
            message = resourceReader.getString(messageRes)
        )
    }

    private fun hideProgress() {
        // Writes the state only when the modal is actually showing, which avoids an extra state
        // update.
        if (state.showModalProgress) {
            setState(state.copy(showModalProgress = false))
        }
    }

}
