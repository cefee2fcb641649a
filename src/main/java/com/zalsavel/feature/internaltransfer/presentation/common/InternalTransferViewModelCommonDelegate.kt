/*
 * Drives the internal-transfer screen by writing every result into one shared
 * InternalTransferViewState through reduceState. initialize must be called first: it stores the
 * LiveData, loads the money operation, and on success loads last sources, then destinations for
 * the picked source. Picking a destination starts the Eskrou check, hint building and account
 * flags for it. Each distinct state change re-runs validateForm, which sets whether the button is
 * enabled. calculateCommission and transfer send the picked pair and the amount to their
 * interactors, and the outcome comes back as events on eventsQueue or as navigation.
 */
package com.zalsavel.feature.internaltransfer.presentation.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.gojuno.koptional.Optional
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.base.presentation.viewmodel.OpenBrowserEvent
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.serviceinfo.ServiceInfoType
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.SupportSbpMoneyOperation
import com.zalsavel.domain.entity.transfers.isLocalOrNull
import com.zalsavel.domain.entity.transfers.toAmountStringOrZero
import com.zalsavel.feature.domain.money.converter.toDomain
import com.zalsavel.feature.internaltransfer.analytics.InternalTransferAnalyticsEvent
import com.zalsavel.feature.internaltransfer.analytics.InternalTransferAnalyticsHandler
import com.zalsavel.feature.internaltransfer.domain.CheckIsEskrouDestinationInteractor
import com.zalsavel.feature.internaltransfer.domain.FetchDestinationsInteractor
import com.zalsavel.feature.internaltransfer.domain.FetchSourcesInteractor
import com.zalsavel.feature.internaltransfer.domain.FetchTransferDataInteractor
import com.zalsavel.feature.internaltransfer.domain.GetCommissionInteractor
import com.zalsavel.feature.internaltransfer.domain.GetLastDestinationsInteractor
import com.zalsavel.feature.internaltransfer.domain.GetLastSourcesInteractor
import com.zalsavel.feature.internaltransfer.domain.GetSourceContainsDestinationInteractor
import com.zalsavel.feature.internaltransfer.domain.TransferInteractor
import com.zalsavel.feature.internaltransfer.domain.entity.CommissionResult
import com.zalsavel.feature.internaltransfer.domain.entity.TransferOperationResult
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferEvent
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferFragmentArgs
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.feature.internaltransfer.presentation.LocalInternalTransferNavigator
import com.zalsavel.feature.internaltransfer.presentation.hints.InternalTransferViewModelHintsDelegate
import com.zalsavel.feature.internaltransfer.presentation.model.PreselectedProductsUiEntity
import com.zalsavel.feature.internaltransfer.presentation.model.commissionErrorEventMapper
import com.zalsavel.feature.internaltransfer.presentation.model.toUiEntity
import com.zalsavel.feature.internaltransfer.presentation.utils.InternalTransferStateHandler
import com.zalsavel.feature.internaltransfer.presentation.utils.InternalTransferViewModelDelegate
import com.zalsavel.feature.internaltransfer.presentation.utils.actionWithSourceAndDestination
import com.zalsavel.feature.internaltransfer.presentation.utils.reduceState
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.serviceinfo.data.getServiceInfoByType
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.legacy.app.analytics.currencyexchange.CurrencyExchangeEventSender
import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.conversion.ConversionFieldStatus
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.asContentOrNull
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.isContent
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

internal class InternalTransferViewModelCommonDelegate @Inject constructor(
    private val args: InternalTransferFragmentArgs,
    private val hintsDelegate: InternalTransferViewModelHintsDelegate,
    private val getLastDestinations: GetLastDestinationsInteractor,
    private val getLastSources: GetLastSourcesInteractor,
    private val fetchDestinations: FetchDestinationsInteractor,
    private val fetchSources: FetchSourcesInteractor,
    private val getCommission: GetCommissionInteractor,
    private val fetchTransferData: FetchTransferDataInteractor,
    private val transfer: TransferInteractor,
    private val getSourceWithDestination: GetSourceContainsDestinationInteractor,
    private val checkIsEskrouDestination: CheckIsEskrouDestinationInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalInternalTransferNavigator,
    private val analyticsHandler: InternalTransferAnalyticsHandler,
    private val currencyExchangeEventSender: CurrencyExchangeEventSender,
) : BaseViewModel(),
    InternalTransferViewModelDelegate,
    InternalTransferStateHandler,
    InternalTransferCommonActionsReceiver {

    /**
     * Assigned only in initialize. Reading it before that throws
     * UninitializedPropertyAccessException, so no other method may run first.
     */
    override lateinit var stateChanges: MutableLiveData<InternalTransferViewState>

    /**
     * The hints delegate gets the same LiveData before any load starts, so hints built later write
     * into the same state.
     */
    override fun initialize(stateChanges: MutableLiveData<InternalTransferViewState>) {
        this.stateChanges = stateChanges
        hintsDelegate.initialize(stateChanges)
        loadTransferData()

        // map gives a derived LiveData that distinctUntilChanged can filter. validateForm writes
        // buttonState back into the state, and once isEnabled stops changing the next state equals
        // the last one, so this chain stops. observeForever has no lifecycle owner.
        stateChanges
            .map { it }
            .distinctUntilChanged()
            .observeForever { validateForm() }
    }

    override fun onHandleLinkRequested(url: String) {
        // Only an exact match with DEEPLINK_ATM_AND_OFFICE opens the offices screen. Any other
        // url, including an empty one, goes out as OpenBrowserEvent.
        if (url == DEEPLINK_ATM_AND_OFFICE) {
            navigator.pushOfficesScreen()
        } else {
            eventsQueue.offer(OpenBrowserEvent(url))
        }
    }

    override fun onServiceInfoRequested() {
        // The service info is always of type InternalSbpTransfer, whatever products are picked.
        eventsQueue.offer(
            InternalTransferEvent.ShowServiceInfo(
                getServiceInfoByType(
                    ServiceInfoType.InternalSbpTransfer,
                ),
            ),
        )
    }

    /**
     * Only the picker's own state flips here. No data is loaded.
     */
    override fun destinationToggleRequested() = reduceState {
        copy(destinationState = destinationState.toggle())
    }

    override fun sourceToggleRequested() = reduceState {
        copy(sourceState = sourceState.toggle())
    }

    /**
     * The picker is updated before loadDestinations, so the destination list is fetched for the
     * newly picked source.
     */
    override fun sourceSelected(sourceId: String) {
        reduceState { copy(sourceState = sourceState.pick(sourceId)) }
        loadDestinations(sourceId)
    }

    /**
     * Reload asks fetchSources instead of getLastSources. The result still goes through
     * onSourcesLoaded, so preselection is resolved again.
     */
    override fun sourceReloadRequested() {
        handleSourcesObservable(observable = fetchSources())
    }

    override fun destinationSelected(destinationId: String) {
        // currentDestination is read from the picker after pick. It becomes null if the picker
        // does not hold content.
        reduceState {
            val destinationState = destinationState.pick(destinationId)
            val current = destinationState.asContentOrNull()?.current
            copy(destinationState = destinationState, currentDestination = current)
        }
        val sourceId = _state.sourceState.currentItemId
        // The Eskrou check needs both ids, so it is skipped while no source is picked or its id is
        // blank.
        if (!sourceId.isNullOrBlank()) {
            checkEskrou(sourceId = sourceId, destinationId = destinationId)
        }
        hintsDelegate.buildHints(destinationId)
        // This reads _state.destinations, so it only has an effect after a destination list has
        // been stored by onDestinationsLoaded.
        updateAccountForDestination(destinationId)
    }

    override fun destinationReloadRequested() {
        // Returns silently when no source is picked. Results go through onDestinationsLoaded, the
        // same path as the first fetch.
        val sourceId = _state.sourceState.currentItemId ?: return
        autoDispose(
            fetchDestinations(sourceId).subscribe(::onDestinationsReloaded, ::onDestinationsReloadError),
        )
    }

    fun calculateCommission() {
        // The commission is asked for the current amount sum and args.moneyOperationId. On
        // success, applyCommission stores the snapshot that isAmountValid compares against later.
        actionWithSourceAndDestination { sourceId, destinationId ->
            autoDispose(
                getCommission(
                    sourceId,
                    destinationId,
                    _state.amountState.sum,
                    args.moneyOperationId,
                ).modalProgress().subscribe(::applyCommission, ::commissionFailed),
            )
        }
    }

    fun transfer() {
        // If the converted amount moved past the confirmed snapshot, the confirmation is hidden
        // with a notice and nothing is sent. The user has to request the commission again to
        // refresh the snapshot.
        if (!isAmountValid()) {
            eventsQueue.offer(
                InternalTransferEvent.HideCommissionConfirmation(
                    resourceReader.getString(R.string.internal_transfer_rate_change_notification),
                ),
            )
            return
        }

        // Sends the commission stored by applyCommission and the preferentialRatesUnavailable flag
        // of the current conversion. Success navigates to the result screen, and failure goes to
        // transferFailed.
        actionWithSourceAndDestination { sourceId, destinationId ->
            autoDispose(
                transfer.invoke(
                    args.operationName,
                    sourceId,
                    destinationId,
                    _state.amountState.sum,
                    _state.commission,
                    args.templateId,
                    _state.amountConversion?.preferentialRatesUnavailable,
                ).modalProgress().subscribe(::transferSucceeded, ::transferFailed),
            )
        }
    }

    override fun retryRequested() {
        // Restarts the whole chain: transfer data, then sources, then destinations.
        loadTransferData()
    }

    override fun clear() {
        // The hints delegate is cleared before the base view model's onCleared runs.
        hintsDelegate.clear()
        super.onCleared()
    }

    /**
     * Shared by the first load and by reload, so both end in onSourcesLoaded or onSourcesError.
     */
    private fun handleSourcesObservable(observable: Observable<LcenState<List<BankProduct>>>) {
        autoDispose(
            observable.subscribe(::onSourcesLoaded, ::onSourcesError),
        )
    }

    private fun loadLastSources() {
        handleSourcesObservable(observable = getLastSources())
    }

    private fun loadDestinations(sourceId: String?) {
        // A null or blank id loads nothing and leaves the destination picker as it is.
        if (sourceId.isNullOrBlank()) return
        autoDispose(
            getLastDestinations(sourceId).subscribe(::onDestinationsFetched, ::onDestinationsFetchError),
        )
    }

    private fun loadTransferData() {
        // args.moneyOperationId may be null and is passed on unchanged.
        autoDispose(
            fetchTransferData(args.moneyOperationId)
                .subscribe(::onTransferDataLoaded, ::onTransferDataError),
        )
    }

    private fun checkEskrou(sourceId: String, destinationId: String) {
        // A failed check is handled by onEskrouError, which counts the destination as not Eskrou.
        autoDispose(
            checkIsEskrouDestination.invoke(sourceId, destinationId)
                .subscribe(::onEskrouChecked, ::onEskrouError),
        )
    }

    private fun onSourcesLoaded(state: LcenState<List<BankProduct>>) {
        // Only Content triggers the lookup of a source that holds the preselected destination,
        // using the ids stored by applyMoneyOperation. A failed lookup is logged and treated like
        // an empty result. Loading and Error states are applied at once with no preselected
        // source.
        if (state is LcenState.Content) {
            autoDispose(
                getSourceWithDestination(_state.preselectedState?.sourceId, _state.preselectedState?.destinationId).subscribe(
                    { applyProducts(state, it.toNullable()) },
                    {
                        Timber.e(it)
                        applyProducts(state, null)
                    },
                ),
            )
        } else {
            applyProducts(state, null)
        }
    }

    private fun onSourcesError(throwable: Throwable) {
        applyProducts(LcenState.Error(throwable), null)
    }

    private fun onEskrouChecked(isEskrou: Boolean) {
        // validateForm reads this flag and, when it is true, also requires isEskrouRenewalSign.
        reduceState {
            copy(
                isEskrouTransfer = isEskrou,
            )
        }
    }

    private fun onEskrouError(throwable: Throwable) {
        // A failed check counts as not Eskrou, so the Eskrou check in validateForm passes.
        reduceState {
            copy(
                isEskrouTransfer = false,
            )
        }
    }

    private fun onTransferDataLoaded(state: LcenState<Optional<DetailedMoneyOperation>>) {
        // The progress state follows the load state, with the content reduced to Unit.
        setProgress(state.mapContentUnit())

        // The operation must be applied before loadLastSources, because the source lookup and
        // resolvePickerItem read the preselectedState it stores. An empty Optional skips this step
        // but still loads sources.
        if (state is LcenState.Content) {
            state.value.toNullable()?.let(::applyMoneyOperation)
        }

        // Loading and Error stop the chain here, so sources are fetched only after a successful
        // load or through retryRequested.
        if (state is LcenState.Content) {
            loadLastSources()
        }
    }

    private fun onTransferDataError(throwable: Throwable) {
        setProgress(LcenState.Error(throwable))
    }

    private fun applyProducts(state: LcenState<List<BankProduct>>, preselectedSource: String? = null) {
        // When the state is not Content, the stored list becomes empty.
        val sources = state.asContentOrNull() ?: emptyList()
        reduceState {
            copy(
                sourceState = state.toPickerDefaultState(resourceReader, {
                    // The source resolver always passes current as null, so the source is
                    // re-resolved on every load. The destination resolver keeps its current item
                    // instead.
                    resolvePickerItem(null, preselectedSource, this, true)
                }),
                sources = sources,
            )
        }

        // Non-Content returns early. An empty Content list resets the destination picker.
        // Otherwise destinations load for whichever source the resolver picked.
        val lastSources = state.asContentOrNull() ?: return
        if (lastSources.isEmpty()) {
            resetDestinations()
        } else {
            loadDestinations(_state.sourceState.currentItemId)
        }
    }

    private fun onDestinationsReloaded(state: LcenState<List<BankProduct>>) {
        onDestinationsLoaded(state)
    }

    private fun onDestinationsReloadError(throwable: Throwable) {
        onDestinationsLoaded(state = LcenState.Error(throwable))
    }

    private fun onDestinationsFetched(state: LcenState<List<BankProduct>>) {
        onDestinationsLoaded(state)
    }

    private fun onDestinationsFetchError(throwable: Throwable) {
        onDestinationsLoaded(state = LcenState.Error(throwable))
    }

    private fun onDestinationsLoaded(state: LcenState<List<BankProduct>>) {
        // When the state is not Content, the stored list becomes empty.
        val destinations = state.asContentOrNull() ?: emptyList()
        reduceState {
            val destinationState = state.toPickerDefaultState(resourceReader, {
                // The resolver keeps the current destination while it is still in the new list, so
                // a reload does not drop the user's pick.
                resolvePickerItem(
                    current = this@reduceState.currentDestination,
                    preselected = this@reduceState.preselectedState?.destinationId,
                    list = this,
                    isSource = false,
                )
            })
            copy(
                destinationState = destinationState,
                currentDestination = if (destinationState.isContent()) destinationState.asContentOrNull()?.current else currentDestination,
                destinations = destinations,
            )
        }

        // Re-runs the full selection for the resolved id: the Eskrou check, hints and account
        // flags are updated as if the user had picked it.
        _state.destinationState.currentItemId?.let(::destinationSelected)
        hintsDelegate.buildHints(_state.currentDestination?.id.orEmpty())
    }

    /**
     * Compares the snapshot taken in applyCommission with the current convertedAmount. If the
     * snapshot is in the source currency, it stays valid while the current value is not above it.
     * For example, a snapshot of 100 with a current 102 gives false. Otherwise it stays valid
     * while the current value is not below the snapshot. Without a snapshot the result is true.
     */
    private fun isAmountValid(): Boolean {
        val state = _state
        return state.confirmedAmount?.let {
            val res = if (it.currency == state.currencyPair?.sourceCurrency) {
                it.orDefault().amount >= state.amountConversion?.convertedAmount.orDefault().amount
            } else {
                it.orDefault().amount <= state.amountConversion?.convertedAmount.orDefault().amount
            }
            res
        } ?: true
    }

    private fun validateForm() {
        // The checks are, in order: both ids are picked; the source does not lack SBP while the
        // destination is SBP; the destination is not SBP, or it is SBP and a bank is chosen; the
        // amount style is CORRECT; an Eskrou transfer has the renewal sign; the conversion is
        // absent or holds content. The third check holds only once sbpAvailabilityState is set.
        val state = _state
        val checks = listOf(
            state.sourceState.currentItemId != null && state.destinationState.currentItemId != null,
            state.sbpAvailabilityState?.takeIf { !it.isSourceSupportSbp && it.destinationIsSbp } == null,
            state.sbpAvailabilityState?.destinationIsSbp == false ||
                state.sbpAvailabilityState?.destinationIsSbp == true && state.selectedBankId != null,
            with(state.amountState) { style == AmountInputViewState.Style.CORRECT },
            !state.isEskrouTransfer || state.isEskrouRenewalSign,
            state.conversionState == null || state.conversionState?.status is ConversionFieldStatus.Content,
        )
        reduceState {
            // The button is enabled only when every check holds. All checks are computed from one
            // snapshot taken before the write.
            copy(buttonState = buttonState.copy(isEnabled = checks.all { it }))
        }
    }

    private fun resetDestinations() = reduceState {
        // An empty Content list is built without a resolver, so the destination picker shows an
        // empty list rather than loading.
        val state = LcenState.Content(emptyList<BankProduct>())
            .toPickerDefaultState(resourceReader)
        copy(
            destinationState = state,
        )
    }

    private fun applyMoneyOperation(operation: DetailedMoneyOperation) {
        val original = (operation as? DetailedMoneyOperation.Transfer)?.destination?.original
        // With neither moneyOperationId nor templateId, or with no original destination, an SBP
        // operation gets the fixed id and any other operation gets its original. For example, a
        // template with original "A" gives "A", and a new SBP operation gives the fixed id.
        val destinationId = if (args.moneyOperationId == null && args.templateId == null || original == null) {
            if (operation is SupportSbpMoneyOperation) {
                "external_account_product"
            } else {
                (operation as? DetailedMoneyOperation.Transfer)?.destination?.original
            }
        } else {
            original
        }
        reduceState {
            copy(
                amountState = amountState.copyValidated { operation.amount ?: it },
                preselectedState = PreselectedProductsUiEntity(
                    operation.source.original,
                    destinationId,
                    (operation as? SupportSbpMoneyOperation)?.bankId,
                ),
                selectedBankId = (operation as? SupportSbpMoneyOperation)?.bankId,
            )
        }
    }

    private fun applyCommission(commissionResult: CommissionResult) {
        // confirmedAmount snapshots the converted amount that the commission was shown for.
        // isAmountValid checks it before a transfer.
        reduceState {
            copy(
                confirmedAmount = amountConversion?.convertedAmount,
                commission = commissionResult.commission,
            )
        }
        showCommission(commissionResult)
    }

    private fun commissionFailed(throwable: Throwable) {
        Timber.e(throwable)
        // Logged, then commissionErrorEventMapper builds the event to show from the throwable.
        eventsQueue.offer(commissionErrorEventMapper(throwable, resourceReader))
    }

    private fun showCommission(commissionResult: CommissionResult) {
        eventsQueue.offer(
            InternalTransferEvent.ShowCommissionConfirmation(
                commissionResult.toUiEntity(resourceReader, _state),
            ),
        )
    }

    private fun transferSucceeded(result: TransferOperationResult) {
        // A local or missing currency pair sends TransferAccepted analytics. A currency pair sends
        // a currency exchange event instead.
        if (_state.currencyPair.isLocalOrNull()) {
            analyticsHandler(
                InternalTransferAnalyticsEvent.TransferAccepted(
                    _state.sbpAvailabilityState?.destinationIsSbp == true,
                    _state.bankSelectionState?.name,
                    _state.commission.toAmountStringOrZero(),
                    _state.amountState.sum.toAmountStringOrZero(),
                    args.templateId.isNullOrEmpty().not(),
                    toAnalyticsType(result.sourceProduct),
                    toAnalyticsType(result.destinationProduct),
                ),
            )
        } else {
            // Each side's amount is the typed sum when the input currency matches that side, and
            // the converted amount otherwise. For example, 100 typed in the source currency sends
            // "100" as the source amount and the converted value as the destination amount. A
            // missing pair gives empty currency codes.
            with(_state) {
                currencyExchangeEventSender.onCurrencyExchangeConfirmed(
                    if (amountState.currency == currencyPair?.sourceCurrency) {
                        amountState.sum.toAmountStringOrZero()
                    } else {
                        amountConversion?.convertedAmount.toAmountStringOrZero()
                    },
                    currencyPair?.sourceCurrency?.code ?: "",
                    if (amountState.currency == currencyPair?.destinationCurrency) {
                        amountState.sum.toAmountStringOrZero()
                    } else {
                        amountConversion?.convertedAmount.toAmountStringOrZero()
                    },
                    currencyPair?.destinationCurrency?.code ?: "",
                    commission.toAmountStringOrZero(),
                    amountConversion?.currentRate.toAmountStringOrZero(),
                )
            }
        }
        // Navigation to the result screen happens after either analytics branch.
        navigator.pushMoneyOperationResultScreen(result.id, args.resultBackNavigation)
    }

    private fun transferFailed(throwable: Throwable) {
        Timber.e(throwable)
        // A changed exchange rate shows only a short message and keeps the user on the screen.
        if (throwable is BusinessException.ExchangeRateChangedException) {
            handleTransferError(throwable)
            return
        }

        // Any other failure shows a full-screen error whose retry calls transfer() again, which
        // repeats the amount check.
        eventsQueue.offer(
            FullscreenErrorEvent(
                args.operationName,
                throwable.message ?: resourceReader.getString(R.string.error_something_went_wrong),
                { transfer() },
            ),
        )
    }

    private fun handleTransferError(error: Throwable) {
        // Falls back to a generic string when the error has no message.
        eventsQueue.offer(
            ErrorMessageEvent(
                error.message
                    ?: resourceReader.getString(
                        com.zalsavel.R.string.error_something_went_wrong,
                    ),
            ),
        )
    }

    private fun setProgress(lcenState: LcenState<Unit>) = reduceState {
        copy(transferAvailabilityState = lcenState)
    }

    private fun updateAccountForDestination(destinationId: String) {
        // Runs only when a destination list is stored. A missing or non-Account product counts as
        // having no renewal sign, so the forbidden alert is shown.
        val latestDestinations = _state.destinations
        if (latestDestinations.isNullOrEmpty().not()) {
            val account = latestDestinations?.find { it.bankProductId == destinationId } as? Account
            reduceState {
                val isRenewalSign = account?.renewalSign ?: false
                // The alert text has DEEPLINK_ATM_AND_OFFICE formatted into it, and
                // onHandleLinkRequested routes that link to the offices screen.
                val viewState = InfoAlertViewState(
                    resourceReader.getString(
                        R.string.internal_transfer_eskrou_forbidden_text,
                        DEEPLINK_ATM_AND_OFFICE,
                    ),
                    R.drawable.icon_24_info_2,
                )
                copy(
                    isEskrouRenewalSign = isRenewalSign,
                    eskrouViewState = if (isRenewalSign) null else viewState,
                )
            }
        }
    }

    /**
     * Keeps the current item if it is still in the list, else applies the preselected product,
     * else the first product that is not chosen on the other side.
     */
    private fun resolvePickerItem(
        current: ProductPickerItemViewState?,
        preselected: String?,
        list: List<BankProduct>,
        isSource: Boolean,
    ): ProductPickerItemViewState {
        // A set moneyOperationId counts as preselected for both sides. Otherwise each side checks
        // its own argument id.
        val hasPreselected = when {
            args.moneyOperationId.isNullOrBlank().not() -> true
            isSource -> args.sourceId.isNullOrBlank().not()
            else -> args.destinationId.isNullOrBlank().not()
        }

        // The current item is kept only while some product's sourceId equals its id.
        if (current != null && list.find { it.sourceId == current.id } != null) return current

        val item = when {
            // This branch runs only when there is no current item. A blank or unknown preselected
            // id queues a not-available error and falls back to the first product.
            hasPreselected && current == null -> {
                list.find { it.sourceId == preselected }.let {
                    if (preselected.isNullOrBlank() && hasPreselected || it == null) {
                        eventsQueue.offer(
                            ErrorMessageEvent(
                                if (isSource) {
                                    R.string.source_not_available_error
                                } else {
                                    R.string.destination_not_available_error
                                },
                            ),
                        )
                    }
                    // first() needs a non-empty list and throws NoSuchElementException on an empty
                    // one.
                    it ?: list.first()
                }
            }
            else -> list.find {
                when {
                    isSource -> it.bankProductId != args.destinationId
                    else -> it.bankProductId != args.sourceId
                }
            } ?: list.first()
        }
        // The chosen BankProduct is turned into the picker item shown to the user.
        return bankProductUiMapper(item, resourceReader)
    }

    private fun toAnalyticsType(product: BankProduct?): String {
        // The order of the branches matters. A Deposit maps to deposit_rub only in RUR, and other
        // deposits fall through to the later branches. A null product gives "other".
        return when {
            product is DebitCard -> ANALYTICS_PRODUCT_TYPE_CARD_DEBIT
            product is CreditCard -> ANALYTICS_PRODUCT_TYPE_CARD_CREDIT
            product is Deposit && product.currency.toDomain() == Money.Currency.RUR -> ANALYTICS_PRODUCT_TYPE_DEPOSIT_RUB
            product is Account -> ANALYTICS_PRODUCT_TYPE_ACCOUNT_CURRENT
            product is Accumulation -> ANALYTICS_PRODUCT_TYPE_ACCOUNT_DEMAND
            else -> ANALYTICS_PRODUCT_TYPE_OTHER
        }
    }

    companion object {
        /**
         * Compared for an exact match in onHandleLinkRequested and formatted into the Eskrou alert
         * text.
         */
        private const val DEEPLINK_ATM_AND_OFFICE = "openbank://atm_and_office"
        /**
         * These product type strings are what toAnalyticsType returns for the TransferAccepted
         * event.
         */
        private const val ANALYTICS_PRODUCT_TYPE_CARD_DEBIT = "card_debit"
        private const val ANALYTICS_PRODUCT_TYPE_CARD_CREDIT = "card_credit"
        private const val ANALYTICS_PRODUCT_TYPE_DEPOSIT_RUB = "deposit_rub"
        private const val ANALYTICS_PRODUCT_TYPE_ACCOUNT_DEMAND = "account_demand"
        private const val ANALYTICS_PRODUCT_TYPE_ACCOUNT_CURRENT = "account_current"
        private const val ANALYTICS_PRODUCT_TYPE_OTHER = "other"
    }
}
