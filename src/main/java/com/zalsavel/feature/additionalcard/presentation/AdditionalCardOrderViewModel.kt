/*
 * Runs the additional-card order screen: it first checks whether the client may order an
 * additional card, and only when that check reports verified does it load the order info and the
 * main card together and build the form through the field delegate. All screen state sits in one
 * view state that is replaced by a copy on every change and exposed as two deduplicated LiveData
 * streams. Select and order actions read and update the selections held in the field delegate.
 * One-off effects such as dialogs and links go to eventsQueue, and every subscription is passed to
 * autoDispose.
 */
package com.zalsavel.feature.additionalcard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.R
import com.zalsavel.feature.additionalcard.domain.AdditionalCardOrderInteractor
import com.zalsavel.feature.additionalcard.domain.CheckClientCanOrderAdditionalCardInteractor
import com.zalsavel.feature.additionalcard.domain.FetchCardInteractor
import com.zalsavel.feature.additionalcard.domain.GetAdditionalCardsInfoInteractor
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardOrderResult
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardsInfo
import com.zalsavel.feature.additionalcard.presentation.entities.AdditionalInfoUiEntity
import com.zalsavel.feature.additionalcard.presentation.entities.CardOrderFieldUiEntity
import com.zalsavel.feature.additionalcard.presentation.events.OpenUrlEvent
import com.zalsavel.feature.additionalcard.presentation.events.ShowAdditionalCardInfoDialogEvent
import com.zalsavel.feature.additionalcard.presentation.events.ShowAdditionalInfo
import com.zalsavel.feature.additionalcard.presentation.events.ShowErrorDialog
import com.zalsavel.feature.additionalcard.presentation.events.ShowExternalLink
import com.zalsavel.feature.additionalcard.presentation.events.ShowSelectOption
import com.zalsavel.feature.cardorderv2.showcase.domain.entity.CheckClientCanOrderCardResult
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

internal class AdditionalCardOrderViewModel @Inject constructor(
        private val arguments: AdditionalCardOrderFragmentArgs,
        checkClientCanOrderAdditionalCardInteractor: CheckClientCanOrderAdditionalCardInteractor,
        private val getAdditionalCardsInfoInteractor: GetAdditionalCardsInfoInteractor,
        private val fetchCardInteractor: FetchCardInteractor,
        private val additionalCardOrderInteractor: AdditionalCardOrderInteractor,
        private val fieldDelegate: AdditionalCardOrderFieldDelegate,
        private val resourceReader: ResourceReader,
        private val navigator: LocalAdditionalCardNavigator
) : BaseViewModel() {

    /* View state */
    private val viewStateLiveData = MutableLiveData(initialViewState())
    /**
     * Each handler assigns a full copy of the state here, backed by viewStateLiveData, and both
     * public streams are mapped from it.
     */
    private var viewState: AdditionalCardOrderViewState by delegate(viewStateLiveData)

    /**
     * distinctUntilChanged relies on data class equality, so flipping isOrderInProgress alone does
     * not re-emit content to the view.
     */
    val content: LiveData<AdditionalCardContentViewState> = viewStateLiveData
            .map { it.contentViewState }
            .distinctUntilChanged()

    val isOrderInProgress: LiveData<Boolean> = viewStateLiveData
            .map { it.isOrderInProgress }
            .distinctUntilChanged()

    /**
     * The eligibility check starts once, at construction, and nothing else loads until it reports
     * a verified client.
     */
    init {
        autoDispose(checkClientCanOrderAdditionalCardInteractor()
                .subscribe(::handleCheckClientResult, ::handleCheckClientError)
        )
    }

    /**
     * Verified leads to loading the info; an unverified result or an error state shows the dialog
     * with the server title and message, falling back to defaults when these are null; other
     * states such as loading do nothing. For example, unverified content with a title but no
     * message shows that title with the default description.
     */
    private fun handleCheckClientResult(result: LcenState<CheckClientCanOrderCardResult>) {
        val checkResult = result.asContentOrNull()
        if (checkResult?.isVerified == true) {
            fetchAdditionalCardsInfo()

        } else if (checkResult?.isVerified == false || result.isError()) {
            showErrorDialog(checkResult?.title, checkResult?.message)
        }
    }

    private fun handleCheckClientError(throwable: Throwable) {
        showErrorDialog(null, null)
    }

    private fun handleOrderResult(additionalCardOrderResult: LcenState<AdditionalCardOrderResult>) {
        // The flag follows the stream: true while Loading, false once content or an error arrives.
        viewState = viewState.copy(isOrderInProgress = additionalCardOrderResult is LcenState.Loading)
        additionalCardOrderResult.asContentOrNull()?.let {
            navigator.pushAdditionalCardOrderSuccess(it.title, it.infoMessages)
        }
        // An error state supplies only the description, so the title falls back to the default
        // string.
        additionalCardOrderResult.asErrorOrNull()?.let { showErrorDialog(null, it.message) }
    }

    /**
     * The flag is cleared here as well, so a failed stream does not leave the progress indicator
     * running.
     */
    private fun handleOrderError(throwable: Throwable) {
        Timber.e(throwable)
        viewState = viewState.copy(isOrderInProgress = false)
        showErrorDialog(null, null)
    }

    /**
     * combineLatest emits only after both sources have emitted, then again on each later info
     * state, paired with the latest card.
     */
    private fun fetchAdditionalCardsInfo() {
        autoDispose(Observable.combineLatest(
                getAdditionalCardsInfoInteractor(arguments.cardId),
                fetchCardInteractor(arguments.cardId).toObservable(),
                zipToPair())
                .subscribe(::handleInfoAndCard, ::handleInfoError)
        )
    }

    /**
     * When the info state is neither content nor error, such as loading, both branches do nothing
     * and the screen keeps its current state.
     */
    private fun handleInfoAndCard(infoAndCard: Pair<LcenState<AdditionalCardsInfo>, Card>) {
        val info = infoAndCard.first.asContentOrNull()
        val card = infoAndCard.second
        if (info == null) {
            infoAndCard.first.asErrorOrNull()?.let { showErrorDialog(null, it.message) }
        } else {
            showCardInfo(info, card)
        }
    }

    private fun handleInfoError(throwable: Throwable) {
        Timber.e(throwable)
        showErrorDialog(null, null)
    }

    /**
     * The card's currency name is passed to the delegate along with the fields, products and
     * conditions. The more-info dialog is offered after every info emission that carries content.
     */
    private fun showCardInfo(additionalCardsInfo: AdditionalCardsInfo, card: Card) {
        viewState = viewState.copy(
                contentViewState = viewState.contentViewState.copy(
                        additionalCardsInfo = additionalCardsInfo,
                        productViewState = bankProductUiMapper(card, resourceReader),
                        fieldsAndConditions = fieldDelegate.getInitData(
                                additionalCardsInfo.infoBlocks.fields,
                                additionalCardsInfo.availableProducts,
                                additionalCardsInfo.infoBlocks.conditions,
                                card.currency.name)
                )
        )
        showMoreInfo()
    }

    /**
     * A null title or description is replaced by its own default string, so the dialog always has
     * both texts.
     */
    private fun showErrorDialog(title: String?, description: String?) {
        eventsQueue.offer(ShowErrorDialog(
                title = title
                        ?: resourceReader.getString(R.string.additional_card_unavailable_title),
                description = description
                        ?: resourceReader.getString(R.string.additional_card_unavailable_description)
        ))
    }

    fun additionalFieldInfoRequested(additionalInfo: AdditionalInfoUiEntity) {
        eventsQueue.offer(ShowAdditionalInfo(additionalInfo))
    }

    fun externalLinkRequested(externalLink: String) {
        eventsQueue.offer(ShowExternalLink(externalLink))
    }

    /**
     * Every error dialog leads back to the products screen, whichever step failed.
     */
    fun onErrorDialogDismiss() {
        navigator.popToProductsScreen()
    }

    fun openUrlRequested(url: String) {
        eventsQueue.offer(OpenUrlEvent(url))
    }

    /**
     * The delegate returns the recalculated fields, and only fieldsAndConditions is replaced in
     * the content.
     */
    fun optionSelected(selectUiEntity: CardOrderFieldUiEntity.Select, code: String) {
        viewState = viewState.copy(
                contentViewState = viewState.contentViewState.copy(
                        fieldsAndConditions = fieldDelegate.getUpdatedBySelect(selectUiEntity, code)
                )
        )
    }

    fun orderAdditionalCard() {
        // Returns silently without starting an order when the delegate has no selected product.
        val selectedAdditionalCardProduct = fieldDelegate.getSelectedProduct() ?: return

        // Set before subscribing so progress shows at once; handleOrderResult then keeps the flag
        // in step with the order stream.
        viewState = viewState.copy(isOrderInProgress = true)
        autoDispose(
                additionalCardOrderInteractor(
                        mainCardId = arguments.cardId,
                        product = selectedAdditionalCardProduct,
                        selectedOptions = fieldDelegate.getMapOfFieldsAndSelectedValues()
                        ).subscribe(::handleOrderResult, ::handleOrderError)
        )
    }

    /**
     * An unknown field code returns without offering a dialog.
     */
    fun selectOptionRequested(productFieldCode: String) {
        val selectUiEntity = fieldDelegate.getSelectUiEntity(productFieldCode) ?: return
        val availableOptions = fieldDelegate.getAvailableOptions(selectUiEntity)
        eventsQueue.offer(
                ShowSelectOption(
                selectUiEntity = selectUiEntity,
                dialogTitle = selectUiEntity.dialogTitle,
                selectedCode = selectUiEntity.selectedCode,
                options = availableOptions
        ))
    }

    /**
     * Public so the view can reopen the dialog. It offers nothing until info has loaded, or when
     * the info has no moreInfo.
     */
    fun showMoreInfo() {
        viewState.contentViewState.additionalCardsInfo?.moreInfo?.let {
            eventsQueue.offer(ShowAdditionalCardInfoDialogEvent(
                    title = it.title,
                    steps = it.steps
            ))
        }
    }

    /**
     * Starts with empty content and no order running, so the view has a state to render before any
     * data arrives.
     */
    private fun initialViewState(): AdditionalCardOrderViewState = AdditionalCardOrderViewState(
            contentViewState = AdditionalCardContentViewState(
                    additionalCardsInfo = null,
                    productViewState = null,
                    fieldsAndConditions = null
            ),
            isOrderInProgress = false
    )
}
