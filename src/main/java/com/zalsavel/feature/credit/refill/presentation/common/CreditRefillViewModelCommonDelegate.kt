/*
 * Drives the shared state of the credit refill screen. On initialize, transfer data is loaded;
 * content from it loads the last sources and resolves a preselected source through
 * getSourceWithDestination, and the chosen source then loads its last destinations. State changes
 * go through reduceState on the LiveData handed to initialize, and an observer recomputes whether
 * the action button is enabled. The action first fetches a commission, stores it in the state and
 * shows a confirmation; confirming sends the transfer with that stored commission and opens the
 * result screen.
 */
package com.zalsavel.feature.credit.refill.presentation.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsEvent
import com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsHandler
import com.zalsavel.feature.credit.refill.domain.FetchDestinationsInteractor
import com.zalsavel.feature.credit.refill.domain.FetchSourcesInteractor
import com.zalsavel.feature.credit.refill.domain.FetchTransferDataInteractor
import com.zalsavel.feature.credit.refill.domain.GetCommissionInteractor
import com.zalsavel.feature.credit.refill.domain.GetLastDestinationsInteractor
import com.zalsavel.feature.credit.refill.domain.GetLastSourcesInteractor
import com.zalsavel.feature.credit.refill.domain.GetSourceContainsDestinationInteractor
import com.zalsavel.feature.credit.refill.domain.TransferInteractor
import com.zalsavel.feature.credit.refill.domain.entity.CommissionResult
import com.zalsavel.feature.credit.refill.presentation.CreditRefillFragmentArgs
import com.zalsavel.feature.credit.refill.presentation.CreditRefillViewState
import com.zalsavel.feature.credit.refill.presentation.LocalCreditRefillNavigator
import com.zalsavel.feature.credit.refill.presentation.ShowCommissionConfirmation
import com.zalsavel.feature.credit.refill.presentation.hints.CreditRefillViewModelHintsDelegate
import com.zalsavel.feature.credit.refill.presentation.model.commissionErrorEventMapper
import com.zalsavel.feature.credit.refill.presentation.model.toUiEntity
import com.zalsavel.feature.credit.refill.presentation.utils.CreditRefillStateHandler
import com.zalsavel.feature.credit.refill.presentation.utils.CreditRefillViewModelDelegate
import com.zalsavel.feature.credit.refill.presentation.utils.actionWithSourceAndDestination
import com.zalsavel.feature.credit.refill.presentation.utils.reduceState
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.conversion.ConversionFieldStatus
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.asContentOrNull
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.isContent
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import com.redmadrobot.flipper.flipperPointIsEnabled
import timber.log.Timber
import javax.inject.Inject

class CreditRefillViewModelCommonDelegate @Inject constructor(
    private val getLastDestinations: GetLastDestinationsInteractor,
    private val hintsDelegate: CreditRefillViewModelHintsDelegate,
    private val fetchDestinations: FetchDestinationsInteractor,
    private val getLastSources: GetLastSourcesInteractor,
    private val fetchSources: FetchSourcesInteractor,
    private val getCommission: GetCommissionInteractor,
    private val fetchTransferData: FetchTransferDataInteractor,
    private val transfer: TransferInteractor,
    private val getSourceWithDestination: GetSourceContainsDestinationInteractor,
    private val navigator: LocalCreditRefillNavigator,
    private val resourceReader: ResourceReader,
    private val args: CreditRefillFragmentArgs,
    private val analyticsHandler: CreditRefillAnalyticsHandler,
) : BaseViewModel(),
    CreditRefillViewModelDelegate,
    CreditRefillStateHandler,
    CreditRefillCommonActionsReceiver {

    /**
     * Assigned only in initialize, so initialize must run before any other method; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var stateChanges: MutableLiveData<CreditRefillViewState>

    override fun initialize(stateChanges: MutableLiveData<CreditRefillViewState>) {
        this.stateChanges = stateChanges
        hintsDelegate.initialize(stateChanges)
        loadTransferData()

        // updateTransferEnabled itself reduces state. When the new isEnabled equals the old one,
        // the copied state compares equal and distinctUntilChanged filters it out, which keeps the
        // update from feeding itself forever.
        stateChanges.distinctUntilChanged().observeForever { updateTransferEnabled() }
    }

    override fun sourceReloadRequested() {
        // Does the same as loadLastSources but with freshly fetched sources. Non-content emissions
        // on the success path are ignored, and a failure turns the source picker into an Error
        // state with no preselection.
        fetchSources().subscribe(
            {
                if (it is LcenState.Content) {
                    // This lookup only decides which source is picked first. If it fails, the
                    // sources are still shown with a null preselection, so findSelectedItem falls
                    // back to the first product.
                    getSourceWithDestination(
                        _state.preselectedState.sourceId, _state.preselectedState.destinationId
                    )
                        .subscribe(
                            { optional -> onDestinationsResult(it, optional.toNullable()) },
                            { error ->
                                Timber.e(error)
                                onDestinationsResult(it, null)
                            }
                        ).autoDispose()
                }
            },
            {
                Timber.e(it)
                onDestinationsResult(LcenState.Error(it), null)
            }
        ).autoDispose()
    }

    override fun destinationReloadRequested() {
        // Destinations are fetched per source, so nothing is requested while no source is
        // selected.
        val currentItemId = _state.sourceState.currentItemId ?: return
        fetchDestinations(currentItemId, _state.preselectedState.destinationId).subscribe(
            {
                onDestinationsLoaded(it)
            },
            {
                onDestinationsLoaded(LcenState.Error(it))
            }
        ).autoDispose()
    }

    override fun retryRequested() {
        loadTransferData()
    }

    override fun actionRequested() {
        calculateCommission()
    }

    override fun sourceSelected(sourceId: String) {
        reduceState {
            copy(sourceState = sourceState.pick(sourceId))
        }
        // Changing the source reloads the destinations belonging to it.
        loadLastDestinations(sourceId)
    }

    override fun sourceToggleRequested() {
        reduceState {
            copy(sourceState = sourceState.toggle())
        }
    }

    override fun destinationToggleRequested() {
        reduceState {
            copy(destinationState = destinationState.toggle())
        }
    }

    override fun destinationSelected(destinationId: String) {
        reduceState {
            // currentDestination is kept in step with the picker, so a later onDestinationsLoaded
            // can keep this choice through findSelectedItem.
            val destinationState = destinationState.pick(destinationId)
            val contentOrNull = destinationState.asContentOrNull()
            copy(
                destinationState = destinationState,
                currentDestination = contentOrNull?.current
            )
        }
    }

    override fun transferConfirmed() {
        executeTransfer()
    }

    override fun clear() {
        hintsDelegate.clear()
        onCleared()
    }

    private fun showCommissionConfirmation(result: CommissionResult) {
        eventsQueue.offer(ShowCommissionConfirmation(result.toUiEntity(resourceReader, _state)))
    }

    /**
     * Used when the source list is empty. It leaves an empty content picker, so no destination id
     * is selected and the button stays disabled.
     */
    private fun clearDestinations() {
        reduceState {
            copy(
                destinationState = LcenState.Content(emptyList<BankProduct>()).toPickerDefaultState(resourceReader),
            )
        }
    }

    /**
     * The button is enabled only when all three checks pass, and a null conversionState counts as
     * passing. For example, with a source, a destination and a CORRECT amount, but a conversion
     * whose status is not Content, the button stays disabled.
     */
    private fun updateTransferEnabled() {
        with(_state) {
            val sourceDestinationOk = sourceState.currentItemId != null &&
                destinationState.currentItemId != null
            val amountOk = amountState.style == AmountInputViewState.Style.CORRECT
            val conversionOk = conversionState == null || conversionState?.status is ConversionFieldStatus.Content
            val enabled = listOf(sourceDestinationOk, amountOk, conversionOk).all { it }

            reduceState {
                copy(buttonState = buttonState.copy(isEnabled = enabled))
            }
        }
    }

    private fun onDestinationsLoaded(state: LcenState<List<BankProduct>>) {
        reduceState {
            // Passing currentDestination as the state lets an already chosen destination survive a
            // reload, as long as it is still among the fetched products.
            val destinationState = state.toPickerDefaultState(resourceReader, {
                findSelectedItem(
                    currentDestination,
                    preselectedState.destinationId,
                    this,
                )
            }).let {
                // Only Content styles are changed. Their current item gets the Lock decoration and
                // is made non-clickable; loading or error styles pass through unchanged.
                val content = it.style as? ProductPickerViewState.Style.Content ?: return@let it

                it.copy(
                    style = content.copy(
                        current = content.current.copy(
                            decoration = ProductPickerItemViewState.Decoration.Lock,
                            clickable = false
                        )
                    )
                )
            }
            // While destinations load or fail, the previous currentDestination is kept, so the
            // selection is not lost.
            val currentDestination = if (destinationState.isContent()) {
                destinationState.asContentOrNull()?.current
            } else {
                currentDestination
            }
            copy(
                destinationState = destinationState,
                currentDestination = currentDestination
            )
        }
        if (state.isContent()) {
            val destinationID = _state.currentDestination?.id ?: ""
            val destinations: List<BankProduct> = state.asContent()
            // Hints come from the fetched product whose bankProductId matches the current
            // destination's id, and only when the creditRefillHintFeature flag is enabled.
            val destinationProduct: BankProduct? =
                destinations.firstOrNull { product -> product.bankProductId == destinationID }
            destinationProduct?.let { if (flipperPointIsEnabled(Features.creditRefillHintFeature)) hintsDelegate.buildHints(it) }
        }
    }

    private fun onDestinationsResult(state: LcenState<List<BankProduct>>, preselectedDestination: String?) {
        reduceState {
            copy(
                sourceState = state.toPickerDefaultState(resourceReader, {
                    // With state null, no previous source selection is kept. The product whose
                    // sourceId equals the id found by getSourceWithDestination is chosen,
                    // otherwise the first product.
                    findSelectedItem(
                        state = null,
                        sourceId = preselectedDestination,
                        fetched = this
                    )
                }),
                sources = state.asContentOrNull() ?: emptyList()
            )
        }
        // Only content continues. An empty list clears the destinations; otherwise destinations
        // load for whichever source the picker just chose.
        val sources = state.asContentOrNull() ?: return
        if (sources.isEmpty()) {
            clearDestinations()
        } else {
            loadLastDestinations(_state.sourceState.currentItemId)
        }
    }

    private fun updateTransferAvailability(state: LcenState<Unit>) {
        reduceState {
            // The availability state is replaced on every emission of fetchTransferData, loading
            // included, not only on content or error.
            copy(transferAvailabilityState = state)
        }
    }

    private fun calculateCommission() {
        // The analytics event is sent before the selection is checked, so it fires even when the
        // block below does not run.
        analyticsHandler(CreditRefillAnalyticsEvent.TransferRequested)
        actionWithSourceAndDestination { sourceId, destinationId ->
            with(_state) {
                getCommission(sourceId, destinationId, amountState.sum)
                    .modalProgress()
                    .subscribe(
                        { result ->
                            reduceState {
                                // executeTransfer sends _state.commission. The value must
                                // therefore be stored before the confirmation is shown and
                                // confirmed.
                                copy(commission = result.commission)
                            }
                            showCommissionConfirmation(result)
                        },
                        {
                            Timber.e(it)
                            // Commission failures go through commissionErrorEventMapper instead of
                            // the generic error message used for the transfer.
                            eventsQueue.offer(commissionErrorEventMapper(it, resourceReader))
                        }
                    )
                    .autoDispose()
            }
        }
    }

    // Keeps the current item while it is still fetched, otherwise takes the preselected product or the first one.
    private fun findSelectedItem(
        state: ProductPickerItemViewState?,
        sourceId: String?,
        fetched: List<BankProduct>,
    ): ProductPickerItemViewState {
        // Items are matched by sourceId, not by bankProductId. A current item is kept only while
        // some fetched product carries its id.
        return if (state != null && fetched.any { it.sourceId == state.id }) {
            state
        } else {
            // The preselected id is used only when there is no current item. For example, if the
            // current id is absent from the list and an id is also passed, the else branch takes
            // fetched.first(). first() throws NoSuchElementException on an empty list.
            val bankProduct = when {
                sourceId != null && state == null -> fetched.find {
                    it.sourceId == sourceId
                } ?: fetched.first()
                else -> fetched.first()
            }
            bankProductUiMapper(bankProduct, resourceReader)
        }
    }

    private fun loadTransferData() {
        fetchTransferData()
            .subscribe(
                {
                    // Sources are requested only once transfer data arrives as content; every
                    // emission still updates the availability state.
                    if (it is LcenState.Content) {
                        loadLastSources()
                    }
                    updateTransferAvailability(it)
                },
                { updateTransferAvailability(LcenState.Error(it)) }
            )
            .autoDispose()
    }

    private fun executeTransfer() {
        analyticsHandler(CreditRefillAnalyticsEvent.TransferConfirmed)
        actionWithSourceAndDestination { sourceId, destinationId ->
            val sum = _state.amountState.sum
            // The operation name and back navigation come from the fragment args, and the
            // commission is the one stored by calculateCommission. A success opens the money
            // operation result screen; a failure shows a generic error message.
            transfer(
                args.operationName,
                sourceId,
                destinationId,
                sum,
                _state.commission
            )
                .modalProgress()
                .subscribe(
                    {
                        navigator.pushMoneyOperationResultScreen(it, args.backNavigation)
                    },
                    {
                        Timber.e(it)
                        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
                    }
                )
                .autoDispose()
        }
    }

    private fun loadLastDestinations(sourceId: String?) {
        // A null or blank source id means there is nothing to look up, so no request is made.
        if (sourceId.isNullOrBlank()) return
        getLastDestinations(sourceId, _state.preselectedState.destinationId).subscribe(
            {
                onDestinationsLoaded(it)
            },
            {
                onDestinationsLoaded(LcenState.Error(it))
            }
        ).autoDispose()
    }

    private fun loadLastSources() {
        // Works like sourceReloadRequested, but starts from the last used sources instead of
        // freshly fetched ones.
        getLastSources()
            .subscribe(
                {
                    if (it is LcenState.Content) {
                        getSourceWithDestination(
                            _state.preselectedState.sourceId,
                            _state.preselectedState.destinationId
                        )
                            .subscribe(
                                { optional -> onDestinationsResult(it, optional.toNullable()) },
                                { error ->
                                    Timber.e(error)
                                    onDestinationsResult(it, null)
                                }
                            )
                            .autoDispose()
                    }
                },
                {
                    Timber.e(it)
                    onDestinationsResult(LcenState.Error(it), null)
                }
            )
            .autoDispose()
    }
}
